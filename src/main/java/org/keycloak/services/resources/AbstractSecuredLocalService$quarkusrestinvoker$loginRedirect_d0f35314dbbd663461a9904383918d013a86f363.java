package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AbstractSecuredLocalService$quarkusrestinvoker$loginRedirect_d0f35314dbbd663461a9904383918d013a86f363
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        Object argument0 = params[0];
        Object argument1 = params[1];
        Object argument2 = params[2];
        Object argument3 = params[3];
        Object argument4 = params[4];
        return ((AbstractSecuredLocalService) instance).loginRedirect(
                (String) argument0, (String) argument1, (String) argument2,
                (String) argument3, (String) argument4);
    }
}
