/*
 * Fetches theme files and a realm's login texts over HTTP. Theme paths take the resources version,
 * the theme type, the theme and the file. Text paths take a realm name, the theme type and the
 * locale.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.keycloak.common.Version;

/**
 * The theme resources and localization texts under {@code /resources}.
 */
class ThemeResourceTest {

    @Test
    void servesAThemeResourceWithItsContentType() {
        // Path parts: resources version, theme type login, theme keycloak, then the file under it.
        HttpResponse<String> response = KeycloakServer.get("/resources/" + Version.RESOURCES_VERSION + "/login/keycloak/css/keycloak.css");

        assertEquals(200, response.statusCode());
        assertEquals("text/css", response.headers().firstValue("Content-Type").orElseThrow());
        assertTrue(response.body().contains("body {"));
    }

    @Test
    void resourcesOfAnotherVersionOrThemeAreNotFound() {
        // Only Version.RESOURCES_VERSION is served; another version, or an unknown theme, is 404.
        assertEquals(404, KeycloakServer.get("/resources/old00/login/keycloak/css/keycloak.css").statusCode());
        assertEquals(404, KeycloakServer.get("/resources/" + Version.RESOURCES_VERSION + "/login/nosuchtheme/css/keycloak.css").statusCode());
    }

    @Test
    void servesTheLocalizationTextsOfARealmAsJson() throws Exception {
        HttpResponse<String> response = KeycloakServer.get("/resources/master/login/en");

        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElseThrow().startsWith("application/json"));
        JsonNode texts = new ObjectMapper().readTree(response.body());
        boolean found = false;
        // The texts are an array of key/value objects; |= keeps found true once any entry maps
        // doLogIn to Sign In.
        for (JsonNode text : texts) {
            found |= text.get("key").asText().equals("doLogIn") && text.get("value").asText().equals("Sign In");
        }
        assertTrue(found);
    }

    @Test
    void localizationTextsOfAnUnknownRealmAreNotFound() {
        // A realm that does not exist is 404.
        assertEquals(404, KeycloakServer.get("/resources/nosuchrealm/login/en").statusCode());
    }
}
