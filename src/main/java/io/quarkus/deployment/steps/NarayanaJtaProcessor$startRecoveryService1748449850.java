/*
 * Starts the transaction recovery service through NarayanaJtaRecorder. It passes the transaction
 * manager configuration, a map from datasource name to the config key of that datasource's
 * transactions setting, and the set of datasources with transaction integration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NarayanaJtaProcessor$startRecoveryService1748449850 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.startRecoveryService");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        NarayanaJtaRecorder narayanaJtaRecorder = new NarayanaJtaRecorder();
        HashMap configKeys = new HashMap();
        // Only the default datasource, named "<default>", appears, and it is keyed by the same
        // name in both the map and the set.
        configKeys.put("<default>", "quarkus.datasource.jdbc.transactions");
        HashSet dataSourcesWithTransactionIntegration = new HashSet();
        dataSourcesWithTransactionIntegration.add("<default>");
        narayanaJtaRecorder.startRecoveryService(Config.TransactionManagerConfiguration_2, (Map) configKeys, (Set) dataSourcesWithTransactionIntegration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
