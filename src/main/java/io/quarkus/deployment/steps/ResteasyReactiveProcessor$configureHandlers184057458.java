/*
 * Gives the RESTEasy Reactive runtime recorder a map from the RuntimeConfiguration class to a
 * context value, along with the RuntimeValue under "proxykey931", so it can configure its
 * handlers. The class is loaded by name through the thread's context class loader, and that can
 * throw checked exceptions. The whole body sits in one try block whose catch rethrows anything
 * unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ResteasyReactiveProcessor.configureHandlers build step.
 */
public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        try {
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder((io.quarkus.vertx.http.runtime.HttpConfiguration) HttpConfiguration);
        
        java.util.HashMap hashMap = new java.util.HashMap();
        
        java.lang.String string = "org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration";
        
        // Passing true initializes the class on load. If the context loader cannot find the class,
        // ClassNotFoundException lands in the catch below.
        Class class1 = Class.forName(string, true, Thread.currentThread().getContextClassLoader());
        
        Object proxykey939 = startupContext.getValue("proxykey939");
        hashMap.put((java.lang.Object) class1, (java.lang.Object) proxykey939);
        
        java.lang.Object proxykey931 = startupContext.getValue("proxykey931");
        
        resteasyReactiveRuntimeRecorder.configureHandlers((io.quarkus.runtime.RuntimeValue) proxykey931, (java.util.Map) hashMap);
        } catch (Throwable throwable) {
            // sneakyThrow throws on its own, so this outer throw never completes; it only lets the
            // statement end the catch block.
            throw sneakyThrow(throwable);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
    // Rethrows any throwable unchecked, so checked exceptions pass through without wrapping.
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
