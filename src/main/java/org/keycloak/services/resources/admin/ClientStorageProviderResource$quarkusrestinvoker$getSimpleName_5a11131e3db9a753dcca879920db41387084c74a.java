/*
 * Dispatches a REST call to ClientStorageProviderResource.getSimpleName, taking the instance and
 * the request's parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientStorageProviderResource$quarkusrestinvoker$getSimpleName_5a11131e3db9a753dcca879920db41387084c74a
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The first parameter is the path id and must be a String, or the cast throws
        // ClassCastException.
        return ((org.keycloak.services.resources.admin.ClientStorageProviderResource) instance)
                .getSimpleName(((String) parameters[0]));
    }
}
