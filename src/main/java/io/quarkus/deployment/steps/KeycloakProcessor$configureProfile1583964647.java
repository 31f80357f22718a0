/*
 * Hands KeycloakRecorder.configureProfile the profile name "default" and a map from feature name
 * to a fixed on/off flag, stored as autoboxed Booleans. deploy names the build step before it
 * calls deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

public class KeycloakProcessor$configureProfile1583964647 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KeycloakProcessor.configureProfile");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        KeycloakRecorder keycloakRecorder = new KeycloakRecorder();
        // Every key is distinct, so each put adds an entry: 29 features in all, 15 enabled and 14
        // disabled. Changing a flag here changes what the recorder receives for that feature.
        HashMap features = new HashMap();
        features.put("account-api", true);
        features.put("account3", true);
        features.put("admin-api", true);
        features.put("admin-fine-grained-authz", false);
        features.put("admin2", true);
        features.put("authorization", true);
        features.put("ciba", true);
        features.put("client-policies", true);
        features.put("client-secret-rotation", false);
        features.put("declarative-ui", false);
        features.put("device-flow", true);
        features.put("docker", false);
        features.put("dpop", false);
        features.put("fips", false);
        features.put("hostname", true);
        features.put("impersonation", true);
        features.put("js-adapter", true);
        features.put("kerberos", true);
        features.put("linkedin-oauth", false);
        features.put("multi-site", false);
        features.put("par", true);
        features.put("preview", false);
        features.put("recovery-codes", false);
        features.put("scripts", false);
        features.put("step-up-authentication", true);
        features.put("token-exchange", false);
        features.put("transient-users", false);
        features.put("update-email", false);
        features.put("web-authn", true);
        keycloakRecorder.configureProfile("default", (Map) features);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
