/*
 * Calls removeDefaultGroup on the RealmAdminResource with parameters[0] cast to String, then
 * returns null since the target method produces no result to forward.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$removeDefaultGroup_da2bacf8ecbfcf80325a8414f560880961d5fb77
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmAdminResource) instance).removeDefaultGroup((String) parameters[0]);
        return null;
    }
}
