/*
 * At startup, builds the runtime configuration and reports any runtime failure as a
 * ConfigurationException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.generated.Config;

public class RuntimeConfigSetup implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        try {
            // Only RuntimeException is caught and wrapped with a message and its cause; Errors
            // pass through untouched.
            Config.createRunTimeConfig();
        } catch (RuntimeException e) {
            throw new ConfigurationException("Failed to read configuration properties", e);
        }
    }
}
