/*
 * Adapts the EndpointInvoker call to UsersResource.createUser by casting the target object and
 * taking the first parameter as a UserRepresentation, then returning that method's result
 * unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.UserRepresentation;

public class UsersResource$quarkusrestinvoker$createUser_49ad02a153eab6ba1571548b97a4fecbdc7a7465 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((UsersResource) instance).createUser((UserRepresentation) parameters[0]);
    }
}
