/*
 * Casts the instance to RealmAdminResource and returns whatever flows() yields, unchanged; the
 * parameters array is never consulted here.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$flows_07ea1e8ea9bda6f2912edb416c11fc938651e49a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).flows();
    }
}
