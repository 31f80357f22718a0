package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getEvents_a2db18780b25698a6e5773dab7e426f2ad14dd40 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];java.util.List param_0 = (java.util.List) oparam_0;
        Object oparam_1 = parameters[1];String param_1 = (String) oparam_1;
        Object oparam_2 = parameters[2];String param_2 = (String) oparam_2;
        Object oparam_3 = parameters[3];String param_3 = (String) oparam_3;
        Object oparam_4 = parameters[4];String param_4 = (String) oparam_4;
        Object oparam_5 = parameters[5];String param_5 = (String) oparam_5;
        Object oparam_6 = parameters[6];Integer param_6 = (Integer) oparam_6;
        Object oparam_7 = parameters[7];Integer param_7 = (Integer) oparam_7;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getEvents((java.util.List<String>)(param_0), (java.lang.String)(param_1), (java.lang.String)(param_2), (java.lang.String)(param_3), (java.lang.String)(param_4), (java.lang.String)(param_5), (java.lang.Integer)(param_6), (java.lang.Integer)(param_7));
    }
}
