package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$find_116de4498ca87463b00cea38522cda7ec740f22e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        UserManagedPermissionService bean = (UserManagedPermissionService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        Object param2 = parameters[2];
        Object param3 = parameters[3];
        Object param4 = parameters[4];
        return bean.find((java.lang.String) param0, (java.lang.String) param1,
                (java.lang.String) param2, (java.lang.Integer) param3,
                (java.lang.Integer) param4);
    }
}
