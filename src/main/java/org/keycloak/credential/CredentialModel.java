/*
 * Plain bean: the credential providers read and rewrite these fields, for example
 * OTPCredentialProvider, which rewrites the credential data when an HOTP counter moves.
 */
package org.keycloak.credential;

/**
 * A stored credential of a user: {@code secretData} holds what must stay secret (a password hash, an OTP seed),
 * {@code credentialData} how to use it (JSON).
 */
public class CredentialModel {

    /**
     * Values of type; OTPCredentialProvider tells HOTP from TOTP by the subType in the credential
     * data.
     */
    public static final String PASSWORD = "password";
    public static final String OTP = "otp";

    private String id;
    private String type;
    private String userLabel;
    /**
     * A Long rather than a long, so it stays null until it is set.
     */
    private Long createdDate;
    /**
     * For OTP this is JSON whose value field holds the secret.
     */
    private String secretData;
    private String credentialData;
    /**
     * It is 0 until set; nothing here orders credentials by it.
     */
    private int priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public String getSecretData() {
        return secretData;
    }

    public void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public String getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(String credentialData) {
        this.credentialData = credentialData;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
