/*
 * Carries the options of a keystore download as plain nullable fields with getters and setters and
 * no checks, so a missing value stays null for the code that reads it.
 */
package org.keycloak.representations;

/**
 * What a client keystore download asks for: the format ({@code JKS} or {@code PKCS12}), the passwords, the aliases,
 * and whether the realm's certificate is added.
 */
public class KeyStoreConfig {

    /**
     * Boolean rather than boolean, so an absent choice stays null instead of reading as false.
     */
    private Boolean realmCertificate;
    private String storePassword;
    private String keyPassword;
    private String keyAlias;
    private String realmAlias;
    /**
     * Held as free text; nothing here limits it to JKS or PKCS12.
     */
    private String format;

    public Boolean getRealmCertificate() {
        return realmCertificate;
    }

    public void setRealmCertificate(Boolean realmCertificate) {
        this.realmCertificate = realmCertificate;
    }

    public String getStorePassword() {
        return storePassword;
    }

    public void setStorePassword(String storePassword) {
        this.storePassword = storePassword;
    }

    public String getKeyPassword() {
        return keyPassword;
    }

    public void setKeyPassword(String keyPassword) {
        this.keyPassword = keyPassword;
    }

    public String getKeyAlias() {
        return keyAlias;
    }

    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    public String getRealmAlias() {
        return realmAlias;
    }

    public void setRealmAlias(String realmAlias) {
        this.realmAlias = realmAlias;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
