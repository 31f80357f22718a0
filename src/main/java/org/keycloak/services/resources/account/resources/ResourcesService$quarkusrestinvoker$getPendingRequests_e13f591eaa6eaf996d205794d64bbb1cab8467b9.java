/*
 * Calls ResourcesService.getPendingRequests on the instance passed to EndpointInvoker.invoke and
 * returns its result; the parameters array is ignored entirely here.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getPendingRequests_e13f591eaa6eaf996d205794d64bbb1cab8467b9 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourcesService) instance).getPendingRequests();
    }
}
