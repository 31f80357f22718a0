/*
 * Startup task that builds a BannerRecorder around the banner runtime config, wrapped in a
 * RuntimeValue. It stores the banner supplier the recorder returns under "proxykey70". deploy
 * names the build step, then delegates to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        BannerRecorder bannerRecorder = new BannerRecorder(new RuntimeValue(Config.BannerRuntimeConfig));
        context.putValue("proxykey70", bannerRecorder.provideBannerSupplier(""));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
