package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$performPostLogin_0630381d1526049ec5902ef766175e7ba513c1b0
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        Object argument0 = params[0];
        Object argument1 = params[1];
        Object argument2 = params[2];
        Object argument3 = params[3];
        Object argument4 = params[4];
        return ((IdentityBrokerService) instance).performPostLogin(
                (String) argument0, (String) argument1, (String) argument2,
                (String) argument3, (String) argument4);
    }
}
