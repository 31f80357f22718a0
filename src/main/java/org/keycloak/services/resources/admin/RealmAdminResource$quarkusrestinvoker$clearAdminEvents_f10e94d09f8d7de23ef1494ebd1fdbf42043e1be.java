/*
 * Dispatches a call to clearAdminEvents on the instance cast to RealmAdminResource, ignoring the
 * parameters array, and returns null because that method yields nothing.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$clearAdminEvents_f10e94d09f8d7de23ef1494ebd1fdbf42043e1be implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).clearAdminEvents();
        return null;
    }
}
