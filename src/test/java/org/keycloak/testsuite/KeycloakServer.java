/*
 * Starts one server in the test JVM on the first call to baseUrl() and gives the tests HTTP
 * helpers that all run through the shared HttpClient. call sends JSON with a bearer token,
 * postForm sends forms, get and send cover other requests, and json parses a body with Jackson.
 * Every helper that builds a URL calls baseUrl(), so whichever runs first starts the server, and
 * later calls reuse the cached URL. adminToken logs in to master with the password grant on each
 * call, and deleteRealms uses it to reset state between tests.
 */
package org.keycloak.testsuite;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.quarkus.runtime.KeycloakMain;

/**
 * The server the tests drive: started once per test JVM through its real start, on a free port, with an in-memory H2
 * database, hostname debugging on, and the first administrator {@link #ADMIN} with the password {@link #ADMIN_PASSWORD}.
 */
public final class KeycloakServer {

    /**
     * The administrator name and password reach the server as system properties before it starts;
     * adminToken logs in with the same values.
     */
    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "admin-password";
    /**
     * The 10-second connect timeout applies to every request, including the readiness polls.
     */
    static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Stays null until the server has answered ready, and is read and written only inside the
     * synchronized baseUrl().
     */
    private static String baseUrl;

    private KeycloakServer() {
    }

    /**
     * Synchronized, so when several first calls arrive together only one of them starts the server
     * and the others wait for its URL.
     */
    public static synchronized String baseUrl() {
        if (baseUrl == null) {
            // The OS picks the port through freePort, and the server is then told to bind to it.
            int port = freePort();
            // These properties are set before the server thread starts so that the server finds
            // them when it creates its first administrator.
            System.setProperty("keycloak.admin", ADMIN);
            System.setProperty("keycloak.admin.password", ADMIN_PASSWORD);
            // The server's main method runs on its own thread, and the loop below waits until the
            // server answers; dev-mem selects the in-memory database.
            Thread server = new Thread(() -> KeycloakMain.main(new String[] { "--db=dev-mem", "--http-port=" + port,
                    "--hostname-debug=true" }), "keycloak");
            // As a daemon, the server thread does not keep the JVM alive once the tests end, and
            // nothing stops it before then.
            server.setDaemon(true);
            server.start();
            String url = "http://localhost:" + port;
            // Waits up to 120 seconds, polling every 250 ms.
            long deadline = System.currentTimeMillis() + 120_000;
            while (!ready(url)) {
                // Gives up as soon as the server thread has ended, instead of waiting for the
                // whole deadline.
                if (System.currentTimeMillis() > deadline || !server.isAlive()) {
                    throw new IllegalStateException("The server did not start");
                }
                sleep();
            }
            // The URL is stored only after a ready answer, so after a failed start it stays null
            // and the next call tries again.
            baseUrl = url;
        }
        return baseUrl;
    }

    public static HttpResponse<String> get(String path) {
        return send(HttpRequest.newBuilder(URI.create(baseUrl() + path)).GET().build());
    }

    /** Posts a form; {@code fields} are names and values in turn. */
    public static HttpResponse<String> postForm(String path, String... fields) {
        // Names are added as given and only the values are URL-encoded; for example, ("a", "x y")
        // becomes "a=x+y". fields must hold an even number of entries, or fields[i + 1] throws.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // The separator "&" goes before every pair except the first.
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return send(HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build());
    }

    /** The access token of a user of a realm, through admin-cli. */
    public static String token(String realm, String username, String password) {
        // Password grant through the admin-cli client of the given realm.
        HttpResponse<String> response = postForm("/realms/" + realm + "/protocol/openid-connect/token", "grant_type", "password",
                "client_id", "admin-cli", "username", username, "password", password);
        // Any status other than 200 throws with the server's response body as the message.
        if (response.statusCode() != 200) {
            throw new IllegalStateException(response.body());
        }
        return json(response).get("access_token").asText();
    }

    /** Deletes every realm but master: each realm adds its roles to the master administrator's tokens. */
    public static void deleteRealms() {
        // A single token serves all the deletes.
        String token = adminToken();
        for (JsonNode realm : json(call("GET", "/admin/realms?briefRepresentation=true", token, null))) {
            // Master is kept because the administrator account lives in it.
            if (!"master".equals(realm.get("realm").asText())) {
                call("DELETE", "/admin/realms/" + realm.get("realm").asText(), token, null);
            }
        }
    }

    public static String adminToken() {
        // Logs in again on every call without caching, so each token reflects the realms that
        // exist at that moment.
        return token("master", ADMIN, ADMIN_PASSWORD);
    }

    /** A request with a bearer token (none when null) and a JSON body (none when null). */
    public static HttpResponse<String> call(String method, String path, String token, String json) {
        // The method string is passed unchanged; a null body sends no body at all.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl() + path)).method(method,
                json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        // Content-Type is set only when there is a body.
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return send(request.build());
    }

    public static JsonNode json(HttpResponse<String> response) {
        return json(response.body());
    }

    public static JsonNode json(String body) {
        try {
            // Malformed JSON ends up as an unchecked exception, so tests need no throws clauses.
            return JSON.readTree(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HttpResponse<String> send(HttpRequest request) {
        try {
            // The whole response body is read as a String; IOException and InterruptedException
            // are rethrown unchecked.
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean ready(String url) {
        try {
            // A 200 from /health/ready means the server is ready; the body is ignored.
            return CLIENT.send(HttpRequest.newBuilder(URI.create(url + "/health/ready")).build(), HttpResponse.BodyHandlers.discarding())
                    .statusCode() == 200;
        } catch (IOException | InterruptedException e) {
            // A refused connection while the server is still starting counts as not ready, so the
            // caller keeps polling.
            return false;
        }
    }

    private static int freePort() {
        // Port 0 asks the OS for a free port, and try-with-resources closes the socket before the
        // port is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the caught exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
