/*
 * Maps the generic invoke signature onto RealmsResource.getRealmResource with one String argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getRealmResource_40080643164dd4bff8adf35fd68260654e9c3eab implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Element 0 must be String or null, otherwise ClassCastException is thrown.
        return ((RealmsResource)instance).getRealmResource((String)parameters[0]);
    }
}
