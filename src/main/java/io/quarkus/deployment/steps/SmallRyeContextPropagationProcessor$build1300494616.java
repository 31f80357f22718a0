/*
 * Configures context propagation at runtime with the executor stored under "proxykey37" and the
 * shutdown context. It then builds a managed executor from that same executor and stores it under
 * "proxykey52". The runtime synthetic-bean task reads "proxykey52", so this task must run after
 * the thread pool task and before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SmallRyeContextPropagationProcessor.build build step.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        
        Object proxykey37 = startupContext.getValue("proxykey37");
        
        Object SC = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        
        smallRyeContextPropagationRecorder.configureRuntime(
                (java.util.concurrent.ExecutorService) proxykey37, 
                (io.quarkus.runtime.ShutdownContext) SC);
        
        // Reads the same key again instead of reusing proxykey37, so both locals get whatever the
        // context holds under "proxykey37".
        Object proxykey372 = startupContext.getValue("proxykey37");
        Object managedExecutor = smallRyeContextPropagationRecorder.initializeManagedExecutor(
                (java.util.concurrent.ExecutorService) proxykey372);
        
        startupContext.putValue("proxykey52", managedExecutor);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
