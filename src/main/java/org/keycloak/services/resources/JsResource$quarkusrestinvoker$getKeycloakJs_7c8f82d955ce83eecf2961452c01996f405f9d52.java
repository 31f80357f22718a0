/*
 * Calls getKeycloakJs on the JsResource instance the REST runtime supplies, ignoring
 * parameterValues, and returns its Response as a plain Object.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakJs_7c8f82d955ce83eecf2961452c01996f405f9d52
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((JsResource) instance).getKeycloakJs();
    }
}
