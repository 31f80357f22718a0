/*
 * Lets RESTEasy Reactive call JsResource.getKeycloakJsWithVersion through the untyped
 * EndpointInvoker interface, returning that method's result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakJsWithVersion_b2791a05e79bc7e62fea695e6bb86676873671ad
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        // The instance must be a JsResource and the first parameter value a String, or the casts
        // throw ClassCastException.
        return ((JsResource) instance).getKeycloakJsWithVersion(((String) parameterValues[0]));
    }
}
