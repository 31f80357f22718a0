package org.keycloak.services.resources.account;

import java.util.List;
import java.util.stream.Stream;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.credential.CredentialModel;
import org.keycloak.events.Details;
import org.keycloak.events.EventType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.representations.account.CredentialContainer;
import org.keycloak.services.managers.Auth;

/**
 * The account API of the user's credentials, under {@code /realms/{realm}/account/credentials}: the password and OTP
 * types with the user's credentials of each, their removal and labels.
 */
public class AccountCredentialResource {

    private final KeycloakSession session;
    private final UserModel user;
    private final Auth auth;

    public AccountCredentialResource(KeycloakSession session, UserModel user, Auth auth) {
        this.session = session;
        this.user = user;
        this.auth = auth;
    }

    /** The credential types, or the one named by {@code type}; with the user's credentials unless {@code user-credentials=false}. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response credentialTypes(@QueryParam("type") String type, @QueryParam("user-credentials") Boolean userCredentials) {
        auth.requireOneOf("manage-account", "view-profile");
        List<CredentialContainer> types = Stream.of(CredentialModel.PASSWORD, CredentialModel.OTP)
                .filter(name -> type == null || name.equals(type))
                .map(name -> container(name, !Boolean.FALSE.equals(userCredentials))).toList();
        return AccountRestService.cors(session, auth, Response.ok(types));
    }

    /** The password is set up and changed by UPDATE_PASSWORD and cannot be removed; an OTP is set up by CONFIGURE_TOTP. */
    private CredentialContainer container(String type, boolean withCredentials) {
        boolean password = CredentialModel.PASSWORD.equals(type);
        String action = (password ? UserModel.RequiredAction.UPDATE_PASSWORD : UserModel.RequiredAction.CONFIGURE_TOTP).name();
        return new CredentialContainer(type, password ? "basic-authentication" : "two-factor", type + "-display-name",
                type + "-help-text", password ? "kcAuthenticatorPasswordClass" : "kcAuthenticatorOTPClass", action,
                password ? action : null, !password, !withCredentials ? null : user.credentialManager()
                        .getStoredCredentialsByTypeStream(type).map(CredentialContainer.CredentialMetadataRepresentation::of).toList());
    }

    /** Removes a credential of the user other than the password. */
    @DELETE
    @Path("{credentialId}")
    public void removeCredential(@PathParam("credentialId") String credentialId) {
        auth.require("manage-account");
        String type = credential(credentialId).getType();
        if (CredentialModel.PASSWORD.equals(type)) {
            throw new BadRequestException("Password credential cannot be removed");
        }
        user.credentialManager().removeStoredCredentialById(credentialId);
        AccountRestService.event(session, auth, EventType.REMOVE_CREDENTIAL).detail(Details.CREDENTIAL_TYPE, type).success();
    }

    /** Sets the label of a credential of the user; the body is the label, as a JSON string or as plain text. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("{credentialId}/label")
    public void setLabel(@PathParam("credentialId") String credentialId, String userLabel) {
        auth.require("manage-account");
        CredentialModel credential = credential(credentialId);
        credential.setUserLabel(userLabel == null ? null : userLabel.replaceAll("^\"|\"$", ""));
        user.credentialManager().updateStoredCredential(credential);
    }

    private CredentialModel credential(String id) {
        CredentialModel credential = user.credentialManager().getStoredCredentialById(id);
        if (credential == null) {
            throw new NotFoundException("Credential not found");
        }
        return credential;
    }
}
