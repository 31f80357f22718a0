/*
 * Adapts the generic EndpointInvoker call so the server can run bruteForceUsers on an
 * AdminExtResource.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$bruteForceUsers_2d5a07b6a132ba8a626dc62875d0d831e9a837e1
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The cast fails with ClassCastException for any other type, and parameters are never
        // read.
        return ((AdminExtResource) instance).bruteForceUsers();
    }

}
