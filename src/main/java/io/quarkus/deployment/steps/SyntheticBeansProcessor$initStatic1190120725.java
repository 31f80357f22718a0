/*
 * Static-init counterpart of the runtime synthetic-bean task. It wraps two context values with
 * createFunction and stores them under "proxykey107" and "proxykey108". It then reads them back
 * into a two-entry map keyed by bean identifier strings and passes that map to
 * initStaticSupplierBeans. Each put must happen before the matching getValue, and the map is
 * complete only when the recorder call runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SyntheticBeansProcessor.initStatic build step.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        
        Object proxykey77 = startupContext.getValue("proxykey77");
        // The Supplier cast selects the Supplier overload of createFunction; a value of another
        // type fails with ClassCastException.
        Object function = arcRecorder.createFunction((java.util.function.Supplier) proxykey77);
        
        startupContext.putValue("proxykey107", function);
        
        Object proxykey89 = startupContext.getValue("proxykey89");
        Object function2 = arcRecorder.createFunction((java.util.function.Supplier) proxykey89);
        
        startupContext.putValue("proxykey108", function2);
        
        java.util.HashMap hashMap = new java.util.HashMap();
        
        java.lang.String string = "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415";
        
        // Reads back the function stored just above, not the raw "proxykey77" value.
        Object proxykey107 = startupContext.getValue("proxykey107");
        hashMap.put((java.lang.Object) string, (java.lang.Object) proxykey107);
        
        java.lang.String string2 = "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
        
        Object proxykey108 = startupContext.getValue("proxykey108");
        hashMap.put((java.lang.Object) string2, (java.lang.Object) proxykey108);
        
        arcRecorder.initStaticSupplierBeans((java.util.Map) hashMap);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
