/*
 * Returns the result of getClientScopes called on the instance, which is cast to
 * RealmAdminResource; parameters are ignored in this call.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getClientScopes_d355ecc6f0b357dba4e2ad0160a4a239f85241cd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getClientScopes();
    }
}
