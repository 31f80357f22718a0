/*
 * Lists a realm's keys. The active map and the keys list are linked only by kid strings, and
 * nothing here checks that every active kid appears in the list. The class has no Jackson
 * annotations. Under Jackson's default settings, null fields are therefore written as null, and
 * unknown input keys cause a failure. The nested class is static, so it can be created without an
 * outer instance.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;

import org.keycloak.crypto.KeyUse;

/**
 * The keys of a realm: the kid of the active key of each algorithm, and what is known of every key.
 */
public class KeysMetadataRepresentation {

    /**
     * A string-to-string map that is null until set. A caller looking up a missing algorithm gets
     * null.
     */
    private Map<String, String> active;
    /**
     * Null until set, and written as null in that state rather than being omitted.
     */
    private List<KeyMetadataRepresentation> keys;

    public Map<String, String> getActive() {
        return active;
    }

    public void setActive(Map<String, String> active) {
        this.active = active;
    }

    public List<KeyMetadataRepresentation> getKeys() {
        return keys;
    }

    public void setKeys(List<KeyMetadataRepresentation> keys) {
        this.keys = keys;
    }

    /** A key: its provider, kid, status, type, algorithm and use; the public key and certificate in base64. */
    public static class KeyMetadataRepresentation {

        /**
         * A static nested class with no Jackson annotations. Its null fields are therefore
         * serialized as explicit nulls under Jackson's default settings.
         */
        private String providerId;
        /**
         * A primitive long, so it defaults to 0 and can never be null or absent from the output.
         */
        private long providerPriority;
        private String kid;
        /**
         * A plain string, not an enum, so any text is accepted here.
         */
        private String status;
        private String type;
        private String algorithm;
        private String publicKey;
        private String certificate;
        /**
         * Typed as the KeyUse enum rather than a String, unlike status and type.
         */
        private KeyUse use;
        /**
         * A nullable Long that stays null when no value is known; its unit is not fixed here.
         */
        private Long validTo;

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public long getProviderPriority() {
            return providerPriority;
        }

        public void setProviderPriority(long providerPriority) {
            this.providerPriority = providerPriority;
        }

        public String getKid() {
            return kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAlgorithm() {
            return algorithm;
        }

        public void setAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public KeyUse getUse() {
            return use;
        }

        public void setUse(KeyUse use) {
            this.use = use;
        }

        public Long getValidTo() {
            return validTo;
        }

        public void setValidTo(Long validTo) {
            this.validTo = validTo;
        }
    }
}
