/*
 * Forwards an EndpointInvoker call to SamlService.postBinding, which takes an AsyncResponse plus
 * four Strings and hands nothing back to the invoker.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$postBinding_d17d6a945044c2735831620fab7b8c7dc5595ba1 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.protocol.saml.SamlService) instance).postBinding((jakarta.ws.rs.container.AsyncResponse) parameters[0],
                (java.lang.String) parameters[1], (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                (java.lang.String) parameters[4]);
        // postBinding is void, so null is returned here, and any response has to go out through
        // the AsyncResponse at index 0.
        return null;
    }
}
