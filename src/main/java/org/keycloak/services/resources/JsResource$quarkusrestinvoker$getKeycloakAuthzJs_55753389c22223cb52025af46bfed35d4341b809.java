/*
 * Calls getKeycloakAuthzJs on the JsResource instance the REST runtime supplies, ignoring
 * parameterValues, and returns its Response as a plain Object.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakAuthzJs_55753389c22223cb52025af46bfed35d4341b809
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((JsResource) instance).getKeycloakAuthzJs();
    }
}
