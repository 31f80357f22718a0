package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$resolveRealmExtension_c7e400748748bf35309bc60d82a4789f2a0e2d02 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        String p2 = (String)parameters[1];
        return ((RealmsResource)instance).resolveRealmExtension(p1,p2);
    }
}
