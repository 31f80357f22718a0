package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$executeActionToken_035bd2a6e85ccb740354c6ef1893bd855922beec implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        String p2 = (String)parameters[1];
        String p3 = (String)parameters[2];
        String p4 = (String)parameters[3];
        String p5 = (String)parameters[4];
        return ((LoginActionsService)instance).executeActionToken(p1,p2,p3,p4,p5);
    }
}
