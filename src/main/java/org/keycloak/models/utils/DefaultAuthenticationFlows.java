/*
 * Builds the standard authentication flows of a new realm and records each top-level flow's id in
 * a realm attribute. Each flow is first written as a tree of Step records. addFlow then walks that
 * tree depth first: it stores a flow, then its executions in order, and creates each subflow
 * before the execution that points to it. Leaf steps carry an authenticator and subflow steps
 * carry an alias and a provider id. One step, the registration form, carries both.
 */
package org.keycloak.models.utils;

import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationExecutionModel.Requirement;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.RealmModel;

import static org.keycloak.models.AuthenticationExecutionModel.Requirement.ALTERNATIVE;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.CONDITIONAL;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.DISABLED;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.REQUIRED;

/**
 * The built-in authentication flows of a new realm, as Keycloak 24 has them, bound through the realm's attributes.
 */
public final class DefaultAuthenticationFlows {

    /**
     * Shared description of the three conditional OTP subflows made by conditionalOtp.
     */
    private static final String OTP_REQUIRED = "Flow to determine if the OTP is required for the authentication";

    /** An execution: an authenticator, or a subflow ({@code alias} set) with its own executions. */
    private record Step(String authenticator, Requirement requirement, String alias, String description,
            String providerId, Step... steps) {
    }

    private DefaultAuthenticationFlows() {
    }

    /**
     * Adds seven flows in a fixed order, each bound under an attribute name such as browserFlow.
     * The top-level flows pass a null requirement, since a requirement is only set on an execution
     * inside a parent flow.
     */
    public static void addFlows(RealmModel realm) {
        bind(realm, "browserFlow", flow("browser", "browser based authentication", null,
                step("auth-cookie", ALTERNATIVE), step("auth-spnego", DISABLED),
                step("identity-provider-redirector", ALTERNATIVE),
                flow("forms", "Username, password, otp and other auth forms.", ALTERNATIVE,
                        step("auth-username-password-form", REQUIRED), conditionalOtp("Browser", "auth-otp-form"))));
        bind(realm, "directGrantFlow", flow("direct grant", "OpenID Connect Resource Owner Grant", null,
                step("direct-grant-validate-username", REQUIRED), step("direct-grant-validate-password", REQUIRED),
                conditionalOtp("Direct Grant", "direct-grant-validate-otp")));
        // The registration form step is both an authenticator and a form-flow subflow, so its
        // execution gets the authenticator name and also a flow id for the four form actions.
        bind(realm, "registrationFlow", flow("registration", "registration flow", null,
                new Step("registration-page-form", REQUIRED, "registration form", "registration form",
                        AuthenticationFlowModel.FORM_FLOW,
                        step("registration-user-creation", REQUIRED), step("registration-password-action", REQUIRED),
                        step("registration-recaptcha-action", DISABLED),
                        step("registration-terms-and-conditions", DISABLED))));
        // The reset OTP subflow is written out here instead of built by conditionalOtp, since its
        // description and second step differ.
        bind(realm, "resetCredentialsFlow", flow("reset credentials",
                "Reset credentials for a user if they forgot their password or something", null,
                step("reset-credentials-choose-user", REQUIRED), step("reset-credential-email", REQUIRED),
                step("reset-password", REQUIRED),
                flow("Reset - Conditional OTP",
                        "Flow to determine if the OTP should be reset or not. Set to REQUIRED to force.", CONDITIONAL,
                        step("conditional-user-configured", REQUIRED), step("reset-otp", REQUIRED))));
        // Built as a Step directly to give it the client-flow provider id instead of the basic one
        // that flow() sets.
        bind(realm, "clientAuthenticationFlow", new Step(null, null, "clients", "Base authentication for clients",
                AuthenticationFlowModel.CLIENT_FLOW, step("client-secret", ALTERNATIVE), step("client-jwt", ALTERNATIVE),
                step("client-secret-jwt", ALTERNATIVE), step("client-x509", ALTERNATIVE)));
        // Nesting runs four subflows deep here; addFlow recurses once per level, and each level
        // numbers its own priorities from 10.
        bind(realm, "firstBrokerLoginFlow", flow("first broker login", "Actions taken after first broker login with "
                + "identity provider account, which is not yet linked to any Keycloak account", null,
                step("idp-review-profile", REQUIRED),
                flow("User creation or linking", "Flow for the existing/non-existing user alternatives", REQUIRED,
                        step("idp-create-user-if-unique", ALTERNATIVE),
                        flow("Handle Existing Account", "Handle what to do if there is existing account with same "
                                + "email/username like authenticated identity provider", ALTERNATIVE,
                                step("idp-confirm-link", REQUIRED),
                                flow("Account verification options", "Method with which to verity the existing account",
                                        REQUIRED, step("idp-email-verification", ALTERNATIVE),
                                        flow("Verify Existing Account by Re-authentication",
                                                "Reauthentication of existing account", ALTERNATIVE,
                                                step("idp-username-password-form", REQUIRED),
                                                conditionalOtp("First broker login", "auth-otp-form")))))));
        bind(realm, "dockerAuthenticationFlow", flow("docker auth", "Used by Docker clients to authenticate against the IDP",
                null, step("docker-http-basic-authenticator", REQUIRED)));
    }

