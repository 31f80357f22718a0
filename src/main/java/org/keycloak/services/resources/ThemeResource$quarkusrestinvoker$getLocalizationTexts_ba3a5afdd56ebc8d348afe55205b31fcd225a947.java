/*
 * Lets the RESTEasy Reactive server call ThemeResource.getLocalizationTexts through the
 * EndpointInvoker interface, given the resource instance and an argument array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThemeResource$quarkusrestinvoker$getLocalizationTexts_ba3a5afdd56ebc8d348afe55205b31fcd225a947
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        // Arguments map by position: indexes 0 to 3 must be Strings and index 4 a Boolean,
        // otherwise the cast throws ClassCastException.
        return ((ThemeResource) instance).getLocalizationTexts(((String) parameterValues[0]), ((String) parameterValues[1]),
                ((String) parameterValues[2]),
                ((String) parameterValues[3]), ((Boolean) parameterValues[4]));
    }
}
