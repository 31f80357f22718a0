/*
 * Registers the identity-brokering steps into a map keyed by provider id. Steps that only
 * authenticate are lambdas; steps that handle a posted page are anonymous classes overriding
 * action. The steps share state only through auth notes on the authentication session.
 * createUserIfUnique stores EXISTING_USER when a user already has the identity's e-mail or
 * username. idp-confirm-link and idp-username-password-form read that note through existingUser
 * and return ATTEMPTED when it is absent. reviewProfile saves the edited identity into the
 * BROKERED_CONTEXT note that the other steps read. Step settings come from the running execution's
 * config via config.
 */
package org.keycloak.authentication;

import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.databind.JsonNode;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.Authenticator.Result;
import org.keycloak.authentication.requiredactions.UpdateProfile;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticatorConfigModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.userprofile.UserProfiles;

/**
 * The authenticators of identity brokering: the browser flow's {@code identity-provider-redirector} (to the provider of
 * the client's {@code kc_idp_hint}, else of the step's {@code defaultProvider}), and the steps of the first broker login
 * flow on the brokered identity: the review of its profile ({@code update.profile.on.first.login}: {@code on},
 * {@code off}, or {@code missing} by default), the creation of its user unless a user has its e-mail or username, and
 * for that existing user the confirmation of the link and the re-authentication. The e-mail verification of the
 * existing account is not offered: that step is attempted.
 */
public final class BrokerAuthenticators {

    /**
     * Auth note set when the user picks updateProfile on the link page. While the note is present,
     * reviewProfile treats the mode as on, whatever the step's config says.
     */
    private static final String ENFORCE_UPDATE_PROFILE = "ENFORCE_UPDATE_PROFILE";

    private BrokerAuthenticators() {
    }

