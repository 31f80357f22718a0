/*
 * Routes the generic EndpointInvoker call to realm on the given AdminExtResource instance.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$realm_3b4e2e0dff139803e688a0370808985c8c66c0ad
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters go unused, and a wrongly typed instance throws ClassCastException.
        return ((AdminExtResource) instance).realm();
    }

}
