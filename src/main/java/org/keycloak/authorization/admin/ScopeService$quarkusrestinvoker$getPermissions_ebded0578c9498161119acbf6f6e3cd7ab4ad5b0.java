/*
 * Bridges the generic EndpointInvoker call to ScopeService.getPermissions with the first argument
 * cast to String.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$getPermissions_ebded0578c9498161119acbf6f6e3cd7ab4ad5b0 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The result of getPermissions is returned unchanged as an Object.
        return ((ScopeService)instance).getPermissions((java.lang.String) parameters[0]);
    }
}
