/*
 * Calls the String overload of SessionResource.logout with slot 0; the cast picks this overload
 * over the boolean one.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SessionResource$quarkusrestinvoker$logout_f80c31700ee2769f88a20f4477b0ba972d61e1a9 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((SessionResource)instance).logout((java.lang.String)parameters[0]);
    }
}
