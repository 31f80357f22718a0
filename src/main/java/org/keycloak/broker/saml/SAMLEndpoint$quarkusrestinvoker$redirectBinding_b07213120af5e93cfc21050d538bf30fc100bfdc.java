/*
 * Casts the four parameters, in order, to the arguments of SAMLEndpoint's four-argument
 * redirectBinding (request, response, relay state, then the client_id path value) and returns its
 * Response.
 */
package org.keycloak.broker.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SAMLEndpoint$quarkusrestinvoker$redirectBinding_b07213120af5e93cfc21050d538bf30fc100bfdc implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((SAMLEndpoint) instance).redirectBinding((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3]);
    }
}
