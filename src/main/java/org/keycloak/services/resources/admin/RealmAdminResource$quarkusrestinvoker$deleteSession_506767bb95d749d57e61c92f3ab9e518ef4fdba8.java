/*
 * Calls deleteSession on a RealmAdminResource through EndpointInvoker, taking a String and then a
 * Boolean from the parameters array.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$deleteSession_506767bb95d749d57e61c92f3ab9e518ef4fdba8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).deleteSession((java.lang.String) parameters[0],
                (java.lang.Boolean) parameters[1]);
        // The caller always gets null back.
        return null;
    }
}
