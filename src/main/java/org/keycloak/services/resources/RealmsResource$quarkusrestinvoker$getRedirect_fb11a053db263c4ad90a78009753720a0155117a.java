package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getRedirect_fb11a053db263c4ad90a78009753720a0155117a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        String p2 = (String)parameters[1];
        return ((RealmsResource)instance).getRedirect(p1,p2);
    }
}
