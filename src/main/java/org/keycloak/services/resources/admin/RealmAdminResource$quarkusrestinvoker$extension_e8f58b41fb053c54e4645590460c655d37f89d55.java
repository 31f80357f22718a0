/*
 * Passes an EndpointInvoker call on to extension on a RealmAdminResource, with parameters[0] as a
 * String, and returns whatever it yields.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$extension_e8f58b41fb053c54e4645590460c655d37f89d55 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).extension((java.lang.String) parameters[0]);
    }
}
