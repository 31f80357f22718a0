/*
 * Manages one user's credentials as CredentialEntity rows held in the user entity's collection,
 * and hands callers detached CredentialModel copies of them. Priority sets the order: reads sort
 * ascending by priority, a new credential takes the highest priority plus PRIORITY_STEP, and a
 * move renumbers every credential in steps of PRIORITY_STEP. updateCredential handles passwords
 * only, hashing the new one into the first stored password or into a new credential. Changes made
 * to a returned model reach the row only through updateStoredCredential, which copies them back.
 */
package org.keycloak.models.jpa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.persistence.EntityManager;

import org.keycloak.credential.CredentialInput;
import org.keycloak.credential.CredentialModel;
import org.keycloak.credential.OTPCredentialProvider;
import org.keycloak.credential.PasswordCredentialProvider;
import org.keycloak.models.RealmModel;
import org.keycloak.models.SubjectCredentialManager;
import org.keycloak.models.jpa.entities.CredentialEntity;
import org.keycloak.models.jpa.entities.UserEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.storage.ldap.LDAPStorageProvider;

/**
 * The credentials of a user, in the database: a new one comes after the others by priority.
 */
class JpaCredentialManager implements SubjectCredentialManager {

    /**
     * The gap between neighbouring priorities. Example: after a move, three credentials have
     * priorities 10, 20 and 30.
     */
    private static final int PRIORITY_STEP = 10;

    private final EntityManager em;
    private final RealmModel realm;
    /**
     * The user entity whose credential collection every method reads. Creates and removals change
     * both that collection and the database, so later reads in the same session match.
     */
    private final UserEntity user;

    JpaCredentialManager(EntityManager em, RealmModel realm, UserEntity user) {
        this.em = em;
        this.realm = realm;
        this.user = user;
    }

    /** Sets the password: a new hash in place of the old one. */
    @Override
    public boolean updateCredential(CredentialInput input) {
        // Any type other than password returns false, and nothing is stored.
        if (!CredentialModel.PASSWORD.equals(input.getType())) {
            return false;
        }
        // The encoder returns two parts: element 0 is stored as secret data and element 1 as
        // credential data.
        String[] encoded = PasswordCredentialProvider.encode(input.getChallengeResponse());
        // The password with the lowest priority value is reused if one exists. Otherwise a new
        // model with a null id is filled in.
        CredentialModel credential = getStoredCredentialsByTypeStream(CredentialModel.PASSWORD).findFirst().orElseGet(CredentialModel::new);
        credential.setType(CredentialModel.PASSWORD);
        // The created date is reset to now each time the password changes.
        credential.setCreatedDate(System.currentTimeMillis());
        credential.setSecretData(encoded[0]);
        credential.setCredentialData(encoded[1]);
        // A null id means the model is new. Creating it assigns an id and a priority, while
        // updating overwrites the existing row's fields.
        if (credential.getId() == null) {
            createStoredCredential(credential);
        } else {
            updateStoredCredential(credential);
        }
        return true;
    }

    @Override
    public boolean isValid(CredentialInput... inputs) {
        // Every input must be valid. An empty array yields true, because allMatch on an empty
        // stream is true.
        return Arrays.stream(inputs).allMatch(this::isValid);
    }

    /** A password of a user imported from LDAP is checked there first. */
    private boolean isValid(CredentialInput input) {
        String response = input.getChallengeResponse();
        // For a password, the LDAP check runs first, and success returns true at once. If it does
        // not succeed, the stored credentials are tried next. A null response never validates.
        if (response != null && CredentialModel.PASSWORD.equals(input.getType())
                && LDAPStorageProvider.validPassword(realm, user.getFederationLink(), user.getUsername(), response)) {
            return true;
        }
        // Only stored credentials of the input's type are tried, and a match on any one of them is
        // enough.
        return response != null && getStoredCredentialsByTypeStream(input.getType()).anyMatch(credential -> switch (credential.getType()) {
            case CredentialModel.PASSWORD -> PasswordCredentialProvider.verify(response, credential);
            case CredentialModel.OTP -> {
                // The look-ahead window comes from the realm attribute and defaults to 1 when the
                // attribute is unset.
                boolean valid = OTPCredentialProvider.verify(credential, response, realm.getAttribute("otpPolicyLookAheadWindow", 1));
                if (valid) {
                    // After a successful check, the model is written back to its entity, so
                    // whatever the verification left in the model is stored.
                    updateStoredCredential(credential);
                }
                yield valid;
            }
            // Stored credentials of any other type never validate here.
            default -> false;
        });
    }

    @Override
    public boolean isConfiguredFor(String type) {
        // True when the user has at least one stored credential of the type.
        return getStoredCredentialsByTypeStream(type).findAny().isPresent();
    }

