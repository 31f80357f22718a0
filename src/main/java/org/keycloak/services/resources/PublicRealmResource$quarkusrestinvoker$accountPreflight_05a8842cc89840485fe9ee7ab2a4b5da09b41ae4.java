/*
 * Lets the REST server run PublicRealmResource.accountPreflight through the generic
 * EndpointInvoker interface.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PublicRealmResource$quarkusrestinvoker$accountPreflight_05a8842cc89840485fe9ee7ab2a4b5da09b41ae4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, and whatever accountPreflight returns is passed back
        // as a plain Object.
        return ((PublicRealmResource)instance).accountPreflight();
    }
}
