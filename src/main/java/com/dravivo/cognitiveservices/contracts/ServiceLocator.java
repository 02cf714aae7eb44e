/*
 * Keeps a static, process-wide dependency registry grouped by module name. addModule runs each
 * module's configure step and copies its class and instance bindings into the shared maps, and
 * getInstance later resolves a contract within a named module by reflection. Class bindings are
 * built by recursively resolving every constructor parameter type in the same module. Both calls
 * hold SYNC_LOCK. A single global MapConfiguration backs every IConfiguration lookup, sitting
 * under any configuration a module supplies.
 */
package com.dravivo.cognitiveservices.contracts;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"unused"})
public class ServiceLocator {
    private static final Logger LOGGER = LoggerFactory.getLogger(ServiceLocator.class);
    private static final Object SYNC_LOCK = new Object();

    // Module name to contract to the implementation class with its cached constructor and
    // parameter types; filled only by addModule.
    private static final HashMap<String, HashMap<Class<?>, ClassInfo>> CLASS_MAP = new HashMap<>();
    // Module name to contract to a ready-made object, returned as is on each lookup and never
    // constructed.
    private static final HashMap<String, HashMap<Class<?>, Object>> INSTANCE_MAP = new HashMap<>();
    // Global fallback configuration: returned directly for IConfiguration when a module binds
    // none, and placed under every LayeredConfiguration.
    private static final MapConfiguration CONFIGURATION = new MapConfiguration();

    public static void setConfiguration(String key, String value) {
        CONFIGURATION.set(key, value);
    }

    public static void setMissingConfiguration(String key, String value) {
        CONFIGURATION.setIfMissing(key, value);
    }

    public static IConfiguration getConfiguration() {
        return CONFIGURATION;
    }

    public static void setEnvironmentMode(EnvironmentMode envMode) {
        CONFIGURATION.setEnvironmentMode(envMode);
    }

    // Caches reflection results at registration so lookups need not search constructors again.
    static class ClassInfo {
        final Class<?> classType;
        final Constructor<?> constructor;
        final Class<?>[] paramTypes;

        ClassInfo(Class<?> classType, Constructor<?> constructor, Class<?>[] paramTypes) {
            this.classType = classType;
            this.constructor = constructor;
            this.paramTypes = paramTypes;
        }
    }

