/*
 * Reads seven cluster settings from a configuration mapping into private fields and returns them
 * unchanged through getters. The context constructor reads the properties one at a time in a fixed
 * order. For each one it builds the full name in the context's shared StringBuilder, gets the
 * converted value from an ObjectCreator made for that name, then cuts the builder back to the
 * caller's prefix. A RuntimeException while reading one property is passed to the context's
 * problem report rather than thrown, so the remaining properties are still read.
 */
package io.quarkus.vertx.core.runtime.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.Optional;
import java.util.OptionalInt;

public class ClusterConfiguration_957162164Impl implements ConfigMappingObject, ClusterConfiguration {
    /**
     * Raw Optional filled by optionalValue(String.class), so when a value is present it is a
     * String.
     */
    private Optional publicHost;
    private OptionalInt publicPort;
    private Duration pingInterval;
    private Duration pingReplyInterval;
    private boolean clustered;
    private String host;
    private OptionalInt port;

    /**
     * Leaves every field at its Java default: null for the objects and false for clustered. The
     * mapped values are assigned only in the context constructor.
     */
    public ClusterConfiguration_957162164Impl() {
    }

    public ClusterConfiguration_957162164Impl(final ConfigMappingContext context) {
        StringBuilder propertyName;
        int length;
        ConfigMappingContext.ObjectCreator objectCreator;
        ConfigMapping.NamingStrategy namingStrategy;
        propertyName = context.getStringBuilder();
        // The builder belongs to the context and is shared, so its starting length is saved. For
        // example, prefix "a.b" (length 3) grows to "a.b.host" (length 8), and setLength(3) brings
        // it back to "a.b" for the next property.
        length = propertyName.length();
        namingStrategy = context.applyNamingStrategy((ConfigMapping.NamingStrategy)null);
        // Each property is read as "<prefix>.<name>"; the prefix is restored afterwards
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("publicHost"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // optionalValue wraps the String in Optional. publicPort and port instead pass
            // OptionalInt to value() as the value type itself.
            this.publicHost = (Optional)objectCreator.optionalValue(String.class, (Class)null).get();
        } catch (RuntimeException e) {
            // Reporting instead of rethrowing lets the other six properties still be read, so
            // problems can be collected together. publicHost stays null in that case.
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("publicPort"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.publicPort = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("pingInterval"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.pingInterval = (Duration)objectCreator.value(Duration.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("pingReplyInterval"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.pingReplyInterval = (Duration)objectCreator.value(Duration.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("clustered"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            // The unboxing is inside the try. A failed conversion, or a null that cannot be
            // unboxed, is therefore reported, and clustered stays false.
            this.clustered = ((Boolean)objectCreator.value(Boolean.class, (Class)null).get()).booleanValue();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("host"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.host = (String)objectCreator.value(String.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        propertyName.setLength(length);
        if (propertyName.length() != 0) {
            propertyName.append((char)46);
        }

        propertyName.append(namingStrategy.apply("port"));
        objectCreator = context.new ObjectCreator(propertyName.toString());

        try {
            this.port = (OptionalInt)objectCreator.value(OptionalInt.class, (Class)null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }

        // The final reset returns the shared builder to the caller with its original prefix.
        propertyName.setLength(length);
    }

    /**
     * Returns the stored reference without copying. It is null if this property's read was
     * reported or the no-arg constructor was used.
     */
    public Optional publicHost() {
        return this.publicHost;
    }

    public OptionalInt publicPort() {
        return this.publicPort;
    }

    public Duration pingInterval() {
        return this.pingInterval;
    }

    public Duration pingReplyInterval() {
        return this.pingReplyInterval;
    }

    public boolean clustered() {
        return this.clustered;
    }

    public String host() {
        return this.host;
    }

    public OptionalInt port() {
        return this.port;
    }
}
