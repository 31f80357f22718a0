package org.keycloak.admin.ui.rest;

public class AuthenticationManagementResource$quarkusrestinvoker$listUsed_dd5c0fd2624830168b05c84b2cd5aa178cbb2d8d
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String arg0 = (java.lang.String) parameters[0];
        java.lang.String arg1 = (java.lang.String) parameters[1];
        java.lang.Long arg2 = (java.lang.Long) parameters[2];
        java.lang.Long arg3 = (java.lang.Long) parameters[3];
        java.lang.String arg4 = (java.lang.String) parameters[4];
        return ((AuthenticationManagementResource) instance).listUsed(arg0, arg1, arg2, arg3, arg4);
    }

}
