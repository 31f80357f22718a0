/*
 * Exposes the OpenID Connect endpoints of the session's realm, some as resources it answers itself
 * and the rest as sub-resource objects. Each locator builds a fresh EventBuilder through event()
 * and passes it, with the session, to a new endpoint object. Token, userinfo, revoke and the ext
 * endpoints first go through checkSsl, which throws a 403 for plain-HTTP requests that
 * httpsRequired refuses. The auth, registrations and logout locators skip that check. certs serves
 * the realm's public keys to any origin with no-cache, and oauth/oob writes its HTML page by hand
 * from escaped query values.
 */
package org.keycloak.protocol.oidc;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import freemarker.template.utility.StringUtil;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.common.Profile;
import org.keycloak.crypto.KeyStatus;
import org.keycloak.crypto.KeyType;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.jose.jwk.JSONWebKeySet;
import org.keycloak.jose.jwk.JWK;
import org.keycloak.jose.jwk.JWKBuilder;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.endpoints.AuthorizationEndpoint;
import org.keycloak.protocol.oidc.endpoints.LoginStatusIframeEndpoint;
import org.keycloak.protocol.oidc.endpoints.LogoutEndpoint;
import org.keycloak.protocol.oidc.endpoints.ThirdPartyCookiesIframeEndpoint;
import org.keycloak.protocol.oidc.endpoints.TokenEndpoint;
import org.keycloak.protocol.oidc.endpoints.TokenRevocationEndpoint;
import org.keycloak.protocol.oidc.endpoints.UserInfoEndpoint;
import org.keycloak.protocol.oidc.grants.ciba.endpoints.CibaRootEndpoint;
import org.keycloak.protocol.oidc.par.endpoints.ParRootEndpoint;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.cors.Cors;

/**
 * The OpenID Connect protocol of a realm, under {@code /realms/{realm}/protocol/openid-connect}.
 */
public class OIDCLoginProtocolService {

    private final KeycloakSession session;
    /**
     * Fixed when the service is built, so every endpoint of one request sees the same realm.
     */
    private final RealmModel realm;

    public OIDCLoginProtocolService(KeycloakSession session) {
        this.session = session;
        this.realm = session.getContext().getRealm();
    }

    /**
     * A new builder on each call, so no two endpoints share or overwrite one event's details.
     */
    private EventBuilder event() {
        return new EventBuilder(realm, session);
    }

