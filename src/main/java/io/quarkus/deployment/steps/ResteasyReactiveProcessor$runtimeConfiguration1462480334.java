/*
 * Runs one startup step that builds a ResteasyReactiveRuntimeRecorder from the static HTTP
 * configuration and loads the ResteasyReactiveServerRuntimeConfig mapping under the
 * quarkus.resteasy-reactive prefix. It passes that mapping, together with the value stored under
 * proxykey931, to runtimeConfiguration. The result is published under proxykey939 in the shared
 * StartupContext. A step that puts proxykey931 must therefore run before this one, and steps
 * reading proxykey939 must run after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ResteasyReactiveProcessor.runtimeConfiguration build step.
 */
public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        // The step name is set before any recorder work, so it is already on the context while the
        // calls below run.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder((io.quarkus.vertx.http.runtime.HttpConfiguration) HttpConfiguration);
        
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        
        java.lang.Class class1 = io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class;
        
        java.lang.String string = "quarkus.resteasy-reactive";
        
        Object configMapping = smallRyeConfig.getConfigMapping(class1, string);
        
        // The cast below to RuntimeValue fails with ClassCastException if an earlier step stored
        // some other type under this key; if nothing was stored, null is passed on.
        java.lang.Object proxykey931 = startupContext.getValue("proxykey931");
        
        Object runtimeValue = resteasyReactiveRuntimeRecorder.runtimeConfiguration((io.quarkus.runtime.RuntimeValue) proxykey931, (io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig) configMapping);
        
        startupContext.putValue("proxykey939", runtimeValue);
    }
    
    public Object[] $quarkus$createArray() {
        // This is always empty, and deploy_0 never reads inData.
        return new Object[0];
    }
}
