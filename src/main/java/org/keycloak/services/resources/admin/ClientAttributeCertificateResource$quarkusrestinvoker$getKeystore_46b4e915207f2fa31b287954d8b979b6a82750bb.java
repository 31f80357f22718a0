/*
 * Casts parameters[0] to KeyStoreConfig, passes it to getKeystore on a
 * ClientAttributeCertificateResource, and returns that result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.KeyStoreConfig;

public class ClientAttributeCertificateResource$quarkusrestinvoker$getKeystore_46b4e915207f2fa31b287954d8b979b6a82750bb implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // An empty parameter array makes this index throw ArrayIndexOutOfBoundsException.
        return ((ClientAttributeCertificateResource) instance).getKeystore((KeyStoreConfig) parameters[0]);
    }
}
