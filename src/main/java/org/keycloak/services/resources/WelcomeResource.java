/*
 * Renders the welcome page and handles its form for creating the master realm's first user. Every
 * answer goes through page(), which checks again whether the master realm has no users and whether
 * the request is local; only when both hold does it make a random state value, put it in the form
 * and set it as an HTTP-only, strict same-site cookie. createUser then requires, in order, a
 * posted stateChecker equal to that cookie, a local request, a username, a password matching its
 * confirmation and still no users, before it adds the user. Static files of the welcome theme are
 * served through ThemeResource.
 */
package org.keycloak.services.resources;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.NewCookie;
import jakarta.ws.rs.core.Response;

import org.keycloak.common.Version;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.services.Urls;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * The welcome page, where the first administrator is created: while the master realm has no user, local requests get
 * a form to create it (bound to the {@code WELCOME_STATE_CHECKER} cookie), others are told to come from localhost.
 */
@Path("/")
public class WelcomeResource {

    /**
     * Name of the cookie that holds the state value; the form sends the same value in its
     * stateChecker field.
     */
    private static final String STATE_CHECKER = "WELCOME_STATE_CHECKER";

    /**
     * Not set in this class; it must hold the request's session before any route method runs.
     */
    protected KeycloakSession session;

    @GET
    @Produces(MediaType.TEXT_HTML)
    public Response getWelcomePage() {
        return page(Response.Status.OK, null, null);
    }

    /** Creates the first administrator of the master realm, with the admin role. */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.TEXT_HTML)
    public Response createUser() {
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        Cookie stateChecker = session.getContext().getRequestHeaders().getCookies().get(STATE_CHECKER);
        // A missing cookie, or a form without stateChecker, fails the comparison and gets 400.
        if (stateChecker == null || !stateChecker.getValue().equals(form.getFirst("stateChecker"))) {
            return page(Response.Status.BAD_REQUEST, null, "Invalid session");
        }
        // Checked after the state, so a remote request without the cookie gets 400 rather than
        // 403.
        if (!isLocal()) {
            return page(Response.Status.FORBIDDEN, null, "Local access required");
        }
        // A missing username counts as empty; surrounding spaces are dropped, e.g. " admin "
        // becomes admin.
        String username = form.getFirst("username") == null ? "" : form.getFirst("username").trim();
        String password = form.getFirst("password");
        // The first failing check gives the message; the user count is checked last, so a second
        // user is refused even with a valid form.
        String error = username.isEmpty() ? "Username is missing."
                : password == null || password.isEmpty() ? "Password is missing."
                : !password.equals(form.getFirst("passwordConfirmation")) ? "Password and confirmation doesn't match."
                : !bootstrap() ? "User already exists" : null;
        if (error != null) {
            // Form errors are shown on the page with status 200 rather than an error status.
            return page(Response.Status.OK, null, error);
        }
        KeycloakApplication.addAdminUser(session, session.realms().getRealmByName(MASTER_REALM), username, password);
        return page(Response.Status.OK, "userCreated", null);
    }

    /** A resource of the welcome theme. */
    @GET
    @Path("/welcome-content/{path:.*}")
    public Response getResource(@PathParam("path") String path) {
        ThemeResource resources = new ThemeResource();
        resources.session = session;
        // Passing the current resources version makes ThemeResource's version check pass; the
        // theme name is that of the default welcome theme.
        return resources.getResource(Version.RESOURCES_VERSION, "welcome", session.theme().getTheme(Theme.Type.WELCOME).getName(), path);
    }

    /** The welcome page with a message: a message key of the theme on success, an error text else. */
    private Response page(Response.Status status, String success, String error) {
        // Computed on each render, so right after a user is created the page shows bootstrap as
        // false and sets no new cookie.
        boolean bootstrap = bootstrap();
        boolean local = isLocal();
        URI base = session.getContext().getUri().getBaseUri();
        Theme theme = session.theme().getTheme(Theme.Type.WELCOME);
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("productName", "Keycloak");
        attributes.put("baseUrl", base.toString());
        attributes.put("resourcesPath", base.resolve("welcome-content").toString());
        attributes.put("adminUrl", base.resolve("admin/").toString());
        attributes.put("accountUrl", Urls.accountPage(base, MASTER_REALM) + "/");
        attributes.put("bootstrap", bootstrap);
        attributes.put("localUser", local);
        attributes.put("successMessage", success);
        attributes.put("errorMessage", error);
        // Messages are always taken from the theme's English texts.
        attributes.put("msg", FreeMarkerTemplates.messageMethod(theme.getMessages(Locale.ENGLISH), Locale.ENGLISH));
        // no-store keeps the page, and the state value in it, out of caches.
        Response.ResponseBuilder response = Response.status(status).header(HttpHeaders.CACHE_CONTROL, "no-store");
        if (bootstrap && local) {
            // A new value on each render replaces the previous cookie, so only the form from the
            // latest page can be posted.
            String stateChecker = KeycloakModelUtils.generateId();
            attributes.put("stateChecker", stateChecker);
            // The cookie path is the base URI's raw path, e.g. / or /auth/; it is marked Secure
            // only when the base URI uses https.
            response.cookie(new NewCookie.Builder(STATE_CHECKER).value(stateChecker).path(base.getRawPath()).httpOnly(true)
                    .secure("https".equals(base.getScheme())).sameSite(NewCookie.SameSite.STRICT).build());
        }
        return response.entity(FreeMarkerTemplates.render(theme, "index.ftl", attributes, Locale.ENGLISH))
                .type(MediaType.TEXT_HTML_TYPE.withCharset("UTF-8")).build();
    }

    /** Whether the master realm has no user yet, service accounts aside. */
    private boolean bootstrap() {
        return session.users().getUsersCount(session.realms().getRealmByName(MASTER_REALM)) == 0;
    }

    /** Whether the request comes from this host, not through a proxy. */
    private boolean isLocal() {
        HttpHeaders headers = session.getContext().getRequestHeaders();
        try {
            return headers.getHeaderString("X-Forwarded-For") == null && headers.getHeaderString("Forwarded") == null
                    && InetAddress.getByName(session.getContext().getConnection().getRemoteAddr()).isLoopbackAddress();
        } catch (UnknownHostException e) {
            // An address that cannot be resolved counts as non-local.
            return false;
        }
    }
}
