/*
 * Calls deleteGroup on a GroupResource through the EndpointInvoker interface and returns null once
 * that call finishes.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.deleteGroup
 */
public class GroupResource$quarkusrestinvoker$deleteGroup_667dc37b48fffd7ca38c3c80e6fa502e6dc0a9eb implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((GroupResource) instance).deleteGroup();
        // Nothing from deleteGroup is passed back, so callers of invoke receive null.
        return null;
    }
}
