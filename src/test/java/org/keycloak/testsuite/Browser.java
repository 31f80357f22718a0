/*
 * Wraps an HttpClient that keeps cookies and never follows redirects, so tests see each 3xx and
 * handle it themselves. Every request goes through send, which stores the response in last.
 * submit, location and redirectParams all read last, so they act on whatever was received most
 * recently, and a test can put an older response back into last to replay its form.
 */
package org.keycloak.testsuite;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A browser for the login pages: it keeps cookies, and the tests follow redirects and post forms themselves.
 */
final class Browser {

    /**
     * Finds the action of the first form on a page in any letter case; later forms are ignored.
     */
    private static final Pattern FORM_ACTION = Pattern.compile("<form[^>]*action=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /**
     * Redirects are never followed, so each 3xx stays visible. The CookieManager keeps session
     * cookies across requests.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
    /**
     * The latest response. Tests may set it back to an older page so that the next submit reuses
     * that page's form.
     */
    HttpResponse<String> last;

    HttpResponse<String> get(String url) {
        // A path starting with / is put after the server base URL; anything else is used as an
        // absolute URL.
        return send(HttpRequest.newBuilder(URI.create(url.startsWith("/") ? KeycloakServer.baseUrl() + url : url)).GET());
    }

    /** Posts the fields (names and values in turn) to the action of the last page's form. */
    HttpResponse<String> submit(String... fields) {
        Matcher action = FORM_ACTION.matcher(last.body());
        if (!action.find()) {
            throw new IllegalStateException("No form in " + last.body());
        }
        StringBuilder form = new StringBuilder();
        // Fields must come in name/value pairs, since an odd count throws
        // ArrayIndexOutOfBoundsException. Values are URL-encoded and names are not; for example,
        // submit("username","ann","password","p w") posts username=ann&password=p+w.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        // The action has &amp; unescaped and is resolved against the last page's URI, so relative
        // actions work.
        return send(HttpRequest.newBuilder(last.uri().resolve(action.group(1).replace("&amp;", "&")))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString())));
    }

    String location() {
        // Throws with the status and body when the last answer has no Location, which puts the
        // unexpected page into the failure message.
        return last.headers().firstValue("Location").orElseThrow(() -> new IllegalStateException(last.statusCode() + " " + last.body()));
    }

    /** The parameters of the last redirect's query. */
    Map<String, String> redirectParams() {
        Map<String, String> params = new HashMap<>();
        String location = location();
        // Without a ?, indexOf gives -1 and substring(0) keeps the whole Location, which is then
        // parsed as the query.
        for (String pair : location.substring(location.indexOf('?') + 1).split("&")) {
            String[] nameValue = pair.split("=", 2);
            // Values are URL-decoded and names are not. A name without = maps to an empty string,
            // and a repeated name keeps its last value.
            params.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private HttpResponse<String> send(HttpRequest.Builder request) {
        try {
            // Every request replaces last, which submit, location and redirectParams read.
            last = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
            return last;
        } catch (IOException | InterruptedException e) {
            // Checked failures are rethrown unchecked, so tests need no throws clause for them.
            throw new IllegalStateException(e);
        }
    }
}
