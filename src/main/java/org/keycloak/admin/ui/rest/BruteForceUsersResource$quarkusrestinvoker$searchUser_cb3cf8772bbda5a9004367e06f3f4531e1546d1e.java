/*
 * Lets the RESTEasy Reactive server call BruteForceUsersResource.searchUser through
 * EndpointInvoker, unpacking a fourteen-slot argument array into typed parameters.
 */
package org.keycloak.admin.ui.rest;

public class BruteForceUsersResource$quarkusrestinvoker$searchUser_cb3cf8772bbda5a9004367e06f3f4531e1546d1e
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Casts follow the method's parameter order: Strings at slots 0–4, 6, 7 and 13, Booleans
        // at 5 and 10–12, and Integers at 8 and 9. An array shorter than fourteen throws
        // ArrayIndexOutOfBoundsException, and a mistyped slot throws ClassCastException.
        return ((BruteForceUsersResource) instance).searchUser((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3], (java.lang.String) parameters[4],
                (java.lang.Boolean) parameters[5], (java.lang.String) parameters[6], (java.lang.String) parameters[7],
                (java.lang.Integer) parameters[8], (java.lang.Integer) parameters[9], (java.lang.Boolean) parameters[10],
                (java.lang.Boolean) parameters[11], (java.lang.Boolean) parameters[12], (java.lang.String) parameters[13]);
    }

}
