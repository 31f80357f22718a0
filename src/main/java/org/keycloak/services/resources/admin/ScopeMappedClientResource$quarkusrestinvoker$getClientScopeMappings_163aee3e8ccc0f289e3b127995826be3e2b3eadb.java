/*
 * Lets the RESTEasy Reactive server call ScopeMappedClientResource.getClientScopeMappings through
 * the EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedClientResource$quarkusrestinvoker$getClientScopeMappings_163aee3e8ccc0f289e3b127995826be3e2b3eadb
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; the return value
        // is handed back unchanged.
        return ((ScopeMappedClientResource) target).getClientScopeMappings();
    }
}
