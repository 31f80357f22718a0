/*
 * Lets the REST server call createUser on a given WelcomeResource instance; parameterValues is
 * ignored, and any other instance type fails the cast.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class WelcomeResource$quarkusrestinvoker$createUser_717716d2fa4ebdb83649f0e8b5487787164b4a63
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((WelcomeResource) instance).createUser();
    }
}
