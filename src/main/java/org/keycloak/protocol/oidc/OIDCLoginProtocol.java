/*
 * Gives the OpenID Connect parameter names and the authorization endpoint's results. Redirect URIs
 * and web origins come from the client's registered URIs, with relative ones joined to its root
 * URL. authenticated and sendError both end in redirect. authenticated collects state, iss and
 * session_state through params, stores a single-use code when the response type has code, and adds
 * tokens for implicit and hybrid types. sendError and error collect the error fields plus the same
 * params. The response mode, given or derived from the response type, picks query, fragment or a
 * self-posting form.
 */
package org.keycloak.protocol.oidc;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import freemarker.template.utility.StringUtil;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.jose.jws.crypto.HashUtils;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.grants.device.DeviceGrantType;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.representations.IDToken;
import org.keycloak.services.Urls;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.services.util.DefaultClientSessionContext;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The OpenID Connect protocol: its name, its parameters, how a client's settings read, and the responses of the
 * authorization endpoint to the client's redirect URI.
 */
public final class OIDCLoginProtocol {

    /**
     * The protocol name a client carries to use this protocol.
     */
    public static final String LOGIN_PROTOCOL = "openid-connect";

    public static final String GRANT_TYPE = "grant_type";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String SCOPE = "scope";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String TOKEN = "token";
    public static final String TOKEN_TYPE_HINT = "token_type_hint";
    public static final String CLIENT_ASSERTION_TYPE = "client_assertion_type";
    public static final String CLIENT_ASSERTION = "client_assertion";
    public static final String CLIENT_ASSERTION_TYPE_JWT = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    public static final String PASSWORD = "password";
    public static final String CLIENT_CREDENTIALS = "client_credentials";
    public static final String AUTHORIZATION_CODE = "authorization_code";

    public static final String RESPONSE_TYPE = "response_type";
    public static final String RESPONSE_MODE = "response_mode";
    public static final String REDIRECT_URI = "redirect_uri";
    public static final String STATE = "state";
    public static final String NONCE = "nonce";
    public static final String PROMPT = "prompt";
    public static final String MAX_AGE = "max_age";
    public static final String LOGIN_HINT = "login_hint";
    public static final String CODE = "code";
    public static final String CODE_CHALLENGE = "code_challenge";
    public static final String CODE_CHALLENGE_METHOD = "code_challenge_method";
    public static final String CODE_VERIFIER = "code_verifier";
    public static final String ISSUER = "iss";
    public static final String ERROR = "error";
    public static final String ERROR_DESCRIPTION = "error_description";
    /** The note of an authorization code naming its user session. */
    public static final String USER_SESSION_ID = "user_session_id";
    public static final String RESPONSE_TYPE_ID_TOKEN = "id_token";
    /**
     * The out-of-band redirect URI. Once matched in verifyRedirectUri, it is replaced by the
     * realm's oauth/oob page.
     */
    public static final String INSTALLED_APP_URN = "urn:ietf:wg:oauth:2.0:oob";
    public static final String QUERY = "query";
    public static final String FRAGMENT = "fragment";
    public static final String FORM_POST = "form_post";

    private OIDCLoginProtocol() {
    }

