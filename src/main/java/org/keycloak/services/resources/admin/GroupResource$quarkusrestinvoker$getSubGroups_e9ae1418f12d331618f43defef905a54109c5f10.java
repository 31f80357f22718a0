/*
 * Routes a generic EndpointInvoker call to GroupResource.getSubGroups, passing two Integer
 * arguments and one Boolean argument taken by position.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.getSubGroups
 */
public class GroupResource$quarkusrestinvoker$getSubGroups_e9ae1418f12d331618f43defef905a54109c5f10 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The casts keep the boxed types, so a null slot passes through to getSubGroups unchanged.
        return ((GroupResource) instance).getSubGroups((Integer) parameters[0], (Integer) parameters[1], (Boolean) parameters[2]);
    }
}
