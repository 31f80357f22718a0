/*
 * Lets the RESTEasy Reactive server call
 * AvailableRoleMappingResource.listAvailableClientRoleMappings through the EndpointInvoker
 * interface.
 */
package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableClientRoleMappings_5a71277c052f67e2fed8de0a9c815ff8c020d67b
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Arguments map by position: slots 0 and 3 are Strings and slots 1 and 2 Integers; a
        // mistyped slot throws ClassCastException, and a null one passes through.
        return ((AvailableRoleMappingResource) instance).listAvailableClientRoleMappings((java.lang.String) parameters[0],
                (java.lang.Integer) parameters[1], (java.lang.Integer) parameters[2], (java.lang.String) parameters[3]);
    }

}
