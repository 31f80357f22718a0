/*
 * Routes EndpointInvoker.invoke to AdminConsole.whoAmI, casting the first parameter to String; a
 * non-String value throws ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminConsole$quarkusrestinvoker$whoAmI_eaeea38b34c9e4843e24a94ba86a1ba4c8cf0402 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminConsole) instance).whoAmI((String) parameters[0]);
    }
}
