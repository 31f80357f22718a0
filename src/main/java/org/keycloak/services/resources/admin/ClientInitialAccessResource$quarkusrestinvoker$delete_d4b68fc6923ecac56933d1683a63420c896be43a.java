/*
 * Passes parameters[0], cast to String, to delete on a ClientInitialAccessResource.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientInitialAccessResource$quarkusrestinvoker$delete_d4b68fc6923ecac56933d1683a63420c896be43a implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientInitialAccessResource) instance).delete((java.lang.String) parameters[0]);
        // Any value from delete is dropped, so callers always get null.
        return null;
    }
}
