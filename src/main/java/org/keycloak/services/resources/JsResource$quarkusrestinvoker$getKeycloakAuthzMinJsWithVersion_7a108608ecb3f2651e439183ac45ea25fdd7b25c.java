/*
 * Lets RESTEasy Reactive call JsResource.getKeycloakAuthzMinJsWithVersion through the untyped
 * EndpointInvoker interface, returning that method's result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class JsResource$quarkusrestinvoker$getKeycloakAuthzMinJsWithVersion_7a108608ecb3f2651e439183ac45ea25fdd7b25c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        // Only the first parameter value is passed on; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return ((JsResource) instance).getKeycloakAuthzMinJsWithVersion(((String) parameterValues[0]));
    }
}
