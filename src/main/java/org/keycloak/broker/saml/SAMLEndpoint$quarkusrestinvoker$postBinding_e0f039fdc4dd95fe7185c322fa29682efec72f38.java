/*
 * Casts the four parameters, in order, to the arguments of SAMLEndpoint's four-argument
 * postBinding (request, response, relay state, then the client_id path value) and returns its
 * Response.
 */
package org.keycloak.broker.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SAMLEndpoint$quarkusrestinvoker$postBinding_e0f039fdc4dd95fe7185c322fa29682efec72f38 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((SAMLEndpoint) instance).postBinding((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3]);
    }
}
