/*
 * Calls uploadJksCertificate on a ClientAttributeCertificateResource for the endpoint layer; the
 * parameter array is never read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientAttributeCertificateResource$quarkusrestinvoker$uploadJksCertificate_62d135313d8c52032b6783eec5ca70e1fff2cc65 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's result is handed back unchanged, with no wrapping.
        return ((ClientAttributeCertificateResource) instance).uploadJksCertificate();
    }
}
