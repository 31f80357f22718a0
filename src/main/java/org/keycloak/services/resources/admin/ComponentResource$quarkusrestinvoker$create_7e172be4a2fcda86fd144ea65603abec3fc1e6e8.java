/*
 * Routes a generic EndpointInvoker call to ComponentResource.create, passing the
 * ComponentRepresentation held in slot 0.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ComponentRepresentation;

/**
 * Auto-generated invoker for ComponentResource.create
 */
public class ComponentResource$quarkusrestinvoker$create_7e172be4a2fcda86fd144ea65603abec3fc1e6e8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of another type throws ClassCastException, and the method's result is
        // returned unchanged.
        return ((ComponentResource) instance).create((ComponentRepresentation) parameters[0]);
    }
}
