/*
 * Routes EndpointInvoker.invoke to AdminConsole.whoAmIPreFlight on the given instance and returns
 * its result; the parameters array is not read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminConsole$quarkusrestinvoker$whoAmIPreFlight_677883411914707e225bc3dd1ce31356cb2bc6b1 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminConsole) instance).whoAmIPreFlight();
    }
}
