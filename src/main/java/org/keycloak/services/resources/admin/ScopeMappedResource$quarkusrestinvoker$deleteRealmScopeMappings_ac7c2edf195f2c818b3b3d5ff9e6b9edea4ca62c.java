/*
 * Forwards a call to deleteRealmScopeMappings on a ScopeMappedResource, casting entry 0 to a raw
 * List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$deleteRealmScopeMappings_ac7c2edf195f2c818b3b3d5ff9e6b9edea4ca62c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((ScopeMappedResource) target).deleteRealmScopeMappings((List) parameters[0]);
        // The invoker returns null in every case where the target call completes.
        return null;
    }
}
