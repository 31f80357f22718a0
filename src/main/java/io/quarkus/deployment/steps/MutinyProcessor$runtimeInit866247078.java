/*
 * Configures Mutiny's infrastructure with three values taken from the StartupContext: the executor
 * under "proxykey37", the shutdown context, and the context handler under "proxykey11". The thread
 * pool task stores its executor under "proxykey37", so that task must run first. Its executor must
 * also be a ScheduledExecutorService, or the cast at the call fails.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the MutinyProcessor.runtimeInit build step.
 */
public class MutinyProcessor$runtimeInit866247078 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        
        Object proxykey37 = startupContext.getValue("proxykey37");
        
        Object SC = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        
        Object proxykey11 = startupContext.getValue("proxykey11");
        
        mutinyInfrastructure.configureMutinyInfrastructure(
                (java.util.concurrent.ScheduledExecutorService) proxykey37, 
                (io.quarkus.runtime.ShutdownContext) SC, 
                (org.jboss.threads.ContextHandler) proxykey11);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
