/*
 * Bridges the generic EndpointInvoker call to ScopeService.findById with the first argument cast
 * to String.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$findById_305ae7feb1a4ae4eecff38ef2c8e71b26f3733d8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only parameters[0] is read, so any extra entries are ignored.
        return ((ScopeService)instance).findById((java.lang.String) parameters[0]);
    }
}
