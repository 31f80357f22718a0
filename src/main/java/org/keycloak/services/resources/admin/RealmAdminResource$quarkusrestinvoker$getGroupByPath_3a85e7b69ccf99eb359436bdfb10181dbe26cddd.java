package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getGroupByPath_3a85e7b69ccf99eb359436bdfb10181dbe26cddd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];java.util.List param_0 = (java.util.List) oparam_0;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getGroupByPath((java.util.List<String>)(param_0));
    }
}
