/*
 * Calls addComposites on a RoleByIdResource with parameters[0] as String and parameters[1] as a
 * raw List, then returns null because nothing comes back.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$addComposites_6aeafb11e129d7eff4e4472d97a6a4eebd8e73ac
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RoleByIdResource) instance).addComposites((String) parameters[0], (List) parameters[1]);
        return null;
    }
}
