/*
 * Calls getKeycloakMinJs on the JsResource instance the REST runtime supplies, ignoring
 * parameterValues, and returns its Response as a plain Object.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakMinJs_d3d9d156b0a53f8454394761cadea6c350d4474c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((JsResource) instance).getKeycloakMinJs();
    }
}
