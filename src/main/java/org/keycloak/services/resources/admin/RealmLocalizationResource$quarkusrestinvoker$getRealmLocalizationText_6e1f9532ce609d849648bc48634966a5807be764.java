/*
 * Casts parameters[0] and parameters[1] to String and returns getRealmLocalizationText's result.
 * The positions follow the method's argument order, so the first element becomes its first
 * argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$getRealmLocalizationText_6e1f9532ce609d849648bc48634966a5807be764
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmLocalizationResource) instance).getRealmLocalizationText((String) parameters[0],
                (String) parameters[1]);
    }
}
