/*
 * Forwards an EndpointInvoker call to UsersResource.getUsersCount. The target object is cast to
 * UsersResource and eight positional parameters are cast and passed in array order, so the caller
 * must fill the array in the order the method declares.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UsersResource$quarkusrestinvoker$getUsersCount_0823db2f5429e4c4c01a452ee1725267d08757cf implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        // Elements 0 to 3, 5 and 7 must be Strings and elements 4 and 6 Booleans, or a
        // ClassCastException is thrown; null elements pass through the casts as null.
        return ((UsersResource) instance).getUsersCount((java.lang.String) parameters[0],
                                                                      (java.lang.String) parameters[1],
                                                                      (java.lang.String) parameters[2],
                                                                      (java.lang.String) parameters[3],
                                                                      (java.lang.Boolean) parameters[4],
                                                                      (java.lang.String) parameters[5],
                                                                      (java.lang.Boolean) parameters[6],
                                                                      (java.lang.String) parameters[7]);
    }
}
