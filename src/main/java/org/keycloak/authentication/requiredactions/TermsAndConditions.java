package org.keycloak.authentication.requiredactions;

import java.util.List;

import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.protocol.oidc.TokenManager;

/**
 * The TERMS_AND_CONDITIONS required action: accepting records the time in the user's {@value #USER_ATTRIBUTE}
 * attribute; cancelling removes it and fails the login.
 */
public class TermsAndConditions implements RequiredActionProvider {

    public static final String USER_ATTRIBUTE = "terms_and_conditions";

    @Override
    public void requiredActionChallenge(RequiredActionContext context) {
        context.challenge(context.form().createTermsAndConditions());
    }

    @Override
    public void processAction(RequiredActionContext context) {
        if (context.getHttpRequest().getDecodedFormParameters().containsKey("cancel")) {
            context.getUser().removeAttribute(USER_ATTRIBUTE);
            context.failure();
            return;
        }
        context.getUser().setAttribute(USER_ATTRIBUTE, List.of(String.valueOf(TokenManager.currentTime())));
        context.success();
    }
}
