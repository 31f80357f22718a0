/*
 * Routes a generic EndpointInvoker call to GroupResource.getMembers, passing two Integer arguments
 * and one Boolean argument by position.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.getMembers
 */
public class GroupResource$quarkusrestinvoker$getMembers_d55eeb941de4423646885943917a7226f27eabd6 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The slots map to Integer, Integer and Boolean in that order, and a null in any slot
        // passes through its cast.
        return ((GroupResource) instance).getMembers((Integer) parameters[0], (Integer) parameters[1], (Boolean) parameters[2]);
    }
}
