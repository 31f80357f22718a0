/*
 * Startup task that calls ConfigRecorder.validateConfigProperties with a new empty set and keeps
 * no result. deploy names the build step before running deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ConfigRecorder configRecorder = new ConfigRecorder();
        configRecorder.validateConfigProperties((Set) new HashSet());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
