/*
 * Serves a realm's admin console endpoints, handed out by AdminRoot once the realm is found by
 * name. The page, its index.html redirect and the sign-out all point at one console URI, which
 * consoleUri builds from the request's base URI and the realm name. The whoami endpoint reads the
 * bearer token itself and accepts only tokens of this realm, then reports the user and the admin
 * roles it holds. The config and messages endpoints read no token.
 */
package org.keycloak.services.resources.admin;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.oidc.installation.KeycloakOIDCClientInstallation;
import org.keycloak.services.Urls;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.RealmManager;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * The admin console of a realm, under {@code /admin/{realm}/console}: its page, which signs in with the realm's
 * {@code security-admin-console} client, that client's adapter configuration, who is signed in, the console's
 * messages and its sign-out.
 */
public class AdminConsole {

    /**
     * Client id of the console client: config looks the client up by it, and the page and the
     * logout URI pass it along.
     */
    public static final String ADMIN_CONSOLE_CLIENT_ID = "security-admin-console";

    private final KeycloakSession session;
    private final RealmModel realm;

    public AdminConsole(KeycloakSession session, RealmModel realm) {
        this.session = session;
        this.realm = realm;
    }

    @GET
    @Path("/")
    @Produces(MediaType.TEXT_HTML)
    public Response getMainPage() {
        // Renders the admin theme's console page with the console client's id and the console's
        // own URI.
        return FreeMarkerTemplates.consolePage(session, realm, Theme.Type.ADMIN, ADMIN_CONSOLE_CLIENT_ID, consoleUri());
    }

    @GET
    @Path("index.html")
    public Response getIndexHtmlRedirect() {
        // A 302 to the console root, so index.html and the trailing-slash path end at the same
        // page.
        return Response.status(Response.Status.FOUND).location(consoleUri()).build();
    }

    /** The keycloak.json of the realm's console client. */
    @GET
    @Path("config")
    @Produces(MediaType.APPLICATION_JSON)
    public Response config() {
        // The client is looked up by client id in this realm only, so a realm without it gets 404
        // rather than an empty config.
        ClientModel client = session.clients().getClientByClientId(realm, ADMIN_CONSOLE_CLIENT_ID);
        if (client == null) {
            throw new NotFoundException("Could not find admin console client");
        }
        // The adapter JSON is generated against the request's base URI, so its URLs use the host
        // and path the browser used.
        return KeycloakOIDCClientInstallation.generate(session, realm, client, session.getContext().getUri().getBaseUri(),
                "keycloak-oidc-keycloak-json");
    }

    /**
     * The admin signed in to the console with a token of its realm, and the admin roles that the user holds in the realm
     * administered: for master's console, in {@code currentRealm} (master by default).
     */
    @GET
    @Path("whoami")
    @Produces(MediaType.APPLICATION_JSON)
    public Response whoAmI(@QueryParam("currentRealm") String currentRealm) {
        // Answers 401 for a missing or bad token before anything else; on success the token's
        // realm becomes the session's realm.
        AdminAuth auth = AdminRoot.authenticateRealmAdminRequest(session);
        // A valid token of another realm is still refused: realm A's console answers only admins
        // signed in to A.
        if (!auth.getRealm().getId().equals(realm.getId())) {
            throw new NotAuthorizedException("Bearer");
        }
        UserModel user = auth.getUser();
        // Only master's console can report on another realm; elsewhere currentRealm is ignored and
        // the administered realm is this one.
        boolean master = MASTER_REALM.equals(realm.getName());
        // An unknown currentRealm name gives null, which leads to an empty realm_access rather
        // than an error.
        RealmModel administered = master && currentRealm != null ? session.realms().getRealmByName(currentRealm) : realm;
        // In master, each realm has its own master admin client holding the roles that manage it;
        // other realms use their own realm admin client.
        ClientModel adminClient = administered == null ? null
                : master ? administered.getMasterAdminClient() : new RealmManager(session).getRealmAdminClient(realm);
        // Joins the non-blank names with a space: first name Ada and last name null give Ada, and
        // two blank names give an empty string, so the username is shown.
        String displayName = Stream.of(user.getFirstName(), user.getLastName()).filter(name -> name != null && !name.isBlank())
                .collect(Collectors.joining(" "));
        String locale = user.getFirstAttribute(UserModel.LOCALE);
        Map<String, Object> whoAmI = new LinkedHashMap<>();
        whoAmI.put("userId", user.getId());
        whoAmI.put("realm", realm.getName());
        whoAmI.put("displayName", displayName.isEmpty() ? user.getUsername() : displayName);
        // The user's locale attribute wins, then the realm's defaultLocale attribute, then en.
        whoAmI.put("locale", locale != null ? locale : Objects.requireNonNullElse(realm.getAttribute("defaultLocale"), "en"));
        // Outside master this is false without any role check.
        whoAmI.put("createRealm", master && user.hasRole(realm.getRole("create-realm")));
        // Keyed by the administered realm's name, with only the admin client's roles that hasRole
        // accepts for the user; an empty map when no client was found.
        whoAmI.put("realm_access", adminClient == null ? Map.of() : Map.of(administered.getName(),
                adminClient.getRolesStream().filter(user::hasRole).map(RoleModel::getName).toList()));
        // CORS allows the origins configured on the token's client.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok(whoAmI)).allowedOrigins(session, auth.getClient())
                .auth().build();
    }

    @OPTIONS
    @Path("whoami")
    public Response whoAmIPreFlight() {
        // OPTIONS on whoami gets the same preflight answer as the rest of the admin API.
        return new AdminCorsPreflightService(session).preflight();
    }

    /** The admin theme's messages in the language, with the realm's texts over them. */
    @GET
    @Path("messages.json")
    @Produces(MediaType.APPLICATION_JSON)
    public Properties getMessages(@QueryParam("lang") String lang) {
        // A missing lang falls back to en; any other value is parsed as a language tag.
        return FreeMarkerTemplates.theme(session, realm, Theme.Type.ADMIN)
                .getEnhancedMessages(realm, Locale.forLanguageTag(lang == null ? "en" : lang));
    }

    /** Ends the session at the realm's logout endpoint, which then sends the browser back to the console. */
    @GET
    @Path("logout")
    public Response logout() {
        // Sends the browser to the realm's logout endpoint with the console URI as
        // post_logout_redirect_uri and the console client's id as client_id.
        return Response.status(Response.Status.FOUND).location(UriBuilder.fromUri(
                Urls.logoutEndpoint(session.getContext().getUri().getBaseUri(), realm.getName()))
                .queryParam("post_logout_redirect_uri", consoleUri()).queryParam("client_id", ADMIN_CONSOLE_CLIENT_ID).build())
                .build();
    }

    private URI consoleUri() {
        // Appends admin/{realm}/console/ to the base URI with the realm name filled in and
        // encoded: a base of /auth/ and realm demo give /auth/admin/demo/console/.
        return UriBuilder.fromUri(session.getContext().getUri().getBaseUri()).path("admin/{realm}/console/").build(realm.getName());
    }
}
