/*
 * Lets the RESTEasy Reactive server run authenticate on a CibaRootEndpoint and return its result
 * unchanged.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CibaRootEndpoint$quarkusrestinvoker$authenticate_21eec3244ab43c8d5c06ab8e23a7320b3e1fc52b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array goes unused, and a null instance throws NullPointerException.
        return ((org.keycloak.protocol.oidc.grants.ciba.endpoints.CibaRootEndpoint) instance).authenticate();
    }
}
