/*
 * Lets the RESTEasy Reactive server call SessionsResource.realmSessions through the
 * EndpointInvoker interface.
 */
package org.keycloak.admin.ui.rest;

public class SessionsResource$quarkusrestinvoker$realmSessions_be1c63e9424cd056c60289565be2da0ad4247164
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 must hold a SessionId.SessionType, slot 1 a String and slots 2 and 3 Integers,
        // matching the method's parameter order.
        return ((SessionsResource) instance).realmSessions((org.keycloak.admin.ui.rest.model.SessionId.SessionType) parameters[0],
                (java.lang.String) parameters[1], (java.lang.Integer) parameters[2], (java.lang.Integer) parameters[3]);
    }

}
