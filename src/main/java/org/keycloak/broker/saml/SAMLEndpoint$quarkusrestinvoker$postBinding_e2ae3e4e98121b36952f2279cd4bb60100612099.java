/*
 * Casts the three parameters, in order, to the request, response and relay-state strings of
 * SAMLEndpoint's three-argument postBinding and returns its Response.
 */
package org.keycloak.broker.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SAMLEndpoint$quarkusrestinvoker$postBinding_e2ae3e4e98121b36952f2279cd4bb60100612099 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((SAMLEndpoint) instance).postBinding((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2]);
    }
}
