/*
 * Calls getKeyInfo on a ClientAttributeCertificateResource for the endpoint layer, ignoring the
 * parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientAttributeCertificateResource$quarkusrestinvoker$getKeyInfo_43ff0a19dd1394b9415d610de7bc54cdfd715e5b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's result is handed back unchanged, with no wrapping.
        return ((ClientAttributeCertificateResource) instance).getKeyInfo();
    }
}
