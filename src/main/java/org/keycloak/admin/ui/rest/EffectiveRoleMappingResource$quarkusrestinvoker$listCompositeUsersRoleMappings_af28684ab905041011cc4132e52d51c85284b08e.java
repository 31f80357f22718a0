/*
 * Lets the RESTEasy Reactive server call
 * EffectiveRoleMappingResource.listCompositeUsersRoleMappings through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class EffectiveRoleMappingResource$quarkusrestinvoker$listCompositeUsersRoleMappings_af28684ab905041011cc4132e52d51c85284b08e
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Passes the String in slot 0 straight through and returns the method's result unchanged
        // as an Object.
        return ((EffectiveRoleMappingResource) instance).listCompositeUsersRoleMappings((java.lang.String) parameters[0]);
    }

}
