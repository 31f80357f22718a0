/*
 * Fixed error codes as String constants, each lower-case snake_case and equal to its constant name
 * lower-cased, except FEDERATED_IDENTITY_EXISTS, whose value adds "account". As interface fields
 * they are implicitly public static final compile-time constants, so their values are inlined into
 * the code that uses them, and a changed value takes effect there only after that code is
 * recompiled. EventBuilder.error(String) stores such a string unchanged as the event's error.
 */
package org.keycloak.events;

/**
 * The errors of user events.
 */
public interface Errors {

    /**
     * The blank lines split the codes by subject: request and realm, client, user, password and
     * forms, codes and tokens, sessions, access, identity providers, and device codes. The values
     * themselves carry no trace of this grouping.
     */
    String INVALID_REQUEST = "invalid_request";
    String REALM_DISABLED = "realm_disabled";

    String CLIENT_NOT_FOUND = "client_not_found";
    String CLIENT_DISABLED = "client_disabled";
    String INVALID_CLIENT_CREDENTIALS = "invalid_client_credentials";
    String INVALID_CLIENT = "invalid_client";
    String UNAUTHORIZED_CLIENT = "unauthorized_client";
    String CONSENT_DENIED = "consent_denied";
    String RESOLVE_REQUIRED_ACTIONS = "resolve_required_actions";

    String USER_NOT_FOUND = "user_not_found";
    String USER_DISABLED = "user_disabled";
    String USER_TEMPORARILY_DISABLED = "user_temporarily_disabled";
    String INVALID_USER_CREDENTIALS = "invalid_user_credentials";
    String DIFFERENT_USER_AUTHENTICATED = "different_user_authenticated";
    String USER_DELETE_ERROR = "user_delete_error";
    String USERNAME_MISSING = "username_missing";
    String USERNAME_IN_USE = "username_in_use";
    String EMAIL_IN_USE = "email_in_use";
    String INVALID_EMAIL = "invalid_email";
    String EMAIL_SEND_FAILED = "email_send_failed";

    String PASSWORD_MISSING = "password_missing";
    String PASSWORD_CONFIRM_ERROR = "password_confirm_error";
    String PASSWORD_REJECTED = "password_rejected";
    String INVALID_REGISTRATION = "invalid_registration";
    String REGISTRATION_DISABLED = "registration_disabled";
    String RESET_CREDENTIAL_DISABLED = "reset_credential_disabled";
    String INVALID_FORM = "invalid_form";
    String INVALID_INPUT = "invalid_input";
    String INVALID_CONFIG = "invalid_config";

    /**
     * Code expiry, staleness, grant, token type, signature and each code-verifier check has its
     * own value, so a stored error string tells these cases apart.
     */
    String INVALID_REDIRECT_URI = "invalid_redirect_uri";
    String INVALID_CODE = "invalid_code";
    String EXPIRED_CODE = "expired_code";
    String STALE_CODE = "stale_code";
    String INVALID_GRANT = "invalid_grant";
    String INVALID_TOKEN = "invalid_token";
    String INVALID_TOKEN_TYPE = "invalid_token_type";
    String INVALID_SIGNATURE = "invalid_signature";
    String INVALID_PARAMETER = "invalid_parameter";
    String CODE_VERIFIER_MISSING = "code_verifier_missing";
    String INVALID_CODE_VERIFIER = "invalid_code_verifier";
    String PKCE_VERIFICATION_FAILED = "pkce_verification_failed";
    String INVALID_CODE_CHALLENGE_METHOD = "invalid_code_challenge_method";
    String TOKEN_INTROSPECTION_FAILED = "token_introspection_failed";

    String USER_SESSION_NOT_FOUND = "user_session_not_found";
    String SESSION_EXPIRED = "session_expired";
    String INVALID_AUTHENTICATION_SESSION = "invalid_authentication_session";
    String COOKIE_NOT_FOUND = "cookie_not_found";
    String ALREADY_LOGGED_IN = "already_logged_in";
    String NOT_LOGGED_IN = "not_logged_in";

    String NOT_ALLOWED = "not_allowed";
    String ACCESS_DENIED = "access_denied";
    String REJECTED_BY_USER = "rejected_by_user";
    String SSL_REQUIRED = "ssl_required";
    String ILLEGAL_ORIGIN = "illegal_origin";
    String DISPLAY_UNSUPPORTED = "display_unsupported";
    String GENERIC_AUTHENTICATION_ERROR = "generic_authentication_error";

    /**
     * Value and name differ here, so anything that compares stored errors must use the value, not
     * the name lower-cased.
     */
    String FEDERATED_IDENTITY_EXISTS = "federated_identity_account_exists";
    String UNKNOWN_IDENTITY_PROVIDER = "unknown_identity_provider";
    String IDENTITY_PROVIDER_LOGIN_FAILURE = "identity_provider_login_failure";
    String IDENTITY_PROVIDER_ERROR = "identity_provider_error";

    String SLOW_DOWN = "slow_down";
    String EXPIRED_OAUTH2_DEVICE_CODE = "expired_oauth2_device_code";
    String INVALID_OAUTH2_DEVICE_CODE = "invalid_oauth2_device_code";
    String INVALID_OAUTH2_USER_CODE = "invalid_oauth2_user_code";
}
