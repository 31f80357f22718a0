/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.delete, passing the String
 * in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$delete_8769874e1f124cd74ff092b138f36b498b26f474 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).delete(((java.lang.String) parameters[0]));
    }
}
