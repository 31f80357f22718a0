/*
 * Lets the RESTEasy Reactive server call AvailableRoleMappingResource.listAvailableRoleMappings
 * through the EndpointInvoker interface.
 */
package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableRoleMappings_a3bed6e832f1e99a6e7cc11dd1d61c3564be8d41
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots 0 and 3 are read as Strings and 1 and 2 as Integers; null entries pass through the
        // casts unchanged to the method.
        return ((AvailableRoleMappingResource) instance).listAvailableRoleMappings((java.lang.String) parameters[0],
                (java.lang.Integer) parameters[1], (java.lang.Integer) parameters[2], (java.lang.String) parameters[3]);
    }

}
