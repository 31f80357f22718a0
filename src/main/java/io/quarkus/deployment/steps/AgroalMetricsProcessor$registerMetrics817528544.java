/*
 * Startup task that asks AgroalMetricsRecorder to register metrics for the data source named
 * "<default>". It stores whatever the recorder returns in the StartupContext under "proxykey4".
 * deploy sets the current build step name before running deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalMetricsProcessor$registerMetrics817528544 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalMetricsProcessor.registerMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        AgroalMetricsRecorder agroalMetricsRecorder = new AgroalMetricsRecorder();
        context.putValue("proxykey4", agroalMetricsRecorder.registerDataSourceMetrics("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
