/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * JVM system properties and the launch mode, initializes configuration, and then runs a fixed
 * chain of static-init StartupTasks against STARTUP_CONTEXT, reporting the time of each step.
 * doStart sets the same properties again, stores the command-line arguments in that same context,
 * and runs the runtime-init chain, which ends with the running state, the startup-time line and
 * the console. doStop clears the execution mode and closes the context. The static chain runs
 * once, when the class is initialized, which is always before any doStart call.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.util.StepTiming;

import org.jboss.logging.Logger;

/**
 * Extends io.quarkus.runtime.Application and overrides its doStart, doStop and getName hooks; the
 * constructor passes false to the superclass.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {

    static {
        // These properties are set before any task touches the libraries that read them. The JDK
        // reads the common ForkJoinPool thread-factory property only when the common pool is first
        // created, and it reads java.util.logging.manager only when LogManager first initializes,
        // so setting either after those classes are loaded would have no effect.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        // Sets the abandoned-connection-cleanup switch that the JDBC driver reading this property
        // uses. Like all properties here, it is a plain string.
        System.setProperty("com.mysql.cj.disableAbandonedConnectionCleanup", "true");
        // Gives Netty a fixed machine id through its io.netty.machineId property, so Netty uses
        // this value instead of deriving one itself.
        System.setProperty("io.netty.machineId", "28:f2:1d:7a:16:2e:bc:5c");
        // Caps the order of Netty's pooled allocator. With Netty's default 8192-byte page, the
        // chunk size is pageSize << maxOrder, which is 8192 << 3 = 65536 bytes.
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("logging.initial-configurator.min-level", "400");
        // A comma-separated resolution order, read by the logstash-gelf handler.
        System.setProperty("logstash-gelf.resolutionOrder", "localhost,network");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Fixes the launch mode as NORMAL before the configuration below is initialized, so
        // profile resolution treats this as a normal launch and not as dev or test.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Decides once for this phase whether per-step timing is on; each printStepTime call below
        // depends on that decision.
        StepTiming.configureEnabled();
        // Marks the static-init phase. doStart moves this on with runtimeInit and running, and
        // doStop clears it with unset.
        ExecutionModeManager.staticInit();
        Timing.staticInitStarted(false);
        // Configuration must be ready before the first task runs, because tasks read configuration
        // through it.
        io.quarkus.runtime.generated.Config.ensureInitialized();
        // Assigning LOG here, above its declaration, is legal because static initializers and
        // field declarations run in textual order. LOG and STARTUP_CONTEXT have no initializers at
        // their declarations; adding one there would overwrite the values set in this block.
        LOG = Logger.getLogger("io.quarkus.application");
        // This one context object is shared by every static and runtime task and by doStart and
        // doStop. Tasks can store values in it for later tasks to read.
        STARTUP_CONTEXT = new io.quarkus.runtime.StartupContext();
        try {
            // Marks the start time for the first step. Each printStepTime after a task then
            // reports that task's time when timing is enabled.
            StepTiming.configureStart();
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxProcessor$currentContextFactory166049300()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SmallRyeHealthProcessor$build836594232()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.MutinyProcessor$buildTimeInit521613965()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$initConfig53598648()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$configureTruststore2112467525()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$configureProfile1583964647()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$setCryptoProvider946368736()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$addDefaultAuthFailureHandler1457820534()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic677493008()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.CacheBuildSteps$configureInfinispan1731972934()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$setDefaultUserProfileConfig1716187412()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$configureKeycloakSessionFactory343981823()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1959914842()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LiquibaseProcessor$configure1103454684()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$setupEndpoints1082683577()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$serverSerializers1997124575()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$setupDeployment713137389()).deploy(ApplicationImpl.STARTUP_CONTEXT);
            StepTiming.printStepTime(ApplicationImpl.STARTUP_CONTEXT);
        } catch (Throwable t) {
            // On any failure in the static chain, the startup-failed state is reported first and
            // the context is closed afterwards. This releases whatever the earlier tasks stored or
            // registered in it.
            io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
            ApplicationImpl.STARTUP_CONTEXT.close();
            // Because this is thrown from a static initializer, the JVM wraps it in an
            // ExceptionInInitializerError. Any later use of the class in the same class loader
            // then fails with NoClassDefFoundError, so the application cannot be retried from this
            // class.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Assigned once in the static block; it has no initializer here so that assignment stays in
     * place.
     */
    static Logger LOG;
    /**
     * Public and static so other code can reach the context. It stays null only if the static
     * block fails before assigning it, and in that case the class is unusable anyway.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        // The only constructor. It passes false to the Application constructor.
        super(false);
    }

    @Override
    protected final void doStart(final String[] args) {
        // Sets the same seven properties as the static block, so each one holds this value at the
        // start of runtime init even if something changed it after class initialization.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("com.mysql.cj.disableAbandonedConnectionCleanup", "true");
        System.setProperty("io.netty.machineId", "28:f2:1d:7a:16:2e:bc:5c");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("logging.initial-configurator.min-level", "400");
        System.setProperty("logstash-gelf.resolutionOrder", "localhost,network");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
        // Moves the execution mode from static init to runtime init. It reaches running only after
        // the whole runtime chain succeeds.
        io.quarkus.runtime.ExecutionModeManager.runtimeInit();
        // Records the main start time, from which printStartupTime below reports the startup
        // duration.
        Timing.mainStarted();
        // This is the same object the static tasks used, so values stored during static init are
        // visible to the runtime tasks.
        final io.quarkus.runtime.StartupContext __context = ApplicationImpl.STARTUP_CONTEXT;
        // Stores the arguments in the shared context before any runtime task runs, so every task
        // can read them.
        __context.setCommandLineArguments(args);
        // Timing is re-evaluated for the runtime phase, because runtime configuration can differ
        // from what the static phase saw.
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new RuntimeConfigSetup()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.GelfLogHandlerProcessor$build1904669950()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LoggingJsonProcessor$setUpConsoleFormatter2013017725()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass1832577802()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LoggingJsonProcessor$setUpFileFormatter1833737659()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LoggingJsonProcessor$setUpSyslogFormatter1968956443()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateJpaConfigBean206468564()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.AgroalMetricsProcessor$registerMetrics817528544()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ConfigGenerationBuildStep$unknownConfigFiles604069353()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2024815463()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.NarayanaJtaProcessor$build1091914586()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991()).deploy(__context);
            // Persistence-unit configuration follows the data-source bean step and precedes the
            // persistence-provider and data-source bean steps below.
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.KeycloakProcessor$configurePersistenceUnits107374185()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.HibernateOrmProcessor$setupPersistenceProvider1370727545()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans1307372638()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxProcessor$build1650975632()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1687788508()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.NarayanaJtaProcessor$startRecoveryService1748449850()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$runtimeConfiguration1462480334()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ResteasyReactiveProcessor$configureHandlers184057458()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter2040953008()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket189362710()).deploy(__context);
            StepTiming.printStepTime(__context);
            ((io.quarkus.runtime.StartupTask)new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420()).deploy(__context);
            StepTiming.printStepTime(__context);
            // Reached only when the whole runtime chain completes. The running state is set before
            // the startup line is printed.
            io.quarkus.runtime.ExecutionModeManager.running();
            // Prints the startup line. It takes the application name, the two version strings, the
            // feature list and the active profiles from ConfigUtils.getProfiles.
            Timing.printStartupTime("Keycloak", "24.0.2", "3.8.3", "agroal, cdi, hibernate-orm, jdbc-h2, jdbc-mariadb, jdbc-mssql, jdbc-mysql, jdbc-oracle, jdbc-postgresql, keycloak, logging-gelf, micrometer, narayana-jta, reactive-routes, resteasy-reactive, resteasy-reactive-jackson, smallrye-context-propagation, smallrye-health, vertx", io.quarkus.runtime.configuration.ConfigUtils.getProfiles(), false, false);
            // The console starts only after a successful start. A stopped or failed start never
            // reaches this call.
            io.quarkus.dev.console.QuarkusConsole.start();
        } catch (io.quarkus.runtime.PreventFurtherStepsException stop) {
            // a step asked to skip the remaining steps, just close and return
            __context.close();
        } catch (Throwable t) {
            // If the delayed logging handler was never activated, a plain ConsoleHandler is
            // installed so the failure can still be logged. This covers a failure that happens
            // before the runtime logging step has run.
            if(!io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.isActivated()) {io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[] { new java.util.logging.ConsoleHandler()});}
            // The context is closed before rethrowing. Unlike the static path, this path sends no
            // startup-failed notification.
            __context.close();
            // The failure is wrapped in a RuntimeException that reaches the caller of doStart,
            // with the original failure as its cause.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Clears the execution mode set up by staticInit and runtimeInit before the shared context
        // is closed.
        io.quarkus.runtime.ExecutionModeManager.unset();
        // Closes the same context that every static and runtime task used.
        ApplicationImpl.STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same literal that doStart passes as the first argument to printStartupTime.
        return "Keycloak";
    }
}
