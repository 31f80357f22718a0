/*
 * Creates an executor from the generated ThreadPoolConfig through setupRunTime and stores it in
 * the StartupContext under "proxykey37". The Mutiny, context propagation and runtime
 * synthetic-bean tasks all read that key, so this task must run before them. Mutiny casts the
 * executor to ScheduledExecutorService, and context propagation casts it to ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ThreadPoolSetup.createExecutor build step.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) ThreadPoolConfig);
        
        Object SC = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        
        // Resolved by enum name: the launch mode is fixed to NORMAL here rather than read from the
        // context.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        
        Object proxykey14 = startupContext.getValue("proxykey14");
        
        Object proxykey11 = startupContext.getValue("proxykey11");
        
        // The thread factory comes from "proxykey14" and the context handler from "proxykey11",
        // the same handler key that the Mutiny task reads.
        Object executor = executorRecorder.setupRunTime(
                (io.quarkus.runtime.ShutdownContext) SC, 
                (io.quarkus.runtime.LaunchMode) launchMode, 
                (java.util.concurrent.ThreadFactory) proxykey14, 
                (org.jboss.threads.ContextHandler) proxykey11);
        
        startupContext.putValue("proxykey37", executor);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
