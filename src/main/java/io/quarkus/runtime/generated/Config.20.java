package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.AuthRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = new HashSet();

    static final Converter conv$1;
    static final Converter conv$2;
    static final Converter conv$5;
    static final Converter conv$10;
    static final Converter conv$9;
    static final Converter conv$11;
    static final Converter conv$12;

    public static volatile HttpConfiguration HttpConfiguration;

    private static void rtParseKey_quarkus_http_auth_form_new_cookie_interval(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_form_password_parameter(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_form_redirect_after_login(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_form_timeout(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_form_username_parameter(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_permission(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        name.next();
        rtParseKey_quarkus_http_auth_permission__(config, name);
    }

    private static void rtParseKey_quarkus_http_auth_permission__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        if (name.nextSegmentEquals("auth-mechanism")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___auth_mechanism(config, name);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___enabled(config, name);
            return;
        }
        if (name.nextSegmentEquals("methods")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___methods(config, name);
            return;
        }
        if (name.nextSegmentEquals("paths")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___paths(config, name);
            return;
        }
        if (name.nextSegmentEquals("policy")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___policy(config, name);
            return;
        }
        if (name.nextSegmentEquals("shared")) {
            name.next();
            rtParseKey_quarkus_http_auth_permission___shared(config, name);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_permission___auth_mechanism(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_authMechanism(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_authMechanism(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(NameIterator key, SmallRyeConfig config) {
        key.previous();
        AuthRuntimeConfig authRuntimeConfig = (AuthRuntimeConfig) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions(key, config);
        key.next();
        return authRuntimeConfig.permissions;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions(NameIterator key, SmallRyeConfig config) {
        key.previous();
        HttpConfiguration httpConfiguration = (HttpConfiguration) rtGetEnclosing_http_HttpConfiguration_auth(key, config);
        key.next();
        return httpConfiguration.auth;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth(NameIterator key, SmallRyeConfig config) {
        return HttpConfiguration;
    }

    static void initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(SmallRyeConfig config, StringBuilder keyBuilder, Object object) {
        int l = keyBuilder.length();
        keyBuilder.append('.').append("enabled");
        String key = keyBuilder.toString();
        Converter converter = conv$2;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).enabled = (Optional)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("policy");
        key = keyBuilder.toString();
        converter = conv$1;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).policy = (String)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("methods");
        key = keyBuilder.toString();
        converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).methods = (Optional)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("paths");
        key = keyBuilder.toString();
        converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).paths = (Optional)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("auth-mechanism");
        key = keyBuilder.toString();
        converter = conv$11;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).authMechanism = (Optional)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("shared");
        key = keyBuilder.toString();
        converter = conv$5;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyMappingConfig)object).shared = (Boolean)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
    }

    private static void rtParseKey_quarkus_http_auth_permission___enabled(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_enabled(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_enabled(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    private static void rtParseKey_quarkus_http_auth_permission___methods(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_methods(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_methods(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    private static void rtParseKey_quarkus_http_auth_permission___paths(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_paths(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_paths(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    private static void rtParseKey_quarkus_http_auth_permission___policy(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_policy(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_policy(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    private static void rtParseKey_quarkus_http_auth_permission___shared(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_shared(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions___PolicyMappingConfig_shared(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_permissions__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyMappingConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    private static void rtParseKey_quarkus_http_auth_policy(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        name.next();
        rtParseKey_quarkus_http_auth_policy__(config, name);
    }

    private static void rtParseKey_quarkus_http_auth_policy__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        if (name.nextSegmentEquals("permission-class")) {
            name.next();
            rtParseKey_quarkus_http_auth_policy___permission_class(config, name);
            return;
        }
        if (name.nextSegmentEquals("permissions")) {
            name.next();
            rtParseKey_quarkus_http_auth_policy___permissions(config, name);
            return;
        }
        if (name.nextSegmentEquals("roles")) {
            name.next();
            rtParseKey_quarkus_http_auth_policy___roles(config, name);
            return;
        }
        if (name.nextSegmentEquals("roles-allowed")) {
            name.next();
            rtParseKey_quarkus_http_auth_policy___roles_allowed(config, name);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_auth_policy___permission_class(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissionClass(name, config);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissionClass(NameIterator key, SmallRyeConfig config) {
        String fullName = key.getPreviousSegment();
        key.previous();
        Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy__(key, config);
        key.next();
        Object object = map.get(fullName);
        if (object != null)
            return object;
        object = new PolicyConfig();
        String keyBase = key.getAllPreviousSegments();
        StringBuilder keyBuilder = new StringBuilder(keyBase);
        initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, keyBuilder, object);
        map.put(fullName, object);
        return object;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy__(NameIterator key, SmallRyeConfig config) {
        key.previous();
        AuthRuntimeConfig authRuntimeConfig = (AuthRuntimeConfig) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy(key, config);
        key.next();
        return authRuntimeConfig.rolePolicy;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy(NameIterator key, SmallRyeConfig config) {
        key.previous();
        HttpConfiguration httpConfiguration = (HttpConfiguration) rtGetEnclosing_http_HttpConfiguration_auth(key, config);
        key.next();
        return httpConfiguration.auth;
    }

    static void initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(SmallRyeConfig config, StringBuilder keyBuilder, Object object) {
        int l = keyBuilder.length();
        keyBuilder.append('.').append("roles-allowed");
        String key = keyBuilder.toString();
        Converter converter = conv$12;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyConfig)object).rolesAllowed = (List)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("roles");
        Map rolesMap = new TreeMap();
        ((PolicyConfig)object).roles = rolesMap;
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("permissions");
        Map permissionsMap = new TreeMap();
        ((PolicyConfig)object).permissions = permissionsMap;
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("permission-class");
        key = keyBuilder.toString();
        converter = conv$1;
        try {
            Object value = config.getValue(key, converter);
            ((PolicyConfig)object).permissionClass = (String)value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        keyBuilder.setLength(l);
    }

    private static void rtParseKey_quarkus_http_auth_policy___permissions(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        if (!name.hasNext()) {
            String fullName = name.getName();
            unknownRuntime.add(fullName);
            return;
        }
        name.next();
        rtParseKey_quarkus_http_auth_policy___permissions__(config, name);
    }

    private static void rtParseKey_quarkus_http_auth_policy___permissions__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String fullName = name.getPreviousSegment();
            name.previous();
            Map map = (Map) rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissions__(name, config);
            Object value = config.getValue(name.getName(), conv$10);
            map.put(fullName, value);
            return;
        }
        String fullName = name.getName();
        unknownRuntime.add(fullName);
    }

}
