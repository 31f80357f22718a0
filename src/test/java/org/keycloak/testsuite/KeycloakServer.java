package org.keycloak.testsuite;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.keycloak.quarkus.runtime.KeycloakMain;

/**
 * The server the tests drive: started once per test JVM through its real start, on a free port, with an in-memory H2
 * database.
 */
public final class KeycloakServer {

    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
    private static String baseUrl;

    private KeycloakServer() {
    }

    public static synchronized String baseUrl() {
        if (baseUrl == null) {
            int port = freePort();
            Thread server = new Thread(() -> KeycloakMain.main(new String[] { "--db=dev-mem", "--http-port=" + port }), "keycloak");
            server.setDaemon(true);
            server.start();
            String url = "http://localhost:" + port;
            long deadline = System.currentTimeMillis() + 120_000;
            while (!ready(url)) {
                if (System.currentTimeMillis() > deadline || !server.isAlive()) {
                    throw new IllegalStateException("The server did not start");
                }
                sleep();
            }
            baseUrl = url;
        }
        return baseUrl;
    }

    public static HttpResponse<String> get(String path) {
        return send(HttpRequest.newBuilder(URI.create(baseUrl() + path)).GET().build());
    }

    public static HttpResponse<String> send(HttpRequest request) {
        try {
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean ready(String url) {
        try {
            return CLIENT.send(HttpRequest.newBuilder(URI.create(url + "/health/ready")).build(), HttpResponse.BodyHandlers.discarding())
                    .statusCode() == 200;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    private static int freePort() {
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
            Thread.currentThread().interrupt();
        }
    }
}
