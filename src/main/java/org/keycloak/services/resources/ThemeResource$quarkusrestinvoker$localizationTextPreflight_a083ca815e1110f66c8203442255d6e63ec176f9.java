/*
 * Lets the REST server call localizationTextPreflight on a given ThemeResource instance;
 * parameterValues is ignored, and any other instance type fails the cast.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThemeResource$quarkusrestinvoker$localizationTextPreflight_a083ca815e1110f66c8203442255d6e63ec176f9
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((ThemeResource) instance).localizationTextPreflight();
    }
}
