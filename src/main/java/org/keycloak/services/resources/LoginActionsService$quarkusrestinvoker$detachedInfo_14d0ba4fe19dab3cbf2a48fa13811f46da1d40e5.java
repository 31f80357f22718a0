package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$detachedInfo_14d0ba4fe19dab3cbf2a48fa13811f46da1d40e5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String p1 = (String)parameters[0];
        return ((LoginActionsService)instance).detachedInfo(p1);
    }
}
