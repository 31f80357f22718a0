package org.keycloak.quarkus.runtime;

import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import org.keycloak.quarkus.runtime.configuration.PropertyMappingInterceptor;

/**
 * The start of the server: {@code java -jar} runs {@link #main}, which starts Quarkus; Quarkus runs this application
 * once every startup step has run, and it waits until the server is asked to stop.
 */
public class KeycloakMain implements QuarkusApplication {

    public static void main(String[] args) {
        setOptions(args);
        Quarkus.run(KeycloakMain.class, args);
    }

    /** The options of the command line, {@code --name=value} or {@code --name value}, as the system properties {@code kc.name}. */
    static void setOptions(String[] args) {
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("--")) {
                continue;
            }
            String option = args[i].substring(2);
            int equals = option.indexOf('=');
            if (equals > 0) {
                System.setProperty(PropertyMappingInterceptor.KC_PREFIX + option.substring(0, equals), option.substring(equals + 1));
            } else if (i + 1 < args.length && !args[i + 1].startsWith("--")) {
                System.setProperty(PropertyMappingInterceptor.KC_PREFIX + option, args[++i]);
            } else {
                System.setProperty(PropertyMappingInterceptor.KC_PREFIX + option, "true");
            }
        }
    }

    @Override
    public int run(String... args) {
        Quarkus.waitForExit();
        return ApplicationLifecycleManager.getExitCode();
    }
}
