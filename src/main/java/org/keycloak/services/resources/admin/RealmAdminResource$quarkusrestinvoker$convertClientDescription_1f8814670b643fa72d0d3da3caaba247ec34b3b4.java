/*
 * Forwards an EndpointInvoker call to convertClientDescription on a RealmAdminResource and hands
 * back its result unchanged.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$convertClientDescription_1f8814670b643fa72d0d3da3caaba247ec34b3b4 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A first parameter that is not a String fails here with ClassCastException.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).convertClientDescription((java.lang.String) parameters[0]);
    }
}
