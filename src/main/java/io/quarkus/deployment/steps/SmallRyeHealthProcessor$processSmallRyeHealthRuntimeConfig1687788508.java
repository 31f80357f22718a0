/*
 * Passes the health runtime configuration to a new health recorder so it can apply those settings,
 * after naming the build step on the startup context. The configuration is read from a static
 * field of the generated Config class at the moment deploy_0 runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1687788508 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.processSmallRyeHealthRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        SmallRyeHealthRecorder smallRyeHealthRecorder = new SmallRyeHealthRecorder();
        smallRyeHealthRecorder.processSmallRyeHealthRuntimeConfiguration(Config.SmallRyeHealthRuntimeConfig_2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
