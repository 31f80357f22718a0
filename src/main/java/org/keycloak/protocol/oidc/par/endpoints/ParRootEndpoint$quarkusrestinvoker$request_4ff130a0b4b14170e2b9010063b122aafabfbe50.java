/*
 * Lets the RESTEasy Reactive server run request on a ParRootEndpoint and return its result
 * unchanged.
 */
package org.keycloak.protocol.oidc.par.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ParRootEndpoint$quarkusrestinvoker$request_4ff130a0b4b14170e2b9010063b122aafabfbe50 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array goes unused, and any other instance type throws ClassCastException.
        return ((org.keycloak.protocol.oidc.par.endpoints.ParRootEndpoint) instance).request();
    }
}
