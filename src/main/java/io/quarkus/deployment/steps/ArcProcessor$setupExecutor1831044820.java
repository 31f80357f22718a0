/*
 * At startup, hands the ExecutorService that an earlier task stored under proxykey37 to
 * ArcRecorder.initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // This task depends on the task that stores proxykey37 having run first; if the stored
        // value is not an ExecutorService, the cast throws.
        arcRecorder.initExecutor((ExecutorService) context.getValue("proxykey37"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
