/*
 * Registers the shutdown listeners with the shutdown recorder, which is built from the generated
 * ShutdownConfig. The list holds three entries in this order: a new health readiness listener, the
 * logging result stored under "proxykey92" by the logging setup task, and the value under
 * "proxykey941".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ShutdownListenerBuildStep.setupShutdown build step.
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder((io.quarkus.runtime.shutdown.ShutdownConfig) ShutdownConfig);
        
        // Capacity 3 matches the three listeners added below.
        java.util.ArrayList arrayList = new java.util.ArrayList((int) (char) 3);
        
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener shutdownReadinessListener = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        
        arrayList.add((java.lang.Object) shutdownReadinessListener);
        
        // Depends on the logging setup task having stored this key before this task runs.
        Object proxykey92 = startupContext.getValue("proxykey92");
        arrayList.add((java.lang.Object) proxykey92);
        
        Object proxykey941 = startupContext.getValue("proxykey941");
        arrayList.add((java.lang.Object) proxykey941);
        
        shutdownRecorder.setListeners((java.util.List) arrayList);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
