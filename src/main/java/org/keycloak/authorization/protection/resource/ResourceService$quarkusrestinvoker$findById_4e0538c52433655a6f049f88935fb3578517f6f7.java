/*
 * Passes parameters[0] as a String to ResourceService.findById and returns its result; a
 * non-String entry throws ClassCastException before the lookup runs.
 */
package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$findById_4e0538c52433655a6f049f88935fb3578517f6f7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).findById((java.lang.String) parameters[0]);
    }
}
