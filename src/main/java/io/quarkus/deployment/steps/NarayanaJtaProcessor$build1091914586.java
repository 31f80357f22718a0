/*
 * Configures the transaction manager at startup from Config.TransactionManagerConfiguration_2. In
 * order, it registers shutdown handling, installs default properties, disables the transaction
 * status manager, then sets the node name, the default timeout and the configuration object.
 */
package io.quarkus.deployment.steps;

import com.arjuna.common.util.propertyservice.PropertiesFactory;
import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

public class NarayanaJtaProcessor$build1091914586 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        NarayanaJtaRecorder narayanaJtaRecorder = new NarayanaJtaRecorder();
        TransactionManagerConfiguration transactionManagerConfiguration = Config.TransactionManagerConfiguration_2;
        // The shutdown context is looked up using the ShutdownContext class name as the key and
        // then cast; handleShutdown receives it together with the configuration.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        narayanaJtaRecorder.handleShutdown((ShutdownContext) shutdownContext, transactionManagerConfiguration);
        Properties defaultProperties = PropertiesFactory.getDefaultProperties();
        // Every key that is also a system property is removed from the defaults. The properties
        // passed on therefore hold only keys absent from System.getProperties(); with no overlap,
        // nothing is removed.
        for (Object systemProperty : System.getProperties().keySet()) {
            defaultProperties.remove(systemProperty);
        }
        narayanaJtaRecorder.setDefaultProperties(defaultProperties);
        narayanaJtaRecorder.disableTransactionStatusManager();
        narayanaJtaRecorder.setNodeName(transactionManagerConfiguration);
        narayanaJtaRecorder.setDefaultTimeout(transactionManagerConfiguration);
        // setConfig runs last, after the node name and timeout have already been applied from the
        // same configuration object.
        narayanaJtaRecorder.setConfig(transactionManagerConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
