/*
 * Forwards to partialExport on a RealmAdminResource with the first two parameters as Booleans,
 * returning its result.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$partialExport_de74825af91fa67beb353c079d09c85de6e26411 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // If the two slots were swapped, the two flags would be swapped without any error.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).partialExport((java.lang.Boolean) parameters[0],
                (java.lang.Boolean) parameters[1]);
    }
}
