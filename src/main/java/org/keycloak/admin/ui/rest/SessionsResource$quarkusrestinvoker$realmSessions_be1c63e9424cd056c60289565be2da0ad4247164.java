package org.keycloak.admin.ui.rest;

public class SessionsResource$quarkusrestinvoker$realmSessions_be1c63e9424cd056c60289565be2da0ad4247164
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        org.keycloak.admin.ui.rest.model.SessionId.SessionType arg0 = (org.keycloak.admin.ui.rest.model.SessionId.SessionType) parameters[0];
        java.lang.String arg1 = (java.lang.String) parameters[1];
        java.lang.Integer arg2 = (java.lang.Integer) parameters[2];
        java.lang.Integer arg3 = (java.lang.Integer) parameters[3];
        return ((SessionsResource) instance).realmSessions(arg0, arg1, arg2, arg3);
    }

}
