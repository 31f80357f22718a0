/*
 * Forwards an EndpointInvoker call to UsersResource.getUsers, casting the target object and
 * fourteen positional parameters by index and returning the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UsersResource$quarkusrestinvoker$getUsers_ecf451e248ab234ac2209c65a15ce9019c82b17d implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        // The array needs at least fourteen elements, or an ArrayIndexOutOfBoundsException
        // follows. Positions 8 and 9 are Integers, positions 5, 10, 11 and 12 are Booleans and the
        // rest are Strings; null entries reach getUsers as null because casting null succeeds.
        return ((UsersResource) instance).getUsers((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                                                                 (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                                                                 (java.lang.String) parameters[4], (java.lang.Boolean) parameters[5],
                                                                 (java.lang.String) parameters[6], (java.lang.String) parameters[7],
                                                                 (java.lang.Integer) parameters[8], (java.lang.Integer) parameters[9],
                                                                 (java.lang.Boolean) parameters[10], (java.lang.Boolean) parameters[11],
                                                                 (java.lang.Boolean) parameters[12], (java.lang.String) parameters[13]);
    }
}
