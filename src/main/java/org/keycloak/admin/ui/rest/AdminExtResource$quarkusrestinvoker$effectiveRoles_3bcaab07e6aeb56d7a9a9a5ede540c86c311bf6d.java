/*
 * Routes the REST server's EndpointInvoker call to effectiveRoles on an AdminExtResource instance.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$effectiveRoles_3bcaab07e6aeb56d7a9a9a5ede540c86c311bf6d
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The no-argument call ignores parameters and returns whatever effectiveRoles yields,
        // unchanged.
        return ((AdminExtResource) instance).effectiveRoles();
    }

}
