/*
 * Stands in for the application-scoped AgroalDataSource bean: it implements the whole interface
 * and forwards every call to the instance that the application context holds for the bean. The
 * constructor looks up the bean by identifier, and also the first context registered for the
 * bean's scope. The container must therefore be running when the proxy is built. The proxy keeps
 * no reference to the real data source; it resolves the delegate afresh on each call.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy implements io.agroal.api.AgroalDataSource, ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Uses element 0 of the context list. If several contexts are registered for the scope,
        // only the first one is used, and an empty list throws IndexOutOfBoundsException.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.agroal.api.AgroalDataSource arc$delegate() {
        // Asks ClientProxies for the bean's contextual instance in the stored context and casts it
        // to AgroalDataSource.
        return (io.agroal.api.AgroalDataSource) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy, for code that needs the object rather than
        // the forwarding wrapper.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void close() {
        // Closes the delegate, which every holder of this proxy shares, not just a per-caller
        // view.
        this.arc$delegate().close();
    }

    @Override
    public void flush(io.agroal.api.AgroalDataSource.FlushMode arg0) {
        this.arc$delegate().flush(arg0);
    }

    @Override
    public io.agroal.api.configuration.AgroalDataSourceConfiguration getConfiguration() {
        return this.arc$delegate().getConfiguration();
    }

    @Override
    public java.sql.Connection getConnection() throws java.sql.SQLException {
        // SQLException thrown by the delegate propagates unchanged to the caller.
        return this.arc$delegate().getConnection();
    }

    @Override
    public java.sql.Connection getConnection(java.lang.String arg0, java.lang.String arg1) throws java.sql.SQLException {
        return this.arc$delegate().getConnection(arg0, arg1);
    }

    @Override
    public java.io.PrintWriter getLogWriter() throws java.sql.SQLException {
        return this.arc$delegate().getLogWriter();
    }

    @Override
    public int getLoginTimeout() throws java.sql.SQLException {
        return this.arc$delegate().getLoginTimeout();
    }

    @Override
    public io.agroal.api.AgroalDataSourceMetrics getMetrics() {
        return this.arc$delegate().getMetrics();
    }

    @Override
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        return this.arc$delegate().getParentLogger();
    }

    @Override
    public java.util.List<io.agroal.api.AgroalPoolInterceptor> getPoolInterceptors() {
        return this.arc$delegate().getPoolInterceptors();
    }

    @Override
    public boolean isWrapperFor(java.lang.Class<?> arg0) throws java.sql.SQLException {
        // The delegate answers isWrapperFor and unwrap, so they describe the underlying data
        // source rather than this proxy.
        return this.arc$delegate().isWrapperFor(arg0);
    }

    @Override
    public void setLogWriter(java.io.PrintWriter arg0) throws java.sql.SQLException {
        this.arc$delegate().setLogWriter(arg0);
    }

    @Override
    public void setLoginTimeout(int arg0) throws java.sql.SQLException {
        this.arc$delegate().setLoginTimeout(arg0);
    }

    @Override
    public void setPoolInterceptors(java.util.Collection<? extends io.agroal.api.AgroalPoolInterceptor> arg0) {
        this.arc$delegate().setPoolInterceptors(arg0);
    }

    @Override
    public <T> T unwrap(java.lang.Class<T> arg0) throws java.sql.SQLException {
        return this.arc$delegate().unwrap(arg0);
    }
}
