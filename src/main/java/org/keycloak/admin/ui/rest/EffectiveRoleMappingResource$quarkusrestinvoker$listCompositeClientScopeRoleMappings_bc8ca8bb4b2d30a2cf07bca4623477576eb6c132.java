/*
 * Lets the RESTEasy Reactive server call
 * EffectiveRoleMappingResource.listCompositeClientScopeRoleMappings through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class EffectiveRoleMappingResource$quarkusrestinvoker$listCompositeClientScopeRoleMappings_bc8ca8bb4b2d30a2cf07bca4623477576eb6c132
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only slot 0 is read, as a String; any further slots are ignored, and a null passes
        // through.
        return ((EffectiveRoleMappingResource) instance).listCompositeClientScopeRoleMappings((java.lang.String) parameters[0]);
    }

}
