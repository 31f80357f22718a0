package org.keycloak.models.jpa;

import jakarta.persistence.EntityManager;

import org.keycloak.credential.PasswordCredentialProvider;
import org.keycloak.models.RoleModel;
import org.keycloak.models.SubjectCredentialManager;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.jpa.entities.CredentialEntity;
import org.keycloak.models.jpa.entities.UserEntity;
import org.keycloak.models.jpa.entities.UserRoleMappingEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * A user as its entity holds it.
 */
public class UserAdapter implements UserModel {

    private final EntityManager em;
    private final UserEntity user;

    public UserAdapter(EntityManager em, UserEntity user) {
        this.em = em;
        this.user = user;
    }

    @Override
    public String getId() {
        return user.getId();
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    @Override
    public boolean isEnabled() {
        return user.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        user.setEnabled(enabled);
    }

    @Override
    public void grantRole(RoleModel role) {
        if (em.find(UserRoleMappingEntity.class, new UserRoleMappingEntity.Key(user.getId(), role.getId())) == null) {
            UserRoleMappingEntity mapping = new UserRoleMappingEntity();
            mapping.setUser(user);
            mapping.setRoleId(role.getId());
            em.persist(mapping);
        }
    }

    /** The user's password: a new one replaces the old. */
    @Override
    public SubjectCredentialManager credentialManager() {
        return input -> {
            if (!UserCredentialModel.PASSWORD.equals(input.getType())) {
                return false;
            }
            user.getCredentials().removeIf(credential -> UserCredentialModel.PASSWORD.equals(credential.getType()));
            String[] encoded = PasswordCredentialProvider.encode(input.getChallengeResponse());
            CredentialEntity credential = new CredentialEntity();
            credential.setId(KeycloakModelUtils.generateId());
            credential.setType(UserCredentialModel.PASSWORD);
            credential.setCreatedDate(System.currentTimeMillis());
            credential.setUser(user);
            credential.setSecretData(encoded[0]);
            credential.setCredentialData(encoded[1]);
            em.persist(credential);
            user.getCredentials().add(credential);
            return true;
        };
    }
}
