/*
 * Casts parameters[0] to KeyStoreConfig, passes it to generateAndGetKeystore on a
 * ClientAttributeCertificateResource, and returns that result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.KeyStoreConfig;

public class ClientAttributeCertificateResource$quarkusrestinvoker$generateAndGetKeystore_9c365ee2fac0b52e6d8e07610bd63a935172c110 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-null argument of another type makes this cast throw ClassCastException.
        return ((ClientAttributeCertificateResource) instance).generateAndGetKeystore((KeyStoreConfig) parameters[0]);
    }
}
