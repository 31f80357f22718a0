/*
 * Routes a generic EndpointInvoker call to ComponentResource.getComponent, passing slot 0 of the
 * parameters array as a String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ComponentResource.getComponent
 */
public class ComponentResource$quarkusrestinvoker$getComponent_eb1987159f70322c04038508d35b9e1c01c4a0d0 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Any extra slots are ignored, because only index 0 is read.
        return ((ComponentResource) instance).getComponent((String) parameters[0]);
    }
}