    /**
     * Whether the realm's {@code sslRequired} wants this request over HTTPS ({@code all}; {@code external}: from an
     * address that is not local) and it came (as the proxy option resolves it) over HTTP.
     */
    public static boolean httpsRequired(KeycloakSession session) {
        // Lower-cased so the comparisons with "none" and "all" below ignore the case of the stored
        // setting.
        String ssl = session.getContext().getRealm().getSslRequired().toLowerCase();
        // A base URI that is already https, or the "none" policy, never needs a refusal, so the
        // address is not even parsed.
        if ("https".equals(session.getContext().getUri().getBaseUri().getScheme()) || "none".equals(ssl)) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(session.getContext().getConnection().getRemoteAddr());
            return "all".equals(ssl) || !(address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isAnyLocalAddress());
        } catch (UnknownHostException e) {
            // An address that cannot be resolved counts as external, so the request is refused.
            return true;
        }
    }

    /** The event of an endpoint that refuses, with {@code invalid_request} (403), what {@link #httpsRequired} refuses. */
    public static EventBuilder checkSsl(KeycloakSession session, EventBuilder event) {
        // OPTIONS requests are let through even over HTTP, so CORS preflights still get their
        // answer.
        if (!HttpMethod.OPTIONS.equals(session.getContext().getHttpRequest().getHttpMethod()) && httpsRequired(session)) {
            throw new ErrorResponseException(Errors.INVALID_REQUEST, "HTTPS required", Response.Status.FORBIDDEN);
        }
        return event;
    }

    @Path("token")
    public TokenEndpoint token() {
        // checkSsl runs before the endpoint is built, so a refused request never reaches
        // TokenEndpoint.
        return new TokenEndpoint(session, checkSsl(session, event()));
    }

    @Path("userinfo")
    public UserInfoEndpoint issueUserInfo() {
        return new UserInfoEndpoint(session, checkSsl(session, event()));
    }

    @Path("revoke")
    public TokenRevocationEndpoint revoke() {
        return new TokenRevocationEndpoint(session, checkSsl(session, event()));
    }

    /** The realm's public keys, as a JWK set. */
    @GET
    @Path("certs")
    @Produces({ MediaType.APPLICATION_JSON, "application/jwk-set+json" })
    public Response certs() {
        // Keys of any status other than DISABLED stay listed, and keys with no public key are
        // dropped.
        List<JWK> keys = session.keys().getKeysStream(realm)
                .filter(key -> key.getStatus() != KeyStatus.DISABLED && key.getPublicKey() != null)
                .map(key -> {
                    JWKBuilder builder = JWKBuilder.create().kid(key.getKid()).algorithm(key.getAlgorithm());
                    // EC keys go through ec(). Every other type goes through rsa(), with the
                    // certificate chain if present, else the single certificate, else an empty
                    // list.
                    return KeyType.EC.equals(key.getType()) ? builder.ec(key.getPublicKey(), key.getUse())
                            : builder.rsa(key.getPublicKey(), key.getCertificateChain() != null ? key.getCertificateChain()
                                    : key.getCertificate() == null ? List.of() : List.of(key.getCertificate()), key.getUse());
                }).filter(Objects::nonNull).toList();
        JSONWebKeySet set = new JSONWebKeySet();
        set.setKeys(keys.toArray(JWK[]::new));
        // no-cache makes clients revalidate the set instead of reusing a copy kept from before.
        CacheControl noCache = new CacheControl();
        noCache.setNoCache(true);
        // Any origin may read the key set, since the CORS headers allow all origins.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok(set, MediaType.APPLICATION_JSON_TYPE).cacheControl(noCache))
                .allowAllOrigins().build();
    }

    @OPTIONS
    @Path("certs")
    public Response getVersionPreflight() {
        // Answers the browser preflight for certs, allowing only GET from any origin.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).allowedMethods("GET").preflight().allowAllOrigins().build();
    }

    // The browser login.

    @Path("auth")
    public AuthorizationEndpoint auth() {
        // Unlike token or userinfo, no HTTPS check is done here.
        return new AuthorizationEndpoint(session, event());
    }

    @Path("registrations")
    public AuthorizationEndpoint registrations() {
        // The same authorization endpoint, switched by register() into the registration flow.
        return new AuthorizationEndpoint(session, event()).register();
    }

    @GET
    @Path("forgot-credentials")
    public Response forgotCredentialsPage() {
        // Always 404.
        throw new NotFoundException();
    }

    @Path("login-status-iframe.html")
    public LoginStatusIframeEndpoint getLoginStatusIframe() {
        return new LoginStatusIframeEndpoint(session);
    }

    @Path("3p-cookies")
    public ThirdPartyCookiesIframeEndpoint thirdPartyCookiesCheck() {
        return new ThirdPartyCookiesIframeEndpoint(session);
    }

    @Path("logout")
    public LogoutEndpoint logout() {
        return new LogoutEndpoint(session, event());
    }

    /** The page of the {@code urn:ietf:wg:oauth:2.0:oob} redirect URI: the code to copy into the application, or the error. */
    @GET
    @Path("oauth/oob")
    public Response installedAppUrnCallback(@QueryParam("code") String code, @QueryParam("error") String error,
            @QueryParam("error_description") String errorDescription) {
        // Escaped before it is written into the HTML. Without a code, a missing error reads "Error
        // code: null", because string concatenation turns null into "null".
        String title = StringUtil.XHTMLEnc(code != null ? "Success code" : "Error code: " + error);
        // When both a code and an error are given, the code wins and the error is not shown.
        String body = code != null ? "<p>Please copy this code and paste it into your application:</p><input id=\"code\" readonly value=\""
                + StringUtil.XHTMLEnc(code) + "\">" : "<p id=\"error\">" + StringUtil.XHTMLEnc(String.valueOf(error)) + "</p>";
        // UTF-8 is declared both in the meta tag and in the response content type, so the escaped
        // text decodes the same way either way.
        return Response.ok("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1 id=\"kc-page-title\">"
                + title + "</h1><div id=\"kc-code\">" + body + "</div></body></html>", MediaType.TEXT_HTML_TYPE.withCharset("utf-8")).build();
    }

    /** The CIBA and PAR endpoints, each while its feature is on. */
    @Path("ext/{extension}")
    public Object resolveExtension(@PathParam("extension") String extension) {
        // Only the exact names "ciba" and "par" pass, and the feature check gets that same name.
        // ext/foo fails before any feature check, and ext/par fails while its feature is off.
        if (!List.of("ciba", "par").contains(extension) || !Profile.isFeatureEnabled(extension)) {
            throw new NotFoundException();
        }
        // Both branches run checkSsl, so CIBA and PAR refuse plain HTTP in the same way as the
        // token endpoint.
        return extension.equals("ciba") ? new CibaRootEndpoint(session, checkSsl(session, event()))
                : new ParRootEndpoint(session, checkSsl(session, event()));
    }
}
