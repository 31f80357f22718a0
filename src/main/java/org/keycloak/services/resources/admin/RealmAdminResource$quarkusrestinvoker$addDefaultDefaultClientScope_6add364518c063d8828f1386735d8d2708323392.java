package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$addDefaultDefaultClientScope_6add364518c063d8828f1386735d8d2708323392 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];String param_0 = (String) oparam_0;
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).addDefaultDefaultClientScope((java.lang.String)(param_0));
        return null;
    }
}
