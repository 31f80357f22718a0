/*
 * Calls createOrUpdateRealmLocalizationTexts with parameters[0] as String and parameters[1] as a
 * raw Map, then returns null. The array order must match the method's declared argument order.
 */
package org.keycloak.services.resources.admin;

import java.util.Map;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$createOrUpdateRealmLocalizationTexts_5cd49bd2ecf0e3104679781f05e4c7069edaa713
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmLocalizationResource) instance).createOrUpdateRealmLocalizationTexts((String) parameters[0],
                (Map) parameters[1]);
        return null;
    }
}
