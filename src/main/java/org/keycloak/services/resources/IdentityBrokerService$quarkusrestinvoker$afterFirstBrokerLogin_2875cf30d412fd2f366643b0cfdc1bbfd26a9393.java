package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$afterFirstBrokerLogin_2875cf30d412fd2f366643b0cfdc1bbfd26a9393
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        Object argument0 = params[0];
        Object argument1 = params[1];
        Object argument2 = params[2];
        return ((IdentityBrokerService) instance).afterFirstBrokerLogin(
                (String) argument0, (String) argument1, (String) argument2);
    }
}
