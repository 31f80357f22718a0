/*
 * Returns whatever getRealmLocalizationLocales gives on the RealmLocalizationResource instance; no
 * entry of the parameters array is used.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$getRealmLocalizationLocales_a9e656ae0294339c08715339a5e39536559db74a
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmLocalizationResource) instance).getRealmLocalizationLocales();
    }
}
