/*
 * Prepares the suppliers for synthetic beans that are created at runtime and hands them to the Arc
 * recorder in one map. deploy_0 works in two phases. First it wraps twelve context values with
 * createFunction and stores each result under a new key between "proxykey105" and "proxykey121".
 * Then it reads those keys back, together with four raw values (keys 94, 99, 100 and 101), and
 * puts all sixteen into a map keyed by bean identifier strings. The map goes to
 * initRuntimeSupplierBeans last, so every put must come before that call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SyntheticBeansProcessor.initRuntime build step.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, java.lang.Object[] inData) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        
        // This key names the raw command-line arguments entry in the context; its value is cast to
        // Supplier before it is wrapped.
        java.lang.String string = "io.quarkus.runtime.StartupContext.raw-command-line-args";
        
        Object value = startupContext.getValue(string);
        
        // createFunction is overloaded, and the static type of the argument picks the overload,
        // here Supplier.
        Object function = arcRecorder.createFunction((java.util.function.Supplier) value);
        
        // Stored under a fresh key, so the map built below reads the wrapped function rather than
        // the raw value.
        startupContext.putValue("proxykey105", function);
        
        Object proxykey43 = startupContext.getValue("proxykey43");
        Object function2 = arcRecorder.createFunction((java.util.function.Supplier) proxykey43);
        
        startupContext.putValue("proxykey109", function2);
        
        // "proxykey52" is the managed executor stored by the context propagation task, so that
        // task must have run first.
        Object proxykey52 = startupContext.getValue("proxykey52");
        Object function3 = arcRecorder.createFunction((java.util.function.Supplier) proxykey52);
        
        startupContext.putValue("proxykey112", function3);
        
        Object proxykey37 = startupContext.getValue("proxykey37");
        // The cast is to Object rather than Supplier, so this call takes the Object overload for
        // the thread pool executor stored under "proxykey37".
        Object function4 = arcRecorder.createFunction((java.lang.Object) proxykey37);
        
        startupContext.putValue("proxykey113", function4);
        
        Object proxykey46 = startupContext.getValue("proxykey46");
        Object function5 = arcRecorder.createFunction((java.util.function.Supplier) proxykey46);
        
        startupContext.putValue("proxykey114", function5);
        
        Object proxykey45 = startupContext.getValue("proxykey45");
        Object function6 = arcRecorder.createFunction((java.util.function.Supplier) proxykey45);
        
        startupContext.putValue("proxykey115", function6);
        
        Object proxykey55 = startupContext.getValue("proxykey55");
        Object function7 = arcRecorder.createFunction((java.util.function.Supplier) proxykey55);
        
        startupContext.putValue("proxykey116", function7);
        
        Object proxykey63 = startupContext.getValue("proxykey63");
        
        // A RuntimeValue cast picks the RuntimeValue overload; the same applies to keys 72, 81 and
        // 82 below.
        Object function8 = arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) proxykey63);
        
        startupContext.putValue("proxykey117", function8);
        
        Object proxykey65 = startupContext.getValue("proxykey65");
        Object function9 = arcRecorder.createFunction((java.util.function.Supplier) proxykey65);
        
        startupContext.putValue("proxykey118", function9);
        
        Object proxykey72 = startupContext.getValue("proxykey72");
        
        Object function10 = arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) proxykey72);
        
        startupContext.putValue("proxykey119", function10);
        
        Object proxykey81 = startupContext.getValue("proxykey81");
        
        Object function11 = arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) proxykey81);
        
        startupContext.putValue("proxykey120", function11);
        
        Object proxykey82 = startupContext.getValue("proxykey82");
        
        Object function12 = arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) proxykey82);
        
        startupContext.putValue("proxykey121", function12);
        
        // Keys are bean identifier strings, and values are the functions stored above or raw
        // context values. A duplicate key would let the later put overwrite the earlier one, but
        // all sixteen keys here differ.
        java.util.HashMap hashMap = new java.util.HashMap();
        
        java.lang.String string2 = "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
        
        // Reads back the function stored under "proxykey114" above, not a value from another task.
        Object proxykey114 = startupContext.getValue("proxykey114");
        hashMap.put((java.lang.Object) string2, (java.lang.Object) proxykey114);
        
        java.lang.String string3 = "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
        
        Object proxykey105 = startupContext.getValue("proxykey105");
        hashMap.put((java.lang.Object) string3, (java.lang.Object) proxykey105);
        
        java.lang.String string4 = "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675";
        
        Object proxykey120 = startupContext.getValue("proxykey120");
        hashMap.put((java.lang.Object) string4, (java.lang.Object) proxykey120);
        
        java.lang.String string5 = "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f";
        
        Object proxykey118 = startupContext.getValue("proxykey118");
        hashMap.put((java.lang.Object) string5, (java.lang.Object) proxykey118);
        
        java.lang.String string6 = "org_hibernate_Session_ccfc3808aa5ca7f757242abfd01d0ea2d557cfe7";
        
        // Keys 100, 94, 99 and 101 go into the map exactly as read from the context, without
        // passing through createFunction.
        Object proxykey100 = startupContext.getValue("proxykey100");
        hashMap.put((java.lang.Object) string6, (java.lang.Object) proxykey100);
        
        java.lang.String string7 = "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4";
        
        Object proxykey116 = startupContext.getValue("proxykey116");
        hashMap.put((java.lang.Object) string7, (java.lang.Object) proxykey116);
        
        java.lang.String string8 = "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";
        
        Object proxykey94 = startupContext.getValue("proxykey94");
        hashMap.put((java.lang.Object) string8, (java.lang.Object) proxykey94);
        
        java.lang.String string9 = "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8";
        
        Object proxykey112 = startupContext.getValue("proxykey112");
        // Key 112 holds the wrapped managed executor from the context propagation task.
        hashMap.put((java.lang.Object) string9, (java.lang.Object) proxykey112);
        
        java.lang.String string10 = "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
        
        Object proxykey115 = startupContext.getValue("proxykey115");
        hashMap.put((java.lang.Object) string10, (java.lang.Object) proxykey115);
        
        java.lang.String string11 = "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
        
        Object proxykey113 = startupContext.getValue("proxykey113");
        // Key 113 holds the wrapped thread pool executor, paired with the ScheduledExecutorService
        // identifier.
        hashMap.put((java.lang.Object) string11, (java.lang.Object) proxykey113);
        
        java.lang.String string12 = "org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_8edadefd29d708e52aa98e01d72c29a42a4a7652";
        
        Object proxykey119 = startupContext.getValue("proxykey119");
        hashMap.put((java.lang.Object) string12, (java.lang.Object) proxykey119);
        
        java.lang.String string13 = "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4";
        
        Object proxykey117 = startupContext.getValue("proxykey117");
        hashMap.put((java.lang.Object) string13, (java.lang.Object) proxykey117);
        
        java.lang.String string14 = "org_hibernate_SessionFactory_24e15af8b58fb5f7f68ad26e401b537fb462c098";
        
        Object proxykey99 = startupContext.getValue("proxykey99");
        hashMap.put((java.lang.Object) string14, (java.lang.Object) proxykey99);
        
        java.lang.String string15 = "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
        
        Object proxykey121 = startupContext.getValue("proxykey121");
        hashMap.put((java.lang.Object) string15, (java.lang.Object) proxykey121);
        
        java.lang.String string16 = "org_hibernate_StatelessSession_0929bd8b1a5d5d471240020dcfefa313d546c21a";
        
        Object proxykey101 = startupContext.getValue("proxykey101");
        hashMap.put((java.lang.Object) string16, (java.lang.Object) proxykey101);
        
        java.lang.String string17 = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
        
        Object proxykey109 = startupContext.getValue("proxykey109");
        hashMap.put((java.lang.Object) string17, (java.lang.Object) proxykey109);
        
        // Called last, once all sixteen entries are in the map.
        arcRecorder.initRuntimeSupplierBeans((java.util.Map) hashMap);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
