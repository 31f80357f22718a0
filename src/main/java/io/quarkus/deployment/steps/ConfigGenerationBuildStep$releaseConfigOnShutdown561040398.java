/*
 * Startup task that hands the ShutdownContext to ConfigRecorder.releaseConfig, using a recorder
 * built from the configuration runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.generated.Config;

public class ConfigGenerationBuildStep$releaseConfigOnShutdown561040398 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.releaseConfigOnShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ConfigRecorder configRecorder = new ConfigRecorder(Config.ConfigurationRuntimeConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The ShutdownContext is read under its class name, so an earlier task must have put it
        // there.
        configRecorder.releaseConfig((ShutdownContext) shutdownContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
