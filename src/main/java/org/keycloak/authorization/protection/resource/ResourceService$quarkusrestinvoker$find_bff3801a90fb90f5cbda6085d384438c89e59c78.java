package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$find_bff3801a90fb90f5cbda6085d384438c89e59c78 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ResourceService bean = (ResourceService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        Object param2 = parameters[2];
        Object param3 = parameters[3];
        Object param4 = parameters[4];
        Object param5 = parameters[5];
        Object param6 = parameters[6];
        Object param7 = parameters[7];
        Object param8 = parameters[8];
        Object param9 = parameters[9];
        Object param10 = parameters[10];
        return bean.find((java.lang.String) param0, (java.lang.String) param1,
                (java.lang.String) param2, (java.lang.String) param3,
                (java.lang.String) param4, (java.lang.String) param5,
                (java.lang.Boolean) param6, (java.lang.Boolean) param7,
                (java.lang.Boolean) param8, (java.lang.Integer) param9,
                (java.lang.Integer) param10);
    }
}
