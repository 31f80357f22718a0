/*
 * Enrolls an OTP device as a login's required action. The challenge shows the setup page for a
 * random secret kept in an auth note, so the first page, every retry and the final save all use
 * the same secret. On submit, a credential is built from that secret and the realm's OTP policy
 * attributes, and the submitted code is checked against it. Only a passing code stores the
 * credential and clears the note; a missing or wrong code re-renders the page with an error.
 */
package org.keycloak.authentication.requiredactions;

import java.security.SecureRandom;
import java.util.Objects;

import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.MultivaluedMap;

import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.credential.CredentialModel;
import org.keycloak.credential.OTPCredentialProvider;
import org.keycloak.events.EventType;
import org.keycloak.models.RealmModel;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The CONFIGURE_TOTP required action: the user adds an OTP device of a new random secret (kept in an auth note; the
 * page shows it in Base32) by giving a code of it that the realm's OTP policy accepts.
 */
public class UpdateTotp implements RequiredActionProvider {

    /**
     * Auth-note key that holds the secret between the challenge and the submission; it is removed
     * once the credential is stored.
     */
    private static final String SECRET_NOTE = "totpSecret";
    private static final String ALPHANUMERICS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ObjectMapper JSON = new ObjectMapper();

    @Override
    public void requiredActionChallenge(RequiredActionContext context) {
        context.challenge(context.form().createLoginConfigTotp(secret(context.getAuthenticationSession())));
    }

    @Override
    public void processAction(RequiredActionContext context) {
        MultivaluedMap<String, String> form = context.getHttpRequest().getDecodedFormParameters();
        String code = form.getFirst("totp");
        RealmModel realm = context.getRealm();
        String secret = secret(context.getAuthenticationSession());
        CredentialModel credential = new CredentialModel();
        credential.setType(CredentialModel.OTP);
        credential.setUserLabel(form.getFirst("userLabel"));
        credential.setSecretData(JSON.createObjectNode().put("value", secret).toString());
        // Missing realm policy attributes fall back to TOTP, 6 digits, counter 0, a 30-second
        // period and HmacSHA1, so the code is verified with the same parameters that get stored.
        credential.setCredentialData(JSON.createObjectNode()
                .put("subType", Objects.requireNonNullElse(realm.getAttribute("otpPolicyType"), OTPCredentialProvider.TOTP))
                .put("digits", realm.getAttribute("otpPolicyDigits", 6)).put("counter", realm.getAttribute("otpPolicyInitialCounter", 0))
                .put("period", realm.getAttribute("otpPolicyPeriod", 30))
                .put("algorithm", Objects.requireNonNullElse(realm.getAttribute("otpPolicyAlgorithm"), "HmacSHA1")).toString());
        context.getEvent().event(EventType.UPDATE_TOTP);
        boolean missing = code == null || code.isBlank();
        // The blank check short-circuits first, so trim never runs on null; the look-ahead window
        // defaults to 1.
        if (missing || !OTPCredentialProvider.verify(credential, code.trim(), realm.getAttribute("otpPolicyLookAheadWindow", 1))) {
            context.challenge(context.form().setError(missing ? "missingTotpMessage" : "invalidTotpMessage").createLoginConfigTotp(secret));
            return;
        }
        context.getUser().credentialManager().createStoredCredential(credential);
        // Dropping the note after storing means a later run of this action draws a fresh secret
        // instead of reusing this one.
        context.getAuthenticationSession().removeAuthNote(SECRET_NOTE);
        context.success();
    }

    /** The login's secret: 20 random letters and digits, whose UTF-8 bytes are the key. */
    private static String secret(AuthenticationSessionModel authSession) {
        String secret = authSession.getAuthNote(SECRET_NOTE);
        if (secret == null) {
            // Draws 20 indices uniformly in 0..61 from SecureRandom and maps each one to a
            // character of the alphabet.
            secret = RANDOM.ints(20, 0, ALPHANUMERICS.length())
                    .collect(StringBuilder::new, (text, i) -> text.append(ALPHANUMERICS.charAt(i)), StringBuilder::append).toString();
            authSession.setAuthNote(SECRET_NOTE, secret);
        }
        return secret;
    }
}
