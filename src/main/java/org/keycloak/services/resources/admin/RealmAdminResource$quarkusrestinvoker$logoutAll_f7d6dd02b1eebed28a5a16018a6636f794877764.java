/*
 * Casts the instance to RealmAdminResource and returns what logoutAll produces; the parameters
 * array is never read by this invoker at all.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$logoutAll_f7d6dd02b1eebed28a5a16018a6636f794877764 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).logoutAll();
    }
}
