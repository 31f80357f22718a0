/*
 * Creates and maintains the key components that DefaultKeyManager reads. createProviders adds the
 * four components a new realm gets, each through add, which fills the base config and runs
 * generateMissing before storing it. generateMissing validates the shared options, then per
 * provider id checks the algorithm and size options. It keeps stored key material that still
 * parses and matches the configured size, and otherwise generates new material with
 * generateKeyPairCertificate or SecureRandom. privateKey, certificate and pemBody parse the stored
 * text back, and DefaultKeyManager reads keys through them as well.
 */
package org.keycloak.keys;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import org.keycloak.component.ComponentModel;
import org.keycloak.crypto.Algorithm;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.representations.idm.CertificateRepresentation;

/**
 * The key components of a realm ({@code rsa-generated}, {@code rsa-enc-generated}, {@code hmac-generated},
 * {@code aes-generated}): the ones a new realm gets, and the checking and generating of their key material. RSA keys
 * are kept as the base64 PKCS#8 private key and the base64 DER of a self-signed certificate; secrets as base64url.
 */
public final class DefaultKeyProviders {

    /**
     * Every key component is stored under this provider type, and DefaultKeyManager lists
     * components by it.
     */
    public static final String PROVIDER_TYPE = "org.keycloak.keys.KeyProvider";

    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * This is ten years of 365 days in milliseconds, 315,360,000,000. The leading 10L makes the
     * product a long; a single year, 31,536,000,000, would already overflow an int.
     */
    private static final long CERTIFICATE_VALIDITY = 10L * 365 * 24 * 3600 * 1000;

    private DefaultKeyProviders() {
    }

    /** Adds the key components a new realm gets. */
    public static void createProviders(RealmModel realm) {
        // add gives each component priority 100. Only the HMAC one fixes its algorithm, HS512. The
        // others take the defaults that generateMissing applies: RS256, Algorithm.RSA_OAEP and a
        // 16-byte AES secret. The HMAC secret defaults to 64 bytes.
        add(realm, "rsa-generated", "rsa-generated", null);
        add(realm, "rsa-enc-generated", "rsa-enc-generated", null);
        add(realm, "hmac-generated-hs512", "hmac-generated", Algorithm.HS512);
        add(realm, "aes-generated", "aes-generated", null);
    }

    /**
     * Checks the config of a key component and generates the key material it lacks, or whose size no longer matches
     * its config; IllegalArgumentException for a bad config.
     */
    public static void generateMissing(ComponentModel model, RealmModel realm) {
        // The priority is parsed only to validate it. A non-numeric priority throws
        // NumberFormatException, which is itself an IllegalArgumentException.
        Long.parseLong(get(model, "priority", "0"));
        // Unlike the parseBoolean in DefaultKeyManager, these options accept only the exact
        // lowercase "true" or "false"; an unset or empty value takes "true".
        option(model, "enabled", "true", "true", "false");
        option(model, "active", "true", "true", "false");
        try {
            switch (String.valueOf(model.getProviderId())) {
                case "rsa-generated" -> {
                    option(model, "algorithm", Algorithm.RS256, Algorithm.RS256, Algorithm.RS384, Algorithm.RS512, Algorithm.PS256,
                            Algorithm.PS384, Algorithm.PS512);
                    rsa(model, realm);
                }
                case "rsa-enc-generated" -> {
                    option(model, "algorithm", Algorithm.RSA_OAEP, Algorithm.RSA_OAEP, Algorithm.RSA_OAEP_256, Algorithm.RSA1_5);
                    rsa(model, realm);
                }
                case "hmac-generated" -> {
                    option(model, "algorithm", Algorithm.HS256, Algorithm.HS256, Algorithm.HS384, Algorithm.HS512);
                    // secretSize is in bytes and may range from 16 to 512. For example, 32 gives
                    // 32 random bytes stored as 43 base64url characters.
                    secret(model, "64", "16", "24", "32", "64", "128", "256", "512");
                }
                // AES secrets default to 16 bytes and may be 16, 24 or 32 bytes.
                case "aes-generated" -> secret(model, "16", "16", "24", "32");
                default -> throw new IllegalArgumentException("Unknown key provider " + model.getProviderId());
            }
        } catch (GeneralSecurityException e) {
            // The GeneralSecurityException comes from parsing a stored RSA key or certificate.
            // Wrapping it gives callers one exception type for a bad config.
            throw new IllegalArgumentException(e);
        }
    }

