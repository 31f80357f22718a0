package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getEvents_dbc7fea4b06450a9ad969f237cc951e9d7061788 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];java.util.List param_0 = (java.util.List) oparam_0;
        Object oparam_1 = parameters[1];String param_1 = (String) oparam_1;
        Object oparam_2 = parameters[2];String param_2 = (String) oparam_2;
        Object oparam_3 = parameters[3];String param_3 = (String) oparam_3;
        Object oparam_4 = parameters[4];String param_4 = (String) oparam_4;
        Object oparam_5 = parameters[5];String param_5 = (String) oparam_5;
        Object oparam_6 = parameters[6];String param_6 = (String) oparam_6;
        Object oparam_7 = parameters[7];String param_7 = (String) oparam_7;
        Object oparam_8 = parameters[8];Integer param_8 = (Integer) oparam_8;
        Object oparam_9 = parameters[9];Integer param_9 = (Integer) oparam_9;
        Object oparam_10 = parameters[10];java.util.List param_10 = (java.util.List) oparam_10;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getEvents((java.util.List<String>)(param_0), (java.lang.String)(param_1), (java.lang.String)(param_2), (java.lang.String)(param_3), (java.lang.String)(param_4), (java.lang.String)(param_5), (java.lang.String)(param_6), (java.lang.String)(param_7), (java.lang.Integer)(param_8), (java.lang.Integer)(param_9), (java.util.List<String>)(param_10));
    }
}
