package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {
    // Property names that matched no known configuration key
    static final Set unknown = new HashSet<>();

    private static void siParseKey_quarkus_jni(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enable")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("library-paths")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_naming(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enable-jndi")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_netty(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("allocator-max-order")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_package(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("add-runner-suffix")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("appcds-builder-image")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("appcds-use-container")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("compress-jar")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("create-appcds")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("decompiler")) {
            ni.next();
            siParseKey_quarkus_package_decompiler(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("filter-optional-dependencies")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("include-dependency-list")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("included-optional-dependencies")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("main-class")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("manifest")) {
            ni.next();
            siParseKey_quarkus_package_manifest(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("output-directory")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("output-name")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("runner-suffix")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("type")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("user-configured-ignored-entries")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("user-providers-directory")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("vineflower")) {
            ni.next();
            siParseKey_quarkus_package_vineflower(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("write-transformed-bytecode-to-build-output")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_package_decompiler(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("jar-directory")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_package_manifest(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("add-implementation-entries")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("attributes")) {
            ni.next();
            siParseKey_quarkus_package_manifest_attributes(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("manifest-sections")) {
            ni.next();
            siParseKey_quarkus_package_manifest_manifest_sections(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_package_manifest_attributes(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.hasNext()) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_package_manifest_manifest_sections(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.hasNext()) {
            ni.next();
            siParseKey_quarkus_package_manifest_manifest_sections__(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_package_manifest_manifest_sections__(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.hasNext()) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_package_vineflower(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("jar-directory")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_platform(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("artifact-id")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("group-id")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("version")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_shutdown(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("timeout")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_smallrye_health(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("additional")) {
            ni.next();
            siParseKey_quarkus_smallrye_health_additional(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("check")) {
            ni.next();
            siParseKey_quarkus_smallrye_health_check(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("context-propagation")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("default-health-group")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("group-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("liveness-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("management")) {
            ni.next();
            siParseKey_quarkus_smallrye_health_management(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("max-group-registries-count")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("readiness-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("root-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("startup-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("ui")) {
            ni.next();
            siParseKey_quarkus_smallrye_health_ui(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("wellness-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_smallrye_health_additional(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("property")) {
            ni.next();
            siParseKey_quarkus_smallrye_health_additional_property(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_smallrye_health_additional_property(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.hasNext()) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_smallrye_health_check(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.hasNext()) {
            ni.next();
            siParseKey_quarkus_smallrye_health_check__(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_smallrye_health_check__(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_smallrye_health_management(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_smallrye_health_ui(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("always-include")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("enable")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("root-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_snapstart(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("enable")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("full-warmup")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("generate-application-class-list")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("initialize-classes")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("preload-classes")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_ssl(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("native")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
    private static void siParseKey_quarkus_test(SmallRyeConfig config, NameIterator ni) {
        if ( ! ni.hasNext() ) {
            unknown.add(ni.getName());
            return;
        }

        if ( ni.nextSegmentEquals("arg-line")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("basic-console")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("class-clone-pattern")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("console")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("container")) {
            ni.next();
            siParseKey_quarkus_test_container(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("continuous-testing")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("disable-color")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("disable-console-input")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("display-test-output")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("enable-callbacks-for-integration-tests")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("env")) {
            ni.next();
            siParseKey_quarkus_test_env(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("exclude-engines")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("exclude-module-pattern")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("exclude-pattern")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("exclude-tags")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("flat-class-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("hang-detection-timeout")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("include-engines")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("include-module-pattern")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("include-pattern")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("include-tags")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("integration-test-profile")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("native-image-profile")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("only-test-application-module")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("profile")) {
            ni.next();
            siParseKey_quarkus_test_profile(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("type")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        if ( ni.nextSegmentEquals("wait-time")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }

        unknown.add(ni.getName());
    }
}
