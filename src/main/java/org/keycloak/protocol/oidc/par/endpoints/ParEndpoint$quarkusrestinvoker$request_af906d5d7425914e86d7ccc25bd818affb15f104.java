/*
 * Lets the RESTEasy Reactive server run request on a ParEndpoint and return its result unchanged.
 */
package org.keycloak.protocol.oidc.par.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ParEndpoint$quarkusrestinvoker$request_af906d5d7425914e86d7ccc25bd818affb15f104 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, and a null instance throws NullPointerException.
        return ((org.keycloak.protocol.oidc.par.endpoints.ParEndpoint) instance).request();
    }
}
