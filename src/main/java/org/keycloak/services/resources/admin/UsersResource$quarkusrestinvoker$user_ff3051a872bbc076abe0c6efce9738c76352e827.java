/*
 * Forwards an EndpointInvoker call to UsersResource.user, passing the first parameter cast to
 * String and returning the result as is.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UsersResource$quarkusrestinvoker$user_ff3051a872bbc076abe0c6efce9738c76352e827 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((UsersResource) instance).user((java.lang.String) parameters[0]);
    }
}
