package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.AuthConfig;
import io.quarkus.vertx.http.runtime.FormAuthConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    // Runtime configuration names that matched no known key
    static final Set unknownRuntime = new HashSet();

    public static final HttpBuildTimeConfig HttpBuildTimeConfig;

    static final Converter conv$2;

    static final Converter conv$1;

    static final Converter conv$5;
    static final Converter conv$9;
    static final Converter conv$13;

    static final Converter conv$27;
    static final Converter conv$28;

    static final Converter conv$29;

    private static void rtParseKey_quarkus_snapstart(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("full-warmup")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("generate-application-class-list")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("initialize-classes")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("preload-classes")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_ssl(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("native")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_test(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("arg-line")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("basic-console")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("class-clone-pattern")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("console")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("container")) {
            ni.next();
            rtParseKey_quarkus_test_container(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("continuous-testing")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("disable-color")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("disable-console-input")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("display-test-output")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enable-callbacks-for-integration-tests")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("env")) {
            ni.next();
            rtParseKey_quarkus_test_env(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("exclude-engines")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("exclude-module-pattern")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("exclude-pattern")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("exclude-tags")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("flat-class-path")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("hang-detection-timeout")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("include-engines")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("include-module-pattern")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("include-pattern")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("include-tags")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("integration-test-profile")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("native-image-profile")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("only-test-application-module")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("profile")) {
            ni.next();
            rtParseKey_quarkus_test_profile(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("type")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("wait-time")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_test_container(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("additional-exposed-ports")) {
            ni.next();
            rtParseKey_quarkus_test_container_additional_exposed_ports(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("labels")) {
            ni.next();
            rtParseKey_quarkus_test_container_labels(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("network")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("volume-mounts")) {
            ni.next();
            rtParseKey_quarkus_test_container_volume_mounts(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_test_container_additional_exposed_ports(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtEmptyParseKey(config, ni);
    }

    private static void rtParseKey_quarkus_test_container_labels(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtEmptyParseKey(config, ni);
    }

    private static void rtParseKey_quarkus_test_container_volume_mounts(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtEmptyParseKey(config, ni);
    }

    private static void rtParseKey_quarkus_test_env(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtEmptyParseKey(config, ni);
    }

    private static void rtParseKey_quarkus_test_profile(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("tags")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_tls(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("trust-all")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_virtual_threads(SmallRyeConfig config, NameIterator ni) {
        String name;
        if (!ni.hasNext()) {
            name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("name-prefix")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("shutdown-check-interval")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("shutdown-timeout")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        name = ni.getName();
        unknownRuntime.add(name);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$HttpBuildTimeConfig(SmallRyeConfig config, StringBuilder prefix,
            Object objectConfigGroup) {
        HttpBuildTimeConfig configGroup = (HttpBuildTimeConfig) objectConfigGroup;
        final int namingBase = prefix.length();
        prefix.append('.');
        prefix.append("root-path");
        String name = prefix.toString();
        Converter converter = conv$27;
        try {
            Object value = config.getValue(name, converter);
            configGroup.rootPath = (java.lang.String) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("auth");
        final io.quarkus.vertx.http.runtime.AuthConfig groupConfig$auth = new io.quarkus.vertx.http.runtime.AuthConfig();
        initGroup$io$quarkus$vertx$http$runtime$AuthConfig(config, prefix, groupConfig$auth);
        configGroup.auth = groupConfig$auth;
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("ssl.client-auth");
        String name3 = prefix.toString();
        Converter converter3 = conv$28;
        try {
            Object value = config.getValue(name3, converter3);
            configGroup.tlsClientAuth = (io.vertx.core.http.ClientAuth) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name3, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("virtual");
        String name5 = prefix.toString();
        Converter converter5 = conv$5;
        try {
            Object value = config.getValue(name5, converter5);
            configGroup.virtual = (java.lang.Boolean) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name5, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name5, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("non-application-root-path");
        String name7 = prefix.toString();
        Converter converter7 = conv$1;
        try {
            Object value = config.getValue(name7, converter7);
            configGroup.nonApplicationRootPath = (java.lang.String) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name7, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name7, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("test-timeout");
        String name9 = prefix.toString();
        Converter converter9 = conv$29;
        try {
            Object value = config.getValue(name9, converter9);
            configGroup.testTimeout = (java.time.Duration) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name9, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name9, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("enable-compression");
        String name11 = prefix.toString();
        Converter converter11 = conv$5;
        try {
            Object value = config.getValue(name11, converter11);
            configGroup.enableCompression = (java.lang.Boolean) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name11, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name11, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("enable-decompression");
        String name13 = prefix.toString();
        Converter converter13 = conv$5;
        try {
            Object value = config.getValue(name13, converter13);
            configGroup.enableDecompression = (java.lang.Boolean) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name13, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name13, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("compress-media-types");
        String name15 = prefix.toString();
        Converter converter15 = conv$9;
        try {
            Object value = config.getValue(name15, converter15);
            configGroup.compressMediaTypes = (java.util.Optional) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name15, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name15, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("compression-level");
        String name17 = prefix.toString();
        Converter converter17 = conv$13;
        try {
            Object value = config.getValue(name17, converter17);
            configGroup.compressionLevel = (java.util.OptionalInt) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name17, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name17, e);
        }
        prefix.setLength(namingBase);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$AuthConfig(SmallRyeConfig config, StringBuilder prefix,
            Object objectConfigGroup) {
        AuthConfig configGroup = (AuthConfig) objectConfigGroup;
        final int namingBase = prefix.length();
        prefix.append('.');
        prefix.append("basic");
        String name = prefix.toString();
        Converter converter = conv$2;
        try {
            Object value = config.getValue(name, converter);
            configGroup.basic = (java.util.Optional) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("form");
        final FormAuthConfig groupConfig$form = new FormAuthConfig();
        initGroup$io$quarkus$vertx$http$runtime$FormAuthConfig(config, prefix, groupConfig$form);
        configGroup.form = groupConfig$form;
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("proactive");
        String name3 = prefix.toString();
        Converter converter3 = conv$5;
        try {
            Object value = config.getValue(name3, converter3);
            configGroup.proactive = (java.lang.Boolean) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name3, e);
        }
        prefix.setLength(namingBase);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$FormAuthConfig(SmallRyeConfig config, StringBuilder prefix,
            Object objectConfigGroup) {
        FormAuthConfig configGroup = (FormAuthConfig) objectConfigGroup;
        final int namingBase = prefix.length();
        prefix.append('.');
        prefix.append("enabled");
        String name = prefix.toString();
        Converter converter = conv$5;
        try {
            Object value = config.getValue(name, converter);
            configGroup.enabled = (java.lang.Boolean) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        prefix.setLength(namingBase);
        prefix.append('.');
        prefix.append("post-location");
        String name3 = prefix.toString();
        Converter converter3 = conv$1;
        try {
            Object value = config.getValue(name3, converter3);
            configGroup.postLocation = (java.lang.String) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name3, e);
        }
        prefix.setLength(namingBase);
    }

}
