/*
 * Casts three array elements to String and passes them in index order to
 * saveRealmLocalizationText. The call returns nothing, so null goes back, and any elements beyond
 * index 2 are ignored.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$saveRealmLocalizationText_ea120b7280d388d329341a0a6ae0cb5bfdde760f
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmLocalizationResource) instance).saveRealmLocalizationText((String) parameters[0],
                (String) parameters[1], (String) parameters[2]);
        return null;
    }
}
