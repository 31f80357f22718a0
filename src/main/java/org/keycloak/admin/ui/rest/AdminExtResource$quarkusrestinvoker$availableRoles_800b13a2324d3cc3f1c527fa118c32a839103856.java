/*
 * Bridges the REST server's generic EndpointInvoker call to availableRoles on an AdminExtResource
 * instance.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$availableRoles_800b13a2324d3cc3f1c527fa118c32a839103856
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters are ignored because availableRoles takes none, and its result passes back
        // unchanged.
        return ((AdminExtResource) instance).availableRoles();
    }

}
