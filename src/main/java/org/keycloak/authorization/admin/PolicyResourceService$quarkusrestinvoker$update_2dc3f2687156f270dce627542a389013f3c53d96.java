/*
 * Adapts the REST server's generic endpoint call to PolicyResourceService.update, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$update_2dc3f2687156f270dce627542a389013f3c53d96 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).update(((java.lang.String) parameters[0]));
    }
}
