/*
 * Invokes clearEvents on the supplied instance, which must be a RealmAdminResource or the cast
 * throws, leaves the parameters unread and returns null.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$clearEvents_0964d00df0fe1ee95074438bf368ea8c759e488a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).clearEvents();
        return null;
    }
}
