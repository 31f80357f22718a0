/*
 * Carries one key and its metadata as plain mutable fields, with no checks between them. It has
 * fields for an asymmetric key (public and private key, certificate and chain) and for a secret
 * key; nothing here requires any of them to be set or ties them to the type or algorithm.
 */
package org.keycloak.crypto;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.crypto.SecretKey;

/**
 * A key of a realm with what is known of it: the component that provides it, its kid, algorithm, use and status.
 */
public class KeyWrapper {

    private String providerId;
    private long providerPriority;
    private String kid;
    private String algorithm;
    /**
     * Meant for one of the KeyType names, RSA, EC or OCT, though any string is accepted.
     */
    private String type;
    /**
     * Whether the key signs or encrypts; its spec name, sig or enc, is the JWK use value.
     */
    private KeyUse use;
    /**
     * ACTIVE, PASSIVE or DISABLED; null until set.
     */
    private KeyStatus status;
    private PublicKey publicKey;
    private PrivateKey privateKey;
    /**
     * The symmetric key; the public and private key fields are separate and may stay null
     * alongside it.
     */
    private SecretKey secretKey;
    private X509Certificate certificate;
    /**
     * Kept apart from certificate: setting one does not set the other.
     */
    private List<X509Certificate> certificateChain;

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

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public KeyUse getUse() {
        return use;
    }

    public void setUse(KeyUse use) {
        this.use = use;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public void setStatus(KeyStatus status) {
        this.status = status;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public SecretKey getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public List<X509Certificate> getCertificateChain() {
        return certificateChain;
    }

    public void setCertificateChain(List<X509Certificate> certificateChain) {
        this.certificateChain = certificateChain;
    }
}