    // configure() runs before the module's maps are read, so bindings made there are seen. A later
    // module with the same name adds to the same inner maps and replaces bindings for contracts it
    // repeats.
    public static void addModule(Module... modules) {
        synchronized (SYNC_LOCK) {
            for (Module module : modules) {
                module.configure();
                for (Map.Entry<Class<?>, Class<?>> entry : module.classMap.entrySet()) {
                    var classes = CLASS_MAP.computeIfAbsent(module.name, k -> new HashMap<Class<?>, ClassInfo>());

                    Class<?> impl = entry.getValue();
                    Constructor<?> ctr = null;
                    try {
                        var ctrs = impl.getDeclaredConstructors();
                        if (ctrs != null && ctrs.length > 0) {
                            // The first public constructor in the array is used; with none, the
                            // first declared one is made accessible instead.
                            for (var candidate : ctrs) {
                                if (Modifier.isPublic(candidate.getModifiers())) {
                                    ctr = candidate;
                                    break;
                                }
                            }
                            if (ctr == null) {
                                ctr = ctrs[0];
                            }
                            ctr.setAccessible(true);
                        }
                    } catch (SecurityException ex) {
                        LOGGER.warn(ex.getLocalizedMessage(), ex);
                    }

                    // A class with no declared constructors, such as an interface, or a
                    // SecurityException leaves ctr null, and the binding is not registered.
                    if (ctr != null) {
                        classes.put(entry.getKey(), new ClassInfo(impl, ctr, ctr.getParameterTypes()));
                    }
                }

                for (var entry : module.instanceMap.entrySet()) {
                    var instances = INSTANCE_MAP.computeIfAbsent(module.name, k -> new HashMap<Class<?>, Object>());
                    instances.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    // Returns null after logging when any reflective step fails; the cast to T is unchecked. arg
    // is offered to every contract in the dependency graph that its runtime class satisfies.
    public static <T> T getInstance(String name, Class<T> contract, Object arg) {
        synchronized (SYNC_LOCK) {
            try {
                Class<?> argType = arg != null ? arg.getClass() : null;
                return (T) createInstance(name, contract, arg, argType);
            } catch (ReflectiveOperationException e) {
                LOGGER.error(e.getLocalizedMessage(), e);
                return null;
            }
        }
    }

    // Resolution order is arg if its class implements contract, then a bound instance, then a new
    // object from the class binding; with none of these the result is null. Example: contract A
    // bound to AImpl(B b, IConfiguration c) resolves B and IConfiguration by recursive calls, then
    // invokes the constructor with both; an unresolved parameter is passed as null. Each call
    // builds new objects for class bindings.
    private static Object createInstance(String name, Class<?> contract, Object arg, Class<?> argType)
            throws InvocationTargetException, InstantiationException, IllegalAccessException {
        var instances = INSTANCE_MAP.get(name);
        Object obj = null;
        if (instances != null && !instances.isEmpty()) {
            obj = instances.get(contract);
        }
        // Assigned after the instance lookup, so a matching arg wins over a bound instance.
        if (argType != null && contract.isAssignableFrom(argType)) {
            obj = arg;
        }

        if (obj == null) {
            var constructors = CLASS_MAP.get(name);
            if (constructors != null && !constructors.isEmpty()) {
                var implClass = constructors.get(contract);
                if (implClass != null) {
                    var paramTypes = implClass.paramTypes;
                    if (paramTypes != null && paramTypes.length > 0) {
                        var args = new Object[paramTypes.length];
                        for (int i = 0, l = paramTypes.length; i < l; i++) {
                            args[i] = createInstance(name, paramTypes[i], arg, argType);
                        }
                        obj = implClass.constructor.newInstance(args);
                    } else {
                        obj = implClass.constructor.newInstance();
                    }
                }
            }
        }

        // Even a resolved configuration is wrapped, so keys it lacks or leaves blank fall back to
        // the global map; an instance bound through Module.bind is already layered and gains a
        // second layer.
        if (contract == IConfiguration.class) {
            if (obj != null) {
                obj = new LayeredConfiguration((IConfiguration) obj, CONFIGURATION);
            } else {
                obj = CONFIGURATION;
            }
        }

        return obj;
    }

    // Subclasses declare bindings in configure(). A contract bound in both maps resolves to the
    // instance, because construction is tried only when no object was found.
    public static abstract class Module {
        private final String name;
        private final HashMap<Class<?>, Class<?>> classMap = new HashMap<>();
        private final HashMap<Class<?>, Object> instanceMap = new HashMap<>();

        protected Module(String moduleName) {
            this.name = moduleName;
        }

        protected abstract void configure();

        protected <T> void bind(Class<T> contract, Class<? extends T> impl) {
            this.classMap.put(contract, impl);
        }

        /**
         * Configuration instances are wrapped at bind time so their lookups fall back to the
         * global configuration.
         */
        protected <T> void bind(Class<T> contract, T impl) {
            Object obj = impl;
            if (obj instanceof IConfiguration) {
                obj = new LayeredConfiguration((IConfiguration) obj, CONFIGURATION);
            }

            this.instanceMap.put(contract, obj);
        }

        /**
         * Class.forName loads and initializes the named class at once, throwing
         * ClassNotFoundException if it is absent.
         */
        protected <T> void bind(Class<T> contract, String className) throws ClassNotFoundException {
            this.classMap.put(contract, Class.forName(className));
        }
    }

    static class LayeredConfiguration implements IConfiguration {
        private final IConfiguration localConfig;
        private final IConfiguration globalConfig;

        public LayeredConfiguration(IConfiguration localConfig, IConfiguration globalConfig) {
            this.localConfig = localConfig;
            this.globalConfig = globalConfig;
        }

        /**
         * Example: a local value of "  " is blank, so the global value for the same key is
         * returned; null from both layers yields null.
         */
        public String get(String key) {
            var value = localConfig.get(key);
            if (value != null && !value.isBlank() && !value.isEmpty()) {
                return value;
            }

            return globalConfig.get(key);
        }

        public void setEnvironmentMode(EnvironmentMode envMode) {

        }

        public EnvironmentMode environmentMode() {
            return globalConfig.environmentMode();
        }
    }
}
