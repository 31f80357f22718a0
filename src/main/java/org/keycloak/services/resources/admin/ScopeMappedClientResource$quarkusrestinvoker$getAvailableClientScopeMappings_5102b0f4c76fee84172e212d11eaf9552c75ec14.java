/*
 * Lets the RESTEasy Reactive server call ScopeMappedClientResource.getAvailableClientScopeMappings
 * through the EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedClientResource$quarkusrestinvoker$getAvailableClientScopeMappings_5102b0f4c76fee84172e212d11eaf9552c75ec14
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; a target of any
        // other type throws ClassCastException.
        return ((ScopeMappedClientResource) target).getAvailableClientScopeMappings();
    }
}
