/*
 * Adapts the EndpointInvoker call so the server can run listCompositeRealmRoleMappings on an
 * EffectiveRoleMappingResource.
 */
package org.keycloak.admin.ui.rest;

public class EffectiveRoleMappingResource$quarkusrestinvoker$listCompositeRealmRoleMappings_8868cf62a24fae26e8968943cb5d8a2df9a48c6c
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters are never read, and the method's result passes back to the caller unchanged.
        return ((EffectiveRoleMappingResource) instance).listCompositeRealmRoleMappings();
    }

}
