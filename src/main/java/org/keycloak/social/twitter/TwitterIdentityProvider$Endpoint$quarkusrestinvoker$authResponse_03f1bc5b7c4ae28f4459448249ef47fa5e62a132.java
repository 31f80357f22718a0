/*
 * Forwards an EndpointInvoker call to authResponse on TwitterIdentityProvider.Endpoint, passing
 * the first three parameters cast to String in order and returning the method's result unchanged.
 */
package org.keycloak.social.twitter;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TwitterIdentityProvider$Endpoint$quarkusrestinvoker$authResponse_03f1bc5b7c4ae28f4459448249ef47fa5e62a132 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((TwitterIdentityProvider.Endpoint) instance).authResponse((java.lang.String) parameters[0],
                (java.lang.String) parameters[1], (java.lang.String) parameters[2]);
    }
}
