package org.keycloak.quarkus.runtime.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import io.smallrye.config.common.MapBackedConfigSource;
import org.eclipse.microprofile.config.spi.ConfigSource;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

/**
 * Keycloak's configuration file, {@code conf/keycloak.conf} under the home directory ({@code kc.home-dir}, else the
 * working directory): its lines {@code name=value} are the options {@code kc.name}. The environment ({@code KC_NAME}),
 * the system properties ({@code -Dkc.name}) and the command line come before it.
 */
public class KeycloakConfigSourceProvider implements ConfigSourceProvider {

    public static final String KEYCLOAK_CONF = "conf/keycloak.conf";

    @Override
    public Iterable<ConfigSource> getConfigSources(ClassLoader forClassLoader) {
        String home = System.getProperty(PropertyMappingInterceptor.KC_PREFIX + "home-dir", System.getenv().getOrDefault("KC_HOME_DIR", "."));
        Path file = Path.of(home, KEYCLOAK_CONF);
        Map<String, String> options = new HashMap<>();
        if (Files.isRegularFile(file)) {
            Properties properties = new Properties();
            try (InputStream in = Files.newInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read " + file, e);
            }
            properties.forEach((name, value) -> options.put(PropertyMappingInterceptor.KC_PREFIX + name, value.toString().trim()));
        }
        return List.of(new MapBackedConfigSource(file.toString(), options, 200) {
        });
    }
}
