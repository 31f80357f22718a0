/*
 * Lets the RESTEasy Reactive server run processGrantRequest on a BackchannelAuthenticationEndpoint
 * and hand back its result unchanged.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackchannelAuthenticationEndpoint$quarkusrestinvoker$processGrantRequest_6408e15340992839b66447750c221d9aaa837bd7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array goes unused, and any other instance type throws ClassCastException.
        return ((org.keycloak.protocol.oidc.grants.ciba.endpoints.BackchannelAuthenticationEndpoint) instance).processGrantRequest();
    }
}
