/*
 * Holds a fixed catalogue of flow providers and of required actions, both filled once in the
 * static initializer. Both maps are LinkedHashMaps, so they keep the order in which entries were
 * added. Each add call wraps its arguments in a Provider record keyed by id. Callers read the
 * catalogue through get, which looks up one id, or through ofKind, which streams the providers of
 * one Kind. Every provider takes its requirement choices from one of four shared lists, and it
 * counts as configurable only when config properties were passed to add.
 */
package org.keycloak.authentication;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.keycloak.models.AuthenticationExecutionModel.Requirement;
import org.keycloak.representations.info.ConfigPropertyRepresentation;

import static org.keycloak.authentication.AuthenticatorProviders.Kind.AUTHENTICATOR;
import static org.keycloak.authentication.AuthenticatorProviders.Kind.CLIENT_AUTHENTICATOR;
import static org.keycloak.authentication.AuthenticatorProviders.Kind.FORM;
import static org.keycloak.authentication.AuthenticatorProviders.Kind.FORM_ACTION;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.ALTERNATIVE;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.DISABLED;
import static org.keycloak.models.AuthenticationExecutionModel.Requirement.REQUIRED;
import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * The providers a flow can run, as the admin API shows them (Keycloak's ids, names, help texts, requirement choices
 * and config properties), and the required actions a realm can register.
 */
public final class AuthenticatorProviders {

    /** Where a provider runs: in a basic flow, a client flow, as the form of a form flow, or as one of its actions. */
    public enum Kind {
        /**
         * ofKind filters on these values, and each Provider carries exactly one of them.
         */
        AUTHENTICATOR, CLIENT_AUTHENTICATOR, FORM, FORM_ACTION
    }

    /** A provider; it is configurable when it has config properties. */
    public record Provider(Kind kind, String id, String displayName, String description,
            List<Requirement> requirementChoices, List<ConfigPropertyRepresentation> properties) {

        /**
         * This is true when at least one property was passed to add. For providers built by add
         * the list is never null: a call with no properties gets an empty List.of, so this returns
         * false rather than throwing.
         */
        public boolean configurable() {
            return !properties.isEmpty();
        }
    }

    /** The required actions by provider id, with their names. */
    public static final Map<String, String> REQUIRED_ACTIONS = new LinkedHashMap<>();

    /**
     * ANY offers all three choices, so the step can also be set as one of several alternatives.
     */
    private static final List<Requirement> ANY = List.of(REQUIRED, ALTERNATIVE, DISABLED);
    /**
     * ONLY_REQUIRED means the step can be neither an alternative nor disabled through these
     * choices, as with the username and password forms.
     */
    private static final List<Requirement> ONLY_REQUIRED = List.of(REQUIRED);
    /**
     * ON_OFF lets a step be required or disabled but not alternative. The conditions, the access
     * steps and the whole registration form use it.
     */
    private static final List<Requirement> ON_OFF = List.of(REQUIRED, DISABLED);
    /**
     * CLIENT offers ALTERNATIVE and DISABLED but not REQUIRED. It is the only choice list given to
     * CLIENT_AUTHENTICATOR providers.
     */
    private static final List<Requirement> CLIENT = List.of(ALTERNATIVE, DISABLED);
    /**
     * Provider id to Provider, kept in insertion order. The private add is its only writer and
     * runs only from the static block; get and ofKind only read it.
     */
    private static final Map<String, Provider> PROVIDERS = new LinkedHashMap<>();

