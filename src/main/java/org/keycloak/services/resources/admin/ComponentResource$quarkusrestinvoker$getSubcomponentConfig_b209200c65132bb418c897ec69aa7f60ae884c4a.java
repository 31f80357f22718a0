/*
 * Routes a generic EndpointInvoker call to ComponentResource.getSubcomponentConfig, passing two
 * String arguments by position.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ComponentResource.getSubcomponentConfig
 */
public class ComponentResource$quarkusrestinvoker$getSubcomponentConfig_b209200c65132bb418c897ec69aa7f60ae884c4a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 is the first argument and slot 1 the second, and a null in either passes through
        // the cast.
        return ((ComponentResource) instance).getSubcomponentConfig((String) parameters[0], (String) parameters[1]);
    }
}
