/*
 * Lets the REST server run PublicRealmResource.getRealm through the generic EndpointInvoker
 * interface.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PublicRealmResource$quarkusrestinvoker$getRealm_ac7b7bc3a627b8c2421caa2513ad87273b16eee2 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, and a non-PublicRealmResource instance makes the
        // cast throw ClassCastException.
        return ((PublicRealmResource)instance).getRealm();
    }
}
