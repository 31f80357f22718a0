/*
 * Carries one profile executor between JSON and Java as two values: a provider id and a
 * configuration. The configuration stays an untyped Jackson tree, so this class accepts any JSON
 * shape. On input, unknown keys are skipped; on output, null fields are omitted.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * An executor of a client profile: the executor provider's id and its configuration.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientPolicyExecutorRepresentation {

    /**
     * Serialized under the key "executor". Renaming the field does not change the JSON, but
     * changing this annotation does.
     */
    @JsonProperty("executor")
    private String executorProviderId;
    /**
     * Untyped JsonNode, so any object, array or scalar is accepted as is.
     */
    private JsonNode configuration;

    public String getExecutorProviderId() {
        return executorProviderId;
    }

    public void setExecutorProviderId(String executorProviderId) {
        this.executorProviderId = executorProviderId;
    }

    public JsonNode getConfiguration() {
        return configuration;
    }

    public void setConfiguration(JsonNode configuration) {
        this.configuration = configuration;
    }
}
