/*
 * Routes a generic EndpointInvoker call to ComponentResource.removeComponent, passing its String
 * argument from slot 0, and always returns null.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ComponentResource.removeComponent
 */
public class ComponentResource$quarkusrestinvoker$removeComponent_771662702759ab5fdee9f7ed62eb291241f7902e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ComponentResource) instance).removeComponent((String) parameters[0]);
        // The call is made as a statement, so this invoker returns null rather than any value from
        // removeComponent.
        return null;
    }
}
