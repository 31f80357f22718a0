/*
 * Carries a resource between JSON and Java as a mutable Jackson bean: null fields are dropped on
 * writing and unknown properties are ignored on reading. The id travels as _id and the icon as
 * icon_uri. Scopes are read from either scopes or resource_scopes. A single uri property is folded
 * into the uris set through setUri, so both the old and the new input shapes fill the same field.
 */
package org.keycloak.representations.idm.authorization;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A protected resource of a resource server; JSON scopes given as strings are scope names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceRepresentation {

    /**
     * Written and read under the JSON name _id.
     */
    @JsonProperty("_id")
    private String id;
    private String name;
    private String displayName;
    /**
     * Null when the resource has no URIs, and then absent from the JSON.
     */
    private Set<String> uris;
    private String type;
    /**
     * JsonAlias only adds a name for reading: input may say resource_scopes, but output always
     * says scopes.
     */
    @JsonAlias("resource_scopes")
    private Set<ScopeRepresentation> scopes;
    @JsonProperty("icon_uri")
    private String iconUri;
    private ResourceOwnerRepresentation owner;
    /**
     * Boxed so that an absent value stays null and is left out of JSON, which is distinct from an
     * explicit false.
     */
    private Boolean ownerManagedAccess;
    /**
     * Attribute name to its list of values.
     */
    private Map<String, List<String>> attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Set<String> getUris() {
        return uris;
    }

    public void setUris(Set<String> uris) {
        this.uris = uris;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Set<ScopeRepresentation> getScopes() {
        return scopes;
    }

    public void setScopes(Set<ScopeRepresentation> scopes) {
        this.scopes = scopes;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public ResourceOwnerRepresentation getOwner() {
        return owner;
    }

    public void setOwner(ResourceOwnerRepresentation owner) {
        this.owner = owner;
    }

    public Boolean getOwnerManagedAccess() {
        return ownerManagedAccess;
    }

    public void setOwnerManagedAccess(Boolean ownerManagedAccess) {
        this.ownerManagedAccess = ownerManagedAccess;
    }

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    /** A single URI, as older clients send it. */
    @JsonProperty("uri")
    public void setUri(String uri) {
        // Replaces any uris set already held, so when JSON has both uri and uris, the one read
        // later wins. The LinkedHashSet keeps the result mutable and ordered. A null uri makes
        // Set.of throw NullPointerException.
        uris = new LinkedHashSet<>(Set.of(uri));
    }
}
