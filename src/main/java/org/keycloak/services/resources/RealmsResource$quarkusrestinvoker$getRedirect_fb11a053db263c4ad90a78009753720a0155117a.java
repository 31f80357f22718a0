/*
 * Delegates an EndpointInvoker call to RealmsResource.getRedirect, unpacking two String arguments
 * from the array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getRedirect_fb11a053db263c4ad90a78009753720a0155117a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // An array shorter than two elements throws ArrayIndexOutOfBoundsException.
        return ((RealmsResource)instance).getRedirect((String)parameters[0],(String)parameters[1]);
    }
}
