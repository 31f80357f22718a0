/*
 * Routes an EndpointInvoker call to UserResource.joinGroup, reading parameters[0] as a String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$joinGroup_0f1a9c6748fb254fb63d061c5ef823fe7906a7dc implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).joinGroup(((java.lang.String) parameters[0]));
        // joinGroup is void, so null is the value invoke hands back.
        return null;
    }
}
