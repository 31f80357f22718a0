/*
 * Reads twenty-two settings from a configuration mapping into private fields and returns them
 * unchanged through getters. The values are OptionalInt, Optional, Duration, boolean, int and
 * String, plus six nested configuration groups. The context constructor reads them in the order
 * the fields are declared. For each one it builds the full name in the context's shared
 * StringBuilder, reads it through a new ObjectCreator, and truncates the builder back to the
 * prefix before the next. Plain values go through value or optionalValue, while the six
 * certificate entries go through group, which returns a nested configuration object. Each read is
 * wrapped so that a RuntimeException goes to the context's problem report and the remaining
 * properties are still read.
 */
package io.quarkus.vertx.core.runtime.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.Optional;
import java.util.OptionalInt;

public class EventBusConfiguration604027616Impl implements ConfigMappingObject, EventBusConfiguration {
    private OptionalInt acceptBacklog;
    private boolean trustAll;
    /**
     * Nested group objects. JksConfiguration and PfxConfiguration each appear twice, once for the
     * key side and once for the trust side. Each copy is read under its own property name.
     */
    private PemKeyCertConfiguration keyCertificatePem;
    private PemTrustCertConfiguration trustCertificatePem;
    private JksConfiguration keyCertificateJks;
    private PfxConfiguration keyCertificatePfx;
    private JksConfiguration trustCertificateJks;
    private PfxConfiguration trustCertificatePfx;
    private OptionalInt receiveBufferSize;
    private int reconnectAttempts;
    private Duration reconnectInterval;
    private boolean reuseAddress;
    private boolean reusePort;
    private OptionalInt sendBufferSize;
    private boolean tcpKeepAlive;
    private OptionalInt trafficClass;
    /**
     * Raw Optional filled by optionalValue(Duration.class), so when a value is present it is a
     * Duration.
     */
    private Optional idleTimeout;
    private OptionalInt soLinger;
    private boolean tcpNoDelay;
    private Duration connectTimeout;
    private String clientAuth;
    private boolean ssl;

    /**
     * All fields keep their Java defaults: null for the objects and groups, false for the
     * booleans, and 0 for reconnectAttempts.
     */
    public EventBusConfiguration604027616Impl() {
    }

