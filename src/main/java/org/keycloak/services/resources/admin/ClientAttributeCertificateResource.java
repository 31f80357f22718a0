/*
 * Every endpoint reads or writes the four attributes under the one prefix fixed at construction.
 * Reads need view rights on the client and writes need manage rights; getKeystore reuses
 * getKeyInfo for both its check and its data. All writes go through store, which replaces the four
 * attributes together and records an ACTION event. keystore builds the download bytes, and upload
 * parses the multipart request into the same CertificateRepresentation shape that store takes.
 */
package org.keycloak.services.resources.admin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.stream.Stream;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotAcceptableException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;
import org.jboss.resteasy.reactive.server.core.multipart.FormData;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.keycloak.crypto.Algorithm;
import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.jose.jwk.JSONWebKeySet;
import org.keycloak.jose.jwk.JWKParser;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.KeyStoreConfig;
import org.keycloak.representations.idm.CertificateRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

import static org.keycloak.services.resources.admin.RealmsAdminResource.JSON;

/**
 * The admin API of a client's key material of one use ({@code jwt.credential}, {@code saml.signing}, ...), kept base64
 * in the client attributes {@code <attr>.private.key}, {@code <attr>.certificate}, {@code <attr>.public.key} and
 * {@code <attr>.kid}: generation, keystore download, and upload of a keystore, PEM or JWK set.
 */
public class ClientAttributeCertificateResource {

    /**
     * The download formats, matched exactly as written. A null format becomes JKS before this list
     * is checked.
     */
    private static final List<String> KEYSTORE_FORMATS = List.of("JKS", "PKCS12");

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ClientModel client;
    /**
     * Taken unchanged from the certificates/{attr} path segment that ClientResource's locator
     * receives.
     */
    private final String attributePrefix;
    private final AdminEventBuilder adminEvent;

