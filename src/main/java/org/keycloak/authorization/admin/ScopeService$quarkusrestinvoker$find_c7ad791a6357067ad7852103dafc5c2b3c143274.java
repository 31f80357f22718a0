/*
 * Bridges the generic EndpointInvoker call to ScopeService.find with the first argument cast to
 * String.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$find_c7ad791a6357067ad7852103dafc5c2b3c143274 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // An empty parameter array throws ArrayIndexOutOfBoundsException before find runs.
        return ((ScopeService)instance).find((java.lang.String) parameters[0]);
    }
}
