/*
 * Returns the result of getDefaultDefaultClientScopes on the instance cast to RealmAdminResource;
 * the parameters array is left untouched by this invoker.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getDefaultDefaultClientScopes_f42bedb618c677b9f1cec3733f9a354412fbd740 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getDefaultDefaultClientScopes();
    }
}