    public EventBusConfiguration604027616Impl(final ConfigMappingContext context) {
        StringBuilder propertyName;
        int length;
        ConfigMappingContext.ObjectCreator objectCreator;
        ConfigMapping.NamingStrategy namingStrategy;
        propertyName = context.getStringBuilder();
        // Saved prefix length. For example, with prefix "x" (length 1), appending the separator
        // and "ssl" gives "x.ssl" (length 5), and setLength(1) returns it to "x". With an empty
        // prefix the separator is skipped and the name stands alone.
        length = propertyName.length();
        // Fetched once and applied to every name below, so all twenty-two property names are
        // converted the same way.
        namingStrategy = context.applyNamingStrategy((ConfigMapping.NamingStrategy)null);
        // Each property is read as "<prefix>.<name>"; the prefix is restored afterwards
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("acceptBacklog"));
        // The ObjectCreator is built from the name as it stands at this point, which is why a new
        // one is made after every append.
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // OptionalInt is passed to value() as the value type itself, and the cast matches the
            // class passed in.
            this.acceptBacklog = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            // Reported, not thrown, so the other twenty-one properties are still read.
            // acceptBacklog stays null.
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("trustAll"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // The unboxing is inside the try. A null from get() therefore raises a
            // NullPointerException that is reported like any conversion failure, and trustAll
            // stays false.
            this.trustAll = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("keyCertificatePem"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // group reads a nested PemKeyCertConfiguration object for the path just built, rather
            // than converting a single value.
            this.keyCertificatePem = (PemKeyCertConfiguration)objectCreator.group(PemKeyCertConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Cutting back here means the next name is the prefix plus trustCertificatePem, not
        // something appended to the previous property's name.
        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("trustCertificatePem"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.trustCertificatePem = (PemTrustCertConfiguration)objectCreator.group(PemTrustCertConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("keyCertificateJks"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // The same JksConfiguration type is read again further down for trustCertificateJks.
            // The two reads differ only in the property name built before each call.
            this.keyCertificateJks = (JksConfiguration)objectCreator.group(JksConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("keyCertificatePfx"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.keyCertificatePfx = (PfxConfiguration)objectCreator.group(PfxConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("trustCertificateJks"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.trustCertificateJks = (JksConfiguration)objectCreator.group(JksConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("trustCertificatePfx"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.trustCertificatePfx = (PfxConfiguration)objectCreator.group(PfxConfiguration.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("receiveBufferSize"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.receiveBufferSize = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("reconnectAttempts"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // reconnectAttempts is a plain int, so its value is requested as Integer and unboxed
            // inside the try. A failed read leaves it at 0.
            this.reconnectAttempts = ((Integer)objectCreator.value(Integer.class, (Class)null).get()).intValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("reconnectInterval"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.reconnectInterval = (Duration)objectCreator.value(Duration.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("reuseAddress"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.reuseAddress = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("reusePort"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.reusePort = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("sendBufferSize"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.sendBufferSize = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("tcpKeepAlive"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.tcpKeepAlive = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("trafficClass"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.trafficClass = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("idleTimeout"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // This is the only Duration read through optionalValue. reconnectInterval and
            // connectTimeout use value() and hold a Duration directly.
            this.idleTimeout = (Optional)objectCreator.optionalValue(Duration.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("soLinger"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.soLinger = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("tcpNoDelay"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.tcpNoDelay = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("connectTimeout"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.connectTimeout = (Duration)objectCreator.value(Duration.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("clientAuth"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // clientAuth is stored as the converted String. Its contents are not checked here.
            this.clientAuth = (String)objectCreator.value(String.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("ssl"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.ssl = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // Restores the builder to the caller's original length, so the caller's prefix is
        // unchanged after construction.
        propertyName.setLength(length);
    }

    /**
     * Each getter returns the stored field itself. The group getters therefore return the same
     * nested object on every call.
     */
    public OptionalInt acceptBacklog() {
        return this.acceptBacklog;
    }

    public boolean trustAll() {
        return this.trustAll;
    }

    public PemKeyCertConfiguration keyCertificatePem() {
        return this.keyCertificatePem;
    }

    public PemTrustCertConfiguration trustCertificatePem() {
        return this.trustCertificatePem;
    }

    public JksConfiguration keyCertificateJks() {
        return this.keyCertificateJks;
    }

    public PfxConfiguration keyCertificatePfx() {
        return this.keyCertificatePfx;
    }

    public JksConfiguration trustCertificateJks() {
        return this.trustCertificateJks;
    }

    public PfxConfiguration trustCertificatePfx() {
        return this.trustCertificatePfx;
    }

    public OptionalInt receiveBufferSize() {
        return this.receiveBufferSize;
    }

    /**
     * Returns 0 if this property's read was reported or the no-arg constructor was used.
     */
    public int reconnectAttempts() {
        return this.reconnectAttempts;
    }

    public Duration reconnectInterval() {
        return this.reconnectInterval;
    }

    public boolean reuseAddress() {
        return this.reuseAddress;
    }

    public boolean reusePort() {
        return this.reusePort;
    }

    public OptionalInt sendBufferSize() {
        return this.sendBufferSize;
    }

    public boolean tcpKeepAlive() {
        return this.tcpKeepAlive;
    }

    public OptionalInt trafficClass() {
        return this.trafficClass;
    }

    public Optional idleTimeout() {
        return this.idleTimeout;
    }

    public OptionalInt soLinger() {
        return this.soLinger;
    }

    public boolean tcpNoDelay() {
        return this.tcpNoDelay;
    }

    public Duration connectTimeout() {
        return this.connectTimeout;
    }

    /**
     * Returns the String as converted, or null if its read was reported.
     */
    public String clientAuth() {
        return this.clientAuth;
    }

    /**
     * false if the read failed, just as for the other booleans.
     */
    public boolean ssl() {
        return this.ssl;
    }
}
