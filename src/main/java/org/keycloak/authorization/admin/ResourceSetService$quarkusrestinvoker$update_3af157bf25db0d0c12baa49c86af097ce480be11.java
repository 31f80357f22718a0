/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.update, returning its
 * result unchanged.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$update_3af157bf25db0d0c12baa49c86af097ce480be11 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // Slot 0 must hold the String and slot 1 the ResourceRepresentation. If they are swapped,
        // the call fails with ClassCastException.
        return ((ResourceSetService) instance).update(((java.lang.String) parameters[0]),
                ((org.keycloak.representations.idm.authorization.ResourceRepresentation) parameters[1]));
    }
}
