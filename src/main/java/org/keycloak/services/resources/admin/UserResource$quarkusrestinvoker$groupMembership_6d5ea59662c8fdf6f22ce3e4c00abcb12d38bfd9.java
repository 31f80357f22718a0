/*
 * Routes an EndpointInvoker call to UserResource.groupMembership, casting parameters by position
 * to String, Integer, Integer and Boolean. The boxed values are passed on without unboxing, so
 * nulls arrive as null.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$groupMembership_6d5ea59662c8fdf6f22ce3e4c00abcb12d38bfd9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).groupMembership(((java.lang.String) parameters[0]),
                ((java.lang.Integer) parameters[1]),
                ((java.lang.Integer) parameters[2]),
                ((java.lang.Boolean) parameters[3]));
    }
}
