/*
 * Startup task that builds a data source supplier for "<default>" from the runtime data source
 * configuration. It stores the supplier in the StartupContext under "proxykey94". deploy names the
 * build step first, then runs deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        // The mapping is read with the prefix quarkus.datasource. The cast assumes the active
        // Config is a SmallRyeConfig and throws ClassCastException otherwise.
        DataSourcesRuntimeConfig runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        context.putValue("proxykey94", agroalRecorder.agroalDataSourceSupplier("<default>", runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
