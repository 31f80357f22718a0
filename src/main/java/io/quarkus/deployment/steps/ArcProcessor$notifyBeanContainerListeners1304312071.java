/*
 * Startup task that passes the container stored under "proxykey3" and a one-element listener list
 * to initBeanContainer. The result is kept under "proxykey127". It therefore depends on
 * initializeContainer having stored the container first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        ArrayList listeners = new ArrayList();
        // The single listener comes from "proxykey103", which an earlier task must have filled.
        listeners.add((BeanContainerListener) context.getValue("proxykey103"));
        try {
            // Any checked failure is rethrown wrapped in RuntimeException.
            context.putValue("proxykey127", arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey3"), (List) listeners));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
