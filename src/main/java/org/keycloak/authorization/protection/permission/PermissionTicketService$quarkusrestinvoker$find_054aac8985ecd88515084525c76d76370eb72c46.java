package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$find_054aac8985ecd88515084525c76d76370eb72c46 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        PermissionTicketService bean = (PermissionTicketService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        Object param2 = parameters[2];
        Object param3 = parameters[3];
        Object param4 = parameters[4];
        Object param5 = parameters[5];
        Object param6 = parameters[6];
        Object param7 = parameters[7];
        return bean.find((java.lang.String) param0, (java.lang.String) param1,
                (java.lang.String) param2, (java.lang.String) param3,
                (java.lang.Boolean) param4, (java.lang.Boolean) param5,
                (java.lang.Integer) param6, (java.lang.Integer) param7);
    }
}
