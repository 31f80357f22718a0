/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.createPost, treating
 * argument slot 0 as a ResourceRepresentation and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$createPost_a5a4e4abb3e5dae77edb8681b04a25aad5114b4a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).createPost(((org.keycloak.representations.idm.authorization.ResourceRepresentation) parameters[0]));
    }
}
