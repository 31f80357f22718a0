/*
 * Lets the RESTEasy Reactive server call ScopeMappedResource.getRealmScopeMappings through the
 * EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$getRealmScopeMappings_3b3aaabca3840875314d47a5d45d415e7faf9058
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; the return value
        // is handed back unchanged.
        return ((ScopeMappedResource) target).getRealmScopeMappings();
    }
}
