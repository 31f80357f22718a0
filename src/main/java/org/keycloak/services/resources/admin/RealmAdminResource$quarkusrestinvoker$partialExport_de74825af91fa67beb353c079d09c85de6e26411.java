package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$partialExport_de74825af91fa67beb353c079d09c85de6e26411 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];Boolean param_0 = (Boolean) oparam_0;
        Object oparam_1 = parameters[1];Boolean param_1 = (Boolean) oparam_1;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).partialExport((java.lang.Boolean)(param_0), (java.lang.Boolean)(param_1));
    }
}
