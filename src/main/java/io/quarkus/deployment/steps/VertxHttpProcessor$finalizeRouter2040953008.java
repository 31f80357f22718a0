/*
 * Assembles and finalizes the HTTP router at startup. deploy_0 builds a VertxHttpRecorder from the
 * four config objects and stores its graceful-shutdown handler under "proxykey941". It then wraps
 * three handlers already in the context in SimpleFilter objects with fixed priorities. Those
 * filters, the router pair stored by preinitializeRouter under "proxykey81" and "proxykey82", and
 * further context values all go into finalizeRouter. The cors and preinitializeRouter tasks must
 * therefore run before this one, as must the tasks that store the other keys read here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // This value is read back below as gracefulShutdownFilter, so this put must stay ahead of
        // that read.
        context.putValue("proxykey941", vertxHttpRecorder.createGracefulShutdownHandler());
        // An initial capacity of 3 matches the three filters added next.
        ArrayList arrayList = new ArrayList(3);

        SimpleFilter simpleFilter = new SimpleFilter();
        simpleFilter.setFailureHandler(false);
        // Wraps the CORS handler that the cors task stored under "proxykey39".
        simpleFilter.setHandler((Handler)context.getValue("proxykey39"));
        simpleFilter.setPriority(300);
        ((Collection)arrayList).add(simpleFilter);

        SimpleFilter simpleFilter$1 = new SimpleFilter();
        simpleFilter$1.setFailureHandler(false);
        // "proxykey68" must already be in the context, stored by an earlier task.
        simpleFilter$1.setHandler((Handler)context.getValue("proxykey68"));
        simpleFilter$1.setPriority(199);
        ((Collection)arrayList).add(simpleFilter$1);

        SimpleFilter simpleFilter$2 = new SimpleFilter();
        // This filter is marked as a failure handler, unlike the two above.
        simpleFilter$2.setFailureHandler(true);
        simpleFilter$2.setHandler((Handler)context.getValue("proxykey935"));
        // Integer.MIN_VALUE + 1 is -2147483647, the second-lowest int value, which leaves exactly
        // one priority value below it.
        simpleFilter$2.setPriority(Integer.MIN_VALUE + 1);
        ((Collection)arrayList).add(simpleFilter$2);

        // Passed to finalizeRouter as a second list, which is still empty.
        ArrayList arrayList2 = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional optional = Optional.empty();
        ShutdownConfig shutdownConfig = (ShutdownConfig)Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey127");
        Object supplier = context.getValue("proxykey43");
        Object runtimeValue = context.getValue("proxykey81");
        Object runtimeValue2 = context.getValue("proxykey82");
        // valueOf looks up the NORMAL constant by name and would throw IllegalArgumentException if
        // no constant had that name.
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey941");
        Object executor = context.getValue("proxykey37");
        // The arguments are positional: the null, "/" and boolean literals fill fixed slots of
        // finalizeRouter, so reordering any of them changes which parameter receives it.
        vertxHttpRecorder.finalizeRouter((BeanContainer)beanContainer, null, (List)arrayList, (List)arrayList2, (Supplier)supplier, liveReloadConfig, optional, (RuntimeValue)runtimeValue, (RuntimeValue)runtimeValue2, null, null, "/", "/", normal, false, null, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
