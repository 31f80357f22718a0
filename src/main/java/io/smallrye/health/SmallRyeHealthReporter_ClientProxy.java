/*
 * A subclass of SmallRyeHealthReporter that stands in for the application-scoped reporter. Every
 * overridden method fetches the current instance from the bean's context and forwards the call,
 * passing arguments and results through unchanged. The constructor resolves the bean by identifier
 * and keeps the first context registered for its scope. While the SmallRyeHealthReporter
 * constructor is still running, bean is null, so calls made then fall back to the inherited method
 * on the proxy itself.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SmallRyeHealthReporter_ClientProxy extends io.smallrye.health.SmallRyeHealthReporter implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // The bean must be registered: a null from container.bean makes getScope throw
        // NullPointerException, and a scope with no context makes get(0) throw.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.smallrye.health.SmallRyeHealthReporter arc$delegate() {
        // The delegate is fetched on every call rather than cached, so the proxy never holds a
        // reference to the instance.
        return (io.smallrye.health.SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void addHealthCheck(io.smallrye.health.api.AsyncHealthCheck arg0) {
        // Checks added or removed through the proxy go to the shared reporter instance, so every
        // holder of the proxy sees the change.
        if (this.bean != null) {
            this.arc$delegate().addHealthCheck(arg0);
        } else {
            super.addHealthCheck(arg0);
        }
    }

    @Override
    public void addHealthCheck(org.eclipse.microprofile.health.HealthCheck arg0) {
        if (this.bean != null) {
            this.arc$delegate().addHealthCheck(arg0);
        } else {
            super.addHealthCheck(arg0);
        }
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getHealth() {
        // The sync and async variants forward in the same way; the delegate's SmallRyeHealth or
        // Uni is returned as it is, with nothing subscribed here.
        return this.bean != null ? this.arc$delegate().getHealth() : super.getHealth();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getHealthAsync() {
        return this.bean != null ? this.arc$delegate().getHealthAsync() : super.getHealthAsync();
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getHealthGroup(java.lang.String arg0) {
        // The group name reaches the delegate exactly as given, null included.
        return this.bean != null ? this.arc$delegate().getHealthGroup(arg0) : super.getHealthGroup(arg0);
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getHealthGroupAsync(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().getHealthGroupAsync(arg0) : super.getHealthGroupAsync(arg0);
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getHealthGroups() {
        return this.bean != null ? this.arc$delegate().getHealthGroups() : super.getHealthGroups();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getHealthGroupsAsync() {
        return this.bean != null ? this.arc$delegate().getHealthGroupsAsync() : super.getHealthGroupsAsync();
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getLiveness() {
        return this.bean != null ? this.arc$delegate().getLiveness() : super.getLiveness();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getLivenessAsync() {
        return this.bean != null ? this.arc$delegate().getLivenessAsync() : super.getLivenessAsync();
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getReadiness() {
        return this.bean != null ? this.arc$delegate().getReadiness() : super.getReadiness();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getReadinessAsync() {
        return this.bean != null ? this.arc$delegate().getReadinessAsync() : super.getReadinessAsync();
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getStartup() {
        return this.bean != null ? this.arc$delegate().getStartup() : super.getStartup();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getStartupAsync() {
        return this.bean != null ? this.arc$delegate().getStartupAsync() : super.getStartupAsync();
    }

    @Override
    public io.smallrye.health.SmallRyeHealth getWellness() {
        return this.bean != null ? this.arc$delegate().getWellness() : super.getWellness();
    }

    @Override
    public io.smallrye.mutiny.Uni<io.smallrye.health.SmallRyeHealth> getWellnessAsync() {
        return this.bean != null ? this.arc$delegate().getWellnessAsync() : super.getWellnessAsync();
    }

    @Override
    public void postConstruct() {
        if (this.bean != null) {
            // Calling this through the proxy runs postConstruct on the delegate, which
            // SmallRyeHealthReporter_Bean.doCreate has already called once while creating it.
            this.arc$delegate().postConstruct();
        } else {
            super.postConstruct();
        }
    }

    @Override
    public void removeHealthCheck(io.smallrye.health.api.AsyncHealthCheck arg0) {
        if (this.bean != null) {
            this.arc$delegate().removeHealthCheck(arg0);
        } else {
            super.removeHealthCheck(arg0);
        }
    }

    @Override
    public void removeHealthCheck(org.eclipse.microprofile.health.HealthCheck arg0) {
        if (this.bean != null) {
            this.arc$delegate().removeHealthCheck(arg0);
        } else {
            super.removeHealthCheck(arg0);
        }
    }

    @Override
    public void reportHealth(java.io.OutputStream arg0, io.smallrye.health.SmallRyeHealth arg1) {
        if (this.bean != null) {
            // The stream and the health result go to the delegate as given; the proxy writes
            // nothing itself.
            this.arc$delegate().reportHealth(arg0, arg1);
        } else {
            super.reportHealth(arg0, arg1);
        }
    }

    @Override
    public void setAdditionalProperties(java.util.Map<java.lang.String, java.lang.String> arg0) {
        if (this.bean != null) {
            // Once bean is set, configuration setters change the shared delegate's state, not the
            // fields the proxy inherits.
            this.arc$delegate().setAdditionalProperties(arg0);
        } else {
            super.setAdditionalProperties(arg0);
        }
    }

    @Override
    public void setContextPropagated(boolean arg0) {
        if (this.bean != null) {
            this.arc$delegate().setContextPropagated(arg0);
        } else {
            super.setContextPropagated(arg0);
        }
    }

    @Override
    public void setEmptyChecksOutcome(java.lang.String arg0) {
        if (this.bean != null) {
            // The outcome string is forwarded unchanged; how it is read is up to the delegate.
            this.arc$delegate().setEmptyChecksOutcome(arg0);
        } else {
            super.setEmptyChecksOutcome(arg0);
        }
    }

    @Override
    public void setHealthChecksConfigs(java.util.Map<java.lang.String, java.lang.Boolean> arg0) {
        if (this.bean != null) {
            this.arc$delegate().setHealthChecksConfigs(arg0);
        } else {
            super.setHealthChecksConfigs(arg0);
        }
    }

    @Override
    public void setTimeoutSeconds(int arg0) {
        if (this.bean != null) {
            // The timeout value is forwarded without any range check of its own.
            this.arc$delegate().setTimeoutSeconds(arg0);
        } else {
            super.setTimeoutSeconds(arg0);
        }
    }

    @Override
    public java.lang.String toString() {
        // toString also forwards, so it describes the delegate rather than the proxy.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
