/*
 * Converts a request parameter to the SessionId.SessionType constant whose name matches exactly;
 * an unknown name throws IllegalArgumentException, and a non-String value throws
 * ClassCastException.
 */
package org.keycloak.admin.ui.rest.model;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class SessionId$SessionType$quarkusrestparamConverter$ implements ParameterConverter {
    @Override
    public Object convert(java.lang.Object value) {
        return org.keycloak.admin.ui.rest.model.SessionId.SessionType.valueOf((String) value);
    }
}
