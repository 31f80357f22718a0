/*
 * Sends the user to the provider and handles the provider's answer in the OAuth 2.0 authorization
 * code flow. performLogin builds a 302 redirect to the provider's authorization URL and, when PKCE
 * is on, first stores a code verifier in the auth session. callback returns an Endpoint whose
 * authResponse finds that auth session again through the state. It then exchanges the code,
 * reading the stored verifier back, and passes the token response to the subclass's identity
 * method. The result goes to the AuthenticationCallback.
 */
package org.keycloak.broker.oidc;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;
import jakarta.ws.rs.core.UriInfo;
import org.jboss.logging.Logger;

import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.AuthenticationRequest;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.broker.provider.IdentityProvider;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * An identity provider that speaks OAuth 2.0: the authorization code flow with the provider's {@code authorizationUrl}
 * and {@code tokenUrl}, its client ({@code clientId}, {@code clientSecret} sent by {@code clientAuthMethod}
 * {@code client_secret_post} or {@code client_secret_basic}), {@code defaultScope}, {@code prompt}, {@code loginHint}
 * and PKCE ({@code pkceEnabled}, {@code pkceMethod}). Subclasses turn the token response into the identity.
 */
public abstract class AbstractOAuth2IdentityProvider implements IdentityProvider {

    protected static final Logger LOG = Logger.getLogger(AbstractOAuth2IdentityProvider.class);
    /**
     * All instances share this one client, which has a 10-second connect timeout; send adds a
     * 10-second timeout for each request.
     */
    protected static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
    protected static final String UNEXPECTED_ERROR = "identityProviderUnexpectedErrorMessage";
    /**
     * Auth-note key that links the two requests: performLogin writes the verifier under it and
     * exchange reads it back.
     */
    private static final String CODE_VERIFIER = "BROKER_CODE_VERIFIER";

    protected final KeycloakSession session;
    protected final IdentityProviderModel model;

    protected AbstractOAuth2IdentityProvider(KeycloakSession session, IdentityProviderModel model) {
        this.session = session;
        this.model = model;
    }

    /**
     * A missing value and a blank one both come back as null, so callers test only for null; for
     * example, a defaultScope of "  " falls back to defaultScope().
     */
    protected String config(String name) {
        String value = model.getConfig().get(name);
        return value == null || value.isBlank() ? null : value;
    }

    /**
     * Only "true", ignoring case, counts as set; a missing or other value gives false.
     */
    protected boolean flag(String name) {
        return Boolean.parseBoolean(model.getConfig().get(name));
    }

    /** The scope asked for when the provider has no {@code defaultScope}. */
    protected abstract String defaultScope();

    /** The identity of the token endpoint's response; an exception when the response is not valid. */
    protected abstract BrokeredIdentityContext identity(String tokenResponse, AuthenticationSessionModel authSession) throws IOException;

    /** Adds the parameters of the protocol to the authorization request. */
    protected void authorizationParameters(UriBuilder uri, AuthenticationSessionModel authSession) {
    }

    @Override
    public Response performLogin(AuthenticationRequest request) {
        AuthenticationSessionModel authSession = request.authSession();
        // The state round-trips through the provider, and authResponse later uses it to find this
        // auth session; a configured defaultScope takes precedence over the subclass's.
        UriBuilder uri = UriBuilder.fromUri(config("authorizationUrl")).queryParam("client_id", config("clientId"))
                .queryParam("response_type", "code").queryParam("redirect_uri", request.redirectUri())
                .queryParam("state", request.state()).queryParam("scope", config("defaultScope") != null ? config("defaultScope") : defaultScope());
        if (config("prompt") != null) {
            uri.queryParam("prompt", config("prompt"));
        }
        // login_hint is forwarded only when the option is on and the client passed a login_hint
        // note.
        if (flag("loginHint") && authSession.getClientNote("login_hint") != null) {
            uri.queryParam("login_hint", authSession.getClientNote("login_hint"));
        }
        if (flag("pkceEnabled")) {
            // The verifier must be stored before the redirect, because the callback arrives in a
            // later request and exchange needs it then.
            String verifier = KeycloakModelUtils.generateId() + KeycloakModelUtils.generateId();
            authSession.setAuthNote(CODE_VERIFIER, verifier);
            // Any pkceMethod other than "plain", including none, gives S256: the challenge is the
            // SHA-256 digest of the verifier's ASCII bytes, encoded by JWSCrypto.encode.
            boolean plain = "plain".equals(config("pkceMethod"));
            uri.queryParam("code_challenge", plain ? verifier
                    : JWSCrypto.encode(JWSCrypto.digest("SHA-256", verifier.getBytes(StandardCharsets.US_ASCII))))
                    .queryParam("code_challenge_method", plain ? "plain" : "S256");
        }
        // The subclass hook runs after the common parameters are in place.
        authorizationParameters(uri, authSession);
        return Response.status(Response.Status.FOUND).location(uri.build()).build();
    }