    @Override
    public Stream<CredentialModel> getStoredCredentialsStream() {
        // Every call builds fresh models from the entities, sorted by ascending priority.
        return user.getCredentials().stream().sorted(Comparator.comparingInt(CredentialEntity::getPriority)).map(JpaCredentialManager::toModel);
    }

    @Override
    public Stream<CredentialModel> getStoredCredentialsByTypeStream(String type) {
        return getStoredCredentialsStream().filter(credential -> credential.getType().equals(type));
    }

    @Override
    public CredentialModel getStoredCredentialById(String id) {
        // A linear scan by id that returns null when no credential matches.
        return getStoredCredentialsStream().filter(credential -> credential.getId().equals(id)).findFirst().orElse(null);
    }

    /** Stores the credential, and gives the model its id. */
    @Override
    public void createStoredCredential(CredentialModel credential) {
        CredentialEntity entity = new CredentialEntity();
        // An id supplied by the caller is kept. Otherwise a new id is generated.
        entity.setId(credential.getId() == null ? KeycloakModelUtils.generateId() : credential.getId());
        entity.setUser(user);
        // The new credential goes after all others. Example: with priorities 10 and 30 it gets 40,
        // and a user's first credential gets 10.
        entity.setPriority(user.getCredentials().stream().mapToInt(CredentialEntity::getPriority).max().orElse(0) + PRIORITY_STEP);
        fill(entity, credential);
        em.persist(entity);
        // The entity is added to the user's collection so later reads in this session see it
        // without reloading.
        user.getCredentials().add(entity);
        // The id is copied back so the caller can later update or remove the credential by id.
        credential.setId(entity.getId());
    }

    @Override
    public void updateStoredCredential(CredentialModel credential) {
        // An unknown id is ignored. fill does not touch priority, so an update never reorders
        // credentials.
        entity(credential.getId()).findFirst().ifPresent(entity -> fill(entity, credential));
    }

    @Override
    public boolean removeStoredCredentialById(String id) {
        CredentialEntity entity = entity(id).findFirst().orElse(null);
        if (entity == null) {
            return false;
        }
        // Taken out of the user's collection as well as deleted. The other credentials keep their
        // priorities, so gaps are allowed until the next move.
        user.getCredentials().remove(entity);
        em.remove(entity);
        return true;
    }

    /** Renumbers the priorities of the user's credentials in their new order. */
    @Override
    public boolean moveStoredCredentialTo(String id, String newPreviousCredentialId) {
        // A mutable list in current priority order, which the move below rearranges.
        List<CredentialEntity> credentials = user.getCredentials().stream().sorted(Comparator.comparingInt(CredentialEntity::getPriority))
                .collect(Collectors.toCollection(ArrayList::new));
        CredentialEntity moved = entity(id).findFirst().orElse(null);
        CredentialEntity previous = newPreviousCredentialId == null ? null : entity(newPreviousCredentialId).findFirst().orElse(null);
        // A null previous id means the credential moves to the front. An unknown moved id, or a
        // non-null previous id that matches nothing, returns false and changes nothing.
        if (moved == null || newPreviousCredentialId != null && previous == null) {
            return false;
        }
        credentials.remove(moved);
        // When previous is null, indexOf returns -1, so the credential is inserted at index 0.
        // Example: for A, B, C, moving C after A removes C to give [A, B], then inserts it at
        // index 1 to give [A, C, B].
        credentials.add(credentials.indexOf(previous) + 1, moved);
        for (int i = 0; i < credentials.size(); i++) {
            // Every credential is renumbered to 10, 20, 30 and so on, which also closes gaps left
            // by removals.
            credentials.get(i).setPriority((i + 1) * PRIORITY_STEP);
        }
        return true;
    }

    private Stream<CredentialEntity> entity(String id) {
        return user.getCredentials().stream().filter(entity -> entity.getId().equals(id));
    }

    private static void fill(CredentialEntity entity, CredentialModel credential) {
        entity.setType(credential.getType());
        entity.setUserLabel(credential.getUserLabel());
        // A model with no created date gets the current time.
        entity.setCreatedDate(credential.getCreatedDate() == null ? System.currentTimeMillis() : credential.getCreatedDate());
        entity.setSecretData(credential.getSecretData());
        entity.setCredentialData(credential.getCredentialData());
    }

    private static CredentialModel toModel(CredentialEntity entity) {
        CredentialModel model = new CredentialModel();
        model.setId(entity.getId());
        model.setType(entity.getType());
        model.setUserLabel(entity.getUserLabel());
        model.setCreatedDate(entity.getCreatedDate());
        model.setSecretData(entity.getSecretData());
        model.setCredentialData(entity.getCredentialData());
        // The priority is copied into the model, but fill never copies it back. Priority therefore
        // changes only through create and move.
        model.setPriority(entity.getPriority());
        return model;
    }
}
