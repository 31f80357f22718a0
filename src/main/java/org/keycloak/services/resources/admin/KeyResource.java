/*
 * Lists a realm's key metadata for the admin API. getKeyMetadata walks the session's key stream
 * for the context realm once, filling the per-algorithm map of active kids and a converted entry
 * for each key as it goes. toRepresentation turns each key into its JSON form, with the public key
 * and certificate Base64-encoded.
 */
package org.keycloak.services.resources.admin;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.crypto.KeyStatus;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.KeysMetadataRepresentation;
import org.keycloak.representations.idm.KeysMetadataRepresentation.KeyMetadataRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's keys.
 */
public class KeyResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public KeyResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
    }

    /** The realm's keys, highest priority first, and the kid of the first active key of each algorithm. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public KeysMetadataRepresentation getKeyMetadata() {
        // Checked before any key is read.
        auth.realm().requireViewRealm();
        KeysMetadataRepresentation keys = new KeysMetadataRepresentation();
        keys.setActive(new HashMap<>());
        keys.setKeys(new ArrayList<>());
        // The realm comes from the session context, not from the evaluator. The list keeps the
        // order of the key stream.
        session.keys().getKeysStream(session.getContext().getRealm()).forEach(key -> {
            if (key.getStatus() == KeyStatus.ACTIVE) {
                // putIfAbsent keeps the first active key met for each algorithm. For example, two
                // active RS256 keys give the kid of the earlier one in the stream.
                keys.getActive().putIfAbsent(key.getAlgorithm(), key.getKid());
            }
            keys.getKeys().add(toRepresentation(key));
        });
        return keys;
    }

    private static KeyMetadataRepresentation toRepresentation(KeyWrapper key) {
        KeyMetadataRepresentation rep = new KeyMetadataRepresentation();
        rep.setProviderId(key.getProviderId());
        rep.setProviderPriority(key.getProviderPriority());
        rep.setKid(key.getKid());
        // A null status is passed on as null instead of failing on name().
        rep.setStatus(key.getStatus() == null ? null : key.getStatus().name());
        rep.setType(key.getType());
        rep.setAlgorithm(key.getAlgorithm());
        rep.setUse(key.getUse());
        if (key.getPublicKey() != null) {
            rep.setPublicKey(Base64.getEncoder().encodeToString(key.getPublicKey().getEncoded()));
        }
        if (key.getCertificate() != null) {
            try {
                // getEncoded throws a checked exception, so it is rethrown unchecked, and that
                // fails the whole request.
                rep.setCertificate(Base64.getEncoder().encodeToString(key.getCertificate().getEncoded()));
            } catch (CertificateEncodingException e) {
                throw new IllegalStateException(e);
            }
            // validTo is the certificate's notAfter in epoch milliseconds. Keys without a
            // certificate get neither field.
            rep.setValidTo(key.getCertificate().getNotAfter().getTime());
        }
        return rep;
    }
}
