/*
 * Routes EndpointInvoker.invoke to AdminConsole.getIndexHtmlRedirect on the given instance and
 * returns its result; the parameters array is not read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminConsole$quarkusrestinvoker$getIndexHtmlRedirect_aed4e68761299d4518739d65c108f897c2e538e4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminConsole) instance).getIndexHtmlRedirect();
    }
}
