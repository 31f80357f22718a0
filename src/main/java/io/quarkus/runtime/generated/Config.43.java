package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.vertx.http.runtime.AccessLogConfig;
import io.quarkus.vertx.http.runtime.AccessLogConfig$$accessor;
import io.quarkus.vertx.http.runtime.BodyConfig;
import io.quarkus.vertx.http.runtime.MultiPartConfig;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig;
import io.quarkus.vertx.http.runtime.StaticResourcesConfig;
import io.quarkus.vertx.http.runtime.TrafficShapingConfig;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
static final Converter conv$1;
static final Converter conv$5;
static final Converter conv$11;
static final Converter conv$13;
static final Converter conv$17;
static final Converter conv$22;
static final Converter conv$29;
static final Converter conv$30;
static final Converter conv$43;
static final Converter conv$47;
static final Converter conv$48;

static void initGroup$io$quarkus$vertx$http$runtime$StaticResourcesConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("index-page");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$1;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((StaticResourcesConfig) object).indexPage= (String) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("include-hidden");
    final String propertyName1 = nameBuilder.toString();
    final Converter converter2 = conv$5;
    try {
        final Object value1 = config.getValue(propertyName1, converter2);
        ((StaticResourcesConfig) object).includeHidden= (Boolean) value1;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName1, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName1, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("enable-range-support");
    final String propertyName2 = nameBuilder.toString();
    final Converter converter3 = conv$5;
    try {
        final Object value2 = config.getValue(propertyName2, converter3);
        ((StaticResourcesConfig) object).enableRangeSupport= (Boolean) value2;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName2, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName2, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("caching-enabled");
    final String propertyName3 = nameBuilder.toString();
    final Converter converter4 = conv$5;
    try {
        final Object value3 = config.getValue(propertyName3, converter4);
        ((StaticResourcesConfig) object).cachingEnabled= (Boolean) value3;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName3, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName3, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("cache-entry-timeout");
    final String propertyName4 = nameBuilder.toString();
    final Converter converter5 = conv$29;
    try {
        final Object value4 = config.getValue(propertyName4, converter5);
        ((StaticResourcesConfig) object).cacheEntryTimeout= (Duration) value4;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName4, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName4, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-age");
    final String propertyName5 = nameBuilder.toString();
    final Converter converter6 = conv$29;
    try {
        final Object value5 = config.getValue(propertyName5, converter6);
        ((StaticResourcesConfig) object).maxAge= (Duration) value5;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName5, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName5, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-cache-size");
    final String propertyName6 = nameBuilder.toString();
    final Converter converter7 = conv$17;
    try {
        final Object value6 = config.getValue(propertyName6, converter7);
        ((StaticResourcesConfig) object).maxCacheSize= (Integer) value6;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName6, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName6, e);
    }
    nameBuilder.setLength(length);
}
static void initGroup$io$quarkus$vertx$http$runtime$ServerLimitsConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("max-header-size");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$22;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((ServerLimitsConfig) object).maxHeaderSize= (MemorySize) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-body-size");
    final String propertyName1 = nameBuilder.toString();
    final Converter converter2 = conv$47;
    try {
        final Object value1 = config.getValue(propertyName1, converter2);
        ((ServerLimitsConfig) object).maxBodySize= (Optional) value1;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName1, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName1, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-chunk-size");
    final String propertyName2 = nameBuilder.toString();
    final Converter converter3 = conv$22;
    try {
        final Object value2 = config.getValue(propertyName2, converter3);
        ((ServerLimitsConfig) object).maxChunkSize= (MemorySize) value2;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName2, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName2, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-initial-line-length");
    final String propertyName3 = nameBuilder.toString();
    final Converter converter4 = conv$17;
    try {
        final Object value3 = config.getValue(propertyName3, converter4);
        ((ServerLimitsConfig) object).maxInitialLineLength= (Integer) value3;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName3, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName3, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-form-attribute-size");
    final String propertyName4 = nameBuilder.toString();
    final Converter converter5 = conv$22;
    try {
        final Object value4 = config.getValue(propertyName4, converter5);
        ((ServerLimitsConfig) object).maxFormAttributeSize= (MemorySize) value4;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName4, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName4, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-connections");
    final String propertyName5 = nameBuilder.toString();
    final Converter converter6 = conv$13;
    try {
        final Object value5 = config.getValue(propertyName5, converter6);
        ((ServerLimitsConfig) object).maxConnections= (OptionalInt) value5;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName5, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName5, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("header-table-size");
    final String propertyName6 = nameBuilder.toString();
    final Converter converter7 = conv$48;
    try {
        final Object value6 = config.getValue(propertyName6, converter7);
        ((ServerLimitsConfig) object).headerTableSize= (OptionalLong) value6;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName6, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName6, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-concurrent-streams");
    final String propertyName7 = nameBuilder.toString();
    final Converter converter8 = conv$48;
    try {
        final Object value7 = config.getValue(propertyName7, converter8);
        ((ServerLimitsConfig) object).maxConcurrentStreams= (OptionalLong) value7;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName7, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName7, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-frame-size");
    final String propertyName8 = nameBuilder.toString();
    final Converter converter9 = conv$13;
    try {
        final Object value8 = config.getValue(propertyName8, converter9);
        ((ServerLimitsConfig) object).maxFrameSize= (OptionalInt) value8;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName8, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName8, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-header-list-size");
    final String propertyName9 = nameBuilder.toString();
    final Converter converter10 = conv$48;
    try {
        final Object value9 = config.getValue(propertyName9, converter10);
        ((ServerLimitsConfig) object).maxHeaderListSize= (OptionalLong) value9;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName9, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName9, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("rst-flood-max-rst-frame-per-window");
    final String propertyName10 = nameBuilder.toString();
    final Converter converter11 = conv$13;
    try {
        final Object value10 = config.getValue(propertyName10, converter11);
        ((ServerLimitsConfig) object).rstFloodMaxRstFramePerWindow= (OptionalInt) value10;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName10, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName10, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("rst-flood-window-duration");
    final String propertyName11 = nameBuilder.toString();
    final Converter converter12 = conv$30;
    try {
        final Object value11 = config.getValue(propertyName11, converter12);
        ((ServerLimitsConfig) object).rstFloodWindowDuration= (Optional) value11;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName11, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName11, e);
    }
    nameBuilder.setLength(length);
}
static void initGroup$io$quarkus$vertx$http$runtime$BodyConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("handle-file-uploads");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$5;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((BodyConfig) object).handleFileUploads= (Boolean) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("uploads-directory");
    final String propertyName1 = nameBuilder.toString();
    final Converter converter2 = conv$1;
    try {
        final Object value1 = config.getValue(propertyName1, converter2);
        ((BodyConfig) object).uploadsDirectory= (String) value1;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName1, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName1, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("merge-form-attributes");
    final String propertyName2 = nameBuilder.toString();
    final Converter converter3 = conv$5;
    try {
        final Object value2 = config.getValue(propertyName2, converter3);
        ((BodyConfig) object).mergeFormAttributes= (Boolean) value2;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName2, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName2, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("delete-uploaded-files-on-end");
    final String propertyName3 = nameBuilder.toString();
    final Converter converter4 = conv$5;
    try {
        final Object value3 = config.getValue(propertyName3, converter4);
        ((BodyConfig) object).deleteUploadedFilesOnEnd= (Boolean) value3;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName3, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName3, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("preallocate-body-buffer");
    final String propertyName4 = nameBuilder.toString();
    final Converter converter5 = conv$5;
    try {
        final Object value4 = config.getValue(propertyName4, converter5);
        ((BodyConfig) object).preallocateBodyBuffer= (Boolean) value4;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName4, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName4, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("multipart");
    final MultiPartConfig multipart = new MultiPartConfig();
    initGroup$io$quarkus$vertx$http$runtime$MultiPartConfig(config, nameBuilder, multipart);
    ((BodyConfig) object).multipart= multipart;
    nameBuilder.setLength(length);
}
static void initGroup$io$quarkus$vertx$http$runtime$MultiPartConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("file-content-types");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$43;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((MultiPartConfig) object).fileContentTypes= (Optional) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
}
static void initGroup$io$quarkus$vertx$http$runtime$AccessLogConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("enabled");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$5;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((AccessLogConfig) object).enabled= (Boolean) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("exclude-pattern");
    final String propertyName1 = nameBuilder.toString();
    final Converter converter2 = conv$11;
    try {
        final Object value1 = config.getValue(propertyName1, converter2);
        AccessLogConfig$$accessor.set_excludePattern(object, value1);
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName1, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName1, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("pattern");
    final String propertyName2 = nameBuilder.toString();
    final Converter converter3 = conv$1;
    try {
        final Object value2 = config.getValue(propertyName2, converter3);
        ((AccessLogConfig) object).pattern= (String) value2;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName2, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName2, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("log-to-file");
    final String propertyName3 = nameBuilder.toString();
    final Converter converter4 = conv$5;
    try {
        final Object value3 = config.getValue(propertyName3, converter4);
        ((AccessLogConfig) object).logToFile= (Boolean) value3;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName3, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName3, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("base-file-name");
    final String propertyName4 = nameBuilder.toString();
    final Converter converter5 = conv$1;
    try {
        final Object value4 = config.getValue(propertyName4, converter5);
        ((AccessLogConfig) object).baseFileName= (String) value4;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName4, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName4, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("log-directory");
    final String propertyName5 = nameBuilder.toString();
    final Converter converter6 = conv$11;
    try {
        final Object value5 = config.getValue(propertyName5, converter6);
        ((AccessLogConfig) object).logDirectory= (Optional) value5;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName5, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName5, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("log-suffix");
    final String propertyName6 = nameBuilder.toString();
    final Converter converter7 = conv$1;
    try {
        final Object value6 = config.getValue(propertyName6, converter7);
        ((AccessLogConfig) object).logSuffix= (String) value6;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName6, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName6, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("category");
    final String propertyName7 = nameBuilder.toString();
    final Converter converter8 = conv$1;
    try {
        final Object value7 = config.getValue(propertyName7, converter8);
        ((AccessLogConfig) object).category= (String) value7;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName7, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName7, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("rotate");
    final String propertyName8 = nameBuilder.toString();
    final Converter converter9 = conv$5;
    try {
        final Object value8 = config.getValue(propertyName8, converter9);
        ((AccessLogConfig) object).rotate= (Boolean) value8;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName8, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName8, e);
    }
    nameBuilder.setLength(length);
}
static void initGroup$io$quarkus$vertx$http$runtime$TrafficShapingConfig(final SmallRyeConfig config, final StringBuilder nameBuilder, final Object object) {final int length = nameBuilder.length();

    nameBuilder.append('.');
    nameBuilder.append("enabled");
    final String propertyName0 = nameBuilder.toString();
    final Converter converter1 = conv$5;
    try {
        final Object value0 = config.getValue(propertyName0, converter1);
        ((TrafficShapingConfig) object).enabled= (Boolean) value0;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName0, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName0, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("inbound-global-bandwidth");
    final String propertyName1 = nameBuilder.toString();
    final Converter converter2 = conv$47;
    try {
        final Object value1 = config.getValue(propertyName1, converter2);
        ((TrafficShapingConfig) object).inboundGlobalBandwidth= (Optional) value1;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName1, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName1, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("outbound-global-bandwidth");
    final String propertyName2 = nameBuilder.toString();
    final Converter converter3 = conv$47;
    try {
        final Object value2 = config.getValue(propertyName2, converter3);
        ((TrafficShapingConfig) object).outboundGlobalBandwidth= (Optional) value2;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName2, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName2, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("max-delay");
    final String propertyName3 = nameBuilder.toString();
    final Converter converter4 = conv$30;
    try {
        final Object value3 = config.getValue(propertyName3, converter4);
        ((TrafficShapingConfig) object).maxDelay= (Optional) value3;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName3, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName3, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("check-interval");
    final String propertyName4 = nameBuilder.toString();
    final Converter converter5 = conv$30;
    try {
        final Object value4 = config.getValue(propertyName4, converter5);
        ((TrafficShapingConfig) object).checkInterval= (Optional) value4;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName4, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName4, e);
    }
    nameBuilder.setLength(length);
    nameBuilder.append('.');
    nameBuilder.append("peak-outbound-global-bandwidth");
    final String propertyName5 = nameBuilder.toString();
    final Converter converter6 = conv$47;
    try {
        final Object value5 = config.getValue(propertyName5, converter6);
        ((TrafficShapingConfig) object).peakOutboundGlobalBandwidth= (Optional) value5;
    } catch (IllegalArgumentException e) {
        ConfigDiagnostic.invalidValue(propertyName5, e);
    } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(propertyName5, e);
    }
    nameBuilder.setLength(length);
}
}
