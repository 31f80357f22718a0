/*
 * Holds a credential for JSON as independent nullable fields. There are identity and metadata
 * fields (id, type, userLabel, createdDate, priority), two opaque data strings, and a value with a
 * temporary flag. Nothing here enforces which fields belong together, so any combination may be
 * set. Null fields are omitted, and unknown input keys are ignored.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A credential of a user: a value to set, or a stored (hashed) credential.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CredentialRepresentation {

    private String id;
    private String type;
    private String userLabel;
    /**
     * A 64-bit Long, so it is null when unset; its unit is not fixed by this class.
     */
    private Long createdDate;
    /**
     * An opaque string that is neither parsed nor checked here. Like every other field, it is
     * written out whenever it is non-null.
     */
    private String secretData;
    /**
     * Also opaque: its format is the concern of whoever produces and consumes it.
     */
    private String credentialData;
    /**
     * A nullable Integer; an unset value is omitted rather than written as 0.
     */
    private Integer priority;
    private String value;
    /**
     * A Boolean wrapper, and isTemporary returns it unboxed-free, so callers get null when it was
     * never set.
     */
    private Boolean temporary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public String getSecretData() {
        return secretData;
    }

    public void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public String getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(String credentialData) {
        this.credentialData = credentialData;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(Boolean temporary) {
        this.temporary = temporary;
    }
}