    /**
     * A leaf step: it has no alias, so addFlow makes a plain execution, and no steps, so the
     * varargs array is empty and the loop does nothing.
     */
    private static Step step(String authenticator, Requirement requirement) {
        return new Step(authenticator, requirement, null, null, null);
    }

    /**
     * A basic-flow step; its non-null alias is what makes addFlow treat it as a subflow when it is
     * nested.
     */
    private static Step flow(String alias, String description, Requirement requirement, Step... steps) {
        return new Step(null, requirement, alias, description, AuthenticationFlowModel.BASIC_FLOW, steps);
    }

    /**
     * For example, prefix Browser gives the subflow Browser - Conditional OTP, which runs
     * conditional-user-configured before the given OTP authenticator, both required.
     */
    private static Step conditionalOtp(String prefix, String otpAuthenticator) {
        return flow(prefix + " - Conditional OTP", OTP_REQUIRED, CONDITIONAL, step("conditional-user-configured", REQUIRED),
                step(otpAuthenticator, REQUIRED));
    }

    private static void bind(RealmModel realm, String binding, Step flow) {
        // The attribute value is the id returned by the store, not the alias.
        realm.setAttribute(binding, addFlow(realm, flow, true));
    }

    /** Stores the flow with its executions (priorities 10, 20, ...) and subflows; returns its id. */
    private static String addFlow(RealmModel realm, Step flow, boolean topLevel) {
        AuthenticationFlowModel model = new AuthenticationFlowModel();
        model.setAlias(flow.alias());
        model.setDescription(flow.description());
        model.setProviderId(flow.providerId());
        // Only flows passed from bind are top level; nested ones come through the recursive call
        // with false.
        model.setTopLevel(topLevel);
        model.setBuiltIn(true);
        String id = realm.addAuthenticationFlow(model).getId();
        // Priority restarts at zero for each flow, and the compound assignment below yields 10,
        // 20, 30 and so on. In the browser flow, auth-cookie gets 10, auth-spnego 20,
        // identity-provider-redirector 30 and the forms subflow 40.
        int priority = 0;
        for (Step step : flow.steps()) {
            AuthenticationExecutionModel execution = new AuthenticationExecutionModel();
            execution.setParentFlow(id);
            execution.setAuthenticator(step.authenticator());
            execution.setRequirement(step.requirement());
            execution.setPriority(priority += 10);
            if (step.alias() != null) {
                execution.setAuthenticatorFlow(true);
                // The subflow is stored first so that its id exists before the execution that
                // refers to it is added.
                execution.setFlowId(addFlow(realm, step, false));
            }
            realm.addAuthenticatorExecution(execution);
        }
        return id;
    }
}
