/*
 * Lets the RESTEasy Reactive server call UsersResource.getUser with the String in slot 0 and
 * return its result.
 */
package org.keycloak.admin.ui.rest;

public class UsersResource$quarkusrestinvoker$getUser_2911a2b43b4693c4312cb9bc3b8e417345dfa41f
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((UsersResource) instance).getUser((java.lang.String) parameters[0]);
    }

}
