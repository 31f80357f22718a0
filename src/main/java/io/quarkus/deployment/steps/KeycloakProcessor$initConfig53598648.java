/*
 * Startup step whose only work is a call to initConfig on a new KeycloakRecorder. deploy first
 * records "KeycloakProcessor.initConfig" as the current build step name on the context, then runs
 * deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

public class KeycloakProcessor$initConfig53598648 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KeycloakProcessor.initConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        KeycloakRecorder keycloakRecorder = new KeycloakRecorder();
        keycloakRecorder.initConfig();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
