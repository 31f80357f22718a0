/*
 * Signs users in through Twitter's three-legged OAuth 1.0a flow. performLogin gets a request token
 * through call and keeps its token and secret as an auth note on the authentication session, then
 * redirects the browser to Twitter's authorize page. When Twitter sends the browser back,
 * Endpoint.authResponse finds the session by the state parameter and reads the note. It trades the
 * note and the verifier for an access token, fetches the account, and gives a brokered identity to
 * the callback. call signs each request with signature and encode, and form parses Twitter's
 * form-encoded answers.
 */
package org.keycloak.social.twitter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.AuthenticationRequest;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.broker.provider.IdentityProvider;
import org.keycloak.events.EventBuilder;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * Twitter as an identity provider, by OAuth 1.0a (RFC 5849, HMAC-SHA1): a request token, the user's authorization at
 * Twitter, the access token, then the account's {@code verify_credentials}. The API's URL is the config's {@code baseUrl}.
 */
public class TwitterIdentityProvider implements IdentityProvider {

    private static final String DEFAULT_BASE_URL = "https://api.twitter.com";
    /** Auth note: the request token and its secret, space-separated. */
    private static final String REQUEST_TOKEN = "twitter_request_token";
    /**
     * Keys of Twitter's form-encoded token answers; TOKEN is also the parameter name that sends a
     * token back to Twitter.
     */
    private static final String TOKEN = "oauth_token";
    private static final String TOKEN_SECRET = "oauth_token_secret";
    /**
     * One client is shared by all calls; each request also sets its own 10-second timeout in call.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Source of the random oauth_nonce of each signed call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final KeycloakSession session;
    private final IdentityProviderModel model;

    public TwitterIdentityProvider(KeycloakSession session, IdentityProviderModel model) {
        this.session = session;
        this.model = model;
    }

    /**
     * Gets a request token whose callback is the broker endpoint with the state, and sends the user to authorize it; an
     * UncheckedIOException when Twitter does not give one.
     */
    @Override
    public Response performLogin(AuthenticationRequest request) {
        try {
            // The token secret is empty because no token exists yet, so the signing key is just
            // the encoded consumer secret followed by "&". The state rides on the callback URL so
            // that Endpoint can find this authentication session again.
            Map<String, String> token = form(call("POST", "/oauth/request_token",
                    Map.of("oauth_callback", request.redirectUri() + "?state=" + encode(request.state())), ""));
            // authResponse splits this value on the space back into token[0] and token[1]; the
            // secret is needed to sign the access-token call.
            request.authSession().setAuthNote(REQUEST_TOKEN, token.get(TOKEN) + " " + token.get(TOKEN_SECRET));
            return Response.seeOther(URI.create(baseUrl() + "/oauth/authorize?" + TOKEN + "=" + encode(token.get(TOKEN)))).build();
        } catch (IOException e) {
            // Covers both a non-200 answer and a failed exchange from call.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event) {
        // Twitter redirects the browser to this object's GET method.
        return new Endpoint(callback);
    }

    @Override
    public Response retrieveToken(KeycloakSession session, FederatedIdentityModel identity) {
        // The stored token is the JSON of the access-token answer written by authResponse,
        // returned unchanged.
        return Response.ok(identity.token(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    @Override
    public Response keycloakInitiatedBrowserLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo,
            RealmModel realm) {
        // Returning null means no browser redirect is made for the logout.
        return null;
    }

    @Override
    public void backchannelLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo, RealmModel realm) {
    }

    @Override
    public Response export(UriInfo uriInfo, RealmModel realm, String format) {
        return Response.noContent().build();
    }

    /** A signed call to the API; the body of its 200 answer, else an IOException. */
    private String call(String method, String path, Map<String, String> oauth, String tokenSecret) throws IOException {
        URI uri = URI.create(baseUrl() + path);
        // A TreeMap keeps the oauth_ parameters sorted, so the Authorization header lists them in
        // alphabetical order.
        Map<String, String> parameters = new TreeMap<>(oauth);
        parameters.put("oauth_consumer_key", model.getConfig().get("clientId"));
        parameters.put("oauth_nonce", Long.toHexString(RANDOM.nextLong()));
        parameters.put("oauth_signature_method", "HMAC-SHA1");
        parameters.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        parameters.put("oauth_version", "1.0");
        // The signature must also cover the URL's query parameters, which stay in the URL and not
        // in the header; for verify_credentials, include_email=true is signed here.
        Map<String, String> signed = new TreeMap<>(parameters);
        signed.putAll(form(uri.getRawQuery()));
        // The signature is added after the signed copy is taken, so it never signs itself.
        parameters.put("oauth_signature", signature(method, uri, signed, model.getConfig().get("clientSecret"), tokenSecret));
        // Gives a header such as OAuth oauth_consumer_key="...", oauth_nonce="...", with each
        // value percent-encoded.
        String authorization = "OAuth " + parameters.entrySet().stream()
                .map(parameter -> parameter.getKey() + "=\"" + encode(parameter.getValue()) + "\"").collect(Collectors.joining(", "));
        try {
            HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(10))
                    .header("Authorization", authorization).method(method, HttpRequest.BodyPublishers.noBody()).build(),
                    HttpResponse.BodyHandlers.ofString());
            // Any status other than 200, including other 2xx codes, counts as a failure.
            if (response.statusCode() != 200) {
                throw new IOException("Twitter answered " + response.statusCode() + " to " + path + ": " + response.body());
            }
            return response.body();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** The HMAC-SHA1 signature of the request (RFC 5849 3.4): method, URL without query, sorted encoded parameters. */
    private static String signature(String method, URI uri, Map<String, String> parameters, String consumerSecret,
            String tokenSecret) {
        // The base string is METHOD&encoded-URL&encoded-parameter-list. The URL has no query, and
        // the pairs are encoded first and then sorted, as the RFC requires.
        String base = method + "&" + encode(uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath()) + "&"
                + encode(parameters.entrySet().stream().map(parameter -> encode(parameter.getKey()) + "=" + encode(parameter.getValue()))
                        .sorted().collect(Collectors.joining("&")));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The key is the encoded consumer secret, "&", then the encoded token secret. A null
            // secret encodes to "", so the "&" is always present.
            mac.init(new SecretKeySpec((encode(consumerSecret) + "&" + encode(tokenSecret)).getBytes(StandardCharsets.UTF_8),
                    "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Every Java platform must support HmacSHA1, so this points to a broken runtime.
            throw new IllegalStateException(e);
        }
    }

    /** Percent-encoding of RFC 5849 3.6 (RFC 3986 unreserved characters kept). */
    private static String encode(String value) {
        // URLEncoder does form encoding: it turns a space into "+", leaves "*" as is, and escapes
        // "~". These replacements fix all three, so "a b*~" becomes "a%20b%2A~".
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A")
                .replace("%7E", "~");
    }

    /** The parameters of a form-encoded text. */
    private static Map<String, String> form(String text) {
        Map<String, String> parameters = new HashMap<>();
        // A null or empty text gives an empty map. A part without "=" maps to "", and for a
        // repeated key the last value wins.
        Arrays.stream(text == null ? new String[0] : text.split("&")).filter(part -> !part.isEmpty()).forEach(part -> {
            int eq = part.indexOf('=');
            parameters.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        });
        return parameters;
    }

    private String baseUrl() {
        String baseUrl = model.getConfig().get("baseUrl");
        return baseUrl == null || baseUrl.isBlank() ? DEFAULT_BASE_URL : baseUrl.replaceAll("/+$", "");
    }

    /**
     * The endpoint where Twitter sends the user back.
     */
    public class Endpoint {

        private final AuthenticationCallback callback;

        Endpoint(AuthenticationCallback callback) {
            this.callback = callback;
        }

        /** The authorized request token, or its denial: the access token and the account become the brokered identity. */
        @GET
        public Response authResponse(@QueryParam("state") String state, @QueryParam("denied") String denied,
                @QueryParam("oauth_verifier") String verifier) {
            // The session is looked up first so the denied check below doesn't depend on it.
            AuthenticationSessionModel authSession = IdentityBrokerService.authSession(session, state);
            // Twitter adds denied when the user refuses, and then sends no verifier.
            if (denied != null) {
                return callback.cancelled();
            }
            String requestToken = authSession == null ? null : authSession.getAuthNote(REQUEST_TOKEN);
            // A missing note means an unknown state or a note already used.
            if (requestToken == null || verifier == null) {
                return callback.error("identityProviderMissingStateMessage");
            }
            // The note is removed before the exchange, so a request token is tried at most once
            // even when the exchange fails.
            authSession.removeAuthNote(REQUEST_TOKEN);
            String[] token = requestToken.split(" ");
            try {
                Map<String, String> access = form(call("POST", "/oauth/access_token",
                        Map.of(TOKEN, token[0], "oauth_verifier", verifier), token[1]));
                JsonNode user = JSON.readTree(call("GET", "/1.1/account/verify_credentials.json?include_email=true",
                        Map.of(TOKEN, access.get(TOKEN)), access.get(TOKEN_SECRET)));
                // id_str is the account id as text.
                BrokeredIdentityContext identity = new BrokeredIdentityContext(user.path("id_str").asText(), model);
                identity.setUsername(user.path("screen_name").asText());
                identity.setEmail(user.hasNonNull("email") ? user.get("email").asText() : null);
                // The name is split at its first space: "Ada King Lovelace" gives first name "Ada"
                // and last name "King Lovelace". A one-word name has no last name, and an empty
                // name has no first name.
                String[] name = user.path("name").asText().split(" ", 2);
                identity.setFirstName(name[0].isEmpty() ? null : name[0]);
                identity.setLastName(name.length > 1 ? name[1] : null);
                identity.setAuthSession(authSession);
                if (model.isStoreToken()) {
                    // The whole access answer is kept, including oauth_token_secret.
                    identity.setToken(JSON.writeValueAsString(access));
                }
                return callback.authenticated(identity);
            } catch (IOException e) {
                // Covers failed calls and JSON that can't be parsed, since Jackson's parse errors
                // are IOExceptions.
                return callback.error("identityProviderUnexpectedErrorMessage");
            }
        }
    }
}
