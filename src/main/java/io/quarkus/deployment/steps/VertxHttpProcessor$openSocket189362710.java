/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the four config
 * objects. It then calls startServer with two suppliers read from the context under "proxykey43"
 * and "proxykey23", the ShutdownContext stored under its class name, the NORMAL launch mode, an
 * empty list and fixed boolean flags. deploy declares no checked exceptions, so an IOException
 * from startServer is rethrown unchecked and ends this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // An empty list handed to startServer; nothing is added to it before the call.
        ArrayList arrayList = new ArrayList();
        Object supplier = context.getValue("proxykey43");
        // Unlike the proxykey entries, the ShutdownContext is stored under its fully qualified
        // class name.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        Object supplier2 = context.getValue("proxykey23");
        try {
            // The four boolean literals fill fixed parameter positions, so their order must match
            // the signature of startServer.
            vertxHttpRecorder.startServer((Supplier)supplier, (ShutdownContext)shutdownContext, normal, false, true, (Supplier)supplier2, (List)arrayList, false, true);
        } catch (IOException e) {
            // The original IOException stays attached as the cause, so its message and stack trace
            // are kept.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
