/*
 * Lets the endpoint layer call clearRealmCache on a ClearRealmCacheResource; the parameter array
 * is never read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClearRealmCacheResource$quarkusrestinvoker$clearRealmCache_85517185b61c22dc9e68c794f7b84c2336ac4270 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClearRealmCacheResource) instance).clearRealmCache();
        // Whatever clearRealmCache yields is discarded and null returned.
        return null;
    }
}
