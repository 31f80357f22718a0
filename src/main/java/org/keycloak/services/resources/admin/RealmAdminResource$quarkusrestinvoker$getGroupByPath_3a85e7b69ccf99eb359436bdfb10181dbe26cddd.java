/*
 * Calls getGroupByPath on a RealmAdminResource with parameters[0] as a list of strings and returns
 * its result.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getGroupByPath_3a85e7b69ccf99eb359436bdfb10181dbe26cddd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The List cast is unchecked.
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getGroupByPath((java.util.List<String>)((java.util.List) parameters[0]));
    }
}
