/*
 * Forwards parameters[0] as a String to createOrUpdateRealmLocalizationTextsFromFile on a
 * RealmLocalizationResource and returns null, as the target yields nothing to hand back.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$createOrUpdateRealmLocalizationTextsFromFile_2e8a2c68a4c0094f8f01831ab5e28894daf4b122
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmLocalizationResource) instance).createOrUpdateRealmLocalizationTextsFromFile((String) parameters[0]);
        return null;
    }
}
