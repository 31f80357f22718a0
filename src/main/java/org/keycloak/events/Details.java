/*
 * String constants naming the detail keys recorded with user events, such as the redirect URI,
 * grant type, token ids, consent and impersonator. Each value is the snake_case key that is
 * stored, and a constant's name does not always match its value.
 */
package org.keycloak.events;

/**
 * The names of the details of user events.
 */
public interface Details {

    String CUSTOM_REQUIRED_ACTION = "custom_required_action";
    String CONTEXT = "context";
    String EMAIL = "email";
    String PREVIOUS_EMAIL = "previous_email";
    String UPDATED_EMAIL = "updated_email";
    String ACTION = "action";
    String CODE_ID = "code_id";
    String REDIRECT_URI = "redirect_uri";
    String RESPONSE_TYPE = "response_type";
    String RESPONSE_MODE = "response_mode";
    String GRANT_TYPE = "grant_type";
    String AUTH_TYPE = "auth_type";
    String AUTH_METHOD = "auth_method";
    String IDENTITY_PROVIDER = "identity_provider";
    /**
     * Its value is identity_provider_identity, not identity_provider_username, and code that reads
     * stored events has to use the value.
     */
    String IDENTITY_PROVIDER_USERNAME = "identity_provider_identity";
    String REGISTER_METHOD = "register_method";
    String USERNAME = "username";
    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String REMEMBER_ME = "remember_me";
    String TOKEN_ID = "token_id";
    String REFRESH_TOKEN_ID = "refresh_token_id";
    String REFRESH_TOKEN_TYPE = "refresh_token_type";
    String UPDATED_REFRESH_TOKEN_ID = "updated_refresh_token_id";
    String VALIDATE_ACCESS_TOKEN = "validate_access_token";
    String NODE_HOST = "node_host";
    String REASON = "reason";
    String REVOKED_CLIENT = "revoked_client";
    String GRANTED_CLIENT = "granted_client";
    String AUDIENCE = "audience";
    String CLIENT_AUTH_METHOD = "client_auth_method";
    String SCOPE = "scope";
    String CONSENT = "consent";
    /**
     * This constant and the two after it are values of the consent detail, not detail names;
     * CONSENT_VALUE_PERSISTED_CONSENT stores persistent_consent.
     */
    String CONSENT_VALUE_NO_CONSENT_REQUIRED = "no_consent_required";
    String CONSENT_VALUE_CONSENT_GRANTED = "consent_granted";
    String CONSENT_VALUE_PERSISTED_CONSENT = "persistent_consent";
    String CODE_CHALLENGE_METHOD = "code_challenge_method";
    String CLIENT_REGISTRATION_POLICY = "client_registration_policy";
    String REQUESTED_ISSUER = "requested_issuer";
    String REQUESTED_SUBJECT = "requested_subject";
    String IMPERSONATOR = "impersonator";
    String IMPERSONATOR_ID = "impersonator_id";
    String CREDENTIAL_TYPE = "credential_type";
    String SELECTED_CREDENTIAL_ID = "selected_credential_id";
    String AUTHENTICATION_ERROR_DETAIL = "authentication_error_detail";
    String NOT_BEFORE = "not_before";
}
