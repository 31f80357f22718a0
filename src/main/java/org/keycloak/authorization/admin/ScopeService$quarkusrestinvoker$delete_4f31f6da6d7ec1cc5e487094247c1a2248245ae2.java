/*
 * Bridges the generic EndpointInvoker call to ScopeService.delete, passing the first argument as a
 * String.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$delete_4f31f6da6d7ec1cc5e487094247c1a2248245ae2 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The value returned by delete goes back unchanged as an Object.
        return ((ScopeService)instance).delete((java.lang.String) parameters[0]);
    }
}
