/*
 * Startup task that initialises the GELF log handler from Config.GelfConfig. It stores the
 * recorder's result under "proxykey18" in the StartupContext for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.gelf.GelfLogHandlerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class GelfLogHandlerProcessor$build1904669950 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("GelfLogHandlerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        GelfLogHandlerRecorder gelfLogHandlerRecorder = new GelfLogHandlerRecorder();
        context.putValue("proxykey18", gelfLogHandlerRecorder.initializeHandler(Config.GelfConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
