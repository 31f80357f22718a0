/*
 * Forwards an EndpointInvoker call to SamlService.redirectBinding, passing an AsyncResponse and
 * four Strings taken from the parameters array.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$redirectBinding_f029009a8f864880d0a24aa96e434ce2f5c9e801 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.protocol.saml.SamlService) instance).redirectBinding((jakarta.ws.rs.container.AsyncResponse) parameters[0],
                (java.lang.String) parameters[1], (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                (java.lang.String) parameters[4]);
        // redirectBinding is void, so this returns null. The reply travels only through the
        // AsyncResponse at index 0, and the four Strings at indexes 1 to 4 keep their declared
        // order.
        return null;
    }
}
