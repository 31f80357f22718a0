/*
 * Lets the RESTEasy Reactive server call
 * BackchannelAuthenticationCallbackEndpoint.processAuthenticationChannelResult through the untyped
 * EndpointInvoker interface, casting the instance and the first parameter to the types that method
 * needs.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class BackchannelAuthenticationCallbackEndpoint$quarkusrestinvoker$processAuthenticationChannelResult_facf93403f8f984bb101fa6f4224edb38116996a implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A wrong argument type throws ClassCastException, and an empty array throws
        // ArrayIndexOutOfBoundsException, before the endpoint method runs.
        return ((org.keycloak.protocol.oidc.grants.ciba.endpoints.BackchannelAuthenticationCallbackEndpoint) instance).processAuthenticationChannelResult((org.keycloak.protocol.oidc.grants.ciba.channel.AuthenticationChannelResponse) parameters[0]);
    }
}
