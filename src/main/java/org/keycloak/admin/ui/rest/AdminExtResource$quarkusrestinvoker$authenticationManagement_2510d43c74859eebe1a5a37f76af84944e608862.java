/*
 * Lets the REST server call authenticationManagement on an AdminExtResource through the generic
 * EndpointInvoker interface.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$authenticationManagement_2510d43c74859eebe1a5a37f76af84944e608862
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, and an instance of any other type throws
        // ClassCastException.
        return ((AdminExtResource) instance).authenticationManagement();
    }

}
