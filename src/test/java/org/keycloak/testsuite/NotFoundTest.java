/*
 * Checks that paths the server does not serve answer 404, calling KeycloakServer.get, which starts
 * the shared server on first use; no realm is created, so no cleanup hook is needed.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * Paths that the server does not serve.
 */
class NotFoundTest {

    @Test
    void metricsAndUnexposedHealthEndpointsAnswer404() {
        assertEquals(404, KeycloakServer.get("/metrics").statusCode());
        assertEquals(404, KeycloakServer.get("/health/group").statusCode());
        assertEquals(404, KeycloakServer.get("/health/well").statusCode());
        // The liveness check still answers 200, so the 404s above are not caused by a server that
        // is down.
        assertEquals(200, KeycloakServer.get("/health/live").statusCode());
    }

    @Test
    void anUnknownRestPathAnswers404WithAJsonError() {
        HttpResponse<String> response = KeycloakServer.get("/no/such/path");

        assertEquals(404, response.statusCode());
        // The 404 for an unknown REST path comes with a JSON error body and the nosniff header.
        assertTrue(response.headers().firstValue("Content-Type").orElseThrow().startsWith("application/json"));
        assertTrue(response.body().startsWith("{\"error\":"));
        assertEquals("nosniff", response.headers().firstValue("X-Content-Type-Options").orElseThrow());
    }
}
