/*
 * Asks the RESTEasy Reactive recorder for its default authentication-failure handler and stores
 * the returned object in the StartupContext under "proxykey68" for later tasks. deploy names the
 * step and passes deploy_0 a zero-length input array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ResteasyReactiveProcessor.addDefaultAuthFailureHandler build step.
 */
public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1457820534 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder resteasyReactiveRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        
        // The result is kept as a plain Object, so its type is known only to whoever reads
        // "proxykey68".
        Object function = resteasyReactiveRecorder.defaultAuthFailureHandler();
        
        startupContext.putValue("proxykey68", function);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
