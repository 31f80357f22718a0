/*
 * Routes a generic EndpointInvoker call to ComponentResource.getComponents, passing three String
 * arguments taken by position from the parameters array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ComponentResource.getComponents
 */
public class ComponentResource$quarkusrestinvoker$getComponents_ea93e3f55d138ae68c1d48c3ee88ec086f329fe6 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots 0, 1 and 2 map in order to the three String parameters, so their order in the
        // array decides their meaning.
        return ((ComponentResource) instance).getComponents((String) parameters[0], (String) parameters[1], (String) parameters[2]);
    }
}
