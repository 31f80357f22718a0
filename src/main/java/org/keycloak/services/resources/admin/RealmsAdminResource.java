/*
 * Serves the realms admin API: listing the realms the caller can administer, creating a realm from
 * a JSON body, and handing a realm's path to a RealmAdminResource. Each of these starts from the
 * AdminAuth given at construction. The listing asks a permission evaluator per realm, creation
 * needs a master-realm token whose user holds master's create-realm role, and the locator keeps
 * non-master tokens to their own realm. Creation and the locator both set the target realm on the
 * session context before further work.
 */
package org.keycloak.services.resources.admin;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.ForbiddenException;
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
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.RealmRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.managers.RealmManager;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.AdminPermissions;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * The admin API of the realms, under {@code /admin/realms}: the realms the admin sees, realm creation, and each realm's
 * own admin API.
 */
public class RealmsAdminResource {

    /**
     * Unknown properties are ignored, so a body with fields that RealmRepresentation lacks still
     * converts.
     */
    static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final KeycloakSession session;
    private final AdminAuth auth;

    public RealmsAdminResource(KeycloakSession session, AdminAuth auth) {
        this.session = session;
        this.auth = auth;
    }

    /** The realms where the admin has an admin role: in full with view-realm, else in brief; 403 when none. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<RealmRepresentation> getRealms(
            @DefaultValue("false") @QueryParam("briefRepresentation") Boolean briefRepresentation) {
        // Realms where the caller holds no admin role come back as null and are dropped; if none
        // remain, the answer is 403 rather than an empty list.
        List<RealmRepresentation> realms = session.realms().getRealmsStream()
                .map(realm -> toRepresentation(realm, briefRepresentation)).filter(Objects::nonNull).toList();
        if (realms.isEmpty()) {
            throw new ForbiddenException();
        }
        return realms;
    }

    private RealmRepresentation toRepresentation(RealmModel realm, boolean brief) {
        AdminPermissionEvaluator realmAuth = AdminPermissions.evaluator(session, realm, auth);
        // A ForbiddenException here only excludes this realm, instead of failing the whole
        // listing.
        try {
            realmAuth.requireAnyAdminRole();
        } catch (ForbiddenException e) {
            return null;
        }
        // The full form needs briefRepresentation=false and view-realm; without view-realm the
        // brief form is returned even when the full one was asked for.
        return !brief && realmAuth.realm().canViewRealm() ? ModelToRepresentation.toRepresentation(session, realm, true, false)
                : ModelToRepresentation.toBriefRepresentation(realm);
    }

    /** Creates a realm from its representation; for master admins with the create-realm role. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response importRealm(InputStream requestBody) {
        RealmModel master = session.realms().getRealmByName(MASTER_REALM);
        // Both the token's realm and the role are matched in master, so admins of other realms are
        // refused whatever roles they hold there.
        if (!auth.getRealm().getId().equals(master.getId()) || !auth.getUser().hasRole(master.getRole("create-realm"))) {
            throw new ForbiddenException();
        }
        // Parsing to a tree first makes malformed JSON fail as 400 in readJson.
        RealmRepresentation rep = JSON.convertValue(readJson(requestBody), RealmRepresentation.class);
        if (rep.getRealm() == null || rep.getRealm().isBlank()) {
            throw new ErrorResponseException(ErrorResponse.error("Realm name cannot be empty", Response.Status.BAD_REQUEST));
        }
        // The name and, when given, the id must both be free; a clash on either answers 409 before
        // anything is created.
        if (session.realms().getRealmByName(rep.getRealm()) != null
                || rep.getId() != null && session.realms().getRealm(rep.getId()) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Conflict detected. See logs for details"));
        }
        // The realm starts with only its id and name; switching the context first makes
        // importRealm act on the new realm, not on master.
        RealmModel realm = new RealmManager(session).createRealm(rep.getId(), rep.getRealm());
        session.getContext().setRealm(realm);
        RepresentationToModel.importRealm(session, rep, realm);
        // The event is logged in master, where the request was authorised, with the new realm's
        // name as its path.
        new AdminEventBuilder(master, auth, session).operation(OperationType.CREATE).resource(ResourceType.REALM)
                .resourcePath(realm.getName()).success();
        // Location is the request path plus the realm name, e.g. .../admin/realms/demo.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(realm.getName()).build()).build();
    }

    /** The request's JSON body; 400 when it is not JSON. */
    static JsonNode readJson(InputStream body) {
        try {
            return JSON.readTree(body);
        } catch (IOException e) {
            // IOException covers Jackson parse errors as well as read failures, so both answer
            // 400.
            throw new BadRequestException("Invalid JSON", e);
        }
    }

    /** The admin API of a realm; a token of another realm than master may only administer its own realm. */
    @Path("{realm}")
    public RealmAdminResource getRealmAdmin(@PathParam("realm") String name) {
        RealmModel realm = session.realms().getRealmByName(name);
        if (realm == null) {
            throw new NotFoundException("Realm not found.");
        }
        // Master tokens pass here, leaving finer checks to the evaluator given to
        // RealmAdminResource; other tokens reach only the realm whose id matches their own
        // realm's. Unknown names get 404 before this check.
        if (!MASTER_REALM.equals(auth.getRealm().getName()) && !auth.getRealm().getId().equals(realm.getId())) {
            throw new ForbiddenException();
        }
        session.getContext().setRealm(realm);
        return new RealmAdminResource(session, AdminPermissions.evaluator(session, realm, auth),
                new AdminEventBuilder(realm, auth, session));
    }
}
