/*
 * Implements ScheduledExecutorService by forwarding each call to the application-scoped instance
 * of the bean named by the identifier. The constructor resolves the bean from the Arc container
 * and picks a context for the bean's scope. Both are then kept for the proxy's life. Each
 * interface method calls arc$delegate, which asks ClientProxies for the instance in that context.
 * The target is therefore looked up on every call rather than held here. The Arc container must
 * already be available when the proxy is constructed.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy implements java.util.concurrent.ScheduledExecutorService, ClientProxy {
    private final InjectableBean bean;
    /**
     * Resolved once in the constructor and reused for every delegate lookup.
     */
    private final InjectableContext context;

    public ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Only the first context registered for the bean's scope is used.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private java.util.concurrent.ScheduledExecutorService arc$delegate() {
        // Fetched anew on each call, so the proxy keeps no executor of its own and always reaches
        // whatever instance the context currently holds.
        return (java.util.concurrent.ScheduledExecutorService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the underlying executor rather than this proxy, for code that needs the real
        // instance.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Exposes the bean this proxy was built for, as looked up by identifier.
        return this.bean;
    }

    @Override
    public boolean awaitTermination(long arg0, java.util.concurrent.TimeUnit arg1) throws java.lang.InterruptedException {
        // Checked exceptions from the delegate propagate unchanged, because each forwarding method
        // declares the same throws clause.
        return this.arc$delegate().awaitTermination(arg0, arg1);
    }

    @Override
    public void execute(java.lang.Runnable arg0) {
        this.arc$delegate().execute(arg0);
    }

    @Override
    public <T> java.util.List<java.util.concurrent.Future<T>> invokeAll(java.util.Collection<? extends java.util.concurrent.Callable<T>> arg0, long arg1, java.util.concurrent.TimeUnit arg2) throws java.lang.InterruptedException {
        // The timed invokeAll overload passes the timeout and unit through untouched.
        return this.arc$delegate().invokeAll(arg0, arg1, arg2);
    }

    @Override
    public <T> java.util.List<java.util.concurrent.Future<T>> invokeAll(java.util.Collection<? extends java.util.concurrent.Callable<T>> arg0) throws java.lang.InterruptedException {
        return this.arc$delegate().invokeAll(arg0);
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends java.util.concurrent.Callable<T>> arg0, long arg1, java.util.concurrent.TimeUnit arg2) throws java.lang.InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
        // The timed invokeAny can also raise TimeoutException, which reaches the caller directly.
        return this.arc$delegate().invokeAny(arg0, arg1, arg2);
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends java.util.concurrent.Callable<T>> arg0) throws java.lang.InterruptedException, java.util.concurrent.ExecutionException {
        return this.arc$delegate().invokeAny(arg0);
    }

    @Override
    public boolean isShutdown() {
        return this.arc$delegate().isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.arc$delegate().isTerminated();
    }

    @Override
    public java.util.concurrent.ScheduledFuture<?> schedule(java.lang.Runnable arg0, long arg1, java.util.concurrent.TimeUnit arg2) {
        // The Runnable and Callable schedule overloads stay separate, so the delegate's matching
        // method is chosen.
        return this.arc$delegate().schedule(arg0, arg1, arg2);
    }

    @Override
    public <V> java.util.concurrent.ScheduledFuture<V> schedule(java.util.concurrent.Callable<V> arg0, long arg1, java.util.concurrent.TimeUnit arg2) {
        return this.arc$delegate().schedule(arg0, arg1, arg2);
    }

    @Override
    public java.util.concurrent.ScheduledFuture<?> scheduleAtFixedRate(java.lang.Runnable arg0, long arg1, long arg2, java.util.concurrent.TimeUnit arg3) {
        // Fixed-rate and fixed-delay scheduling both go straight to the resolved delegate.
        return this.arc$delegate().scheduleAtFixedRate(arg0, arg1, arg2, arg3);
    }

    @Override
    public java.util.concurrent.ScheduledFuture<?> scheduleWithFixedDelay(java.lang.Runnable arg0, long arg1, long arg2, java.util.concurrent.TimeUnit arg3) {
        return this.arc$delegate().scheduleWithFixedDelay(arg0, arg1, arg2, arg3);
    }

    @Override
    public void shutdown() {
        // Acts on the resolved delegate. The proxy itself holds nothing to stop.
        this.arc$delegate().shutdown();
    }

    @Override
    public java.util.List<java.lang.Runnable> shutdownNow() {
        return this.arc$delegate().shutdownNow();
    }

    /**
     * Every submit overload forwards with its arguments in the same order.
     */
    @Override
    public <T> java.util.concurrent.Future<T> submit(java.lang.Runnable arg0, T arg1) {
        return this.arc$delegate().submit(arg0, arg1);
    }

    @Override
    public java.util.concurrent.Future<?> submit(java.lang.Runnable arg0) {
        return this.arc$delegate().submit(arg0);
    }

    @Override
    public <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> arg0) {
        return this.arc$delegate().submit(arg0);
    }
}
