/*
 * Creates the router and its Mutiny counterpart before the router is finalized. deploy_0 builds a
 * VertxHttpRecorder from the four config objects and calls initializeRouter with the supplier
 * stored under "proxykey43". It stores that result under "proxykey81", then reads it back to build
 * the Mutiny router stored under "proxykey82". The finalizeRouter task reads both keys, so this
 * task must run before it.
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

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig =
                        (ManagementInterfaceBuildTimeConfig)Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = (HttpConfiguration)Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration =
                        (ManagementInterfaceConfiguration)Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationRuntimeValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationRuntimeValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                        httpConfigurationRuntimeValue, managementInterfaceConfigurationRuntimeValue);
        // This put must come first: the next line reads "proxykey81" back from the context, so
        // swapping the two would pass createMutinyRouter a value that has not been stored yet.
        context.putValue("proxykey81", vertxHttpRecorder.initializeRouter((Supplier)context.getValue("proxykey43")));
        context.putValue("proxykey82", vertxHttpRecorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey81")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
