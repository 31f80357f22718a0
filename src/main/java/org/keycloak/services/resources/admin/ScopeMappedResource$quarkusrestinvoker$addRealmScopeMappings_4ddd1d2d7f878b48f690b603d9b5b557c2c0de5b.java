/*
 * Forwards a call to addRealmScopeMappings on a ScopeMappedResource, casting entry 0 to a raw
 * List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$addRealmScopeMappings_4ddd1d2d7f878b48f690b603d9b5b557c2c0de5b
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((ScopeMappedResource) target).addRealmScopeMappings((List) parameters[0]);
        // Whatever the call yields is dropped, and the invoker always returns null.
        return null;
    }
}
