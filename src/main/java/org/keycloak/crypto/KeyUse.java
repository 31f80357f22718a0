package org.keycloak.crypto;

/**
 * What a key is for: signatures or encryption; its JWK {@code use} name.
 */
public enum KeyUse {
    SIG("sig"),
    ENC("enc");

    private final String specName;

    KeyUse(String specName) {
        this.specName = specName;
    }

    public String getSpecName() {
        return specName;
    }
}
