/*
 * Carries one policy condition between JSON and Java as two values: a provider id and a
 * configuration. The configuration stays an untyped Jackson tree, so this class accepts any JSON
 * shape and checks none. On input, unknown keys are skipped; on output, null fields are left out.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A condition of a client policy: the condition provider's id and its configuration.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientPolicyConditionRepresentation {

    /**
     * The JSON key is "condition", not the field name. Renaming the field keeps the wire format,
     * but editing this annotation changes it.
     */
    @JsonProperty("condition")
    private String conditionProviderId;
    /**
     * Held as a raw JsonNode, so nothing here validates its content; null leaves the key out.
     */
    private JsonNode configuration;

    public String getConditionProviderId() {
        return conditionProviderId;
    }

    public void setConditionProviderId(String conditionProviderId) {
        this.conditionProviderId = conditionProviderId;
    }

    public JsonNode getConfiguration() {
        return configuration;
    }

    public void setConfiguration(JsonNode configuration) {
        this.configuration = configuration;
    }
}
