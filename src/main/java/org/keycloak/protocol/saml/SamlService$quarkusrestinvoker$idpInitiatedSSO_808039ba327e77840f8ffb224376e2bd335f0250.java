/*
 * Forwards an EndpointInvoker call to SamlService.idpInitiatedSSO with two String arguments taken
 * in array order.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$idpInitiatedSSO_808039ba327e77840f8ffb224376e2bd335f0250 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Index 0 becomes the first argument and index 1 the second. Swapping them would misroute
        // values without any error, because both casts succeed.
        return ((org.keycloak.protocol.saml.SamlService) instance).idpInitiatedSSO((java.lang.String) parameters[0],
                (java.lang.String) parameters[1]);
    }
}
