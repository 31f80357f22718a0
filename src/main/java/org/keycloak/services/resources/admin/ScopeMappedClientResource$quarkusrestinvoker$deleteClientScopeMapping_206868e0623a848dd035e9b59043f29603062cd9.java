/*
 * Forwards a call to deleteClientScopeMapping on a ScopeMappedClientResource, casting entry 0 to a
 * raw List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedClientResource$quarkusrestinvoker$deleteClientScopeMapping_206868e0623a848dd035e9b59043f29603062cd9
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((ScopeMappedClientResource) target).deleteClientScopeMapping((List) parameters[0]);
        // No value from the target is passed back, so callers always get null.
        return null;
    }
}
