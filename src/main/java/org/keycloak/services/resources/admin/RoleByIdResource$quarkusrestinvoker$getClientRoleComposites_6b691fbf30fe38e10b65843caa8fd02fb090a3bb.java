/*
 * Returns getClientRoleComposites's result, giving it parameters[0] and parameters[1] as String in
 * index order. A non-String element raises ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$getClientRoleComposites_6b691fbf30fe38e10b65843caa8fd02fb090a3bb
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RoleByIdResource) instance).getClientRoleComposites((String) parameters[0],
                (String) parameters[1]);
    }
}
