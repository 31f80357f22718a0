/*
 * Startup task that gives BlockingOperationRecorder.control a one-element list holding the
 * IOThreadDetector stored under "proxykey1". Nothing is written back to the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        ArrayList arrayList = new ArrayList();
        // This value must already be present, so this task runs after the one that stores
        // "proxykey1".
        arrayList.add((IOThreadDetector) context.getValue("proxykey1"));
        blockingOperationRecorder.control((List) arrayList);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
