/*
 * Lets the RESTEasy Reactive server call
 * EffectiveRoleMappingResource.listCompositeClientsRoleMappings through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class EffectiveRoleMappingResource$quarkusrestinvoker$listCompositeClientsRoleMappings_0612ae084313d587be3fd125ab08d6155618ee2d
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Reads just slot 0 as a String; an empty array throws ArrayIndexOutOfBoundsException
        // before the method runs.
        return ((EffectiveRoleMappingResource) instance).listCompositeClientsRoleMappings((java.lang.String) parameters[0]);
    }

}
