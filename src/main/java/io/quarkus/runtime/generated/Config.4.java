package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {

    // names of configuration keys that matched no known property
    static final Set unknown = new HashSet();

    private static void siParseKey_quarkus_analytics(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("timeout")) {
            ni.next();
            siParseKey_quarkus_analytics_timeout(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("uri")) {
            ni.next();
            siParseKey_quarkus_analytics_uri(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("disabled")) {
            ni.next();
            siParseKey_quarkus_analytics_disabled(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_analytics_disabled(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_analytics_timeout(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_analytics_uri(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("base")) {
            ni.next();
            siParseKey_quarkus_analytics_uri_base(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_analytics_uri_base(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_application(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("name")) {
            ni.next();
            siParseKey_quarkus_application_name(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("ui-header")) {
            ni.next();
            siParseKey_quarkus_application_ui_header(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("version")) {
            ni.next();
            siParseKey_quarkus_application_version(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_application_name(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_application_ui_header(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_application_version(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_default_locale(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_http(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("access-log")) {
            ni.next();
            siParseKey_quarkus_http_access_log(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("body")) {
            ni.next();
            siParseKey_quarkus_http_body(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("compress-media-types")) {
            ni.next();
            siParseKey_quarkus_http_compress_media_types(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("compression-level")) {
            ni.next();
            siParseKey_quarkus_http_compression_level(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enable-compression")) {
            ni.next();
            siParseKey_quarkus_http_enable_compression(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enable-decompression")) {
            ni.next();
            siParseKey_quarkus_http_enable_decompression(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("limits")) {
            ni.next();
            siParseKey_quarkus_http_limits(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("root-path")) {
            ni.next();
            siParseKey_quarkus_http_root_path(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("non-application-root-path")) {
            ni.next();
            siParseKey_quarkus_http_non_application_root_path(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("auth")) {
            ni.next();
            siParseKey_quarkus_http_auth(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("ssl")) {
            ni.next();
            siParseKey_quarkus_http_ssl(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("port")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("ssl-port")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("test-port")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("io-threads")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("tcp-cork")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("tcp-quick-ack")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("tcp-fast-open")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("cors")) {
            ni.next();
            siParseKey_quarkus_http_cors(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("accept-backlog")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("so-reuse-port")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("host")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("host-enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("domain-socket")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("domain-socket-enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("virtual")) {
            ni.next();
            siParseKey_quarkus_http_virtual(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("idle-timeout")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("read-timeout")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("header")) {
            ni.next();
            siParseKey_quarkus_http_header(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("same-site-cookie")) {
            ni.next();
            siParseKey_quarkus_http_same_site_cookie(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("record-request-start-time")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("static-resources")) {
            ni.next();
            siParseKey_quarkus_http_static_resources(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("filter")) {
            ni.next();
            siParseKey_quarkus_http_filter(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("test-timeout")) {
            ni.next();
            siParseKey_quarkus_http_test_timeout(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("test-host")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("test-ssl-port")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("test-ssl-enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("initial-window-size")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("handle-100-continue-automatically")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("http2-push-enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("insecure-requests")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("http2")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("proxy")) {
            ni.next();
            siParseKey_quarkus_http_proxy(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("traffic-shaping")) {
            ni.next();
            siParseKey_quarkus_http_traffic_shaping(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("unhandled-error-content-type-default")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_http_auth(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("permission")) {
            ni.next();
            siParseKey_quarkus_http_auth_permission(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("policy")) {
            ni.next();
            siParseKey_quarkus_http_auth_policy(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("form")) {
            ni.next();
            siParseKey_quarkus_http_auth_form(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("basic")) {
            ni.next();
            siParseKey_quarkus_http_auth_basic(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("session")) {
            ni.next();
            siParseKey_quarkus_http_auth_session(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("realm")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("proactive")) {
            ni.next();
            siParseKey_quarkus_http_auth_proactive(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("certificate-role-properties")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_http_auth_basic(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_http_auth_form(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            siParseKey_quarkus_http_auth_form_enabled(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("cookie-name")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("cookie-path")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("login-page")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("error-page")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("username-parameter")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("password-parameter")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("location-cookie")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("landing-page")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("timeout")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("new-cookie-interval")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("post-location")) {
            ni.next();
            siParseKey_quarkus_http_auth_form_post_location(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("redirect-after-login")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("http-only-cookie")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("cookie-same-site")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_http_auth_form_enabled(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_http_auth_form_post_location(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_http_auth_proactive(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_http_auth_permission(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        ni.next();
        siParseKey_quarkus_http_auth_permission__(config, ni);
    }

    private static void siParseKey_quarkus_http_auth_permission__(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("shared")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("policy")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("paths")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("methods")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("auth-mechanism")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_http_auth_policy(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        ni.next();
        siParseKey_quarkus_http_auth_policy__(config, ni);
    }

    private static void siParseKey_quarkus_http_auth_policy__(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (ni.nextSegmentEquals("roles-allowed")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("permissions")) {
            ni.next();
            siParseKey_quarkus_http_auth_policy___permissions(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("roles")) {
            ni.next();
            siParseKey_quarkus_http_auth_policy___roles(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("permission-class")) {
            ni.next();
            emptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknown.add(name);
        return;
    }

    private static void siParseKey_quarkus_http_auth_policy___permissions(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }
        ni.next();
        emptyParseKey(config, ni);
    }

}
