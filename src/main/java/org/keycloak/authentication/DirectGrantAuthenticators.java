/*
 * Checks the resource owner's credentials on a token request through three authenticators
 * registered by alias. The username step looks the user up and sets it on the processor. The
 * password and one-time-code steps then check a form value against that user via credential. These
 * two need the username step to have set the user first, since credential reads it from the
 * processor without a null check. Failed credential checks are reported to the brute-force
 * protector with the connection's remote address, and the username step refuses users the
 * protector reports as temporarily disabled.
 */
package org.keycloak.authentication;

import java.util.Map;

import org.keycloak.authentication.Authenticator.Result;
import org.keycloak.credential.CredentialModel;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.managers.BruteForceProtector;

/**
 * The authenticators of the {@code direct grant} flow: the username (or e-mail), the password and the one-time code
 * of the token request's form.
 */
final class DirectGrantAuthenticators {

    private static final String INVALID = "Invalid user credentials";

    private DirectGrantAuthenticators() {
    }

    static void register(Map<String, Authenticator> authenticators) {
        authenticators.put("direct-grant-validate-username", DirectGrantAuthenticators::username);
        // A missing password parameter gives a null challenge response, which credential treats as
        // wrong.
        authenticators.put("direct-grant-validate-password", p -> credential(p, UserCredentialModel.password(p.getForm().getFirst("password"))));
        authenticators.put("direct-grant-validate-otp", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                // otp is preferred; totp is read only when otp is absent.
                String otp = p.getForm().getFirst("otp");
                return credential(p, new UserCredentialModel(CredentialModel.OTP, otp != null ? otp : p.getForm().getFirst("totp")));
            }

            // Only this authenticator says whether the user has an OTP credential set up; the two
            // lambdas keep the interface's default.
            @Override
            public boolean configuredFor(AuthenticationProcessor p, UserModel user) {
                return user.credentialManager().isConfiguredFor(CredentialModel.OTP);
            }
        });
    }

    private static Result username(AuthenticationProcessor p) {
        String username = p.getForm().getFirst("username");
        // A missing username is invalid_request, while an unknown user below is invalid_grant.
        if (username == null) {
            return p.failure(Errors.USER_NOT_FOUND, "invalid_request", "Missing parameter: username", 401);
        }
        // The attempted username goes on the event before lookup, so it is recorded even when no
        // user is found.
        p.getEvent().detail(Details.USERNAME, username);
        KeycloakSession session = p.getSession();
        RealmModel realm = p.getRealm();
        UserModel user = session.users().getUserByUsername(realm, username);
        // E-mail lookup is a fallback only when the username misses, the realm allows e-mail login
        // and the value contains "@".
        if (user == null && realm.isLoginWithEmailAllowed() && username.contains("@")) {
            user = session.users().getUserByEmail(realm, username);
        }
        if (user == null) {
            return p.failure(Errors.USER_NOT_FOUND, "invalid_grant", INVALID, 401);
        }
        // Set before the enabled and lockout checks, so the user is on the processor for the later
        // steps and for these failures.
        p.setUser(user);
        if (!user.isEnabled()) {
            // A disabled account answers 400 with its own message, unlike an unknown user's 401.
            return p.failure(Errors.USER_DISABLED, "invalid_grant", "Account disabled", 400);
        }
        if (BruteForceProtector.isTemporarilyDisabled(session, realm, user)) {
            return p.failure(Errors.USER_TEMPORARILY_DISABLED, "invalid_grant", INVALID, 400);
        }
        return Result.SUCCESS;
    }

    /** Checks a credential of the form; a wrong or missing one counts as a failed login. */
    private static Result credential(AuthenticationProcessor p, UserCredentialModel input) {
        UserModel user = p.getUser();
        // A null response skips the check and counts as a failed login.
        if (input.getChallengeResponse() != null && user.credentialManager().isValid(input)) {
            return Result.SUCCESS;
        }
        BruteForceProtector.failedLogin(p.getSession(), p.getRealm(), user,
                p.getSession().getContext().getConnection().getRemoteAddr());
        return p.failure(Errors.INVALID_USER_CREDENTIALS, "invalid_grant", INVALID, 401);
    }
}
