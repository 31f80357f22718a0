/*
 * Routes EndpointInvoker.invoke to AdminConsole.getMessages, casting the first parameter to
 * String; a non-String value throws ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminConsole$quarkusrestinvoker$getMessages_4467488557b9ceb91966719b660338ae537eeaae implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminConsole) instance).getMessages((String) parameters[0]);
    }
}
