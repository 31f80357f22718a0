/*
 * Forwards a call to addClientScopeMapping on a ScopeMappedClientResource, casting entry 0 to a
 * raw List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedClientResource$quarkusrestinvoker$addClientScopeMapping_3cd073f74bd667d93d8f9a26d350c745f34a0130
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((ScopeMappedClientResource) target).addClientScopeMapping((List) parameters[0]);
        // Whatever the call yields is dropped, and the invoker always returns null.
        return null;
    }
}
