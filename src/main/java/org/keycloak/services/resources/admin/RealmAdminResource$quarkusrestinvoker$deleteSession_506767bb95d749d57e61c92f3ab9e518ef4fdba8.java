package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$deleteSession_506767bb95d749d57e61c92f3ab9e518ef4fdba8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];String param_0 = (String) oparam_0;
        Object oparam_1 = parameters[1];Boolean param_1 = (Boolean) oparam_1;
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).deleteSession((java.lang.String)(param_0), (java.lang.Boolean)(param_1));
        return null;
    }
}
