package org.keycloak.authentication.requiredactions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.MultivaluedMap;

import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.representations.userprofile.config.UPAttribute;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.userprofile.UserProfiles;

/**
 * The UPDATE_PROFILE required action: the user's names, e-mail, username (when the realm lets users edit it) and the
 * other attributes of the user profile, checked in its {@value #CONTEXT} context; a new e-mail is not verified.
 */
public class UpdateProfile implements RequiredActionProvider {

    private static final String CONTEXT = "UPDATE_PROFILE";
    private static final ObjectMapper JSON = new ObjectMapper();

    @Override
    public void requiredActionChallenge(RequiredActionContext context) {
        context.challenge(context.form().createUpdateProfilePage());
    }

    @Override
    public void processAction(RequiredActionContext context) {
        UserModel user = context.getUser();
        MultivaluedMap<String, String> form = context.getHttpRequest().getDecodedFormParameters();
        UserRepresentation rep = profile(context.getSession(), context.getRealm(), user, form);
        LoginForms page = context.form().setFormData(form);
        context.getEvent().event(EventType.UPDATE_PROFILE).detail(Details.CONTEXT, CONTEXT);
        String error = validate(context.getSession(), context.getRealm(), rep, user, CONTEXT, page);
        if (error != null) {
            context.getEvent().clone().error(error);
            context.challenge(page.createUpdateProfilePage());
            return;
        }
        String email = user.getEmail();
        RepresentationToModel.updateUser(rep, user);
        if (!Objects.equals(email, user.getEmail())) {
            user.setEmailVerified(false);
            context.getEvent().detail(Details.PREVIOUS_EMAIL, email).detail(Details.UPDATED_EMAIL, user.getEmail());
        }
        context.success();
    }

    /** The profile a form gives: the user's fields, and the user profile's other attributes over the user's (or none). */
    public static UserRepresentation profile(KeycloakSession session, RealmModel realm, UserModel user, MultivaluedMap<String, String> form) {
        UserRepresentation rep = new UserRepresentation();
        rep.setUsername(form.getFirst(UserModel.USERNAME));
        rep.setEmail(form.getFirst(UserModel.EMAIL));
        rep.setFirstName(form.getFirst(UserModel.FIRST_NAME));
        rep.setLastName(form.getFirst(UserModel.LAST_NAME));
        Map<String, List<String>> attributes = new HashMap<>(user == null ? Map.of() : user.getAttributes());
        UserProfiles.getConfig(session, realm).getAttributes().stream().map(UPAttribute::getName).filter(form::containsKey)
                .forEach(name -> attributes.put(name, form.get(name)));
        rep.setAttributes(attributes);
        return rep;
    }

    /**
     * Checks the profile of the user (null: a new one) in the user profile context, then that no other user has its
     * username or (unless the realm allows duplicates) its e-mail. On a problem, sets the page's error (the first one)
     * and gives the event's error; else null.
     */
    public static String validate(KeycloakSession session, RealmModel realm, UserRepresentation rep, UserModel user, String context,
            LoginForms page) {
        try {
            UserProfiles.validate(session, realm, rep, user, context);
        } catch (ErrorResponseException e) {
            JsonNode problem = JSON.valueToTree(e.getResponse().getEntity());
            page.setError(problem.path("errorMessage").asText(), JSON.convertValue(problem.path("params"), Object[].class));
            return Errors.INVALID_INPUT;
        }
        if (rep.getUsername() != null && other(session.users().getUserByUsername(realm, rep.getUsername()), user)) {
            page.setError(realm.getAttribute("registrationEmailAsUsername", false) ? "emailExistsMessage" : "usernameExistsMessage");
            return Errors.USERNAME_IN_USE;
        }
        if (rep.getEmail() != null && !rep.getEmail().isBlank() && !realm.isDuplicateEmailsAllowed()
                && other(session.users().getUserByEmail(realm, rep.getEmail()), user)) {
            page.setError("emailExistsMessage");
            return Errors.EMAIL_IN_USE;
        }
        return null;
    }

    private static boolean other(UserModel found, UserModel user) {
        return found != null && (user == null || !found.getId().equals(user.getId()));
    }
}
