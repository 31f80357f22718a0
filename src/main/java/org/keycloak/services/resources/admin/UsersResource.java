/*
 * Serves the realm's user collection: listing and counting users by filters, creating a user, and
 * handing one user or the user profile to sub-resources. Search and count share filters(), which
 * turns the query parameters and the free-form q string into one attribute map for the user
 * provider. Creation runs the username and e-mail conflict checks, then profile validation, then
 * user creation, then credential setup, in that order. It rolls the transaction back when a
 * password breaks the policy. conflict, createCredentials and access are static and
 * package-visible, taking everything they need as arguments.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserProvider;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.policy.PasswordPolicies;
import org.keycloak.representations.idm.CredentialRepresentation;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPStorageProvider;
import org.keycloak.userprofile.UserProfiles;

/**
 * The admin API of a realm's users, under {@code /admin/realms/{realm}/users}: search, count, create, and the locators
 * of one user and of the user profile.
 */
public class UsersResource {

    /**
     * Page size getUsers uses when no max is given; getUsersCount does not page at all.
     */
    private static final int DEFAULT_MAX_RESULTS = 100;
    /** A term of the {@code q} search: {@code key:value}, either may be quoted. */
    private static final Pattern QUERY_TERM = Pattern.compile("(\"[^\"]*\"|[^\\s:\"]+):(\"[^\"]*\"|\\S*)");

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;

