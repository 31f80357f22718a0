package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A client's key material of one use, base64: PKCS#8 private key, DER certificate, X.509 public key, and its kid.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CertificateRepresentation {

    private String privateKey;
    private String publicKey;
    private String certificate;
    private String kid;

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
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

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }
}
