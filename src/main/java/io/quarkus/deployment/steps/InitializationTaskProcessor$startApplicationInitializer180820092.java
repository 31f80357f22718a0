/*
 * Startup step that reads the init runtime configuration mapped under the "quarkus" prefix, wraps
 * it in an InitializationTaskRecorder and calls exitIfNeeded. deploy records the build step name
 * on the context before it runs deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.init.InitializationTaskRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // The cast requires the active MicroProfile Config to be a SmallRyeConfig, otherwise it
        // throws ClassCastException; getConfigMapping binds the InitRuntimeConfig interface to the
        // keys under "quarkus".
        InitRuntimeConfig initRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(InitRuntimeConfig.class, "quarkus");
        InitializationTaskRecorder initializationTaskRecorder = new InitializationTaskRecorder(initRuntimeConfig);
        initializationTaskRecorder.exitIfNeeded();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
