package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Function;

import org.keycloak.quarkus.runtime.integration.web.NotFoundHandler;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Set before deploy_0 runs, so the context carries this step's name for the whole of route
        // registration.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * $quarkus$array is never read here; deploy always passes the empty array from
     * $quarkus$createArray.
     */
    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig =
                        (ManagementInterfaceBuildTimeConfig)Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = (HttpConfiguration)Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration =
                        (ManagementInterfaceConfiguration)Config.ManagementInterfaceConfiguration;
        // The constructor takes the two runtime configurations wrapped in RuntimeValue, while the
        // two build-time configurations go in directly.
        RuntimeValue httpConfigurationRuntimeValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationRuntimeValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                        httpConfigurationRuntimeValue, managementInterfaceConfigurationRuntimeValue);

        // Each route below follows one pattern: a fresh BasicRoute with a path, a fresh handler
        // instance, and an addRoute call that looks up the proxykey81 value from the context
        // again. BasicRoute is passed where a Function is expected, hence the cast.
        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/metrics/*");
        NotFoundHandler notFoundHandler = new NotFoundHandler();
        // HandlerType.valueOf resolves the enum constant by its name, so a misspelled name would
        // throw IllegalArgumentException during startup rather than at compile time.
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute, notFoundHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$1 = new BasicRoute();
        basicRoute$1.setPath("/health/*");
        NotFoundHandler notFoundHandler$1 = new NotFoundHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$1, notFoundHandler$1, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$2 = new BasicRoute();
        // Plain /health without a wildcard goes to SmallRyeHealthHandler, while the exact subpaths
        // live, ready, group, well and started each get a distinct handler class.
        basicRoute$2.setPath("/health");
        SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$2, smallRyeHealthHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$3 = new BasicRoute();
        basicRoute$3.setPath("/health/live");
        SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$3, smallRyeLivenessHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$4 = new BasicRoute();
        basicRoute$4.setPath("/health/ready");
        SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$4, smallRyeReadinessHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$5 = new BasicRoute();
        basicRoute$5.setPath("/health/group");
        SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$5, smallRyeHealthGroupHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$6 = new BasicRoute();
        // This wildcard route is separate from the exact /health/group route above and takes an
        // individual-group handler instead of the group handler.
        basicRoute$6.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$6, smallRyeIndividualHealthGroupHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$7 = new BasicRoute();
        basicRoute$7.setPath("/health/well");
        SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$7, smallRyeWellnessHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$8 = new BasicRoute();
        basicRoute$8.setPath("/health/started");
        SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$8, smallRyeStartupHandler, HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$9 = new BasicRoute();
        basicRoute$9.setPath("/");
        // Only this route and the next set an explicit order, both 20500; the routes above keep
        // whatever order BasicRoute holds by default.
        basicRoute$9.setOrder(20500);
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$9, (Handler)context.getValue("proxykey934"), HandlerType.valueOf("NORMAL"));

        BasicRoute basicRoute$10 = new BasicRoute();
        basicRoute$10.setPath("/*");
        basicRoute$10.setOrder(20500);
        vertxHttpRecorder.addRoute((RuntimeValue)context.getValue("proxykey81"), (Function)basicRoute$10, (Handler)context.getValue("proxykey934"), HandlerType.valueOf("NORMAL"));
    }

    /**
     * Returns an empty array, so deploy_0 starts with no preset objects.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
