/*
 * Lets the REST layer call authorization on a ClientResource through the generic invoke signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#authorization()
 */
public class ClientResource$quarkusrestinvoker$authorization_0c49a21d6b637ec131b1bfbc7c0922c4cbc76738 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is ignored because the method takes no arguments, and its return
        // value is passed straight back.
        return ((ClientResource) instance).authorization();
    }
}