    public ClientAttributeCertificateResource(KeycloakSession session, AdminPermissionEvaluator auth, ClientModel client,
            String attributePrefix, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.client = client;
        this.attributePrefix = attributePrefix;
        this.adminEvent = adminEvent;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public CertificateRepresentation getKeyInfo() {
        // Only view rights are needed, and the private key is returned too when one is stored.
        // Attributes that are absent come back as null fields.
        auth.clients().requireView(client);
        CertificateRepresentation rep = new CertificateRepresentation();
        rep.setPrivateKey(client.getAttribute(attributePrefix + ".private.key"));
        rep.setPublicKey(client.getAttribute(attributePrefix + ".public.key"));
        rep.setCertificate(client.getAttribute(attributePrefix + ".certificate"));
        rep.setKid(client.getAttribute(attributePrefix + ".kid"));
        return rep;
    }

    /** A new RSA key and self-signed certificate for the client. */
    @POST
    @Path("generate")
    @Produces(MediaType.APPLICATION_JSON)
    public CertificateRepresentation generate() {
        auth.clients().requireManage(client);
        // The whole generator result goes through store, so any field the result leaves null is
        // removed from the client.
        return store(DefaultKeyProviders.generateKeyPairCertificate(client.getClientId(), 2048));
    }

    /** A keystore of the client's certificate, with its key when it has one. */
    @POST
    @Path("download")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public byte[] getKeystore(KeyStoreConfig config) {
        // Reusing getKeyInfo applies its view check and reads the stored attributes. A client that
        // has only a public key stored still gets 404, because a keystore entry needs a
        // certificate.
        CertificateRepresentation rep = getKeyInfo();
        if (rep.getCertificate() == null) {
            throw new NotFoundException("keypair not generated for client");
        }
        return keystore(config, rep);
    }

    /** Generates a new key and certificate, stores only the certificate and answers a keystore of both. */
    @POST
    @Path("generate-and-download")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public byte[] generateAndGetKeystore(KeyStoreConfig config) {
        auth.clients().requireManage(client);
        CertificateRepresentation rep = DefaultKeyProviders.generateKeyPairCertificate(client.getClientId(), 2048);
        // The keystore is built while rep still holds the private key, so the download contains
        // the key. Clearing the key afterwards makes store remove the private.key attribute.
        byte[] keystore = keystore(config, rep);
        rep.setPrivateKey(null);
        store(rep);
        return keystore;
    }

    @POST
    @Path("upload")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    public CertificateRepresentation uploadJks() {
        auth.clients().requireManage(client);
        // withKey is true, so a keystore upload can give both certificate and private key; the PEM
        // and JWK formats never set a key.
        return store(upload(true));
    }

    @POST
    @Path("upload-certificate")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    public CertificateRepresentation uploadJksCertificate() {
        auth.clients().requireManage(client);
        // withKey is false, so even a keystore yields only its certificate. store then deletes any
        // stored private key, because that field is null.
        return store(upload(false));
    }

    /** Sets the attributes of the key material, removing those it lacks; it must have a certificate or public key. */
    private CertificateRepresentation store(CertificateRepresentation rep) {
        // This check runs before any attribute changes, so a failed upload leaves the client
        // untouched. For example, a keystore alias with no entry yields an empty rep and a 400.
        if (rep.getCertificate() == null && rep.getPublicKey() == null) {
            throw new ErrorResponseException("certificate-not-found",
                    "Certificate or key with given alias not found in the keystore", Response.Status.BAD_REQUEST);
        }
        // All four attributes are written or removed, so the stored set always mirrors rep.
        // Uploading a Certificate PEM, for example, clears a former private key, public key and
        // kid.
        setAttribute("private.key", rep.getPrivateKey());
        setAttribute("public.key", rep.getPublicKey());
        setAttribute("certificate", rep.getCertificate());
        setAttribute("kid", rep.getKid());
        // The event's representation is rep as stored, with the private key when it has one.
        adminEvent.operation(OperationType.ACTION).resource(ResourceType.CLIENT).resourcePath(session.getContext().getUri())
                .representation(rep).success();
        return rep;
    }

    private void setAttribute(String name, String value) {
        // A null value removes the attribute instead of storing null.
        if (value == null) {
            client.removeAttribute(attributePrefix + "." + name);
        } else {
            client.setAttribute(attributePrefix + "." + name, value);
        }
    }

    /** The keystore of the certificate, its key when given, and the realm's RS256 certificate unless refused. */
    private byte[] keystore(KeyStoreConfig config, CertificateRepresentation rep) {
        // Checks run before any keystore work, in order: 406 for a format outside the list, then
        // 400 when a private key is present but no key password is given, then 400 when the store
        // password is missing.
        String format = config.getFormat() == null ? "JKS" : config.getFormat();
        if (!KEYSTORE_FORMATS.contains(format)) {
            throw new NotAcceptableException("Only support jks or pkcs12 format.");
        }
        if (rep.getPrivateKey() != null && config.getKeyPassword() == null) {
            throw passwordMissing("key");
        }
        if (config.getStorePassword() == null) {
            throw passwordMissing("store");
        }
        // The entry alias defaults to the client id.
        String alias = config.getKeyAlias() == null ? client.getClientId() : config.getKeyAlias();
        try {
            KeyStore keyStore = KeyStore.getInstance(format);
            // Loading with a null stream initialises an empty keystore; entries cannot be set
            // before this call.
            keyStore.load(null, null);
            X509Certificate certificate = DefaultKeyProviders.certificate(rep.getCertificate());
            // Without a private key the certificate becomes a trusted-certificate entry. With a
            // key, it becomes a key entry whose chain is that single certificate, protected by the
            // trimmed key password.
            if (rep.getPrivateKey() == null) {
                keyStore.setCertificateEntry(alias, certificate);
            } else {
                keyStore.setKeyEntry(alias, DefaultKeyProviders.privateKey(rep.getPrivateKey()),
                        config.getKeyPassword().trim().toCharArray(), new Certificate[] {certificate});
            }
            RealmModel realm = session.getContext().getRealm();
            // The realm's active RS256 signing key; null when the realm has none, and then no
            // realm certificate is added.
            KeyWrapper realmKey = session.keys().getActiveKey(realm, KeyUse.SIG, Algorithm.RS256);
            // Only an explicit false refuses the realm certificate, so a null flag includes it. If
            // the realm alias equals the client alias and that alias holds a key entry, the
            // KeyStore rejects the certificate entry and the failure surfaces as the
            // IllegalStateException below.
            if (!Boolean.FALSE.equals(config.getRealmCertificate()) && realmKey != null) {
                String realmAlias = config.getRealmAlias() == null ? realm.getName() : config.getRealmAlias();
                keyStore.setCertificateEntry(realmAlias, realmKey.getCertificate());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The store password is trimmed as well, so " pw " protects the file with "pw".
            keyStore.store(out, config.getStorePassword().trim().toCharArray());
            return out.toByteArray();
        } catch (GeneralSecurityException | IOException e) {
            // Checked keystore and I/O failures are rethrown unchecked instead of becoming a
            // client error response.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key material of the multipart form: its {@code file} in the {@code keystoreFormat} ({@code JKS} or
     * {@code PKCS12} keystore, read with {@code storePassword}, entry {@code keyAlias}, key with {@code keyPassword}
     * when wanted; {@code Certificate PEM}; {@code Public Key PEM}; {@code JSON Web Key Set}, its signing key).
     */
    private CertificateRepresentation upload(boolean withKey) {
        // Form data is read from the current request, not from a method parameter, and is null
        // when the body is not a form. In that case both required fields read as null and the
        // request answers 400.
        FormData form = CurrentRequestManager.get().getFormData();
        String format = value(form, "keystoreFormat");
        FormValue file = form == null ? null : form.getFirst("file");
        if (format == null || file == null) {
            throw new BadRequestException("keystoreFormat and file are required");
        }
        Base64.Encoder base64 = Base64.getEncoder();
        CertificateRepresentation rep = new CertificateRepresentation();
        try {
            // The file part may arrive as an uploaded file item or as a plain form value. Both
            // become the same bytes, and their UTF-8 text feeds the PEM cases.
            byte[] content = file.isFileItem() ? file.getFileItem().getInputStream().readAllBytes()
                    : file.getValue().getBytes(StandardCharsets.UTF_8);
            String text = new String(content, StandardCharsets.UTF_8);
            switch (format) {
                // The certificate is parsed and re-encoded, so what is stored is the base64 of its
                // DER encoding, whatever line breaks the PEM had.
                case "Certificate PEM" -> rep.setCertificate(
                        base64.encodeToString(DefaultKeyProviders.certificate(text).getEncoded()));
                // Only RSA public keys parse here; a key of another algorithm fails the key spec
                // and answers 400.
                case "Public Key PEM" -> rep.setPublicKey(base64.encodeToString(KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(DefaultKeyProviders.pemBody(text))).getEncoded()));
                // The first key whose use is absent or sig is taken; in a set holding an enc key
                // and then a sig key, the second is chosen. When no key qualifies, rep stays empty
                // and store answers certificate-not-found.
                case "JSON Web Key Set" -> Stream.of(JSON.readValue(content, JSONWebKeySet.class).getKeys())
                        .filter(jwk -> jwk.getPublicKeyUse() == null || "sig".equals(jwk.getPublicKeyUse())).findFirst()
                        .ifPresent(jwk -> {
                            rep.setPublicKey(base64.encodeToString(JWKParser.toPublicKey(jwk).getEncoded()));
                            rep.setKid(jwk.getKeyId());
                        });
                case "JKS", "PKCS12" -> {
                    KeyStore keyStore = KeyStore.getInstance(format);
                    String storePassword = value(form, "storePassword");
                    // A missing store password is passed to load as null rather than as an empty
                    // array.
                    keyStore.load(new ByteArrayInputStream(content), storePassword == null ? null : storePassword.toCharArray());
                    String alias = value(form, "keyAlias");
                    String keyPassword = value(form, "keyPassword");
                    // Without an alias nothing is read, and store then rejects the empty result
                    // with 400.
                    Certificate certificate = alias == null ? null : keyStore.getCertificate(alias);
                    // The key is read only for the key upload, and only when both the alias and
                    // the key password are given. getKey yields null when the alias names no key
                    // entry.
                    Key key = withKey && alias != null && keyPassword != null
                            ? keyStore.getKey(alias, keyPassword.toCharArray()) : null;
                    rep.setCertificate(certificate == null ? null : base64.encodeToString(certificate.getEncoded()));
                    rep.setPrivateKey(key == null ? null : base64.encodeToString(key.getEncoded()));
                }
                // BadRequestException is not one of the caught types, so this message reaches the
                // caller unchanged.
                default -> throw new BadRequestException("Unsupported keystore format " + format);
            }
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            // Every parsing failure of the caught kinds, IllegalArgumentException included, maps
            // to one 400 that names the submitted format.
            throw new BadRequestException("Invalid " + format + " file");
        }
        return rep;
    }

    /**
     * Builds the exception without throwing it; callers throw the result. The which word fills the
     * message, so key gives "Need to specify a key password for jks download".
     */
    private static ErrorResponseException passwordMissing(String which) {
        return new ErrorResponseException("password-missing", "Need to specify a " + which + " password for jks download",
                Response.Status.BAD_REQUEST);
    }

    private static String value(FormData form, String name) {
        // Handles both a missing form and a missing field as null; when a name repeats, only its
        // first value is used.
        FormValue value = form == null ? null : form.getFirst(name);
        return value == null ? null : value.getValue();
    }
}