    static {
        // The order of these add calls is the order in which ofKind streams providers. Ids must
        // stay unique, because a repeated id would overwrite the earlier Provider while keeping
        // the earlier position in the map.
        add(AUTHENTICATOR, "auth-cookie", "Cookie", "Validates the SSO cookie set by the auth server.", ANY);
        add(AUTHENTICATOR, "auth-spnego", "Kerberos", "Initiates the SPNEGO protocol.  Most often used with Kerberos.", ANY);
        // Its single property, defaultProvider, is the key that BrokerAuthenticators.redirect
        // reads from the step's config when the request carries no kc_idp_hint.
        add(AUTHENTICATOR, "identity-provider-redirector", "Identity Provider Redirector",
                "Redirects to default Identity Provider or Identity Provider specified with kc_idp_hint query parameter", ANY,
                of("defaultProvider", "Default Identity Provider", "String", null,
                        "To automatically redirect to an identity provider set to the alias of the identity provider"));
        // ONLY_REQUIRED here, unlike the OTP form below, which may be alternative or disabled.
        add(AUTHENTICATOR, "auth-username-password-form", "Username Password Form",
                "Validates a username and password from login form.", ONLY_REQUIRED);
        add(AUTHENTICATOR, "auth-otp-form", "OTP Form", "Validates a OTP on a separate OTP form.", ANY);
        add(AUTHENTICATOR, "direct-grant-validate-username", "Username Validation",
                "Validates the username supplied as a 'username' form parameter in direct grant request", ONLY_REQUIRED);
        add(AUTHENTICATOR, "direct-grant-validate-password", "Password",
                "Validates the password supplied as a 'password' form parameter in direct grant request", ONLY_REQUIRED);
        add(AUTHENTICATOR, "direct-grant-validate-otp", "OTP",
                "Validates the one time password supplied as a 'totp' form parameter in direct grant request", ANY);
        add(AUTHENTICATOR, "reset-credentials-choose-user", "Choose User", "Choose a user to reset credentials for",
                ONLY_REQUIRED);
        add(AUTHENTICATOR, "reset-credential-email", "Send Reset Email", "Send email to user and wait for response.",
                ONLY_REQUIRED);
        add(AUTHENTICATOR, "reset-password", "Reset Password", "Sets the Update Password required action if execution is "
                + "REQUIRED.  Will also set it if execution is OPTIONAL and the password is currently configured for it.", ANY);
        // A List-typed property. The strings after the help text are its options, and the default
        // Remove one is also the first of them.
        add(AUTHENTICATOR, "reset-otp", "Reset OTP",
                "Removes existing OTP configurations (if chosen) and sets the 'Configure OTP' required action.", ANY,
                of("action_on_otp_reset_flag", "Action on OTP reset", "List", "Remove one",
                        "Specify which OTP credentials should be removed when resetting", "Remove one", "Remove all"));
        add(AUTHENTICATOR, "conditional-user-configured", "Condition - user configured",
                "Executes the current flow only if authenticators are configured", ON_OFF);
        // Two properties. The negate default is the boolean false rather than a string, so default
        // values here are not all strings.
        add(AUTHENTICATOR, "conditional-user-role", "Condition - user role",
                "Flow is executed only if user has the given role.", ON_OFF,
                of("condUserRole", "User role", "Role", null, "Role the user should have to execute this flow. To specify "
                        + "an application role the syntax is appname.approle, i.e. myapp.myrole"),
                of("negate", "Negate output", "boolean", false, "Apply a NOT to the check result. When this is true, then "
                        + "the condition will evaluate to true just if user does NOT have the specified role."));
        // The max age default is the string 36000, which the help text gives in seconds (ten
        // hours). A value of 0 means this level must be earned again every time.
        add(AUTHENTICATOR, "conditional-level-of-authentication", "Condition - Level of Authentication",
                "Flow is executed only if the configured LOA or a higher one has been requested but not yet satisfied. After "
                        + "the flow is successfully finished, the LOA in the session will be updated to value prescribed by "
                        + "this condition.", ON_OFF,
                of("loa-condition-level", "Level of Authentication (LoA)", "String", null,
                        "The LoA the current flow gives; it runs when this LoA or a higher one is requested."),
                of("loa-max-age", "Max Age", "String", "36000", "Maximum age in seconds of the authentication with this "
                        + "LoA; after it, the user must authenticate again to get it. 0: authenticate every time."));
        add(AUTHENTICATOR, "allow-access-authenticator", "Allow access", "Authenticator will always successfully "
                + "authenticate. Useful for example in the conditional flows to be used after satisfying the previous "
                + "conditions", ON_OFF);
        add(AUTHENTICATOR, "deny-access-authenticator", "Deny access", "Access will be always denied. Useful for example "
                + "in the conditional flows to be used after satisfying the previous conditions", ON_OFF,
                of("denyErrorMessage", "Error message", "String", null, "Error message which will be shown to the user. "
                        + "If the field is empty, default property 'access-denied' is used."));
        add(AUTHENTICATOR, "docker-http-basic-authenticator", "Docker Authenticator", "Uses HTTP Basic authentication to "
                + "validate docker users, returning a docker error token on auth failure", ONLY_REQUIRED);
        // The default here is missing. BrokerAuthenticators.reviewProfile falls back to the same
        // value when the step has no config, so both defaults have to change together.
        add(AUTHENTICATOR, "idp-review-profile", "Review Profile",
                "User reviews and updates profile data retrieved from Identity Provider in the displayed form", ANY,
                of("update.profile.on.first.login", "Update profile on first login", "List", "missing",
                        "Define conditions under which a user has to review and update his profile after first-time "
                                + "login: 'on' always, 'missing' when a required attribute is missing, 'off' never.",
                        "on", "missing", "off"));
        add(AUTHENTICATOR, "idp-create-user-if-unique", "Create User If Unique", "Detect if there is existing Keycloak "
                + "account with same email like identity provider. If no, create new user", ANY,
                of("require.password.update.after.registration", "Require Password Update After Registration", "boolean",
                        false, "If this option is true and new user is successfully imported from Identity Provider to "
                                + "Keycloak, then this user is required to update his password"));
        add(AUTHENTICATOR, "idp-confirm-link", "Confirm link existing account", "Show the form where user confirms if he "
                + "wants to link identity provider with existing account or rather edit user profile data retrieved from "
                + "identity provider to avoid conflict", ANY);
        add(AUTHENTICATOR, "idp-email-verification", "Verify existing account by Email", "Email verification of existing "
                + "Keycloak user, that wants to link his user account with identity provider", ANY);
        add(AUTHENTICATOR, "idp-username-password-form", "Username Password Form for identity provider reauthentication",
                "Validates a password from login form. Username may be already known from identity provider "
                        + "authentication", ONLY_REQUIRED);
        add(AUTHENTICATOR, "idp-auto-link", "Automatically set existing user",
                "Automatically set existing user to authentication context without any verification", ANY);
        // The four client authenticators all take the CLIENT choices, so each one is either an
        // alternative or off.
        add(CLIENT_AUTHENTICATOR, "client-secret", "Client Id and Secret", "Validates client based on 'client_id' and "
                + "'client_secret' sent either in request parameters or in 'Authorization: Basic' header", CLIENT);
        add(CLIENT_AUTHENTICATOR, "client-jwt", "Signed Jwt",
                "Validates client based on signed JWT issued by client and signed with the Client private key", CLIENT);
        add(CLIENT_AUTHENTICATOR, "client-secret-jwt", "Signed Jwt with Client Secret",
                "Validates client based on signed JWT issued by client and signed with the Client Secret", CLIENT);
        add(CLIENT_AUTHENTICATOR, "client-x509", "X509 Certificate", "Validates client based on a X509 Certificate",
                CLIENT);
        // The only FORM provider. The four FORM_ACTION entries that follow run as actions of this
        // form.
        add(FORM, "registration-page-form", "Registration Page", "This is the controller for the registration page",
                ON_OFF);
        // The description requires this action to come first. The map records no position of
        // actions within a flow; that order comes from the flow's executions.
        add(FORM_ACTION, "registration-user-creation", "Registration User Profile Creation", "This action must always be "
                + "first! Validates the username and user profile of the user in validation phase.  In success phase, "
                + "this will create the user in the database including his user profile.", ON_OFF);
        add(FORM_ACTION, "registration-password-action", "Password Validation", "Validates that password matches password "
                + "confirmation field.  It also will store password in user's credential store.", ON_OFF);
        // Three properties. The two keys have no default, and the boolean option defaults to
        // false.
        add(FORM_ACTION, "registration-recaptcha-action", "Recaptcha", "Adds Google Recaptcha button.  Recaptchas verify "
                + "that the entity that is registering is a human.  This can only be used on the internet and must be "
                + "configured after you add it.", ON_OFF,
                of("site.key", "Recaptcha Site Key", "String", null, "Google Recaptcha Site Key"),
                of("secret", "Recaptcha Secret", "String", null, "Google Recaptcha Secret"),
                of("useRecaptchaNet", "use recaptcha.net", "boolean", false, "Use recaptcha.net? (or else google.com)"));
        // Has no properties, so configurable is false.
        add(FORM_ACTION, "registration-terms-and-conditions", "Terms and conditions",
                "Asks the user to accept terms and conditions before submitting its registration form.", ON_OFF);
        // Each pair is a required action's provider id followed by its display name. Some ids are
        // upper case and some lower case; since map lookups are case-sensitive, they must be used
        // exactly as written.
        for (String[] action : new String[][] {{"CONFIGURE_TOTP", "Configure OTP"},
                {"TERMS_AND_CONDITIONS", "Terms and Conditions"}, {"UPDATE_PASSWORD", "Update Password"},
                {"UPDATE_PROFILE", "Update Profile"}, {"VERIFY_EMAIL", "Verify Email"}, {"delete_account", "Delete Account"},
                {"update_user_locale", "Update User Locale"}}) {
            // Insertion order is kept, so REQUIRED_ACTIONS lists actions in the order of this
            // array.
            REQUIRED_ACTIONS.put(action[0], action[1]);
        }
    }

    /**
     * Private so that no instance is made; only the static members are used.
     */
    private AuthenticatorProviders() {
    }

    /**
     * The varargs array is copied by List.of into an unmodifiable list, which throws on a null
     * element. A provider's properties therefore cannot change after registration.
     */
    private static void add(Kind kind, String id, String displayName, String description, List<Requirement> choices,
            ConfigPropertyRepresentation... properties) {
        PROVIDERS.put(id, new Provider(kind, id, displayName, description, choices, List.of(properties)));
    }

    /** The provider with the id, or null. */
    public static Provider get(String id) {
        // Returns null for an unknown id, with no fallback. An id is looked up exactly as passed
        // to add.
        return PROVIDERS.get(id);
    }

    /**
     * Streams over the live map values, filtered by kind and in add order. For example,
     * ofKind(CLIENT_AUTHENTICATOR) yields client-secret, client-jwt, client-secret-jwt and then
     * client-x509.
     */
    public static Stream<Provider> ofKind(Kind kind) {
        return PROVIDERS.values().stream().filter(provider -> provider.kind() == kind);
    }
}
