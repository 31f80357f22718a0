/*
 * Bridges the generic EndpointInvoker call to sessions on an AdminExtResource instance.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$sessions_49c8f5ce032b556d3b75f0fbc3a343322b76e95f
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters go unread, and an instance of another type throws ClassCastException.
        return ((AdminExtResource) instance).sessions();
    }

}
