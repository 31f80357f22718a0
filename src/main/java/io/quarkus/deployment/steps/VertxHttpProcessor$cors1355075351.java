/*
 * Creates the CORS handler from the HTTP runtime configuration and stores it in the StartupContext
 * under "proxykey39", where the finalizeRouter task reads it as the handler of its priority-300
 * filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        HttpConfiguration httpConfiguration = (HttpConfiguration)Config.HttpConfiguration;
        // The CORSRecorder is not kept; only the handler it returns stays in the context.
        context.putValue("proxykey39", new CORSRecorder(httpConfiguration).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
