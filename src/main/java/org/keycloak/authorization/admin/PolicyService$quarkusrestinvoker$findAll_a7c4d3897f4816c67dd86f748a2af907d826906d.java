/*
 * Adapts the REST server's generic endpoint call to PolicyService.findAll by unpacking ten
 * positional arguments and returning the result unchanged.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$findAll_a7c4d3897f4816c67dd86f748a2af907d826906d implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // Slots 0–4, 6 and 7 must hold Strings, slot 5 a Boolean, and slots 8 and 9 Integers. A
        // wrongly typed entry throws ClassCastException, and a null entry passes through the cast
        // as null.
        return ((PolicyService) instance).findAll(((java.lang.String) parameters[0]), ((java.lang.String) parameters[1]),
                ((java.lang.String) parameters[2]), ((java.lang.String) parameters[3]),
                ((java.lang.String) parameters[4]), ((java.lang.Boolean) parameters[5]),
                ((java.lang.String) parameters[6]), ((java.lang.String) parameters[7]),
                ((java.lang.Integer) parameters[8]), ((java.lang.Integer) parameters[9]));
    }
}
