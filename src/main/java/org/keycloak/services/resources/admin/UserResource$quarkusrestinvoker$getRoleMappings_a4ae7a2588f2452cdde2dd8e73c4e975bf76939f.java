/*
 * Lets RESTEasy Reactive reach UserResource.getRoleMappings through EndpointInvoker: invoke casts
 * the instance, passes no arguments and returns the method's result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getRoleMappings_a4ae7a2588f2452cdde2dd8e73c4e975bf76939f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getRoleMappings();
    }
}
