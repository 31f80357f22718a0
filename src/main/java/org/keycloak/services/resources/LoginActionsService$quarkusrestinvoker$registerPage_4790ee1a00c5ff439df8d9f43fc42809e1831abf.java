package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$registerPage_4790ee1a00c5ff439df8d9f43fc42809e1831abf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        String p2 = (String)parameters[1];
        String p3 = (String)parameters[2];
        String p4 = (String)parameters[3];
        String p5 = (String)parameters[4];
        return ((LoginActionsService)instance).registerPage(p1,p2,p3,p4,p5);
    }
}
