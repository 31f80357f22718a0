/*
 * Configures Vert.x and forces it to start at startup. deploy_0 passes the supplier under
 * "proxykey43", two empty maps, the NORMAL launch mode, the ShutdownContext and an empty list to
 * configureVertx. It then calls forceStart with the same supplier and stores the return value
 * under "proxykey111".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        // Both maps and the list below stay empty; no entries are added before they are passed on.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        Object supplier = context.getValue("proxykey43");
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureVertx runs before forceStart, and both calls receive the supplier read from
        // "proxykey43".
        vertxEventBusConsumerRecorder.configureVertx((Supplier)supplier, (Map)hashMap, normal, (ShutdownContext)shutdownContext, (Map)hashMap2, (List)arrayList2);
        context.putValue("proxykey111", vertxEventBusConsumerRecorder.forceStart((Supplier)context.getValue("proxykey43")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
