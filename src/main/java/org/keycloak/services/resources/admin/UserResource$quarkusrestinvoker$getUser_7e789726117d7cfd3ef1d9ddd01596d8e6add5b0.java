/*
 * Routes an EndpointInvoker call to UserResource.getUser, reading parameters[0] as a boxed
 * Boolean. A null value there reaches getUser as null.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getUser_7e789726117d7cfd3ef1d9ddd01596d8e6add5b0 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getUser(((java.lang.Boolean) parameters[0]));
    }
}
