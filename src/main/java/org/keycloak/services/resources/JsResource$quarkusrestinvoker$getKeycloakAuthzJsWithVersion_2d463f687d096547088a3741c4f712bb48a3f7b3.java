/*
 * Lets RESTEasy Reactive call JsResource.getKeycloakAuthzJsWithVersion through the untyped
 * EndpointInvoker interface, returning that method's result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakAuthzJsWithVersion_2d463f687d096547088a3741c4f712bb48a3f7b3
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        // Needs at least one parameter value; a first value that is not a String throws
        // ClassCastException.
        return ((JsResource) instance).getKeycloakAuthzJsWithVersion(((String) parameterValues[0]));
    }
}
