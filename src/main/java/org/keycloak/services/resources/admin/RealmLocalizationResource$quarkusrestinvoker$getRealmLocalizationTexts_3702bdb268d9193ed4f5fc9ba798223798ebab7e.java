/*
 * Forwards a String from parameters[0] and a Boolean from parameters[1] to
 * getRealmLocalizationTexts and returns its value. A null Boolean element survives the cast
 * unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$getRealmLocalizationTexts_3702bdb268d9193ed4f5fc9ba798223798ebab7e
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmLocalizationResource) instance).getRealmLocalizationTexts((String) parameters[0],
                (Boolean) parameters[1]);
    }
}