    @Override
    public Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event) {
        return new Endpoint(callback, event);
    }

    /** The stored token response of the identity, as JSON. */
    @Override
    public Response retrieveToken(KeycloakSession session, FederatedIdentityModel identity) {
        // The stored token is the raw token-endpoint body, which authResponse keeps only when
        // storeToken is set.
        return Response.ok(identity.token(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    @Override
    public Response export(UriInfo uriInfo, RealmModel realm, String format) {
        return Response.noContent().build();
    }

    /** Exchanges the code at the token endpoint; the response's body. */
    private String exchange(String code, String redirectUri, AuthenticationSessionModel authSession) throws IOException {
        // A LinkedHashMap keeps the parameters in insertion order in the form body.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", "authorization_code");
        form.put("code", code);
        form.put("redirect_uri", redirectUri);
        // code_verifier is sent only when performLogin stored one, that is, when PKCE was on for
        // this login.
        if (authSession.getAuthNote(CODE_VERIFIER) != null) {
            form.put("code_verifier", authSession.getAuthNote(CODE_VERIFIER));
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(config("tokenUrl")));
        // With client_secret_basic, the id and secret are each URL-encoded, joined by ":", and
        // Base64-encoded into the header rather than put in the form.
        if ("client_secret_basic".equals(config("clientAuthMethod"))) {
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((encode(config("clientId")) + ":"
                    + encode(config("clientSecret"))).getBytes(StandardCharsets.UTF_8)));
        } else {
            // Otherwise the client goes in the form, and client_secret is added only when one is
            // configured.
            form.put("client_id", config("clientId"));
            if (config("clientSecret") != null) {
                form.put("client_secret", config("clientSecret"));
            }
        }
        HttpResponse<String> response = send(request.header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
                .POST(HttpRequest.BodyPublishers.ofString(form.entrySet().stream()
                        .map(param -> param.getKey() + "=" + encode(param.getValue())).collect(Collectors.joining("&")))));
        // Any status other than 200 becomes an IOException carrying the status and body, which
        // authResponse turns into UNEXPECTED_ERROR.
        if (response.statusCode() != 200) {
            throw new IOException("The token endpoint answered " + response.statusCode() + ": " + response.body());
        }
        return response.body();
    }

    /** Sends a request to the provider; its response, read as text. */
    protected static HttpResponse<String> send(HttpRequest.Builder request) throws IOException {
        try {
            // Every request gets a 10-second timeout on top of the client's connect timeout.
            return HTTP.send(request.timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers see one IOException type
            // and the thread still reports the interrupt.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /**
     * Form-style encoding in UTF-8: a space becomes "+" and reserved characters become %XX.
     */
    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * The endpoint where the identity provider sends the user back: with the code, the identity of its tokens goes to
     * the brokering; {@code error=access_denied} cancels, other errors fail the login.
     */
    public class Endpoint {

        protected final AuthenticationCallback callback;
        protected final EventBuilder event;

        public Endpoint(AuthenticationCallback callback, EventBuilder event) {
            this.callback = callback;
            this.event = event;
        }

        @GET
        public Response authResponse(@QueryParam("state") String state, @QueryParam("code") String code,
                @QueryParam("error") String error, @QueryParam("error_description") String errorDescription) {
            // Without a state there is nothing to look up; a missing or unknown auth session
            // records INVALID_CODE and shows an error page, whose message tells a missing state
            // from a stale one.
            AuthenticationSessionModel authSession = state == null ? null : IdentityBrokerService.authSession(session, state);
            if (authSession == null) {
                event.event(EventType.IDENTITY_PROVIDER_LOGIN).detail(Details.IDENTITY_PROVIDER, model.getAlias()).error(Errors.INVALID_CODE);
                return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST,
                        state == null ? "identityProviderMissingStateMessage" : "staleCodeMessage");
            }
            // An answer with no code counts as failure even without an error; only access_denied
            // is treated as a cancel.
            if (error != null || code == null) {
                LOG.debugf("Identity provider %s answered %s: %s", model.getAlias(), error, errorDescription);
                return "access_denied".equals(error) ? callback.cancelled() : callback.error(UNEXPECTED_ERROR);
            }
            BrokeredIdentityContext identity;
            try {
                // OAuth 2.0 has the token endpoint check this redirect_uri against the one sent in
                // the authorization request.
                String tokens = exchange(code, IdentityBrokerService.endpointUrl(session, model.getAlias()), authSession);
                identity = identity(tokens, authSession);
                // The raw token response is kept on the identity only when the provider model
                // stores tokens.
                identity.setToken(model.isStoreToken() ? tokens : null);
            } catch (IOException | RuntimeException e) {
                LOG.warnf("Login through identity provider %s failed: %s", model.getAlias(), e.getMessage());
                return callback.error(UNEXPECTED_ERROR);
            }
            // The auth session is attached only after a successful exchange, so the brokering
            // receives it together with the identity.
            identity.setAuthSession(authSession);
            return callback.authenticated(identity);
        }
    }
}
