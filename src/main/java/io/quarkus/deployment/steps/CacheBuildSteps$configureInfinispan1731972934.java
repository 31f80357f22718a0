/*
 * Startup task that has KeycloakRecorder create a cache initializer tied to the ShutdownContext.
 * It stores that initializer under "proxykey72". The ShutdownContext must already be in the
 * StartupContext, stored under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

public class CacheBuildSteps$configureInfinispan1731972934 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CacheBuildSteps.configureInfinispan");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        KeycloakRecorder keycloakRecorder = new KeycloakRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey72", keycloakRecorder.createCacheInitializer((ShutdownContext) shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
