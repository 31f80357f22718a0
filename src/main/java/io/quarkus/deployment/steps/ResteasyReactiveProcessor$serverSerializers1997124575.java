/*
 * Builds the server-side Serialisers registry at startup and fills it with built-in message body
 * readers and writers, each keyed by the fully qualified name of the Java type it handles. For
 * each entry, a ResteasyReactiveRecorder makes a BeanFactory for a named handler class from the
 * BeanContainer held in the StartupContext under proxykey127. That factory is stored in the
 * context under a fresh key, and a ResourceWriter or ResourceReader is built with media types, the
 * builtin flag, priority 5000 and, for some entries, a SERVER constraint. The entry is then
 * registered into the Serialisers stored under proxykey872. deploy runs deploy_0 then deploy_1,
 * and the two share a two-slot array through which the last, half-built reader and the recorder
 * pass from the first method to the second.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields; every value it builds lives either in the StartupContext or in the array passed
 * between the deploy methods.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {
    /**
     * Entry point: names the step, allocates the shared two-slot array, then calls deploy_0 and
     * deploy_1 in that order. Reversing them would leave objects[0] null, and deploy_1 would throw
     * a NullPointerException on its first setter call.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the context before any value is created or registered.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Two slots: index 0 receives the last ResourceReader and index 1 the recorder, both
        // filled at the end of deploy_0.
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
        deploy_1(startupContext, objects);
    }

    /**
     * Creates the Serialisers, then repeats one pattern per handler: get a factory from the
     * recorder and the BeanContainer, store it under its own key, configure a ResourceWriter or
     * ResourceReader, and call registerWriter or registerReader with the Java type name as a
     * string. Factory keys run from proxykey874 to proxykey909, one per factory, 36 in all, so a
     * new entry needs a key not already used in the context.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        // One recorder instance serves every registration here and is also handed to deploy_1
        // through objects[1].
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Every entry below is registered into this registry. It is stored under proxykey872, and
        // each register call reads it back from that key rather than using serialisers0, so all
        // registrations land on whatever object the context holds there.
        Serialisers serialisers0 = recorder.createServerSerialisers();
        startupContext.putValue("proxykey872", serialisers0);

        // The cast assumes the value under proxykey127 is a BeanContainer; any other type fails
        // here with ClassCastException before any writer is registered. Each later block re-reads
        // the same key.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey127");
        // The handler is named by a class name string, so the compiler does not catch a misspelt
        // name; the returned BeanFactory is attached to the writer built below.
        BeanFactory factory0 = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                beanContainer);
        // The factory is published under its key and read straight back when the writer is
        // configured, so the writer gets exactly the object the context holds under proxykey874.
        startupContext.putValue("proxykey874", factory0);

        // The writer is fully configured before registerWriter is called, so the registry receives
        // it with media types, factory, flags and priority already set.
        ResourceWriter resourceWriter0 = new ResourceWriter();
        resourceWriter0.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter0.setFactory((BeanFactory) startupContext.getValue("proxykey874"));
        // Every entry in this task passes true here; none is registered as non-builtin.
        resourceWriter0.setBuiltin(true);
        // valueOf resolves the enum constant RuntimeType.SERVER by name; a name with no matching
        // constant would throw IllegalArgumentException during startup.
        resourceWriter0.setConstraint(RuntimeType.valueOf("SERVER"));
        // Every entry in this task uses 5000, so priority alone never separates two handlers
        // registered here for the same type.
        resourceWriter0.setPriority(5000);
        // The type is passed as its fully qualified name string, not as a Class, so the registry
        // key must match the class name exactly.
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "io.vertx.core.buffer.Buffer",
                resourceWriter0);

        BeanContainer beanContainer1 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory1 = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                beanContainer1);
        startupContext.putValue("proxykey875", factory1);

        ResourceWriter resourceWriter1 = new ResourceWriter();
        resourceWriter1.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter1.setFactory((BeanFactory) startupContext.getValue("proxykey875"));
        resourceWriter1.setBuiltin(true);
        resourceWriter1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter1.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.mutiny.core.buffer.Buffer", resourceWriter1);

        BeanContainer beanContainer2 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory2 = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                beanContainer2);
        startupContext.putValue("proxykey876", factory2);

        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter2.setFactory((BeanFactory) startupContext.getValue("proxykey876"));
        resourceWriter2.setBuiltin(true);
        resourceWriter2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter2.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "io.vertx.core.file.AsyncFile",
                resourceWriter2);

        BeanContainer beanContainer3 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory3 = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                beanContainer3);
        startupContext.putValue("proxykey877", factory3);

        ResourceWriter resourceWriter3 = new ResourceWriter();
        resourceWriter3.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter3.setFactory((BeanFactory) startupContext.getValue("proxykey877"));
        resourceWriter3.setBuiltin(true);
        resourceWriter3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter3.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.mutiny.core.file.AsyncFile", resourceWriter3);

        // This Jackson factory backs a writer registered against java.lang.Object, so it is not
        // narrowed by class; only the three JSON media types below narrow it.
        BeanContainer beanContainer4 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory4 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter",
                beanContainer4);
        startupContext.putValue("proxykey878", factory4);

        ResourceWriter resourceWriter4 = new ResourceWriter();
        // Capacity 3 matches the three entries added. This one list object is also given to the
        // Vert.x JsonArray and JsonObject writers and to the three JSON readers, six entries in
        // all, so an edit meant for only one of them needs its own list.
        List mediaTypeStrings0 = new ArrayList(3);
        mediaTypeStrings0.add("application/json");
        mediaTypeStrings0.add("application/x-ndjson");
        mediaTypeStrings0.add("application/stream+json");
        resourceWriter4.setMediaTypeStrings(mediaTypeStrings0);
        resourceWriter4.setFactory((BeanFactory) startupContext.getValue("proxykey878"));
        resourceWriter4.setBuiltin(true);
        resourceWriter4.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter4.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Object",
                resourceWriter4);

        BeanContainer beanContainer5 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory5 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                beanContainer5);
        startupContext.putValue("proxykey879", factory5);

        ResourceWriter resourceWriter5 = new ResourceWriter();
        // Reuses mediaTypeStrings0 instead of building a new list.
        resourceWriter5.setMediaTypeStrings(mediaTypeStrings0);
        resourceWriter5.setFactory((BeanFactory) startupContext.getValue("proxykey879"));
        resourceWriter5.setBuiltin(true);
        resourceWriter5.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter5.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.core.json.JsonArray", resourceWriter5);

        BeanContainer beanContainer6 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory6 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                beanContainer6);
        startupContext.putValue("proxykey880", factory6);

        ResourceWriter resourceWriter6 = new ResourceWriter();
        resourceWriter6.setMediaTypeStrings(mediaTypeStrings0);
        resourceWriter6.setFactory((BeanFactory) startupContext.getValue("proxykey880"));
        resourceWriter6.setBuiltin(true);
        resourceWriter6.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter6.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.core.json.JsonObject", resourceWriter6);

        BeanContainer beanContainer7 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory7 = recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                beanContainer7);
        startupContext.putValue("proxykey881", factory7);

        // First reader of the task: it binds a request body to java.nio.file.Path for any media
        // type. The Path writer registered later uses a different handler class.
        ResourceReader resourceReader0 = new ResourceReader();
        resourceReader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader0.setFactory((BeanFactory) startupContext.getValue("proxykey881"));
        resourceReader0.setBuiltin(true);
        resourceReader0.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader0.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.nio.file.Path",
                resourceReader0);

        BeanContainer beanContainer8 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory8 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader",
                beanContainer8);
        startupContext.putValue("proxykey882", factory8);

        ResourceReader resourceReader1 = new ResourceReader();
        // Same shared JSON media type list as the JSON writers above.
        resourceReader1.setMediaTypeStrings(mediaTypeStrings0);
        resourceReader1.setFactory((BeanFactory) startupContext.getValue("proxykey882"));
        resourceReader1.setBuiltin(true);
        resourceReader1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader1.setPriority(5000);
        // Object reader limited to JSON types; a second Object reader, for "text/plain", is
        // completed in deploy_1.
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Object",
                resourceReader1);

        BeanContainer beanContainer9 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory9 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                beanContainer9);
        startupContext.putValue("proxykey883", factory9);

        ResourceReader resourceReader2 = new ResourceReader();
        resourceReader2.setMediaTypeStrings(mediaTypeStrings0);
        resourceReader2.setFactory((BeanFactory) startupContext.getValue("proxykey883"));
        resourceReader2.setBuiltin(true);
        resourceReader2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader2.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.core.json.JsonArray", resourceReader2);

        BeanContainer beanContainer10 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory10 = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                beanContainer10);
        startupContext.putValue("proxykey884", factory10);

        ResourceReader resourceReader3 = new ResourceReader();
        resourceReader3.setMediaTypeStrings(mediaTypeStrings0);
        resourceReader3.setFactory((BeanFactory) startupContext.getValue("proxykey884"));
        resourceReader3.setBuiltin(true);
        resourceReader3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader3.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"),
                "io.vertx.core.json.JsonObject", resourceReader3);

        // From here on, entries do not call setConstraint, so they keep whatever constraint
        // ResourceWriter and ResourceReader hold by default. The exceptions are formReader and the
        // final reader finished in deploy_1.
        BeanContainer beanContainer11 = (BeanContainer) startupContext.getValue("proxykey127");
        // Six separate factories for ServerStringMessageBodyHandler are made in this method:
        // writers for String, Number, Boolean, Character and Object, and one reader for String.
        // Each is stored under its own key.
        BeanFactory factory11 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer11);
        startupContext.putValue("proxykey885", factory11);

        ResourceWriter resourceWriter7 = new ResourceWriter();
        resourceWriter7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter7.setFactory((BeanFactory) startupContext.getValue("proxykey885"));
        resourceWriter7.setBuiltin(true);

        resourceWriter7.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.String",
                resourceWriter7);

        // A new factory under proxykey886 rather than a reuse of proxykey885, although the handler
        // class is the same.
        BeanContainer beanContainer12 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory12 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer12);
        startupContext.putValue("proxykey886", factory12);

        ResourceWriter resourceWriter8 = new ResourceWriter();
        resourceWriter8.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter8.setFactory((BeanFactory) startupContext.getValue("proxykey886"));
        resourceWriter8.setBuiltin(true);

        resourceWriter8.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Number",
                resourceWriter8);

        BeanContainer beanContainer13 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory13 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer13);
        startupContext.putValue("proxykey887", factory13);

        ResourceWriter resourceWriter9 = new ResourceWriter();
        resourceWriter9.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter9.setFactory((BeanFactory) startupContext.getValue("proxykey887"));
        resourceWriter9.setBuiltin(true);

        resourceWriter9.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Boolean",
                resourceWriter9);

        BeanContainer beanContainer14 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory14 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer14);
        startupContext.putValue("proxykey888", factory14);

        ResourceWriter resourceWriter10 = new ResourceWriter();
        resourceWriter10.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter10.setFactory((BeanFactory) startupContext.getValue("proxykey888"));
        resourceWriter10.setBuiltin(true);

        resourceWriter10.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Character",
                resourceWriter10);

        BeanContainer beanContainer15 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory15 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer15);
        startupContext.putValue("proxykey889", factory15);

        ResourceWriter resourceWriter11 = new ResourceWriter();
        resourceWriter11.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter11.setFactory((BeanFactory) startupContext.getValue("proxykey889"));
        resourceWriter11.setBuiltin(true);

        resourceWriter11.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Object",
                resourceWriter11);

        BeanContainer beanContainer16 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory16 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                beanContainer16);
        startupContext.putValue("proxykey890", factory16);

        ResourceWriter resourceWriter12 = new ResourceWriter();
        resourceWriter12.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter12.setFactory((BeanFactory) startupContext.getValue("proxykey890"));
        resourceWriter12.setBuiltin(true);

        resourceWriter12.setPriority(5000);
        // "[C" is the Class.getName form of char[], which is why the array type is written this
        // way.
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "[C", resourceWriter12);

        BeanContainer beanContainer17 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory17 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                beanContainer17);
        startupContext.putValue("proxykey891", factory17);

        ResourceWriter resourceWriter13 = new ResourceWriter();
        resourceWriter13.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter13.setFactory((BeanFactory) startupContext.getValue("proxykey891"));
        resourceWriter13.setBuiltin(true);

        resourceWriter13.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "[B", resourceWriter13);

        BeanContainer beanContainer18 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory18 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                beanContainer18);
        // factory18 is reused by formReader below, so the form writer and the form reader share
        // one BeanFactory object under proxykey892.
        startupContext.putValue("proxykey892", factory18);

        ResourceWriter resourceWriter14 = new ResourceWriter();
        resourceWriter14.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        resourceWriter14.setFactory((BeanFactory) startupContext.getValue("proxykey892"));
        resourceWriter14.setBuiltin(true);

        resourceWriter14.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "jakarta.ws.rs.core.MultivaluedMap", resourceWriter14);

        // a form body read as a MultivaluedMap (the clients-managements endpoints)
        ResourceReader formReader = new ResourceReader();
        formReader.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        // Reads proxykey892, stored for the form writer above, instead of making a new factory;
        // this reader has no putValue of its own.
        formReader.setFactory((BeanFactory) startupContext.getValue("proxykey892"));
        formReader.setBuiltin(true);
        formReader.setConstraint(RuntimeType.valueOf("SERVER"));
        formReader.setPriority(5000);
        // Unlike the matching form writer, this reader sets a SERVER constraint.
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "jakarta.ws.rs.core.MultivaluedMap",
                formReader);

        BeanContainer beanContainer19 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory19 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                beanContainer19);
        startupContext.putValue("proxykey893", factory19);

        ResourceWriter resourceWriter15 = new ResourceWriter();
        resourceWriter15.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter15.setFactory((BeanFactory) startupContext.getValue("proxykey893"));
        resourceWriter15.setBuiltin(true);

        resourceWriter15.setPriority(5000);
        // InputStream and Reader each get a writer here and a reader later. Each pair uses two
        // separate factories of the same handler class.
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.io.InputStream",
                resourceWriter15);

        BeanContainer beanContainer20 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory20 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                beanContainer20);
        startupContext.putValue("proxykey894", factory20);

        ResourceWriter resourceWriter16 = new ResourceWriter();
        resourceWriter16.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter16.setFactory((BeanFactory) startupContext.getValue("proxykey894"));
        resourceWriter16.setBuiltin(true);

        resourceWriter16.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "jakarta.ws.rs.core.StreamingOutput", resourceWriter16);

        BeanContainer beanContainer21 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory21 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                beanContainer21);
        startupContext.putValue("proxykey895", factory21);

        ResourceWriter resourceWriter17 = new ResourceWriter();
        resourceWriter17.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter17.setFactory((BeanFactory) startupContext.getValue("proxykey895"));
        resourceWriter17.setBuiltin(true);

        resourceWriter17.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.io.Reader",
                resourceWriter17);

        BeanContainer beanContainer22 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory22 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                beanContainer22);
        startupContext.putValue("proxykey896", factory22);

        ResourceWriter resourceWriter18 = new ResourceWriter();
        resourceWriter18.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter18.setFactory((BeanFactory) startupContext.getValue("proxykey896"));
        resourceWriter18.setBuiltin(true);

        resourceWriter18.setPriority(5000);
        // The File writer uses ServerFileBodyHandler, while the File reader further down uses
        // QuarkusServerFileBodyHandler, a different class.
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.io.File",
                resourceWriter18);

        BeanContainer beanContainer23 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory23 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                beanContainer23);
        startupContext.putValue("proxykey897", factory23);

        ResourceWriter resourceWriter19 = new ResourceWriter();
        resourceWriter19.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter19.setFactory((BeanFactory) startupContext.getValue("proxykey897"));
        resourceWriter19.setBuiltin(true);

        resourceWriter19.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "org.jboss.resteasy.reactive.FilePart", resourceWriter19);

        BeanContainer beanContainer24 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory24 = recorder.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                beanContainer24);
        startupContext.putValue("proxykey898", factory24);

        ResourceWriter resourceWriter20 = new ResourceWriter();
        resourceWriter20.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        resourceWriter20.setFactory((BeanFactory) startupContext.getValue("proxykey898"));
        resourceWriter20.setBuiltin(true);

        resourceWriter20.setPriority(5000);
        // The only entry in this task bound to "multipart/form-data".
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resourceWriter20);

        BeanContainer beanContainer25 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory25 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                beanContainer25);
        startupContext.putValue("proxykey899", factory25);

        ResourceWriter resourceWriter21 = new ResourceWriter();
        resourceWriter21.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter21.setFactory((BeanFactory) startupContext.getValue("proxykey899"));
        resourceWriter21.setBuiltin(true);

        resourceWriter21.setPriority(5000);
        // Path writer; the Path reader registered first among the readers uses
        // QuarkusServerPathBodyHandler instead.
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"), "java.nio.file.Path",
                resourceWriter21);

        BeanContainer beanContainer26 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory26 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                beanContainer26);
        startupContext.putValue("proxykey900", factory26);

        ResourceWriter resourceWriter22 = new ResourceWriter();
        resourceWriter22.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter22.setFactory((BeanFactory) startupContext.getValue("proxykey900"));
        resourceWriter22.setBuiltin(true);

        resourceWriter22.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey872"),
                "org.jboss.resteasy.reactive.PathPart", resourceWriter22);

        BeanContainer beanContainer27 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory27 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beanContainer27);
        startupContext.putValue("proxykey901", factory27);

        ResourceReader resourceReader4 = new ResourceReader();
        resourceReader4.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader4.setFactory((BeanFactory) startupContext.getValue("proxykey901"));
        resourceReader4.setBuiltin(true);

        resourceReader4.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.lang.String",
                resourceReader4);

        BeanContainer beanContainer28 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory28 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                beanContainer28);
        startupContext.putValue("proxykey902", factory28);

        ResourceReader resourceReader5 = new ResourceReader();
        // The Boolean, Character and Number readers each use their own handler class, unlike the
        // writers for these types, which all use the string handler.
        resourceReader5.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader5.setFactory((BeanFactory) startupContext.getValue("proxykey902"));
        resourceReader5.setBuiltin(true);

        resourceReader5.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Boolean",
                resourceReader5);

        BeanContainer beanContainer29 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory29 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                beanContainer29);
        startupContext.putValue("proxykey903", factory29);

        ResourceReader resourceReader6 = new ResourceReader();
        resourceReader6.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader6.setFactory((BeanFactory) startupContext.getValue("proxykey903"));
        resourceReader6.setBuiltin(true);

        resourceReader6.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"),
                "java.lang.Character", resourceReader6);

        BeanContainer beanContainer30 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory30 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                beanContainer30);
        startupContext.putValue("proxykey904", factory30);

        ResourceReader resourceReader7 = new ResourceReader();
        resourceReader7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader7.setFactory((BeanFactory) startupContext.getValue("proxykey904"));
        resourceReader7.setBuiltin(true);

        resourceReader7.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.lang.Number",
                resourceReader7);

        BeanContainer beanContainer31 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory31 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                beanContainer31);
        startupContext.putValue("proxykey905", factory31);

        ResourceReader resourceReader8 = new ResourceReader();
        resourceReader8.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader8.setFactory((BeanFactory) startupContext.getValue("proxykey905"));
        resourceReader8.setBuiltin(true);

        resourceReader8.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.io.InputStream",
                resourceReader8);

        BeanContainer beanContainer32 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory32 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                beanContainer32);
        startupContext.putValue("proxykey906", factory32);

        ResourceReader resourceReader9 = new ResourceReader();
        resourceReader9.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader9.setFactory((BeanFactory) startupContext.getValue("proxykey906"));
        resourceReader9.setBuiltin(true);

        resourceReader9.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.io.Reader",
                resourceReader9);

        BeanContainer beanContainer33 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory33 = recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                beanContainer33);
        startupContext.putValue("proxykey907", factory33);

        ResourceReader resourceReader10 = new ResourceReader();
        resourceReader10.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader10.setFactory((BeanFactory) startupContext.getValue("proxykey907"));
        resourceReader10.setBuiltin(true);

        resourceReader10.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "java.io.File",
                resourceReader10);

        BeanContainer beanContainer34 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory34 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                beanContainer34);
        startupContext.putValue("proxykey908", factory34);

        ResourceReader resourceReader11 = new ResourceReader();
        resourceReader11.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader11.setFactory((BeanFactory) startupContext.getValue("proxykey908"));
        resourceReader11.setBuiltin(true);

        resourceReader11.setPriority(5000);
        // The byte array reader is again keyed by the Class.getName form "[B".
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey872"), "[B", resourceReader11);

        // This factory belongs to the final reader. It is stored under proxykey909 here but
        // attached to the reader only in deploy_1.
        BeanContainer beanContainer35 = (BeanContainer) startupContext.getValue("proxykey127");
        BeanFactory factory35 = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                beanContainer35);
        startupContext.putValue("proxykey909", factory35);

        ResourceReader resourceReader12 = new ResourceReader();
        // Only the media types are set before the method ends. Factory, builtin flag, constraint,
        // priority and registration all happen in deploy_1, so this reader is not in the registry
        // until deploy_1 runs.
        resourceReader12.setMediaTypeStrings(Collections.singletonList("text/plain"));

        // The half-configured reader and the recorder are finished in deploy_1.
        objects[0] = resourceReader12;
        // Passing the recorder lets deploy_1 call registerReader on the same instance that made
        // every factory above.
        objects[1] = recorder;
    }

    /**
     * Completes the reader left in objects[0]: it attaches the factory stored under proxykey909,
     * sets builtin, the SERVER constraint and priority 5000, and registers it for java.lang.Object
     * through the recorder in objects[1]. It relies on deploy_0 having filled both slots and
     * stored proxykey872 and proxykey909.
     */
    public void deploy_1(StartupContext startupContext, Object[] objects) {
        ((ResourceReader) objects[0]).setFactory((BeanFactory) startupContext.getValue("proxykey909"));
        ((ResourceReader) objects[0]).setBuiltin(true);
        ((ResourceReader) objects[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) objects[0]).setPriority(5000);
        ((ResteasyReactiveRecorder) objects[1]).registerReader((Serialisers) startupContext.getValue("proxykey872"),
                "java.lang.Object", ((ResourceReader) objects[0]));

    }

    /**
     * Returns a new array on each call, sized for exactly the two values passed from deploy_0 to
     * deploy_1; passing a third value would need a larger size here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
