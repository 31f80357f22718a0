/*
 * Sets up virtual threads from Config.VirtualThreadsConfig_2, the ShutdownContext and the NORMAL
 * launch mode. It then stores the recorder's current supplier in the context under "proxykey55".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        // Read without a cast, unlike the HTTP configurations in the other tasks.
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        virtualThreadsRecorder.setupVirtualThreads(virtualThreadsConfig, (ShutdownContext)shutdownContext, normal);
        // getCurrentSupplier runs only after setupVirtualThreads, so the stored supplier comes
        // from the same recorder once setup is done.
        context.putValue("proxykey55", virtualThreadsRecorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
