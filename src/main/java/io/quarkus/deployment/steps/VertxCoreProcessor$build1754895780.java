/*
 * Configures Vert.x at startup by reading the VertxConfiguration mapping under quarkus.vertx and
 * the static thread-pool configuration. These go to VertxCoreRecorder.configureVertx along with a
 * fixed NORMAL launch mode, the shutdown context, an empty list and the executor stored under
 * proxykey37. The result is stored under proxykey43, and the recorder's main and boss suppliers
 * under proxykey45 and proxykey46. One recorder instance serves all three calls, and the two
 * context values it reads must have been put there by earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the VertxCoreProcessor.build build step.
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        
        java.lang.Class class1 = io.quarkus.vertx.core.runtime.config.VertxConfiguration.class;
        
        java.lang.String string = "quarkus.vertx";
        
        Object configMapping = smallRyeConfig.getConfigMapping(class1, string);
        
        io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        
        // This list is passed to configureVertx empty; nothing is added to it here.
        java.util.ArrayList arrayList = new java.util.ArrayList();
        
        // The mode is fixed by name rather than read at run time; valueOf throws
        // IllegalArgumentException if the name matched no LaunchMode constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        
        Object SC = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        
        Object proxykey37 = startupContext.getValue("proxykey37");
        
        Object runtimeValue = vertxCoreRecorder.configureVertx(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration) configMapping, 
                (io.quarkus.runtime.ThreadPoolConfig) ThreadPoolConfig, 
                (io.quarkus.runtime.LaunchMode) launchMode, 
                (io.quarkus.runtime.ShutdownContext) SC, 
                (java.util.List) arrayList, 
                (java.util.concurrent.ExecutorService) proxykey37);
        
        startupContext.putValue("proxykey43", runtimeValue);
        
        // The supplier is taken from the same recorder after configureVertx and is stored without
        // being invoked.
        Object function = vertxCoreRecorder.mainSupplier();
        
        startupContext.putValue("proxykey45", function);
        
        Object function2 = vertxCoreRecorder.bossSupplier();
        
        startupContext.putValue("proxykey46", function2);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
