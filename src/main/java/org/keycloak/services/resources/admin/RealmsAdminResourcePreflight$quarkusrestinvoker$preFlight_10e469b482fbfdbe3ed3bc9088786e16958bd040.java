/*
 * Returns preFlight's result from the RealmsAdminResourcePreflight instance. The parameters array
 * is not touched, so any contents are ignored.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsAdminResourcePreflight$quarkusrestinvoker$preFlight_10e469b482fbfdbe3ed3bc9088786e16958bd040
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmsAdminResourcePreflight) instance).preFlight();
    }
}