    /** The client's web origins: {@code +} stands for the origins of its redirect URIs. */
    public static Set<String> resolveWebOrigins(ClientModel client) {
        // An insertion-ordered set keeps the configured order and drops duplicate origins.
        Set<String> origins = new LinkedHashSet<>();
        for (String origin : client.getWebOrigins()) {
            if (!"+".equals(origin)) {
                origins.add(origin);
                continue;
            }
            // A plus sign expands to the origin of every redirect URI, so the same origin from
            // several redirects is added once.
            for (String redirect : client.getRedirectUris()) {
                // A relative redirect gets the root URL only when one is set. Without it the URI
                // has no scheme or host and is skipped below.
                if (redirect.startsWith("/") && client.getRootUrl() != null) {
                    redirect = client.getRootUrl() + redirect;
                }
                try {
                    // Asterisks are removed first so wildcard entries still parse. The origin
                    // keeps only the scheme, host and any explicit port; getPort is -1 when no
                    // port is written, and then none is appended.
                    URI uri = URI.create(redirect.replace("*", ""));
                    if (uri.getScheme() != null && uri.getHost() != null) {
                        origins.add(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()));
                    }
                } catch (IllegalArgumentException e) {
                    // not a URI: no origin
                }
            }
        }
        return origins;
    }

    /**
     * The redirect URI to use for a request: the given one when it matches one of the client's (exact, or a prefix
     * ending in {@code *}; relative ones against the client's root URL), else the client's only one when none is
     * given; null when there is none.
     */
    public static String verifyRedirectUri(KeycloakSession session, ClientModel client, String redirectUri) {
        return verifyRedirectUri(session, client, redirectUri, client.getRedirectUris());
    }

    /** The same check against other URIs of the client (its post-logout redirect URIs). */
    public static String verifyRedirectUri(KeycloakSession session, ClientModel client, String redirectUri, Collection<String> uris) {
        // The server base URI without a trailing slash, so a root of ${authBaseUrl} followed by a
        // /path does not gain a double slash.
        String server = session.getContext().getUri().getBaseUri().toString().replaceFirst("/$", "");
        String root = client.getRootUrl() == null ? server : client.getRootUrl().replace("${authBaseUrl}", server).replace("${authAdminUrl}", server);
        // Relative registered URIs are made absolute with the root before any comparison.
        List<String> valid = uris.stream().map(uri -> uri.startsWith("/") ? root + uri : uri).toList();
        if (redirectUri == null) {
            // With no URI given, a default is returned only when exactly one URI is registered and
            // it has no wildcard; otherwise there is none.
            return valid.size() == 1 && !valid.get(0).contains("*") ? valid.get(0) : null;
        }
        try {
            // Normalizing removes . and .. segments before matching, so a/../b is compared as b.
            // Input that URI.create rejects gives null.
            redirectUri = URI.create(redirectUri).normalize().toString();
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The query and fragment are cut off for the prefix comparison, so wildcard entries match
        // on scheme, host and path only.
        String noQuery = redirectUri.replaceFirst("[?#].*", "");
        for (String uri : valid) {
            // A wildcard counts only when it is last and the entry has no query. Other entries
            // must equal the whole normalized URI, query included.
            boolean wildcard = uri.endsWith("*") && !uri.contains("?");
            String prefix = wildcard ? uri.substring(0, uri.length() - 1) : uri;
            if (wildcard ? noQuery.startsWith(prefix) || prefix.endsWith("/") && noQuery.equals(prefix.substring(0, prefix.length() - 1))
                    : uri.equals(redirectUri)) {
                // The given URI is returned in its normalized form, not as registered.
                return INSTALLED_APP_URN.equals(redirectUri) ? Urls.realmIssuer(session.getContext().getUri().getBaseUri(),
                        client.getRealm().getName()) + "/protocol/openid-connect/oauth/oob" : redirectUri;
            }
        }
        return null;
    }

    /** Whether a space-separated parameter value ({@code response_type}, {@code prompt}) holds the value. */
    public static boolean hasValue(String param, String value) {
        // The split is on single spaces, so "code id_token" holds code and id_token. A null
        // parameter holds nothing.
        return param != null && Arrays.asList(param.split(" ")).contains(value);
    }

    /** Whether the response type gives tokens from the authorization endpoint (implicit or hybrid flow). */
    public static boolean isImplicitOrHybrid(String responseType) {
        return hasValue(responseType, RESPONSE_TYPE_ID_TOKEN) || hasValue(responseType, TOKEN);
    }

    /** The response mode asked for, else {@code fragment} for implicit and hybrid flows, else {@code query}. */
    public static String responseMode(String responseMode, String responseType) {
        // For example, no mode with "code id_token" gives fragment, and no mode with "code" gives
        // query.
        return responseMode != null ? responseMode : isImplicitOrHybrid(responseType) ? FRAGMENT : QUERY;
    }

    /**
     * The answer of a finished login to the client, by its response type: a single-use code (kept with the request's
     * notes for the realm's code lifespan) and tokens, with state, session_state and iss.
     */
    public static Response.ResponseBuilder authenticated(KeycloakSession session, AuthenticationSessionModel authSession,
            AuthenticatedClientSessionModel clientSession, EventBuilder event) {
        // A device verification login is answered by the device grant instead of a redirect.
        if (DeviceGrantType.isVerification(authSession)) {
            return DeviceGrantType.approve(session, authSession, clientSession);
        }
        UserSessionModel userSession = clientSession.getUserSession();
        ClientModel client = clientSession.getClient();
        String responseType = authSession.getClientNote(RESPONSE_TYPE);
        // params starts with state and iss; session_state is added after them unless the client
        // excludes it.
        Map<String, String> params = params(session, client, authSession.getClientNote(STATE));
        if (!Boolean.parseBoolean(client.getAttribute("exclude.session.state.from.auth.response"))) {
            params.put("session_state", userSession.getId());
        }
        if (hasValue(responseType, CODE)) {
            // Only notes that are set are copied, so an absent nonce or code challenge stays
            // absent when the code is redeemed.
            Map<String, String> notes = new HashMap<>();
            for (String note : List.of(REDIRECT_URI, SCOPE, NONCE, CODE_CHALLENGE, CODE_CHALLENGE_METHOD)) {
                if (authSession.getClientNote(note) != null) {
                    notes.put(note, authSession.getClientNote(note));
                }
            }
            notes.put(USER_SESSION_ID, userSession.getId());
            String id = KeycloakModelUtils.generateId();
            // The notes are stored under a fresh id for the realm's access code lifespan.
            session.singleUseObjects().put(id, authSession.getRealm().getAccessCodeLifespan(), notes);
            // The code is three dot-joined parts: the stored id, the user session id and the
            // client's internal id.
            params.put(CODE, id + "." + userSession.getId() + "." + client.getId());
        }
        if (isImplicitOrHybrid(responseType)) {
            AccessTokenResponse tokens = new TokenManager(session).createResponse(
                    DefaultClientSessionContext.fromClientSessionAndScopeParameter(clientSession, authSession.getClientNote(SCOPE)), event, false);
            // A code put in params above is already in its final form, so c_hash covers the exact
            // string the client receives. The changed ID token is re-encoded to replace the
            // original.
            if (hasValue(responseType, RESPONSE_TYPE_ID_TOKEN) && tokens.getIdToken() != null) {
                // the hybrid flow's ID token also binds the code and the state (c_hash, s_hash)
                IDToken idToken = session.tokens().decode(tokens.getIdToken(), IDToken.class);
                String algorithm = Objects.requireNonNullElse(client.getAttribute("access.token.signed.response.alg"),
                        authSession.getRealm().getDefaultSignatureAlgorithm());
                if (params.containsKey(CODE)) {
                    idToken.setOtherClaims(IDToken.C_HASH, HashUtils.accessTokenHash(algorithm, params.get(CODE)));
                }
                if (params.containsKey(STATE)) {
                    idToken.setOtherClaims("s_hash", HashUtils.accessTokenHash(algorithm, params.get(STATE)));
                }
                params.put("id_token", session.tokens().encode(idToken));
            }
            // Access token fields are sent only when the response type holds token; an "id_token"
            // type alone carries no access token.
            if (hasValue(responseType, TOKEN)) {
                params.put("access_token", tokens.getToken());
                params.put("token_type", tokens.getTokenType());
                params.put("expires_in", String.valueOf(tokens.getExpiresIn()));
            }
        }
        // The redirect URI comes from the authentication session.
        return redirect(authSession.getRedirectUri(), responseMode(authSession.getClientNote(RESPONSE_MODE), responseType), params);
    }

    /** An error of the login sent to the client's redirect URI in its response mode; the authentication session ends. */
    public static Response sendError(KeycloakSession session, AuthenticationSessionModel authSession, String error) {
        // SAML sessions and device verification are handed to their own error handling before any
        // OIDC redirect is built.
        if (SamlProtocol.LOGIN_PROTOCOL.equals(authSession.getProtocol())) {
            return SamlProtocol.sendError(session, authSession, error);
        }
        if (DeviceGrantType.isVerification(authSession)) {
            return DeviceGrantType.deny(session, authSession, error);
        }
        // The response is built from the session's redirect URI and notes before the session is
        // removed below.
        Response response = error(session, authSession.getClient(), authSession.getRedirectUri(), responseMode(
                authSession.getClientNote(RESPONSE_MODE), authSession.getClientNote(RESPONSE_TYPE)), authSession.getClientNote(STATE), error, null);
        new AuthenticationSessionManager(session).removeAuthenticationSession(authSession.getRealm(), authSession, true);
        return response;
    }

    /** An OAuth 2.0 error sent to a redirect URI: error, error_description, state, iss. */
    public static Response error(KeycloakSession session, ClientModel client, String redirectUri, String responseMode, String state,
            String error, String description) {
        Map<String, String> params = new LinkedHashMap<>();
        // The map keeps insertion order, so error, error_description, state and iss appear in that
        // order in the redirect.
        params.put(ERROR, error);
        if (description != null) {
            params.put(ERROR_DESCRIPTION, description);
        }
        params.putAll(params(session, client, state));
        return redirect(redirectUri, responseMode, params).build();
    }

    /** The state, and the issuer unless the client leaves it out. */
    private static Map<String, String> params(KeycloakSession session, ClientModel client, String state) {
        Map<String, String> params = new LinkedHashMap<>();
        if (state != null) {
            params.put(STATE, state);
        }
        if (!Boolean.parseBoolean(client.getAttribute("exclude.issuer.from.auth.response"))) {
            // The issuer is built from the request's base URI and the client's realm name, as in
            // the tokens.
            params.put(ISSUER, Urls.realmIssuer(session.getContext().getUri().getBaseUri(), client.getRealm().getName()));
        }
        return params;
    }

    /** A 302 with the parameters in the query or the fragment, or for form_post a page that posts them. */
    private static Response.ResponseBuilder redirect(String redirectUri, String responseMode, Map<String, String> params) {
        // form_post sends a page that submits a POST of the parameters on load, with a button when
        // scripts are off. The action URI and the values are XHTML-escaped.
        if (FORM_POST.equals(responseMode)) {
            StringBuilder html = new StringBuilder("<HTML><HEAD><TITLE>Submit This Form</TITLE></HEAD>"
                    + "<BODY Onload=\"javascript:document.forms[0].submit()\"><FORM METHOD=\"POST\" ACTION=\"")
                    .append(StringUtil.XHTMLEnc(redirectUri)).append("\">");
            params.forEach((name, value) -> html.append("<INPUT TYPE=\"HIDDEN\" NAME=\"").append(name).append("\" VALUE=\"")
                    .append(StringUtil.XHTMLEnc(value)).append("\"/>"));
            return Response.ok(html.append("<NOSCRIPT><P>JavaScript is disabled. We strongly recommend to enable it. Click the button below"
                    + " to continue.</P><INPUT name=\"continue\" TYPE=\"SUBMIT\" VALUE=\"CONTINUE\" /></NOSCRIPT></FORM></BODY></HTML>")
                    .toString(), MediaType.TEXT_HTML_TYPE);
        }
        // Values are URL-encoded as UTF-8; keys are the fixed names of this class and are written
        // as they are.
        String encoded = params.entrySet().stream().map(p -> p.getKey() + "=" + URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        // Fragment mode appends #params. Query mode joins with & when the URI already has a query
        // and with ? otherwise.
        return Response.status(Response.Status.FOUND).location(URI.create(FRAGMENT.equals(responseMode) ? redirectUri + "#" + encoded
                : redirectUri + (redirectUri.contains("?") ? "&" : "?") + encoded));
    }
}
