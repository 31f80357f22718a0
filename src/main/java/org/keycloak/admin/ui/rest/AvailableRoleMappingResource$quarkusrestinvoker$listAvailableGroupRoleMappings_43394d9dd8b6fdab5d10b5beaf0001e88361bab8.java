/*
 * Lets the RESTEasy Reactive server call
 * AvailableRoleMappingResource.listAvailableGroupRoleMappings through the EndpointInvoker
 * interface.
 */
package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableGroupRoleMappings_43394d9dd8b6fdab5d10b5beaf0001e88361bab8
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot order must match the method's parameters, with a String, two Integers, then a
        // String; a mistyped slot throws ClassCastException before the method runs.
        return ((AvailableRoleMappingResource) instance).listAvailableGroupRoleMappings((java.lang.String) parameters[0],
                (java.lang.Integer) parameters[1], (java.lang.Integer) parameters[2], (java.lang.String) parameters[3]);
    }

}
