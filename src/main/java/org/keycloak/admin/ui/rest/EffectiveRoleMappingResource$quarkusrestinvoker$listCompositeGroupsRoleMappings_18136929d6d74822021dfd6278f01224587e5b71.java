/*
 * Lets the RESTEasy Reactive server call
 * EffectiveRoleMappingResource.listCompositeGroupsRoleMappings through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class EffectiveRoleMappingResource$quarkusrestinvoker$listCompositeGroupsRoleMappings_18136929d6d74822021dfd6278f01224587e5b71
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 must hold a String or null; any other type throws ClassCastException, and later
        // slots are ignored.
        return ((EffectiveRoleMappingResource) instance).listCompositeGroupsRoleMappings((java.lang.String) parameters[0]);
    }

}
