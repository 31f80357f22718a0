package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$update_496ecebd6171924493ccf0ced5b1bb4bf1402560 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        UserManagedPermissionService bean = (UserManagedPermissionService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        return bean.update((java.lang.String) param0, (java.lang.String) param1);
    }
}
