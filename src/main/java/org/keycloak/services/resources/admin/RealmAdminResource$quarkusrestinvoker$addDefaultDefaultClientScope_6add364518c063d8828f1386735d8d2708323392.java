/*
 * Lets the REST layer call addDefaultDefaultClientScope on a RealmAdminResource through
 * EndpointInvoker, with the first parameter cast to String.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$addDefaultDefaultClientScope_6add364518c063d8828f1386735d8d2708323392 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).addDefaultDefaultClientScope((java.lang.String) parameters[0]);
        // Always null, so any result of the call is dropped.
        return null;
    }
}
