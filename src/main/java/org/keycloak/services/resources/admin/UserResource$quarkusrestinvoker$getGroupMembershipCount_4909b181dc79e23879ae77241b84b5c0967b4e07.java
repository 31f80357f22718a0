/*
 * Routes an EndpointInvoker call to UserResource.getGroupMembershipCount, reading parameters[0] as
 * a String. The method's return value goes back to the caller unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getGroupMembershipCount_4909b181dc79e23879ae77241b84b5c0967b4e07 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getGroupMembershipCount(((java.lang.String) parameters[0]));
    }
}
