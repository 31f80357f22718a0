/*
 * Builds the arguments for the logging recorder, runs its runtime logging setup and stores the
 * result in the shared StartupContext under "proxykey92". deploy_0 gathers config objects from the
 * generated Config holder, empty component maps and lists, and values that earlier startup tasks
 * left in the context. The shutdown listener task below reads "proxykey92" back and adds it to its
 * listener list, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the LoggingResourceProcessor.setupLoggingRuntimeInit build step.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {
    
    /**
     * Records the step name on the context before any work is done, then runs deploy_0 with the
     * zero-length array that $quarkus$createArray returns.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig1 = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // The console config is wrapped in a RuntimeValue because that is the type the recorder's
        // constructor takes.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(ConsoleRuntimeConfig1);
        
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValue);
        
        io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig_2;
        
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        
        java.util.Map emptyMap = java.util.Collections.emptyMap();
        
        // No filter classes are registered: the name-to-filter map is the shared immutable empty
        // map.
        discoveredLogComponents.setNameToFilterClass((java.util.Map) emptyMap);
        
        java.util.LinkedHashMap linkedHashMap = new java.util.LinkedHashMap();
        
        // Initial capacity 1 matches the single element added next; the (int)(char) cast just
        // yields the int 1.
        java.util.ArrayList arrayList = new java.util.ArrayList((int) (char) 1);
        
        // Reads a value that an earlier startup task put in the context. arrayList3, arrayList4
        // and arrayList5 are filled the same way with one entry each, while arrayList2 stays
        // empty.
        Object proxykey18 = startupContext.getValue("proxykey18");
        arrayList.add((java.lang.Object) proxykey18);
        
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        
        java.util.ArrayList arrayList3 = new java.util.ArrayList((int) (char) 1);
        
        Object proxykey20 = startupContext.getValue("proxykey20");
        arrayList3.add((java.lang.Object) proxykey20);
        
        java.util.ArrayList arrayList4 = new java.util.ArrayList((int) (char) 1);
        
        Object proxykey35 = startupContext.getValue("proxykey35");
        arrayList4.add((java.lang.Object) proxykey35);
        
        java.util.ArrayList arrayList5 = new java.util.ArrayList((int) (char) 1);
        
        Object proxykey41 = startupContext.getValue("proxykey41");
        arrayList5.add((java.lang.Object) proxykey41);
        
        Object proxykey70 = startupContext.getValue("proxykey70");
        
        // valueOf looks up the enum constant by its name and throws IllegalArgumentException if no
        // constant is named NORMAL.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        
        // Each context value is cast to its parameter type, so a value of another type fails here
        // with ClassCastException.
        Object runtimeValue2 = loggingSetupRecorder.initializeLogging(
                (io.quarkus.runtime.logging.LogConfig) logConfig, 
                (io.quarkus.runtime.logging.LogBuildTimeConfig) logBuildTimeConfig, 
                (io.quarkus.runtime.logging.DiscoveredLogComponents) discoveredLogComponents, 
                (java.util.Map) linkedHashMap, 
                false, 
                null, 
                (java.util.List) arrayList, 
                (java.util.List) arrayList2, 
                (java.util.List) arrayList3, 
                (java.util.List) arrayList4, 
                (java.util.List) arrayList5, 
                (io.quarkus.runtime.RuntimeValue) proxykey70, 
                (io.quarkus.runtime.LaunchMode) launchMode, 
                true);
        
        startupContext.putValue("proxykey92", runtimeValue2);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
