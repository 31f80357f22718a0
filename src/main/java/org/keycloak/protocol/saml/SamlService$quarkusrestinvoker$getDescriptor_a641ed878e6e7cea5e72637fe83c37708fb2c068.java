/*
 * Lets the RESTEasy Reactive server run getDescriptor on a SamlService and return its result
 * unchanged.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$getDescriptor_a641ed878e6e7cea5e72637fe83c37708fb2c068 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read.
        return ((org.keycloak.protocol.saml.SamlService) instance).getDescriptor();
    }
}
