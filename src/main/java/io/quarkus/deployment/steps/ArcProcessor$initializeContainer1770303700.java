/*
 * Startup task that initialises the Arc container from the ShutdownContext and the value under
 * "proxykey2". Earlier tasks must already have stored both values. The resulting container is
 * saved under "proxykey3", where notifyBeanContainerListeners reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object currentContextFactory = context.getValue("proxykey2");
        try {
            // Checked exceptions from initContainer are wrapped in RuntimeException, since deploy
            // declares none.
            context.putValue("proxykey3", arcRecorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) currentContextFactory, false));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
