/*
 * Startup task that calls DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties with a
 * new empty set. It stores nothing, and deploy names the build step before delegating to deploy_0
 * with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.HashSet;
import java.util.Set;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        DeprecatedRuntimePropertiesRecorder deprecatedRuntimePropertiesRecorder = new DeprecatedRuntimePropertiesRecorder();
        deprecatedRuntimePropertiesRecorder.reportDeprecatedProperties((Set) new HashSet());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