    public UsersResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        // Every event built from this builder is tagged as a USER resource, and the same builder
        // is passed on to each UserResource.
        this.adminEvent = adminEvent.resource(ResourceType.USER);
        this.realm = auth.getRealm();
    }

    /**
     * The users that match {@code search} (in the username, e-mail or names) or else the other filters, 100 unless
     * {@code max} says otherwise; none for an admin who may only query users.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserRepresentation> getUsers(@QueryParam("search") String search, @QueryParam("lastName") String last,
            @QueryParam("firstName") String first, @QueryParam("email") String email, @QueryParam("username") String username,
            @QueryParam("emailVerified") Boolean emailVerified, @QueryParam("idpAlias") String idpAlias,
            @QueryParam("idpUserId") String idpUserId, @QueryParam("first") Integer firstResult,
            @QueryParam("max") Integer maxResults, @QueryParam("enabled") Boolean enabled,
            @QueryParam("briefRepresentation") Boolean briefRepresentation, @QueryParam("exact") Boolean exact,
            @QueryParam("q") String searchQuery) {
        // requireQuery throws for admins without query rights. Admins who may query but not view
        // pass it and get an empty list rather than an error.
        auth.users().requireQuery();
        if (!auth.users().canView()) {
            return List.of();
        }
        Map<String, String> filters = filters(search, last, first, email, username, emailVerified, enabled, exact, idpAlias,
                idpUserId, searchQuery);
        LDAPStorageProvider.search(session, realm, filters);
        // A missing max is replaced by 100, while a missing first is passed on as null.
        return session.users().searchForUserStream(realm, filters, firstResult, maxResults == null ? DEFAULT_MAX_RESULTS : maxResults)
                .map(user -> {
                    // Brief representations are used only when briefRepresentation is true; null
                    // and false both give the full one.
                    UserRepresentation rep = Boolean.TRUE.equals(briefRepresentation)
                            ? ModelToRepresentation.toBriefRepresentation(user)
                            : ModelToRepresentation.toRepresentation(session, realm, user);
                    // Each element carries the admin's rights on that particular user, computed by
                    // access().
                    rep.setAccess(access(auth, user));
                    return rep;
                }).toList();
    }

    @GET
    @Path("count")
    @Produces(MediaType.APPLICATION_JSON)
    public Integer getUsersCount(@QueryParam("search") String search, @QueryParam("lastName") String last,
            @QueryParam("firstName") String first, @QueryParam("email") String email,
            @QueryParam("emailVerified") Boolean emailVerified, @QueryParam("username") String username,
            @QueryParam("enabled") Boolean enabled, @QueryParam("q") String searchQuery) {
        // Unlike getUsers, these filters carry no exact, idpAlias or idpUserId. The count is the
        // size of the whole unpaged search, and an admin who may query but not view gets 0.
        auth.users().requireQuery();
        Map<String, String> filters = filters(search, last, first, email, username, emailVerified, enabled, null, null, null,
                searchQuery);
        return auth.users().canView() ? (int) session.users().searchForUserStream(realm, filters, null, null).count() : 0;
    }

    /** The search attributes: {@code search} alone (with {@code enabled}) when given, else the other filters. */
    private static Map<String, String> filters(String search, String last, String first, String email, String username,
            Boolean emailVerified, Boolean enabled, Boolean exact, String idpAlias, String idpUserId, String searchQuery) {
        Map<String, String> attributes = new HashMap<>();
        // Objects.toString keeps a missing flag as a null value rather than the text "null".
        // HashMap allows null values, so each key is present even when its parameter was not sent.
        attributes.put("enabled", Objects.toString(enabled, null));
        // A search string wins over every other filter, q included. Only enabled and the trimmed
        // search text are sent, so search=" jo " with a lastName yields just enabled and jo.
        if (search != null) {
            attributes.put(UserProvider.SEARCH, search.trim());
            return attributes;
        }
        attributes.put(UserModel.LAST_NAME, last);
        attributes.put(UserModel.FIRST_NAME, first);
        attributes.put(UserModel.EMAIL, email);
        attributes.put(UserModel.USERNAME, username);
        attributes.put("emailVerified", Objects.toString(emailVerified, null));
        attributes.put(UserProvider.EXACT, Objects.toString(exact, null));
        attributes.put(UserProvider.IDP_ALIAS, idpAlias);
        attributes.put(UserProvider.IDP_USER_ID, idpUserId);
        // q terms are put last, so a term whose key equals one of the keys above replaces that
        // filter: enabled=true with q=enabled:false leaves enabled=false.
        if (searchQuery != null) {
            Matcher term = QUERY_TERM.matcher(searchQuery);
            while (term.find()) {
                attributes.put(unquote(term.group(1)), unquote(term.group(2)));
            }
        }
        return attributes;
    }

    private static String unquote(String text) {
        // Drops the first and last characters when the text starts with a quote, so "Jo Lee"
        // becomes Jo Lee; other text comes back unchanged.
        return text.startsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }

    /** What the admin may do with the user. */
    static Map<String, Boolean> access(AdminPermissionEvaluator auth, UserModel user) {
        // Each flag is asked of the evaluator for this one user, so the map shows per-user rights
        // rather than the admin's general ones.
        return Map.of("view", auth.users().canView(user), "manage", auth.users().canManage(user), "mapRoles",
                auth.users().canMapRoles(user), "manageGroupMembership", auth.users().canManageGroupMembership(user),
                "impersonate", auth.users().canImpersonate(user));
    }

    /**
     * Creates a user with the realm's defaults and what the representation gives; 409 when the username, or the e-mail
     * while e-mails are unique, is taken.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createUser(UserRepresentation rep) {
        auth.users().requireManage();
        // With e-mail as username, the sent username is replaced by the e-mail before any check. A
        // request without an e-mail then fails as a missing user name.
        if (realm.getAttribute("registrationEmailAsUsername", false)) {
            rep.setUsername(rep.getEmail());
        }
        if (rep.getUsername() == null || rep.getUsername().isBlank()) {
            return ErrorResponse.error("User name is missing", Response.Status.BAD_REQUEST);
        }
        // Checked with no current user, so any existing user with the same username is a 409. So
        // is the same e-mail while duplicates are not allowed.
        Response conflict = conflict(session, realm, rep, null);
        if (conflict != null) {
            return conflict;
        }
        // Profile validation runs only once the conflict checks pass and before anything is
        // written.
        UserProfiles.validate(session, realm, rep, null, "USER_API");
        List<CredentialRepresentation> credentials = rep.getCredentials();
        // The credentials are detached before the user is created and applied afterwards by
        // createCredentials, which checks them against the password policy first. The admin event
        // below therefore records the representation without them.
        rep.setCredentials(null);
        UserModel user = RepresentationToModel.createUser(session, realm, rep);
        Response invalid = createCredentials(session, realm, user, credentials);
        if (invalid != null) {
            return invalid;
        }
        adminEvent.operation(OperationType.CREATE).resourcePath("users", user.getId()).representation(rep).success();
        // The Location header is the request's absolute path with the new user's id appended.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(user.getId()).build()).build();
    }

    /** 409 when another user than the one given has the username, or the e-mail while e-mails are unique. */
    static Response conflict(KeycloakSession session, RealmModel realm, UserRepresentation rep, UserModel user) {
        // user is the user being saved, or null on create. other() ignores a match that is that
        // same user, so an update keeping its own username or e-mail is no conflict.
        if (rep.getUsername() != null && other(session.users().getUserByUsername(realm, rep.getUsername()), user)) {
            return ErrorResponse.exists("User exists with same username");
        }
        // A blank e-mail is never checked, and while duplicate e-mails are allowed the e-mail is
        // not checked at all.
        if (rep.getEmail() != null && !rep.getEmail().isBlank() && !realm.isDuplicateEmailsAllowed()
                && other(session.users().getUserByEmail(realm, rep.getEmail()), user)) {
            return ErrorResponse.exists("User exists with same email");
        }
        return null;
    }

    private static boolean other(UserModel found, UserModel user) {
        // Users are compared by id: a found user with id 42 against a saved user with id 42 is no
        // conflict. With user null, any found user is.
        return found != null && (user == null || !found.getId().equals(user.getId()));
    }

    /** Sets the credentials; 400 (all rolled back) when a password breaks the realm's password policy. */
    static Response createCredentials(KeycloakSession session, RealmModel realm, UserModel user,
            List<CredentialRepresentation> credentials) {
        // Only credentials with a value are checked, and a non-null result from the policy check
        // counts as a violation. One bad password fails the whole list.
        if (credentials != null && credentials.stream().anyMatch(credential -> credential.getValue() != null
                && PasswordPolicies.validate(realm, user, credential.getValue()) != null)) {
            // Marks the session's transaction for rollback, so the user created just before by
            // createUser is not committed either.
            session.getTransactionManager().setRollbackOnly();
            return ErrorResponse.error("Password policy not met", Response.Status.BAD_REQUEST);
        }
        // The list is wrapped in a fresh representation because
        // RepresentationToModel.createCredentials takes one; a null list is passed on as well.
        UserRepresentation rep = new UserRepresentation();
        rep.setCredentials(credentials);
        RepresentationToModel.createCredentials(rep, session, realm, user);
        return null;
    }

    /** The user; 404 when the realm has none of that id, to an admin who may query users (else 403). */
    @Path("{user-id}")
    public UserResource user(@PathParam("user-id") String id) {
        UserModel user = session.users().getUserById(realm, id);
        if (user == null) {
            // For a missing user the query right is checked first, so an admin without it gets 403
            // instead of 404.
            auth.users().requireQuery();
            throw new NotFoundException("User not found");
        }
        return new UserResource(session, user, auth, adminEvent);
    }

    @Path("profile")
    public UserProfileResource userProfile() {
        return new UserProfileResource(session, auth);
    }
}
