/*
 * At startup, stores the supplier that JacksonSupportRecorder builds from an empty Optional under
 * proxykey89 in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // Later tasks read this supplier back under the same key, so the key string must stay in
        // step with them.
        context.putValue("proxykey89", jacksonSupportRecorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
