/*
 * Adapts the REST server's generic endpoint call to PolicyService.create, passing the String in
 * argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$create_195cd61c18e9138a5e834481c705d4fd435d9cb0 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyService) instance).create(((java.lang.String) parameters[0]));
    }
}
