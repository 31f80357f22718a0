/*
 * Calls getKeycloakAuthzMinJs on the JsResource instance the REST runtime supplies, ignoring
 * parameterValues, and returns its Response as a plain Object.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakAuthzMinJs_673abafd037b9d0a1b4d803cb7afbcd79f439e17
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((JsResource) instance).getKeycloakAuthzMinJs();
    }
}
