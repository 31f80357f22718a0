/*
 * Calls getKeycloakMinJsWithVersion on the supplied JsResource, passing the first parameter value,
 * the path's version segment, cast to String, and returns the Response as an Object.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakMinJsWithVersion_83c4645b09422649aa8868788d41d540099670c8
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((JsResource) instance).getKeycloakMinJsWithVersion(((String) parameterValues[0]));
    }
}
