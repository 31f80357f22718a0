/*
 * Routes EndpointInvoker.invoke to ResourceService.toPermissions on the supplied instance and
 * returns its result; no entry of the parameters array is used.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$toPermissions_b375fc69e3b811c01727ed609bb028cae3b35df7 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).toPermissions();
    }
}
