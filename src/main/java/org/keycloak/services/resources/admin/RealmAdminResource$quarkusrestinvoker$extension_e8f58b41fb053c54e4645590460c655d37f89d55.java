package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$extension_e8f58b41fb053c54e4645590460c655d37f89d55 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object oparam_0 = parameters[0];String param_0 = (String) oparam_0;
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).extension((java.lang.String)(param_0));
    }
}
