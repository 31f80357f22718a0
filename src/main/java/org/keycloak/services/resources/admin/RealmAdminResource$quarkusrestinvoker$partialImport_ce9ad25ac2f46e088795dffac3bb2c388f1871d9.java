/*
 * Hands an InputStream from parameters[0] to partialImport on a RealmAdminResource and returns its
 * result.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$partialImport_ce9ad25ac2f46e088795dffac3bb2c388f1871d9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The stream is passed on unread.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).partialImport((java.io.InputStream) parameters[0]);
    }
}
