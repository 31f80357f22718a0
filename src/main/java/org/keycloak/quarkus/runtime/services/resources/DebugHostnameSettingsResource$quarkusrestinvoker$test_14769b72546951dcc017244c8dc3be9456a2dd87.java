/*
 * Adapts test on a DebugHostnameSettingsResource to the EndpointInvoker interface, so one String
 * argument goes in and test's result comes back.
 */
package org.keycloak.quarkus.runtime.services.resources;

public class DebugHostnameSettingsResource$quarkusrestinvoker$test_14769b72546951dcc017244c8dc3be9456a2dd87 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // An instance of any other class makes this cast throw ClassCastException before test
        // runs.
        return ((org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource) instance)
                .test(
                        (java.lang.String) parameters[0]);
    }
}
