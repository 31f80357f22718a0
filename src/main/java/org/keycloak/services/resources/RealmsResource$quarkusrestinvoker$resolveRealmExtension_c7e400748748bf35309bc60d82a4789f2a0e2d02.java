/*
 * Adapts an EndpointInvoker call to RealmsResource.resolveRealmExtension, converting the untyped
 * receiver and the first two argument elements.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$resolveRealmExtension_c7e400748748bf35309bc60d82a4789f2a0e2d02 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Elements 0 and 1 must each be String or null; anything else throws ClassCastException.
        return ((RealmsResource)instance).resolveRealmExtension((String)parameters[0],(String)parameters[1]);
    }
}
