package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$create_738a46328cd6b4b7cbf0a4dc27bcad8b27514408 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        UserManagedPermissionService bean = (UserManagedPermissionService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        return bean.create((java.lang.String) param0,
                (org.keycloak.representations.idm.authorization.UmaPermissionRepresentation) param1);
    }
}
