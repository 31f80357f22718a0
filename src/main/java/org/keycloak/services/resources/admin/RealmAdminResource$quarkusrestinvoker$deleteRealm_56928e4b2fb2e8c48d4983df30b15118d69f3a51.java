/*
 * Calls deleteRealm on the instance cast to RealmAdminResource; the parameters array is never read
 * and this invoker always returns null.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$deleteRealm_56928e4b2fb2e8c48d4983df30b15118d69f3a51 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).deleteRealm();
        return null;
    }
}
