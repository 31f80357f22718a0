/*
 * A JSON Web Key as plain getters and setters for Jackson to map. JWKBuilder fills it from a
 * public key and JWKParser turns it back into one. Members left null are left out of the written
 * JSON. RSA keys use n and e, EC keys use crv, x and y, and the x5 members describe an attached
 * certificate chain.
 */
package org.keycloak.jose.jwk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A JSON Web Key (RFC 7517) of an RSA or EC public key; other members are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWK {

    /**
     * Set by JWKBuilder to the kid it is given, or else to the key's RFC 7638 thumbprint.
     */
    @JsonProperty("kid")
    private String keyId;
    @JsonProperty("kty")
    private String keyType;
    @JsonProperty("alg")
    private String algorithm;
    @JsonProperty("use")
    private String publicKeyUse;
    /**
     * Base64url of the modulus as unsigned big-endian bytes; JWKParser reads it back as a positive
     * number.
     */
    @JsonProperty("n")
    private String modulus;
    @JsonProperty("e")
    private String publicExponent;
    /**
     * Written as "P-" plus the curve's field size in bits, such as P-256; JWKParser accepts only
     * P-256, P-384 and P-521.
     */
    @JsonProperty("crv")
    private String crv;
    /**
     * x and y are base64url coordinates padded to the curve's full byte length, 32 bytes for
     * P-256.
     */
    @JsonProperty("x")
    private String x;
    @JsonProperty("y")
    private String y;
    /**
     * Each entry is standard Base64 (not base64url) of one certificate's DER encoding, in the
     * order the certificates were given.
     */
    @JsonProperty("x5c")
    private String[] x509CertificateChain;
    /**
     * Base64url of the SHA-1 digest of the first certificate's DER; x5t#S256 is the same with
     * SHA-256.
     */
    @JsonProperty("x5t")
    private String sha1x509Thumbprint;
    @JsonProperty("x5t#S256")
    private String sha256x509Thumbprint;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getPublicKeyUse() {
        return publicKeyUse;
    }

    public void setPublicKeyUse(String publicKeyUse) {
        this.publicKeyUse = publicKeyUse;
    }

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public String getPublicExponent() {
        return publicExponent;
    }

    public void setPublicExponent(String publicExponent) {
        this.publicExponent = publicExponent;
    }

    public String getCrv() {
        return crv;
    }

    public void setCrv(String crv) {
        this.crv = crv;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String[] getX509CertificateChain() {
        return x509CertificateChain;
    }

    public void setX509CertificateChain(String[] x509CertificateChain) {
        this.x509CertificateChain = x509CertificateChain;
    }

    public String getSha1x509Thumbprint() {
        return sha1x509Thumbprint;
    }

    public void setSha1x509Thumbprint(String sha1x509Thumbprint) {
        this.sha1x509Thumbprint = sha1x509Thumbprint;
    }

    public String getSha256x509Thumbprint() {
        return sha256x509Thumbprint;
    }

    public void setSha256x509Thumbprint(String sha256x509Thumbprint) {
        this.sha256x509Thumbprint = sha256x509Thumbprint;
    }
}
