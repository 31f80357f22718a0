/*
 * Lets the REST server call debug on a DebugHostnameSettingsResource through the EndpointInvoker
 * interface, passing along whatever debug returns.
 */
package org.keycloak.quarkus.runtime.services.resources;

public class DebugHostnameSettingsResource$quarkusrestinvoker$debug_d1e89e6e712910200b0998bd0c93f656046b14fb implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // A null parameters[0] casts without error and reaches debug as null; a non-String value
        // throws ClassCastException first.
        return ((org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource) instance)
                .debug(
                        (java.lang.String) parameters[0]);
    }
}
