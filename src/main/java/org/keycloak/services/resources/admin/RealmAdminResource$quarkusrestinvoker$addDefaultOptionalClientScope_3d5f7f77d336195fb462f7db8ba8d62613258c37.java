/*
 * Dispatches an EndpointInvoker call to addDefaultOptionalClientScope on a RealmAdminResource,
 * with the single String argument taken from parameters[0].
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$addDefaultOptionalClientScope_3d5f7f77d336195fb462f7db8ba8d62613258c37 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).addDefaultOptionalClientScope((java.lang.String) parameters[0]);
        // Nothing is returned to the caller.
        return null;
    }
}
