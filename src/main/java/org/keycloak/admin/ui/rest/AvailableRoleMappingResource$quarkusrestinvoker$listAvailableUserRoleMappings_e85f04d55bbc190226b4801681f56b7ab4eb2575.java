package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableUserRoleMappings_e85f04d55bbc190226b4801681f56b7ab4eb2575
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String arg0 = (java.lang.String) parameters[0];
        java.lang.Integer arg1 = (java.lang.Integer) parameters[1];
        java.lang.Integer arg2 = (java.lang.Integer) parameters[2];
        java.lang.String arg3 = (java.lang.String) parameters[3];
        return ((AvailableRoleMappingResource) instance).listAvailableUserRoleMappings(arg0, arg1, arg2, arg3);
    }

}
