/*
 * Sets up context propagation during static init by building a recorder, placing two context
 * providers and one context manager extension into separate lists, and passing both lists to the
 * recorder's static-init setup. deploy first names the build step on the startup context, then
 * runs deploy_0 with the array from $quarkus$createArray, which is empty and which deploy_0 never
 * reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        ArrayList providers = new ArrayList();
        providers.add(new ArcContextProvider());
        providers.add(new JtaContextProvider());
        ArrayList extensions = new ArrayList();
        extensions.add(new MutinyContextManagerExtension());
        // Both lists are passed as raw lists, and the recorder receives the entries in the order
        // they were added above.
        smallRyeContextPropagationRecorder.configureStaticInit((List) providers, (List) extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
