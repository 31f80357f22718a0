/*
 * Forwards an EndpointInvoker call to SamlService.artifactResolutionService, handing it the first
 * parameter as an InputStream and returning that method's result.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$artifactResolutionService_3465fc43de44eeefee64b873dc3770bdbfabb058 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The invoker neither reads nor closes the stream; it only passes it on.
        return ((org.keycloak.protocol.saml.SamlService) instance).artifactResolutionService((java.io.InputStream) parameters[0]);
    }
}
