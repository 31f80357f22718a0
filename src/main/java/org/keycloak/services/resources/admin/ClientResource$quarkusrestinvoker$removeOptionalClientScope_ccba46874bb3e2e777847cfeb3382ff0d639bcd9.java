/*
 * Lets the REST layer call removeOptionalClientScope on a ClientResource, taking the scope
 * argument from slot 0 of the parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#removeOptionalClientScope(String)
 */
public class ClientResource$quarkusrestinvoker$removeOptionalClientScope_ccba46874bb3e2e777847cfeb3382ff0d639bcd9 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).removeOptionalClientScope((String) parameters[0]);
        // The target method returns nothing, so the invoker reports null as the result.
        return null;
    }
}
