/*
 * Routes an EndpointInvoker call to UserResource.executeActionsEmail, casting parameters by
 * position to String, String, Integer and raw List. A null Integer is passed on as null and is not
 * unboxed here.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$executeActionsEmail_b221084f35c70123ba04158e600bf822682f97af implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).executeActionsEmail(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]),
                ((java.lang.Integer) parameters[2]),
                ((java.util.List) parameters[3]));
    }
}
