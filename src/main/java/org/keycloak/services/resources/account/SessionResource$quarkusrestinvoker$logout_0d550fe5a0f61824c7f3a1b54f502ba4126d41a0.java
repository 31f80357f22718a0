/*
 * Calls the boolean overload of SessionResource.logout with the Boolean in slot 0, unboxed first.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SessionResource$quarkusrestinvoker$logout_0d550fe5a0f61824c7f3a1b54f502ba4126d41a0 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // booleanValue throws NullPointerException if slot 0 is null.
        return ((SessionResource)instance).logout(((java.lang.Boolean)parameters[0]).booleanValue());
    }
}
