/*
 * Routes a generic EndpointInvoker call to GroupResource.updateGroup, passing the
 * GroupRepresentation held in slot 0.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.GroupRepresentation;

/**
 * Auto-generated invoker for GroupResource.updateGroup
 */
public class GroupResource$quarkusrestinvoker$updateGroup_e6ffe0c581c6372ce94fa2ffef6f8d2e52268a56 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only slot 0 is read, and the method's result is returned as an Object without
        // conversion.
        return ((GroupResource) instance).updateGroup((GroupRepresentation) parameters[0]);
    }
}
