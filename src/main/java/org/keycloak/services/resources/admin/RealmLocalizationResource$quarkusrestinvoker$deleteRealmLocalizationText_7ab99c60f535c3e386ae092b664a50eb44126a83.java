/*
 * Unpacks two String elements, parameters[0] then parameters[1], into deleteRealmLocalizationText
 * in that order, and returns null. Swapping them would pass the values to the wrong arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmLocalizationResource$quarkusrestinvoker$deleteRealmLocalizationText_7ab99c60f535c3e386ae092b664a50eb44126a83
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmLocalizationResource) instance).deleteRealmLocalizationText((String) parameters[0],
                (String) parameters[1]);
        return null;
    }
}
