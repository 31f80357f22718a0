/*
 * Invokes the eleven-argument getEvents on a RealmAdminResource and returns its result as is.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getEvents_dbc7fea4b06450a9ad969f237cc951e9d7061788 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The slots must be a List of strings, then seven Strings, then two Integers, then another
        // List of strings; both List casts are unchecked, so element types are not verified.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getEvents((java.util.List<String>)((java.util.List) parameters[0]), (java.lang.String) parameters[1], (java.lang.String) parameters[2], (java.lang.String) parameters[3], (java.lang.String) parameters[4], (java.lang.String) parameters[5], (java.lang.String) parameters[6], (java.lang.String) parameters[7], (java.lang.Integer) parameters[8], (java.lang.Integer) parameters[9], (java.util.List<String>)((java.util.List) parameters[10]));
    }
}
