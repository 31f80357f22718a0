/*
 * Passes parameters[0] as a String to deleteRealmLocalizationTexts on the
 * RealmLocalizationResource and returns null, since the deletion call produces no value.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$deleteRealmLocalizationTexts_fec02fb135a3efbde6e9197f376c15378c55b066
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmLocalizationResource) instance).deleteRealmLocalizationTexts((String) parameters[0]);
        return null;
    }
}