    /** A new RSA key of the size and its self-signed certificate for the common name, base64 (PKCS#8 key, DER). */
    public static CertificateRepresentation generateKeyPairCertificate(String commonName, int size) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(size);
            KeyPair pair = generator.generateKeyPair();
            // Issuer and subject are the same CN name, and the new private key signs the
            // certificate, so it is self-signed.
            X500Name name = new X500NameBuilder().addRDN(BCStyle.CN, commonName).build();
            long now = System.currentTimeMillis();
            // The serial is the creation time in milliseconds, and the certificate is valid from
            // now for CERTIFICATE_VALIDITY. It is an X.509 v1 certificate signed with
            // SHA256withRSA, whatever JWS algorithm the component uses.
            byte[] der = new JcaX509v1CertificateBuilder(name, BigInteger.valueOf(now), new Date(now), new Date(now + CERTIFICATE_VALIDITY),
                    name, pair.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())).getEncoded();
            CertificateRepresentation rep = new CertificateRepresentation();
            // Both values use standard base64, not base64url, because that is what pemBody decodes
            // when DefaultKeyManager reads them back.
            rep.setPrivateKey(Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            rep.setCertificate(Base64.getEncoder().encodeToString(der));
            return rep;
        } catch (GeneralSecurityException | OperatorCreationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A config value, its default when unset or empty. */
    static String get(ComponentModel model, String key, String defaultValue) {
        String value = model.get(key);
        // An empty string counts as unset, so clearing a value in the config brings back its
        // default.
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static PrivateKey privateKey(String pem) throws GeneralSecurityException {
        // The body must be an RSA private key in PKCS#8 DER, after pemBody has stripped any PEM
        // armour.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pemBody(pem)));
    }

    public static X509Certificate certificate(String pem) throws GeneralSecurityException {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pemBody(pem)));
    }

    /** The DER bytes of a PEM or plain base64 text. */
    public static byte[] pemBody(String pem) {
        // The regex removes every "-----...-----" marker and all whitespace, so a PEM block and
        // its bare base64 body decode to the same bytes.
        return Base64.getDecoder().decode(pem.replaceAll("-----[^-]+-----|\\s", ""));
    }

    private static void add(RealmModel realm, String name, String providerId, String algorithm) {
        ComponentModel model = new ComponentModel();
        model.setName(name);
        model.setProviderId(providerId);
        model.setProviderType(PROVIDER_TYPE);
        model.setParentId(realm.getId());
        model.put("priority", "100");
        if (algorithm != null) {
            model.put("algorithm", algorithm);
        }
        // Key material is generated before the component is stored. If generation throws, the
        // components that createProviders added earlier stay in the realm.
        generateMissing(model, realm);
        realm.addComponentModel(model);
    }

    /** The config value, its default when unset; IllegalArgumentException when it is not one of the allowed values. */
    private static String option(ComponentModel model, String key, String defaultValue, String... allowed) {
        String value = get(model, key, defaultValue);
        // The check is exact and case-sensitive. The default must itself be one of the allowed
        // values, or an unset option fails too.
        if (!List.of(allowed).contains(value)) {
            throw new IllegalArgumentException("Invalid " + key + ": " + value);
        }
        return value;
    }

    private static void rsa(ComponentModel model, RealmModel realm) throws GeneralSecurityException {
        // keySize is in bits: 1024, 2048, 3072 or 4096, with 2048 as the default.
        int size = Integer.parseInt(option(model, "keySize", "2048", "1024", "2048", "3072", "4096"));
        String privateKey = model.get("privateKey");
        String certificate = model.get("certificate");
        // Stored material is kept only when both values are present, the private key parses and
        // the certificate's modulus has exactly the configured bit length. Changing keySize from
        // 2048 to 4096 therefore regenerates both, and so does having only one of the two values.
        if (privateKey != null && certificate != null) {
            // The key is parsed only to check it. A broken key throws GeneralSecurityException,
            // which generateMissing reports as an IllegalArgumentException instead of regenerating
            // the key.
            privateKey(privateKey);
            if (((RSAPublicKey) certificate(certificate).getPublicKey()).getModulus().bitLength() == size) {
                return;
            }
        }
        // The realm name becomes the certificate's common name. Key and certificate are replaced
        // together so they stay a pair.
        CertificateRepresentation generated = generateKeyPairCertificate(realm.getName(), size);
        model.put("privateKey", generated.getPrivateKey());
        model.put("certificate", generated.getCertificate());
    }

    private static void secret(ComponentModel model, String defaultSize, String... sizes) {
        int size = Integer.parseInt(option(model, "secretSize", defaultSize, sizes));
        String secret = model.get("secret");
        // A stored secret that is not base64url makes decode throw IllegalArgumentException, so it
        // is reported rather than replaced. A secret of the wrong length, e.g. 16 bytes when
        // secretSize is 32, is regenerated.
        boolean generate = secret == null || JWSCrypto.decode(secret).length != size;
        if (generate) {
            byte[] bytes = new byte[size];
            RANDOM.nextBytes(bytes);
            model.put("secret", JWSCrypto.encode(bytes));
        }
        // A new secret always gets a new kid, so no kid is carried over to a different secret. An
        // existing secret keeps its kid unless it has none.
        if (generate || model.get("kid") == null) {
            model.put("kid", KeycloakModelUtils.generateId());
        }
    }
}
