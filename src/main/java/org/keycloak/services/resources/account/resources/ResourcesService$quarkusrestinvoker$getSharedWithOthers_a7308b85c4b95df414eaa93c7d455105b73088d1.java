/*
 * Calls ResourcesService.getSharedWithOthers with the first two parameters cast to Integer, in
 * that order, and returns the result; any further array entries are ignored.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getSharedWithOthers_a7308b85c4b95df414eaa93c7d455105b73088d1 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourcesService) instance).getSharedWithOthers((Integer) parameters[0], (Integer) parameters[1]);
    }
}
