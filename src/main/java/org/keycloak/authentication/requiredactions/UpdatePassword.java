/*
 * Runs the password-update required action. The challenge shows the update-password page, and the
 * static check validates the posted new password and its confirmation. On a problem, the event
 * gets an error derived from the message key and the page is shown again with that error.
 * Otherwise the password credential is replaced and the action succeeds.
 */
package org.keycloak.authentication.requiredactions;

import jakarta.ws.rs.core.MultivaluedMap;

import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.events.Errors;
import org.keycloak.events.EventType;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.policy.PasswordPolicies;
import org.keycloak.policy.PolicyError;

/**
 * The UPDATE_PASSWORD required action: a new password, given twice, that the realm's password policy accepts.
 */
public class UpdatePassword implements RequiredActionProvider {

    @Override
    public void requiredActionChallenge(RequiredActionContext context) {
        context.challenge(context.form().createLoginUpdatePassword());
    }

    @Override
    public void processAction(RequiredActionContext context) {
        MultivaluedMap<String, String> form = context.getHttpRequest().getDecodedFormParameters();
        String password = form.getFirst("password-new");
        UserModel user = context.getUser();
        // Username and e-mail come from the stored user, so the policy judges the password against
        // the current values.
        PolicyError error = check(context.getRealm(), user, user.getUsername(), user.getEmail(), password, form.getFirst("password-confirm"));
        // The event type is set before either outcome, so the cloned error event carries it too.
        context.getEvent().event(EventType.UPDATE_PASSWORD);
        if (error != null) {
            // Message keys map as follows: missing to PASSWORD_MISSING, mismatch to
            // PASSWORD_CONFIRM_ERROR, and any policy message to PASSWORD_REJECTED.
            context.getEvent().clone().error(switch (error.message()) {
                case "missingPasswordMessage" -> Errors.PASSWORD_MISSING;
                case "notMatchPasswordMessage" -> Errors.PASSWORD_CONFIRM_ERROR;
                default -> Errors.PASSWORD_REJECTED;
            });
            // The page is rebuilt with the message key and its parameters, and the action stays a
            // challenge.
            context.challenge(context.form().setError(error.message(), error.parameters()).createLoginUpdatePassword());
            return;
        }
        context.getUser().credentialManager().updateCredential(UserCredentialModel.password(password));
        context.success();
    }

    /**
     * What is wrong with a new password of the user (null: not created yet) with that username and e-mail, and its
     * confirmation: missing, not the same, against the policy; else null.
     */
    public static PolicyError check(RealmModel realm, UserModel user, String username, String email, String password, String confirmation) {
        // Empty counts as missing and is checked before the confirmation: "" and "" give
        // missingPasswordMessage, not a policy error.
        if (password == null || password.isEmpty()) {
            return new PolicyError("missingPasswordMessage");
        }
        // The policy runs only when both values match: "a1" against "a2" gives
        // notMatchPasswordMessage without consulting it.
        return password.equals(confirmation) ? PasswordPolicies.validate(realm, user, username, email, password)
                : new PolicyError("notMatchPasswordMessage");
    }
}
