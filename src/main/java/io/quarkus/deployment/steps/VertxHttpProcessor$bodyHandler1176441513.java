/*
 * Builds the request-body handler at startup and stores it in the shared StartupContext under
 * "proxykey79". deploy records the step name, then deploy_0 reads four config objects from Config,
 * wraps the two runtime configurations in RuntimeValue, builds a VertxHttpRecorder from all four
 * and stores the result of createBodyHandler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set first, so it is already on the context for the whole of deploy_0.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig =
                        (ManagementInterfaceBuildTimeConfig)Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = (HttpConfiguration)Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration =
                        (ManagementInterfaceConfiguration)Config.ManagementInterfaceConfiguration;
        // The recorder takes the runtime configurations wrapped in RuntimeValue, while the
        // build-time configs are passed to it directly.
        RuntimeValue httpConfigurationRuntimeValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationRuntimeValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                        httpConfigurationRuntimeValue, managementInterfaceConfigurationRuntimeValue);
        // A task that reads the handler back must use this exact key string.
        context.putValue("proxykey79", vertxHttpRecorder.createBodyHandler());
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
