package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$authenticateForm_32b8e198ac3110abd1d5774e83a4cf87858129f4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        String p2 = (String)parameters[1];
        String p3 = (String)parameters[2];
        String p4 = (String)parameters[3];
        String p5 = (String)parameters[4];
        return ((LoginActionsService)instance).authenticateForm(p1,p2,p3,p4,p5);
    }
}
