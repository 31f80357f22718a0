/*
 * Lets the RESTEasy Reactive server call
 * AvailableRoleMappingResource.listAvailableUserRoleMappings through the EndpointInvoker
 * interface.
 */
package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableUserRoleMappings_e85f04d55bbc190226b4801681f56b7ab4eb2575
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Arguments map by position: a String, two Integers, then a String; the instance must be
        // an AvailableRoleMappingResource, or the cast throws ClassCastException.
        return ((AvailableRoleMappingResource) instance).listAvailableUserRoleMappings((java.lang.String) parameters[0],
                (java.lang.Integer) parameters[1], (java.lang.Integer) parameters[2], (java.lang.String) parameters[3]);
    }

}
