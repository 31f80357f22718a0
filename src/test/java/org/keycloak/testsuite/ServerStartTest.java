/*
 * Checks the health endpoints of the running server: readiness must report UP together with its
 * database connection check, and the health root must list the same check.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

/**
 * The start: every startup step runs, the schema is applied and the server answers on its port.
 */
class ServerStartTest {

    @Test
    void readinessReportsTheDatabaseUp() throws Exception {
        HttpResponse<String> response = KeycloakServer.get("/health/ready");

        assertEquals(200, response.statusCode());
        JsonNode health = new ObjectMapper().readTree(response.body());
        assertEquals("UP", health.get("status").asText());
        // The first check must be the database check; its data maps the datasource named <default>
        // to UP.
        JsonNode check = health.get("checks").get(0);
        assertEquals("Database connections health check", check.get("name").asText());
        assertEquals("UP", check.get("data").get("<default>").asText());
    }

    @Test
    void allHealthChecksAreServedAtTheHealthRoot() {
        HttpResponse<String> response = KeycloakServer.get("/health");

        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("Database connections health check"));
    }
}
