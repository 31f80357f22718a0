/*
 * Initializes JSON formatting for syslog output from the settings in Config.JsonLogConfig_2. The
 * recorder's result is stored in the startup context under "proxykey41", so a later step can fetch
 * it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpSyslogFormatter1968956443 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpSyslogFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        LoggingJsonRecorder loggingJsonRecorder = new LoggingJsonRecorder();
        context.putValue("proxykey41", loggingJsonRecorder.initializeSyslogJsonLogging(Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
