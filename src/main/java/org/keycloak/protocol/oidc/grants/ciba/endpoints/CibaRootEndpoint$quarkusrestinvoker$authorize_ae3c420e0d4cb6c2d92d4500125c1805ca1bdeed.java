/*
 * Lets the RESTEasy Reactive server run authorize on a CibaRootEndpoint and return its result
 * unchanged.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CibaRootEndpoint$quarkusrestinvoker$authorize_ae3c420e0d4cb6c2d92d4500125c1805ca1bdeed implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The cast throws ClassCastException for any other instance type, and parameters is never
        // read.
        return ((org.keycloak.protocol.oidc.grants.ciba.endpoints.CibaRootEndpoint) instance).authorize();
    }
}
