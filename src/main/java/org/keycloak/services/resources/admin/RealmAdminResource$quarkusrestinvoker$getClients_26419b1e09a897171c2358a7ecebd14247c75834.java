/*
 * Calls getClients on the instance cast to RealmAdminResource and returns the result; the
 * parameters array is not used at all.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getClients_26419b1e09a897171c2358a7ecebd14247c75834 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getClients();
    }
}
