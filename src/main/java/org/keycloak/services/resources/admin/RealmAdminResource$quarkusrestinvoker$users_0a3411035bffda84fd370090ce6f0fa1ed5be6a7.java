/*
 * Returns the result of users on the supplied RealmAdminResource, taking no arguments from the
 * parameters array the framework passes in.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$users_0a3411035bffda84fd370090ce6f0fa1ed5be6a7
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmAdminResource) instance).users();
    }
}
