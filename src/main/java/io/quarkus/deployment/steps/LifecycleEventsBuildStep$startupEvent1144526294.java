/*
 * At startup, passes ArcRecorder.handleLifecycleEvents the shutdown context stored in the startup
 * context, the NORMAL launch mode and a false flag.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The value is stored under the ShutdownContext class name as its key, so a task that
        // stores it has to run before this one.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf throws IllegalArgumentException if NORMAL names no LaunchMode constant.
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        arcRecorder.handleLifecycleEvents((ShutdownContext) shutdownContext, normal, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
