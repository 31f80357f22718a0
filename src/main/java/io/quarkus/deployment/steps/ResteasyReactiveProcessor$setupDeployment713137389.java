/*
 * Assembles the REST deployment description and turns it into a running deployment plus its
 * request handlers. deploy_0 registers two global response filters, three exception mappers and an
 * ObjectMapper context resolver, each backed by a bean factory from the recorder.
 * buildResourceClasses then scans the startup context and builds resource models by reflection,
 * with resourceMethod, parameter, converter and invoker filling in each method. The finished
 * DeploymentInfo goes to createDeployment, and the deployment and three handlers derived from it
 * are put back into the context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.CookieParam;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.Encoded;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.Suspended;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceContextResolver;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptor;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.common.model.ResourceMethod;
import org.jboss.resteasy.reactive.server.core.Deployment;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.core.reflection.ReflectionValueOfParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Builds the REST deployment. The build recorded the resource classes' paths, methods, parameters and media types; here
 * they are read once, at start, from the JAX-RS annotations of the classes whose factories {@code setupEndpoints}
 * registered (keys 132 to 870), and each resource method gets the invoker that {@code setupEndpoints} registered for it.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {
    /**
     * Inclusive range of context keys scanned for endpoint factories and suppliers: 739 keys, from
     * "proxykey132" to "proxykey870".
     */
    private static final int FIRST_ENDPOINT_KEY = 132;
    private static final int LAST_ENDPOINT_KEY = 870;
    /**
     * Infix of invoker class names, which are matched as declaring class name + INVOKER + method
     * name + "_".
     */
    private static final String INVOKER = "$quarkusrestinvoker$";
    /**
     * Suffix appended to a parameter type's name to find its generated converter class.
     */
    private static final String PARAM_CONVERTER = "$quarkusrestparamConverter$";
    /**
     * Captures each template parameter name up to a regex part or the closing brace: "{ id : \d+}"
     * yields "id" and "{realm}" yields "realm".
     */
    private static final Pattern PATH_PARAM = Pattern.compile("\\{\\s*([\\w.-]+)\\s*(:|})");

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Bean container that an earlier step stored under this key; every factory below resolves
        // its bean through it.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey127");

        ResourceInterceptors interceptors = new ResourceInterceptors();
        // Both filters apply to every resource. KeycloakSecurityHeadersFilter gets priority 5000
        // and CloseSessionHandler priority 1, and interceptors.sort() orders them before they
        // reach DeploymentInfo.
        interceptors.getContainerResponseFilters().addGlobalRequestInterceptor(
                responseFilter(recorder, beanContainer, "org.keycloak.services.filters.KeycloakSecurityHeadersFilter", 5000));
        interceptors.getContainerResponseFilters().addGlobalRequestInterceptor(
                responseFilter(recorder, beanContainer, "org.keycloak.quarkus.runtime.integration.jaxrs.CloseSessionHandler", 1));

        ExceptionMapping exceptionMapping = new ExceptionMapping();
        // Mappers are keyed by exception class name. Under JAX-RS rules the mapper for the nearest
        // superclass of a thrown exception is chosen, so the two Jackson exception mappers take
        // precedence over the Throwable one for their types.
        exceptionMapping.addExceptionMapper("java.lang.Throwable",
                exceptionMapper(recorder, beanContainer, "org.keycloak.services.error.KeycloakErrorHandler"));
        exceptionMapping.addExceptionMapper("com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException",
                exceptionMapper(recorder, beanContainer, "org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler"));
        exceptionMapping.addExceptionMapper("com.fasterxml.jackson.databind.exc.MismatchedInputException",
                exceptionMapper(recorder, beanContainer, "org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler"));

        ContextResolvers contextResolvers = new ContextResolvers();
        ResourceContextResolver objectMapperResolver = new ResourceContextResolver();
        objectMapperResolver.setClassName("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver");
        objectMapperResolver.setFactory((BeanFactory) recorder.factory(objectMapperResolver.getClassName(), beanContainer));
        // The resolver is registered for the ObjectMapper type only; its instance comes from the
        // bean factory set just above.
        contextResolvers.addContextResolver(com.fasterxml.jackson.databind.ObjectMapper.class, objectMapperResolver);

        List<ResourceClass> resourceClasses = new ArrayList<>();
        List<ResourceClass> locatableResourceClasses = new ArrayList<>();
        // Must run before DeploymentInfo is built, since both lists go into it. A class that fails
        // to load, or a method with no matching invoker, throws IllegalStateException out of
        // deploy.
        buildResourceClasses(context, resourceClasses, locatableResourceClasses);

        BeanFactory initClassFactory = recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", beanContainer);
        // Application path "/" and development mode false are fixed here. The application class is
        // loaded through loadClass, so a missing class fails with IllegalStateException.
        DeploymentInfo deploymentInfo = new DeploymentInfo()
                .setInterceptors(interceptors.sort())
                .setResteasyReactiveConfig(new ResteasyReactiveConfig(10240, 128, 8191, true, true))
                .setExceptionMapping(exceptionMapping)
                .setCtxResolvers(contextResolvers)
                .setFeatures(new Features())
                .setClientProxyUnwrapper(recorder.clientProxyUnwrapper())
                .setApplicationSupplier(recorder.handleApplication(
                        (Class<? extends Application>) loadClass("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication"), true))
                .setFactoryCreator(recorder.factoryCreator(beanContainer))
                .setDynamicFeatures(new DynamicFeatures())
                .setSerialisers((ServerSerialisers) context.getValue("proxykey872"))
                .setApplicationPath("/")
                .setGlobalHandlerCustomizers(List.of(new SecurityContextOverrideHandler.Customizer()))
                .setResourceClasses(resourceClasses)
                .setDevelopmentMode(false)
                .setLocatableResourceClasses(locatableResourceClasses)
                .setParamConverterProviders(new ParamConverterProviders());

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue<Deployment> deployment = recorder.createDeployment(deploymentInfo, beanContainer,
                (ShutdownContext) shutdownContext, Config.HttpBuildTimeConfig, null, initClassFactory,
                LaunchMode.valueOf("NORMAL"), false);
        // The order of these puts matters: the handler and the failure handler are built from the
        // value read back under "proxykey932", so that key has to be stored first.
        context.putValue("proxykey931", deployment);
        context.putValue("proxykey932", recorder.restInitialHandler(deployment));
        context.putValue("proxykey934", recorder.handler((RuntimeValue) context.getValue("proxykey932")));
        context.putValue("proxykey935", recorder.failureHandler((RuntimeValue) context.getValue("proxykey932"), true, true, true, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Wraps a response filter class as an interceptor whose instance comes from a bean factory;
     * the priority is stored as given.
     */
    private static ResourceInterceptor<ContainerResponseFilter> responseFilter(ResteasyReactiveRecorder recorder,
            BeanContainer beanContainer, String className, int priority) {
        ResourceInterceptor<ContainerResponseFilter> filter = new ResourceInterceptor<>();
        filter.setClassName(className);
        filter.setFactory((BeanFactory) recorder.factory(className, beanContainer));
        filter.setPriority(priority);
        return filter;
    }

    /**
     * Every mapper built here gets priority 5000; only the exception class it is keyed under tells
     * them apart.
     */
    private static ResourceExceptionMapper exceptionMapper(ResteasyReactiveRecorder recorder, BeanContainer beanContainer,
            String className) {
        ResourceExceptionMapper mapper = new ResourceExceptionMapper();
        mapper.setClassName(className);
        mapper.setFactory((BeanFactory) recorder.factory(className, beanContainer));
        mapper.setPriority(5000);
        return mapper;
    }

    /**
     * The resource classes, from the factories and invokers that {@code setupEndpoints} registered in key order: a factory
     * starts a class; the invokers that load and a {@code Boolean} supplier (the class is disabled when it answers true)
     * that follow it belong to it. A class with {@code @Path} is a root resource; the others are reached from locators.
     */
    private static void buildResourceClasses(StartupContext context, List<ResourceClass> resourceClasses,
            List<ResourceClass> locatableResourceClasses) {
        // Invokers are indexed by the class name of the object each supplier returns; invoker()
        // later matches those names against declaring class and method name.
        Map<String, Supplier<EndpointInvoker>> invokers = new HashMap<>();
        List<ResourceClass> classes = new ArrayList<>();
        for (int key = FIRST_ENDPOINT_KEY; key <= LAST_ENDPOINT_KEY; key++) {
            Object value = context.getValue("proxykey" + key);
            // A BeanFactory opens a new resource class, and suppliers are classified by what they
            // produce. Any other value, including null for an unset key, is skipped.
            if (value instanceof BeanFactory) {
                ResourceClass resourceClass = new ResourceClass();
                String factory = value.toString();
                // The class name is the text between the first '[' and the last character of the
                // factory's toString, so "F[org.a.Res]" gives "org.a.Res". This requires that
                // toString format.
                resourceClass.setClassName(factory.substring(factory.indexOf('[') + 1, factory.length() - 1));
                resourceClass.setFactory((BeanFactory<Object>) value);
                classes.add(resourceClass);
            } else if (value instanceof Supplier) {
                Object supplied;
                try {
                    // Each supplier is called once here just to learn its kind; one that throws a
                    // RuntimeException is left out entirely.
                    supplied = ((Supplier<?>) value).get();
                } catch (RuntimeException notBuilt) {
                    continue;
                }
                if (supplied instanceof EndpointInvoker) {
                    invokers.put(supplied.getClass().getName(), (Supplier<EndpointInvoker>) value);
                } else if (supplied instanceof Boolean) {
                    // Attaches the disable flag to the most recently opened class. This requires a
                    // factory earlier in the key range; otherwise classes.get(-1) throws
                    // IndexOutOfBoundsException.
                    classes.get(classes.size() - 1).setIsDisabled((Supplier<Boolean>) value);
                }
            }
        }
        // Classes are resolved only after the scan, so every invoker is known by the time methods
        // are matched.
        for (ResourceClass resourceClass : classes) {
            Class<?> clazz = loadClass(resourceClass.getClassName());
            Path path = clazz.getAnnotation(Path.class);
            if (path != null) {
                // The raw annotation value feeds the parameter names and the normalized one the
                // path, so "realms/{realm}/" becomes "/realms/{realm}" with parameters {realm}.
                resourceClass.setPath(normalize(path.value()));
                resourceClass.setPathParameters(pathParameters(path.value()));
            }
            // getMethods returns public methods, inherited ones included; methods that
            // resourceMethod rejects come back as null and are skipped.
            for (Method method : clazz.getMethods()) {
                ResourceMethod resourceMethod = resourceMethod(clazz, method, invokers);
                if (resourceMethod != null) {
                    resourceClass.getMethods().add(resourceMethod);
                }
            }
            (path != null ? resourceClasses : locatableResourceClasses).add(resourceClass);
        }
    }

    private static ResourceMethod resourceMethod(Class<?> clazz, Method method, Map<String, Supplier<EndpointInvoker>> invokers) {
        String httpMethod = null;
        for (Annotation annotation : method.getAnnotations()) {
            // Verbs are found through the @HttpMethod meta-annotation, so @GET yields "GET"; if
            // several verb annotations are present, the last in getAnnotations order wins.
            HttpMethod verb = annotation.annotationType().getAnnotation(HttpMethod.class);
            if (verb != null) {
                httpMethod = verb.value();
            }
        }
        Path path = method.getAnnotation(Path.class);
        // A method with @Path but no verb keeps httpMethod null, which makes it a sub-resource
        // locator in JAX-RS terms.
        if (httpMethod == null && path == null || Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        ServerResourceMethod resourceMethod = new ServerResourceMethod();
        resourceMethod.setHttpMethod(httpMethod);
        resourceMethod.setPath(path == null ? "" : normalize(path.value()));
        // A method-level @Produces or @Consumes replaces the class-level one entirely rather than
        // merging with it; when neither exists, null is stored.
        Produces produces = method.isAnnotationPresent(Produces.class) ? method.getAnnotation(Produces.class) : clazz.getAnnotation(Produces.class);
        Consumes consumes = method.isAnnotationPresent(Consumes.class) ? method.getAnnotation(Consumes.class) : clazz.getAnnotation(Consumes.class);
        resourceMethod.setProduces(produces == null ? null : produces.value());
        resourceMethod.setConsumes(consumes == null ? null : consumes.value());
        // form bodies (url-encoded or multipart) are read before the call, so that the session's request gives their parameters
        String consumed = consumes == null ? "" : String.join(",", consumes.value());
        // The test is a substring check over the joined list, so a value such as
        // "multipart/form-data; boundary=x" also counts as a form body.
        resourceMethod.setFormParamRequired(consumed.contains(MediaType.APPLICATION_FORM_URLENCODED) || consumed.contains(MediaType.MULTIPART_FORM_DATA));
        resourceMethod.setFileFormNames(Set.of());
        resourceMethod.setName(method.getName());
        resourceMethod.setReturnType(signature(method.getGenericReturnType()));
        resourceMethod.setSimpleReturnType(method.getReturnType().getName());
        MethodParameter[] parameters = new MethodParameter[method.getParameterCount()];
        Annotation[][] annotations = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            ServerMethodParameter parameter = parameter(method.getParameterTypes()[i], types[i], annotations[i]);
            parameters[i] = parameter;
            // Both flags can only turn on: a single @Suspended parameter makes the method
            // suspended, and a single @FormParam makes it require form parsing.
            resourceMethod.setSuspended(resourceMethod.isSuspended() || parameter.parameterType == ParameterType.ASYNC_RESPONSE);
            resourceMethod.setFormParamRequired(resourceMethod.isFormParamRequired() || parameter.parameterType == ParameterType.FORM);
        }
        resourceMethod.setParameters(parameters);
        // Every method built here is marked blocking, whatever its return type.
        resourceMethod.setBlocking(true);
        Set<String> annotationNames = new HashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
            annotationNames.add(annotation.annotationType().getName());
        }
        resourceMethod.setMethodAnnotationNames(annotationNames);
        resourceMethod.setActualDeclaringClassName(method.getDeclaringClass().getName());
        resourceMethod.setInvoker(invoker(method, invokers));
        return resourceMethod;
    }

    /**
     * Classifies a parameter by its JAX-RS annotation; a parameter with none of the source
     * annotations stays BODY.
     */
    private static ServerMethodParameter parameter(Class<?> declaredType, Type type, Annotation[] annotations) {
        ParameterType parameterType = ParameterType.BODY;
        String name = null;
        String defaultValue = null;
        boolean encoded = false;
        // When several source annotations are present, the last one in the array sets both the
        // type and the name, while @DefaultValue and @Encoded combine with any of them.
        for (Annotation annotation : annotations) {
            if (annotation instanceof PathParam) {
                parameterType = ParameterType.PATH;
                name = ((PathParam) annotation).value();
            } else if (annotation instanceof QueryParam) {
                parameterType = ParameterType.QUERY;
                name = ((QueryParam) annotation).value();
            } else if (annotation instanceof HeaderParam) {
                parameterType = ParameterType.HEADER;
                name = ((HeaderParam) annotation).value();
            } else if (annotation instanceof FormParam) {
                parameterType = ParameterType.FORM;
                name = ((FormParam) annotation).value();
            } else if (annotation instanceof CookieParam) {
                parameterType = ParameterType.COOKIE;
                name = ((CookieParam) annotation).value();
            } else if (annotation instanceof Context) {
                parameterType = ParameterType.CONTEXT;
            } else if (annotation instanceof Suspended) {
                parameterType = ParameterType.ASYNC_RESPONSE;
            } else if (annotation instanceof DefaultValue) {
                defaultValue = ((DefaultValue) annotation).value();
            } else if (annotation instanceof Encoded) {
                encoded = true;
            }
        }
        String elementType = type.getTypeName();
        boolean single = true;
        ParameterConverterSupplier converter = null;
        // Body, context and async-response parameters keep their generic type name, get no
        // converter and stay single.
        if (parameterType != ParameterType.BODY && parameterType != ParameterType.CONTEXT
                && parameterType != ParameterType.ASYNC_RESPONSE) {
            Class<?> element = declaredType;
            // For a Collection parameter the first type argument is the element class, so
            // List<String> gives element String and single false.
            if (Collection.class.isAssignableFrom(declaredType)) {
                single = false;
                element = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            if (element.isPrimitive()) {
                // a primitive is read as its box, and is false or 0 when absent
                element = MethodType.methodType(element).wrap().returnType();
                // An explicit @DefaultValue is kept; otherwise an int parameter becomes Integer
                // with default "0", and a boolean becomes Boolean with "false".
                defaultValue = defaultValue != null ? defaultValue : element == Boolean.class ? "false" : "0";
            }
            elementType = element.getName();
            converter = converter(element);
        }
        return new ServerMethodParameter(name, elementType, declaredType.getName(), declaredType.getName(), parameterType,
                single, signature(type), converter, defaultValue, !single, false, encoded, null, null, null);
    }

    /** Strings need none; a type with a generated converter uses it; other types are made by their valueOf. */
    private static ParameterConverterSupplier converter(Class<?> type) {
        if (type == String.class) {
            return null;
        }
        // For java.util.UUID, for example, the name looked up is
        // "java.util.UUID$quarkusrestparamConverter$".
        String generated = type.getName() + PARAM_CONVERTER;
        try {
            // Passing false only checks that the class exists, without running its static
            // initializer.
            Class.forName(generated, false, Thread.currentThread().getContextClassLoader());
            return new LoadedParameterConverter().setClassName(generated);
        } catch (ClassNotFoundException e) {
            return new ReflectionValueOfParameterConverterSupplier(type.getName());
        }
    }

    /**
     * The invoker that setupEndpoints registered for a method: the one named for the method's declaring class and name
     * whose class calls a method of the same descriptor.
     */
    private static Supplier<EndpointInvoker> invoker(Method method, Map<String, Supplier<EndpointInvoker>> invokers) {
        // For method get of org.a.Res the prefix is "org.a.Res$quarkusrestinvoker$get_". Overloads
        // share that prefix, so the descriptor is what separates them.
        String prefix = method.getDeclaringClass().getName() + INVOKER + method.getName() + "_";
        String descriptor = descriptor(method);
        for (Map.Entry<String, Supplier<EndpointInvoker>> invoker : invokers.entrySet()) {
            // Returns the first entry, in HashMap iteration order, whose name has the prefix and
            // whose class file contains the descriptor; the class file of each prefix match is
            // read from the classpath.
            if (invoker.getKey().startsWith(prefix) && classFileContains(invoker.getKey(), descriptor)) {
                return invoker.getValue();
            }
        }
        throw new IllegalStateException("No endpoint invoker for " + method);
    }

    private static boolean classFileContains(String className, String text) {
        try (InputStream in = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream(className.replace('.', '/') + ".class")) {
            // ISO-8859-1 maps each byte to one char, so an ASCII descriptor stored in the class
            // file appears verbatim in the decoded text.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains(text);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + className, e);
        }
    }

    /**
     * Builds the JVM method descriptor from erased types: (String, int) returning void gives
     * "(Ljava/lang/String;I)V".
     */
    private static String descriptor(Method method) {
        StringBuilder descriptor = new StringBuilder("(");
        for (Class<?> type : method.getParameterTypes()) {
            descriptor.append(erasure(type));
        }
        return descriptor.append(')').append(erasure(method.getReturnType())).toString();
    }

    private static String erasure(Class<?> type) {
        if (type.isArray()) {
            // Each array dimension adds one '[', so String[][] gives "[[Ljava/lang/String;".
            return "[" + erasure(type.getComponentType());
        }
        if (type.isPrimitive()) {
            // Most primitives use the upper-cased first letter of their name (int I, byte B, char
            // C, short S, float F, double D). void, boolean and long need their own letters: V, Z
            // and J.
            return String.valueOf(type == void.class ? 'V' : type == boolean.class ? 'Z' : type == long.class ? 'J'
                    : Character.toUpperCase(type.getName().charAt(0)));
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** The type as a JVM signature, with its type arguments. */
    private static String signature(Type type) {
        if (type instanceof Class) {
            return erasure((Class<?>) type);
        }
        if (type instanceof GenericArrayType) {
            return "[" + signature(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof ParameterizedType) {
            String raw = erasure((Class<?>) ((ParameterizedType) type).getRawType());
            // The raw type's trailing ';' is dropped before the arguments, so Map<String, Integer>
            // gives "Ljava/util/Map<Ljava/lang/String;Ljava/lang/Integer;>;".
            StringBuilder signature = new StringBuilder(raw.substring(0, raw.length() - 1)).append('<');
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                signature.append(signature(argument));
            }
            return signature.append(">;").toString();
        }
        // Type variables and wildcards fall back to Object.
        return "Ljava/lang/Object;";
    }

    private static String normalize(String path) {
        String normalized = path.startsWith("/") ? path : "/" + path;
        // Adds a leading slash and drops one trailing slash but keeps "/" itself: "users/" gives
        // "/users" and "" gives "/".
        return normalized.length() > 1 && normalized.endsWith("/") ? normalized.substring(0, normalized.length() - 1) : normalized;
    }

    /**
     * Collects distinct parameter names; a path without braces yields an empty set.
     */
    private static Set<String> pathParameters(String path) {
        Set<String> names = new HashSet<>();
        Matcher matcher = PATH_PARAM.matcher(path);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }

    /**
     * Loads without initializing the class, through the thread's context class loader; a missing
     * class surfaces as IllegalStateException.
     */
    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
