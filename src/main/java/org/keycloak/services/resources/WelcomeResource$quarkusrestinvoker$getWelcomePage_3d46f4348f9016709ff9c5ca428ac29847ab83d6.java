/*
 * Lets the REST server call getWelcomePage on a given WelcomeResource instance; parameterValues is
 * ignored, and any other instance type fails the cast.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class WelcomeResource$quarkusrestinvoker$getWelcomePage_3d46f4348f9016709ff9c5ca428ac29847ab83d6
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((WelcomeResource) instance).getWelcomePage();
    }
}