    /**
     * A put with an id already in the map replaces the earlier authenticator, so the caller's
     * registration order decides which one is used.
     */
    static void register(Map<String, Authenticator> authenticators) {
        authenticators.put("identity-provider-redirector", BrokerAuthenticators::redirect);
        // authenticate and action share reviewProfile. The flag tells it whether to prefill the
        // form from the brokered identity or to read the posted form.
        authenticators.put("idp-review-profile", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                return reviewProfile(p, false);
            }

            @Override
            public Result action(AuthenticationProcessor p) {
                return reviewProfile(p, true);
            }
        });
        authenticators.put("idp-create-user-if-unique", BrokerAuthenticators::createUserIfUnique);
        authenticators.put("idp-confirm-link", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                // Without EXISTING_USER no account conflicts with the identity, so the step does
                // not apply.
                UserModel existing = existingUser(p);
                if (existing == null) {
                    return Result.ATTEMPTED;
                }
                BrokeredIdentityContext context = IdentityBrokerService.brokeredContext(p.getSession(), p.getAuthenticationSession());
                boolean byEmail = existing.getEmail() != null && existing.getEmail().equalsIgnoreCase(context.getEmail());
                return p.challenge(p.form().setAttribute("idpAlias", context.getIdp().getAlias())
                        .setError("federatedIdentityConfirmLinkMessage", byEmail ? UserModel.EMAIL : UserModel.USERNAME,
                                byEmail ? context.getEmail() : context.getUsername())
                        .createIdpLinkConfirmLinkPage());
            }

            /** {@code submitAction}: {@code linkAccount} goes on; {@code updateProfile} starts the flow again with the review. */
            @Override
            public Result action(AuthenticationProcessor p) {
                // The order matters for the restart below. Dropping EXISTING_USER keeps the link
                // steps from applying, the note forces the review page, and clearing execution
                // status lets the flow run from its first step. The 302 to the first-broker-login
                // action URL sends the browser back into that flow.
                AuthenticationSessionModel authSession = p.getAuthenticationSession();
                String submitted = p.getForm().getFirst("submitAction");
                if ("updateProfile".equals(submitted)) {
                    authSession.removeAuthNote(IdentityBrokerService.EXISTING_USER);
                    authSession.setAuthNote(ENFORCE_UPDATE_PROFILE, "true");
                    authSession.clearExecutionStatus();
                    return p.challenge(Response.status(Response.Status.FOUND)
                            .location(new LoginForms(p.getSession()).setAuthenticationSession(authSession).actionUrl("first-broker-login")).build());
                }
                // Any other submitAction value, or none, shows the confirmation page again through
                // authenticate.
                return "linkAccount".equals(submitted) ? Result.SUCCESS : authenticate(p);
            }
        });
        // Always ATTEMPTED, so the flow goes on as if the step did not apply.
        authenticators.put("idp-email-verification", p -> Result.ATTEMPTED);
        authenticators.put("idp-username-password-form", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                UserModel existing = existingUser(p);
                // With no conflicting user the step is skipped. Otherwise the login page is shown
                // with the existing username filled in.
                return existing == null ? Result.ATTEMPTED : p.challenge(reauthenticationPage(p, existing).createLoginUsernamePassword());
            }

            /** The password of the existing user: it becomes the flow's user. */
            @Override
            public Result action(AuthenticationProcessor p) {
                UserModel existing = existingUser(p);
                if (existing == null) {
                    return Result.ATTEMPTED;
                }
                // The event names the existing user before any check, so each error recorded below
                // is attributed to it.
                p.getEvent().user(existing).detail(Details.USERNAME, existing.getUsername());
                String password = p.getForm().getFirst("password");
                // Both brute-force states count as locked. A locked user is refused even with the
                // right password.
                boolean locked = BruteForceProtector.isTemporarilyDisabled(p.getSession(), p.getRealm(), existing)
                        || BruteForceProtector.isPermanentlyLockedOut(p.getSession(), p.getRealm(), existing);
                // All four conditions must hold: enabled, not locked, a non-empty password, and a
                // valid one. Only then does the existing user become the flow's user.
                if (existing.isEnabled() && !locked && password != null && !password.isEmpty()
                        && existing.credentialManager().isValid(UserCredentialModel.password(password))) {
                    p.setUser(existing);
                    return Result.SUCCESS;
                }
                // A failure is counted only for an enabled and unlocked user. Attempts by a locked
                // or disabled user are not counted.
                if (existing.isEnabled() && !locked) {
                    BruteForceProtector.failedLogin(p.getSession(), p.getRealm(), existing, p.getSession().getContext().getConnection().getRemoteAddr());
                }
                // Event errors take precedence in this order: disabled, then locked, then invalid
                // credentials.
                p.getEvent().clone().error(!existing.isEnabled() ? Errors.USER_DISABLED : locked ? Errors.USER_TEMPORARILY_DISABLED
                        : Errors.INVALID_USER_CREDENTIALS);
                // An enabled but locked user sees the same invalidUserMessage as a user with a
                // wrong password. Only a disabled user gets accountDisabledMessage.
                return p.challenge(reauthenticationPage(p, existing)
                        .setError(existing.isEnabled() ? "invalidUserMessage" : "accountDisabledMessage").createLoginUsernamePassword());
            }
        });
    }

    /** Sends the login to the provider of the hint (or the default one) when it is enabled. */
    private static Result redirect(AuthenticationProcessor p) {
        // The hint wins over the config. For example, hint b with defaultProvider a goes to b; if
        // b is unknown, disabled or link-only, the step is ATTEMPTED and a is never tried.
        AuthenticationSessionModel authSession = p.getAuthenticationSession();
        String hint = authSession.getClientNote("kc_idp_hint");
        String alias = hint != null ? hint : config(p).get("defaultProvider");
        IdentityProviderModel idp = alias == null ? null : p.getRealm().getIdentityProviderByAlias(alias);
        if (idp == null || !idp.isEnabled() || idp.isLinkOnly()) {
            return Result.ATTEMPTED;
        }
        // The challenge is a 302 to the broker login URL for the chosen alias.
        return p.challenge(Response.status(Response.Status.FOUND)
                .location(IdentityBrokerService.loginUrl(p.getSession(), authSession, alias)).build());
    }

    /**
     * Shows the brokered profile when the step says so, or when it misses what the user profile requires; the posted
     * profile, once valid, becomes the identity's.
     */
    private static Result reviewProfile(AuthenticationProcessor p, boolean posted) {
        KeycloakSession session = p.getSession();
        AuthenticationSessionModel authSession = p.getAuthenticationSession();
        BrokeredIdentityContext context = IdentityBrokerService.brokeredContext(session, authSession);
        // On the first showing the form is built from the identity. Null attributes become empty
        // strings because Map.of rejects null values.
        MultivaluedMap<String, String> form = posted ? p.getForm() : new MultivaluedHashMap<>();
        if (!posted) {
            Map.of(UserModel.USERNAME, Objects.requireNonNullElse(context.getUsername(), ""), UserModel.EMAIL,
                    Objects.requireNonNullElse(context.getEmail(), ""), UserModel.FIRST_NAME, Objects.requireNonNullElse(context.getFirstName(), ""),
                    UserModel.LAST_NAME, Objects.requireNonNullElse(context.getLastName(), "")).forEach(form::putSingle);
        }
        UserRepresentation rep = UpdateProfile.profile(session, p.getRealm(), null, form);
        LoginForms page = p.form().setFormData(form);
        // A forced update from the link page overrides the config. Without either, the mode is
        // missing.
        String mode = authSession.getAuthNote(ENFORCE_UPDATE_PROFILE) != null ? "on"
                : config(p).getOrDefault("update.profile.on.first.login", "missing");
        // Validation messages are set on the page that is shown only after a post. Otherwise they
        // go to a separate p.form() call.
        boolean valid = valid(session, p.getRealm(), rep, posted ? page : p.form());
        // The page is shown in three cases: a first visit in mode on, an invalid post, or an
        // invalid first visit unless the mode is off. For example, mode missing with a complete
        // profile gives SUCCESS without a page, and mode off with an incomplete profile also
        // passes.
        if (!posted && "on".equals(mode) || !valid && (posted || !"off".equals(mode))) {
            return p.challenge(page.createIdpReviewProfilePage());
        }
        // Only posted values replace the identity's. They are saved back into the BROKERED_CONTEXT
        // note so that later steps read the edited profile.
        if (posted) {
            context.setUsername(rep.getUsername());
            context.setEmail(rep.getEmail());
            context.setFirstName(rep.getFirstName());
            context.setLastName(rep.getLastName());
            authSession.setAuthNote(IdentityBrokerService.BROKERED_CONTEXT, context.toJson());
        }
        return Result.SUCCESS;
    }

    /** Whether the profile is valid for a new user; else the page gets the first problem. */
    private static boolean valid(KeycloakSession session, RealmModel realm, UserRepresentation rep, LoginForms page) {
        try {
            // The profile is checked under the REGISTRATION_PROFILE context. Any
            // ErrorResponseException counts as invalid.
            UserProfiles.validate(session, realm, rep, null, "REGISTRATION_PROFILE");
            return true;
        } catch (ErrorResponseException e) {
            // The error entity is read as a JSON tree to get errorMessage and params. path avoids
            // a null node when a field is absent.
            JsonNode problem = JWSCrypto.MAPPER.valueToTree(e.getResponse().getEntity());
            page.setError(problem.path("errorMessage").asText(), JWSCrypto.MAPPER.convertValue(problem.path("params"), Object[].class));
            return false;
        }
    }

    /** Creates the identity's user (enabled; e-mail verified when the provider is trusted) unless a user has its e-mail or username. */
    private static Result createUserIfUnique(AuthenticationProcessor p) {
        KeycloakSession session = p.getSession();
        RealmModel realm = p.getRealm();
        AuthenticationSessionModel authSession = p.getAuthenticationSession();
        BrokeredIdentityContext context = IdentityBrokerService.brokeredContext(session, authSession);
        // A blank e-mail counts as none, so it neither matches an existing user nor gets stored.
        String email = context.getEmail() == null || context.getEmail().isBlank() ? null : context.getEmail();
        // With the realm's registrationEmailAsUsername set and an e-mail present, the e-mail
        // becomes the username. For example, an identity with username u and e-mail e gives the
        // user e.
        String username = realm.getAttribute("registrationEmailAsUsername", false) && email != null ? email : context.getUsername();
        // The e-mail lookup is skipped when there is no e-mail or when duplicate e-mails are
        // allowed. The username lookup then runs as the fallback.
        UserModel existing = email == null || realm.isDuplicateEmailsAllowed() ? null : session.users().getUserByEmail(realm, email);
        if (existing == null) {
            existing = session.users().getUserByUsername(realm, username);
        }
        // A match stores its id as EXISTING_USER and returns ATTEMPTED, so the link steps take
        // over.
        if (existing != null) {
            authSession.setAuthNote(IdentityBrokerService.EXISTING_USER, existing.getId());
            return Result.ATTEMPTED;
        }
        UserModel user = session.users().addUser(realm, username);
        user.setEnabled(true);
        user.setEmail(email);
        user.setFirstName(context.getFirstName());
        user.setLastName(context.getLastName());
        // The e-mail is marked verified only when there is one and the provider is set to trust
        // e-mails.
        user.setEmailVerified(email != null && context.getIdp().isTrustEmail());
        // The NEW_USER note marks that this flow created the user.
        authSession.setAuthNote(IdentityBrokerService.NEW_USER, "true");
        p.getEvent().clone().event(EventType.REGISTER).user(user).detail(Details.REGISTER_METHOD, "broker")
                .detail(Details.USERNAME, username).detail(Details.EMAIL, email).success();
        p.setUser(user);
        return Result.SUCCESS;
    }

    private static UserModel existingUser(AuthenticationProcessor p) {
        // Returns null when the note is absent or the stored id finds no user.
        String id = p.getAuthenticationSession().getAuthNote(IdentityBrokerService.EXISTING_USER);
        return id == null ? null : p.getSession().users().getUserById(p.getRealm(), id);
    }

    /** The login page of the existing user, the username given. */
    private static LoginForms reauthenticationPage(AuthenticationProcessor p, UserModel existing) {
        // Only the username is prefilled. The info message names the provider's alias.
        MultivaluedMap<String, String> data = new MultivaluedHashMap<>();
        data.putSingle(UserModel.USERNAME, existing.getUsername());
        return p.form().setFormData(data).setInfo("federatedIdentityReauthenticateMessage",
                IdentityBrokerService.brokeredContext(p.getSession(), p.getAuthenticationSession()).getIdp().getAlias());
    }

    /** The config of the step that runs. */
    private static Map<String, String> config(AuthenticationProcessor p) {
        // Yields an empty map when the execution, its config id, the config or the config map is
        // missing. Callers can then use get and getOrDefault without null checks.
        AuthenticationExecutionModel execution = p.getRealm().getAuthenticationExecutionById(p.getExecution());
        AuthenticatorConfigModel config = execution == null || execution.getAuthenticatorConfig() == null ? null
                : p.getRealm().getAuthenticatorConfigById(execution.getAuthenticatorConfig());
        return config == null || config.getConfig() == null ? Map.of() : config.getConfig();
    }
}
