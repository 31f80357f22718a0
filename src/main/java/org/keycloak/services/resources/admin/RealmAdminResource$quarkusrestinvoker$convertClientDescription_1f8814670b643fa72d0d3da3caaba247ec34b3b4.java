package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$convertClientDescription_1f8814670b643fa72d0d3da3caaba247ec34b3b4 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];String param_0 = (String) oparam_0;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).convertClientDescription((java.lang.String)(param_0));
    }
}
