/*
 * At startup, picks the JDBC driver for the default datasource and records an
 * AgroalDataSourceSupport supplier for later steps. It reads the database kind and the transaction
 * mode from configuration. An explicitly configured driver wins; otherwise the driver is chosen
 * from the table below. The resulting supplier goes into the startup context under proxykey77.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // The array passed in is empty and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        // the JDBC drivers of the database kinds this build holds: plain, then XA
        HashMap drivers = new HashMap();
        drivers.put("h2", new String[] { "org.h2.Driver", "org.h2.jdbcx.JdbcDataSource" });
        drivers.put("postgresql", new String[] { "org.postgresql.Driver", "org.postgresql.xa.PGXADataSource" });
        drivers.put("mariadb", new String[] { "org.mariadb.jdbc.Driver", "org.mariadb.jdbc.MariaDbDataSource" });
        drivers.put("mysql", new String[] { "com.mysql.cj.jdbc.Driver", "com.mysql.cj.jdbc.MysqlXADataSource" });
        drivers.put("mssql", new String[] { "com.microsoft.sqlserver.jdbc.SQLServerDriver", "com.microsoft.sqlserver.jdbc.SQLServerXADataSource" });
        drivers.put("oracle", new String[] { "oracle.jdbc.driver.OracleDriver", "oracle.jdbc.xa.client.OracleXADataSource" });
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // getValue has no default, so a missing db-kind stops the task with an exception.
        String dbKind = config.getValue("quarkus.datasource.db-kind", String.class);
        // xa is true only when the transactions setting is exactly "xa"; when the setting is
        // absent it defaults to "enabled", which gives false.
        boolean xa = "xa".equals(config.getOptionalValue("quarkus.datasource.jdbc.transactions", String.class).orElse("enabled"));
        // The table is consulted only when no driver is configured. Example: db-kind postgresql
        // with transactions xa takes index 1, which gives org.postgresql.xa.PGXADataSource. A kind
        // not in the table makes get return null, and indexing that null throws
        // NullPointerException.
        String driver = config.getOptionalValue("quarkus.datasource.jdbc.driver", String.class).orElseGet(() -> ((String[]) drivers.get(dbKind))[xa ? 1 : 0]);
        HashMap entries = new HashMap();
        // Builds exactly one entry, under "<default>", with the kind and driver resolved above.
        entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", dbKind, Optional.empty(), driver, true));
        context.putValue("proxykey77", agroalRecorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, true, (Map) entries)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
