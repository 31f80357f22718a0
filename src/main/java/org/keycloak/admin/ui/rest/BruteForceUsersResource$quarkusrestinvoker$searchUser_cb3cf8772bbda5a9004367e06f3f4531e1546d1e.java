package org.keycloak.admin.ui.rest;

public class BruteForceUsersResource$quarkusrestinvoker$searchUser_cb3cf8772bbda5a9004367e06f3f4531e1546d1e
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String arg0 = (java.lang.String) parameters[0];
        java.lang.String arg1 = (java.lang.String) parameters[1];
        java.lang.String arg2 = (java.lang.String) parameters[2];
        java.lang.String arg3 = (java.lang.String) parameters[3];
        java.lang.String arg4 = (java.lang.String) parameters[4];
        java.lang.Boolean arg5 = (java.lang.Boolean) parameters[5];
        java.lang.String arg6 = (java.lang.String) parameters[6];
        java.lang.String arg7 = (java.lang.String) parameters[7];
        java.lang.Integer arg8 = (java.lang.Integer) parameters[8];
        java.lang.Integer arg9 = (java.lang.Integer) parameters[9];
        java.lang.Boolean arg10 = (java.lang.Boolean) parameters[10];
        java.lang.Boolean arg11 = (java.lang.Boolean) parameters[11];
        java.lang.Boolean arg12 = (java.lang.Boolean) parameters[12];
        java.lang.String arg13 = (java.lang.String) parameters[13];
        return ((BruteForceUsersResource) instance).searchUser(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10,
                arg11, arg12, arg13);
    }

}
