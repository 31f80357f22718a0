/*
 * Gathers the server report as public, mutable fields with no accessors or annotations. Every
 * field starts null and is read and written directly.
 */
package org.keycloak.representations.info;

import java.util.List;
import java.util.Map;

/**
 * What the server runs and offers, as the admin console reads it from {@code /admin/serverinfo}.
 */
public class ServerInfoRepresentation {

    public Map<String, Object> systemInfo;
    public Map<String, Object> memoryInfo;
    public Map<String, Object> profileInfo;
    public Map<String, Object> cryptoInfo;
    public Map<String, List<Map<String, Object>>> themes;
    public List<Map<String, String>> socialProviders;
    public List<Map<String, String>> identityProviders;
    public List<Map<String, String>> clientImporters;
    /**
     * providers nests two levels of maps with string keys that end in arbitrary objects, so
     * readers must cast the inner values.
     */
    public Map<String, Map<String, Object>> providers;
    public Map<String, List<ProtocolMapperTypeRepresentation>> protocolMapperTypes;
    public Map<String, List<Map<String, Object>>> builtinProtocolMappers;
    public Map<String, List<Map<String, Object>>> clientInstallations;
    public Map<String, List<Map<String, Object>>> componentTypes;
    public List<Map<String, Object>> passwordPolicies;
    public Map<String, List<String>> enums;
}
