package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$addDefaultGroup_008433f9550e9afa44c8b5d5d23e37775842fca8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];String param_0 = (String) oparam_0;
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).addDefaultGroup((java.lang.String)(param_0));
        return null;
    }
}
