package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$find_bff3801a90fb90f5cbda6085d384438c89e59c78 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        java.lang.Object val0 = parameters[0];
        java.lang.Object val1 = parameters[1];
        java.lang.Object val2 = parameters[2];
        java.lang.Object val3 = parameters[3];
        java.lang.Object val4 = parameters[4];
        java.lang.Object val5 = parameters[5];
        java.lang.Object val6 = parameters[6];
        java.lang.Object val7 = parameters[7];
        java.lang.Object val8 = parameters[8];
        java.lang.Object val9 = parameters[9];
        java.lang.Object val10 = parameters[10];
        return ((ResourceSetService) instance).find(((java.lang.String) val0), ((java.lang.String) val1),
                ((java.lang.String) val2), ((java.lang.String) val3),
                ((java.lang.String) val4), ((java.lang.String) val5),
                ((java.lang.Boolean) val6), ((java.lang.Boolean) val7),
                ((java.lang.Boolean) val8), ((java.lang.Integer) val9),
                ((java.lang.Integer) val10));
    }
}
