/*
 * Passes the String at parameters[0] to getRealmRoleComposites on the RoleByIdResource instance
 * and returns the value it produces unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$getRealmRoleComposites_f3f0e9acabb06b728e7ed7116156cec4d381b199
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RoleByIdResource) instance).getRealmRoleComposites((String) parameters[0]);
    }
}
