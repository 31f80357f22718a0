/*
 * Bridges the generic EndpointInvoker call to ScopeService.getResources with the first argument
 * cast to String.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$getResources_d004832b462ae01c7f1d026cd898b8ae0635155d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-String first argument fails the cast with ClassCastException.
        return ((ScopeService)instance).getResources((java.lang.String) parameters[0]);
    }
}
