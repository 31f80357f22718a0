/*
 * Routes an EndpointInvoker call to UserResource.sendVerifyEmail, casting parameters by position
 * to String, String and Integer. A null Integer passes through as null, and the method's result is
 * returned unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$sendVerifyEmail_078ffc762a816bd74263cefd6d8b46c5d75ab75a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).sendVerifyEmail(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]),
                ((java.lang.Integer) parameters[2]));
    }
}
