package org.keycloak.representations.account;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.keycloak.credential.CredentialModel;

/**
 * A credential type of the account console: how it is shown, the required actions that set it up or change it, and
 * the user's credentials of the type.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record CredentialContainer(String type, String category, String displayName, String helptext, String iconCssClass,
        String createAction, String updateAction, boolean removeable, List<CredentialMetadataRepresentation> userCredentialMetadatas) {

    /** One of the user's credentials. */
    public record CredentialMetadataRepresentation(Credential credential) {

        public static CredentialMetadataRepresentation of(CredentialModel model) {
            return new CredentialMetadataRepresentation(new Credential(model.getId(), model.getType(), model.getUserLabel(),
                    model.getCreatedDate(), model.getCredentialData()));
        }
    }

    /** A stored credential without its secret. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public record Credential(String id, String type, String userLabel, Long createdDate, String credentialData) {
    }
}
