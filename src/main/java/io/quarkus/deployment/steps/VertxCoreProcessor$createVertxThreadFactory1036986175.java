/*
 * Asks the Vert.x core recorder for a thread factory built for the normal launch mode. It stores
 * the factory on the startup context under the key proxykey14, and later tasks fetch it back with
 * the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // valueOf throws IllegalArgumentException if no LaunchMode constant has this exact name.
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey14", vertxCoreRecorder.createThreadFactory(normal));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
