/*
 * Configures the runtime SmallRyeConfigBuilder by passing it, in this order, to the
 * AbstractConfigBuilder helpers: two customizers go through withCustomizer, then the fixed
 * build-time source builder and VertxConfigBuilder go through withBuilder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withCustomizer(builder, new RuntimeConfigBuilder());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // Only the runtime setup adds this builder; StaticInitConfig leaves it out.
        withBuilder(builder, new VertxConfigBuilder());
    }
}
