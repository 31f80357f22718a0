package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        HashMap entries = new HashMap();
        entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "h2", Optional.empty(), "org.h2.jdbcx.JdbcDataSource", true));
        context.putValue("proxykey77", agroalRecorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, true, (Map) entries)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
