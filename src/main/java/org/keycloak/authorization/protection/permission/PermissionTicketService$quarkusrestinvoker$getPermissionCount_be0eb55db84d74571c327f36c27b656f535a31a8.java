package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$getPermissionCount_be0eb55db84d74571c327f36c27b656f535a31a8 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        PermissionTicketService bean = (PermissionTicketService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        Object param2 = parameters[2];
        Object param3 = parameters[3];
        Object param4 = parameters[4];
        Object param5 = parameters[5];
        return bean.getPermissionCount((java.lang.String) param0, (java.lang.String) param1,
                (java.lang.String) param2, (java.lang.String) param3,
                (java.lang.Boolean) param4, (java.lang.Boolean) param5);
    }
}
