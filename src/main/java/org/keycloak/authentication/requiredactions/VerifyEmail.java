package org.keycloak.authentication.requiredactions;

import java.util.Map;

import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.authentication.actiontoken.ActionTokens;
import org.keycloak.email.EmailException;
import org.keycloak.email.EmailTemplates;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The VERIFY_EMAIL required action (triggered by the realm's {@code verifyEmail}): e-mails a verify-email link once per
 * address and login, and shows that it was sent; a submission of the page (its resend link) sends it again.
 */
public class VerifyEmail implements RequiredActionProvider {

    /** The auth note of the address the link went to. */
    private static final String SENT_TO = "VERIFY_EMAIL_KEY";

    @Override
    public void evaluateTriggers(RequiredActionContext context) {
        if (context.getRealm().getAttribute("verifyEmail", false) && !context.getUser().isEmailVerified()) {
            context.getUser().addRequiredAction(UserModel.RequiredAction.VERIFY_EMAIL.name());
        }
    }

    @Override
    public void requiredActionChallenge(RequiredActionContext context) {
        UserModel user = context.getUser();
        String email = user.getEmail();
        if (user.isEmailVerified() || email == null) {
            context.success();
            return;
        }
        AuthenticationSessionModel authSession = context.getAuthenticationSession();
        if (!email.equals(authSession.getAuthNote(SENT_TO))) {
            authSession.setAuthNote(SENT_TO, email);
            EventBuilder event = context.getEvent().clone().event(EventType.SEND_VERIFY_EMAIL).detail(Details.EMAIL, email);
            try {
                sendEmail(context.getSession(), authSession, user, ActionTokens.VERIFY_EMAIL, "email-verification", "emailVerificationSubject");
                event.success();
            } catch (EmailException e) {
                event.error(Errors.EMAIL_SEND_FAILED);
            }
        }
        context.challenge(context.form().createLoginVerifyEmail(user));
    }

    @Override
    public void processAction(RequiredActionContext context) {
        context.getAuthenticationSession().removeAuthNote(SENT_TO);
        requiredActionChallenge(context);
    }

    /**
     * E-mails the user the link of a new action token of the type for the login's client, lasting as the realm's user
     * action tokens of that type; the link comes back to the login's browser tab.
     */
    public static void sendEmail(KeycloakSession session, AuthenticationSessionModel authSession, UserModel user, String type,
            String template, String subjectKey) throws EmailException {
        RealmModel realm = authSession.getRealm();
        int lifespan = realm.getAttribute("actionTokenGeneratedByUserLifespan." + type, realm.getAttribute("actionTokenGeneratedByUserLifespan", 300));
        String clientId = authSession.getClient().getClientId();
        String token = ActionTokens.create(session, realm, user, type, null, lifespan, clientId, null);
        String link = UriBuilder.fromUri(ActionTokens.link(session, realm, token, clientId)).queryParam("tab_id", authSession.getTabId())
                .build().toString();
        EmailTemplates.send(session, realm, user, template, subjectKey, Map.of("link", link, "linkExpiration", lifespan / 60));
    }
}
