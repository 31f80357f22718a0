/*
 * Casts the three parameters, in order, to the request, response and relay-state strings of
 * SAMLEndpoint's three-argument redirectBinding and returns its Response as is.
 */
package org.keycloak.broker.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SAMLEndpoint$quarkusrestinvoker$redirectBinding_7c63e823b68932e2f32a8f0be75074a030c2c146 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((SAMLEndpoint) instance).redirectBinding((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2]);
    }
}
