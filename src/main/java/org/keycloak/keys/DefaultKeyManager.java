/*
 * Builds the realm's keys afresh on every call from the key components that DefaultKeyProviders
 * stores, and holds no state of its own. getKeysStream(realm) reads the enabled components, turns
 * each into a KeyWrapper with toKey, drops those it cannot read and sorts the rest by priority,
 * highest first. The use-and-algorithm overload filters that stream, and getActiveKey and getKey
 * take its first match. Factory gives each session a new instance.
 */
package org.keycloak.keys;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.crypto.spec.SecretKeySpec;

import org.keycloak.component.ComponentModel;
import org.keycloak.crypto.Algorithm;
import org.keycloak.crypto.KeyStatus;
import org.keycloak.crypto.KeyType;
import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.jose.jwk.JWKBuilder;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.KeyManager;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.provider.ProviderFactory;

/**
 * The keys of a realm, read from its enabled key components (see {@link DefaultKeyProviders}) on each call.
 */
public class DefaultKeyManager implements KeyManager {

    @Override
    public KeyWrapper getActiveKey(RealmModel realm, KeyUse use, String algorithm) {
        // The stream is already sorted by descending priority, so the first active match is the
        // highest-priority one: with active RS256 keys of priority 100 and 50, the 100 one is
        // returned. Passive keys are never chosen here.
        return getKeysStream(realm, use, algorithm).filter(key -> key.getStatus() == KeyStatus.ACTIVE).findFirst().orElse(null);
    }

    @Override
    public KeyWrapper getKey(RealmModel realm, String kid, KeyUse use, String algorithm) {
        // A null kid returns null without reading any component. Otherwise passive keys match too,
        // so a key made passive can still be found by its kid.
        return kid == null ? null : getKeysStream(realm, use, algorithm).filter(key -> kid.equals(key.getKid())).findFirst().orElse(null);
    }

    @Override
    public Stream<KeyWrapper> getKeysStream(RealmModel realm) {
        // Boolean.parseBoolean keeps only a case-insensitive "true", or an unset or empty value,
        // which takes the default. Unknown or broken components become null in toKey and are
        // dropped rather than failing the stream. Stream.sorted is stable, so keys of equal
        // priority keep the order in which the realm returns the components.
        return realm.getComponentsStream(realm.getId(), DefaultKeyProviders.PROVIDER_TYPE)
                .filter(model -> Boolean.parseBoolean(DefaultKeyProviders.get(model, "enabled", "true")))
                .map(DefaultKeyManager::toKey)
                .filter(Objects::nonNull)
                .sorted(Comparator.comparingLong(KeyWrapper::getProviderPriority).reversed());
    }

    @Override
    public Stream<KeyWrapper> getKeysStream(RealmModel realm, KeyUse use, String algorithm) {
        // The use is compared by identity and the algorithm as an exact string, so "rs256" does
        // not match RS256. Every key that toKey returns has an algorithm set, so equals is never
        // called on null.
        return getKeysStream(realm).filter(key -> key.getUse() == use && key.getAlgorithm().equals(algorithm));
    }

    @Override
    public void close() {
    }

    /** The key of a component; null when its provider is unknown or its config is broken. */
    private static KeyWrapper toKey(ComponentModel model) {
        KeyWrapper key = new KeyWrapper();
        try {
            key.setProviderId(model.getId());
            // A priority that is not a long throws NumberFormatException, which is caught below,
            // so the component gives no key instead of failing the read.
            key.setProviderPriority(Long.parseLong(DefaultKeyProviders.get(model, "priority", "0")));
            // Any value other than a case-insensitive "true" makes the key passive: getKey and
            // getKeysStream still return it, but getActiveKey never does.
            key.setStatus(Boolean.parseBoolean(DefaultKeyProviders.get(model, "active", "true")) ? KeyStatus.ACTIVE : KeyStatus.PASSIVE);
            // String.valueOf turns a null provider id into "null", which falls to the default
            // branch instead of throwing from the switch.
            switch (String.valueOf(model.getProviderId())) {
                case "rsa-generated", "rsa-enc-generated" -> {
                    boolean sig = model.getProviderId().equals("rsa-generated");
                    X509Certificate certificate = DefaultKeyProviders.certificate(model.get("certificate"));
                    key.setType(KeyType.RSA);
                    key.setUse(sig ? KeyUse.SIG : KeyUse.ENC);
                    key.setAlgorithm(DefaultKeyProviders.get(model, "algorithm", sig ? Algorithm.RS256 : Algorithm.RSA_OAEP));
                    // The kid is computed from the certificate's public key rather than read from
                    // the config, so it is derived again on each read.
                    key.setKid(JWKBuilder.thumbprint(certificate.getPublicKey()));
                    key.setPrivateKey(DefaultKeyProviders.privateKey(model.get("privateKey")));
                    key.setPublicKey(certificate.getPublicKey());
                    key.setCertificate(certificate);
                    key.setCertificateChain(List.of(certificate));
                }
                case "hmac-generated", "aes-generated" -> {
                    boolean sig = model.getProviderId().equals("hmac-generated");
                    String algorithm = sig ? DefaultKeyProviders.get(model, "algorithm", Algorithm.HS256) : Algorithm.AES;
                    key.setType(KeyType.OCT);
                    key.setUse(sig ? KeyUse.SIG : KeyUse.ENC);
                    key.setAlgorithm(algorithm);
                    key.setKid(model.get("kid"));
                    // For HMAC the key algorithm name comes from the JWS name, e.g. HS512 gives
                    // "HmacSHA512"; AES keys use "AES". A missing or non-base64url secret throws a
                    // runtime exception, caught below.
                    key.setSecretKey(new SecretKeySpec(JWSCrypto.decode(model.get("secret")), sig ? "HmacSHA" + algorithm.substring(2) : "AES"));
                }
                default -> {
                    // An unknown provider id gives no key; returning inside the switch skips the
                    // return of key below.
                    return null;
                }
            }
            return key;
        } catch (GeneralSecurityException | RuntimeException e) {
            // Any parse or crypto failure, including a missing certificate or private key, drops
            // only this component from the stream.
            return null;
        }
    }

    /** Creates the {@link DefaultKeyManager}. */
    public static class Factory implements ProviderFactory<KeyManager> {

        @Override
        public KeyManager create(KeycloakSession session) {
            // The manager keeps no state, so each session gets a fresh instance and close has
            // nothing to release.
            return new DefaultKeyManager();
        }

        @Override
        public String getId() {
            return "default";
        }
    }
}
