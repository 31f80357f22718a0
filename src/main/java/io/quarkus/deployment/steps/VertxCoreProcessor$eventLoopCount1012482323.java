/*
 * Computes the Vert.x event loop thread count at startup by reading the VertxConfiguration mapping
 * under quarkus.vertx and passing it to VertxCoreRecorder.calculateEventLoopThreads. The result is
 * stored under proxykey23 in the shared StartupContext for later steps. Unlike the build step,
 * this one reads no value from the context, so it does not depend on an earlier step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the VertxCoreProcessor.eventLoopCount build step.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        
        java.lang.Class class1 = io.quarkus.vertx.core.runtime.config.VertxConfiguration.class;
        
        java.lang.String string = "quarkus.vertx";
        
        Object configMapping = smallRyeConfig.getConfigMapping(class1, string);
        
        Object runtimeValue = vertxCoreRecorder.calculateEventLoopThreads(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration) configMapping);
        
        startupContext.putValue("proxykey23", runtimeValue);
    }
    
    public Object[] $quarkus$createArray() {
        // This is always empty, so inData in deploy_0 carries nothing.
        return new Object[0];
    }
}
