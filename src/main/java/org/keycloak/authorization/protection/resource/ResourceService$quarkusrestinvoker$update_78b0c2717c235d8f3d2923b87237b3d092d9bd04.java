package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$update_78b0c2717c235d8f3d2923b87237b3d092d9bd04 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ResourceService bean = (ResourceService) instance;
        Object param0 = parameters[0];
        Object param1 = parameters[1];
        return bean.update((java.lang.String) param0,
                (org.keycloak.representations.idm.authorization.ResourceRepresentation) param1);
    }
}
