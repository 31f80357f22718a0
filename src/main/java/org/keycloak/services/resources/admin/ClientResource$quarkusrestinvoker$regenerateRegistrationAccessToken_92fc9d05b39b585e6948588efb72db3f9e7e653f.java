/*
 * Lets the REST layer call regenerateRegistrationAccessToken on a ClientResource through the
 * generic invoke signature, reading no arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#regenerateRegistrationAccessToken()
 */
public class ClientResource$quarkusrestinvoker$regenerateRegistrationAccessToken_92fc9d05b39b585e6948588efb72db3f9e7e653f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The result is returned as is, and a non-ClientResource instance fails the cast with
        // ClassCastException.
        return ((ClientResource) instance).regenerateRegistrationAccessToken();
    }
}
