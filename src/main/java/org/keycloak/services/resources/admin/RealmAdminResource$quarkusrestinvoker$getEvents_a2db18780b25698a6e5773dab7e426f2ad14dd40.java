/*
 * Invokes the eight-argument getEvents on a RealmAdminResource and returns its result directly.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getEvents_a2db18780b25698a6e5773dab7e426f2ad14dd40 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The slots must be a List of strings, then five Strings, then two Integers; the List cast
        // is unchecked, so its elements are not checked here.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getEvents((java.util.List<String>)((java.util.List) parameters[0]), (java.lang.String) parameters[1], (java.lang.String) parameters[2], (java.lang.String) parameters[3], (java.lang.String) parameters[4], (java.lang.String) parameters[5], (java.lang.Integer) parameters[6], (java.lang.Integer) parameters[7]);
    }
}
