/*
 * Invokes getUserMgmtPermissions on the instance after casting it to RealmAdminResource and
 * returns that value directly; the parameters array stays unread here.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getUserMgmtPermissions_f552734939be7297831e979e831687bdddb4bc6f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getUserMgmtPermissions();
    }
}
