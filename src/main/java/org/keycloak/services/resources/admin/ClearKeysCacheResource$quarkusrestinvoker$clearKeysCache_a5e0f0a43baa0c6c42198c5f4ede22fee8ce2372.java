/*
 * Lets the endpoint layer call clearKeysCache on a ClearKeysCacheResource; the parameter array is
 * never read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClearKeysCacheResource$quarkusrestinvoker$clearKeysCache_a5e0f0a43baa0c6c42198c5f4ede22fee8ce2372 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClearKeysCacheResource) instance).clearKeysCache();
        // Whatever clearKeysCache yields is discarded and null returned.
        return null;
    }
}
