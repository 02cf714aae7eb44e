/*
 * Exercises the static service locator through small test modules built by the module helper: each
 * test adds a named module, then resolves contracts from it with getInstance. A binding can name a
 * class, a class name or a ready instance, and a class binding gets its constructor parameters
 * resolved from the same module. Modules, global configuration and environment mode are
 * process-wide static state. For that reason each test uses its own module name and keys, and the
 * environment-mode test restores Local afterwards.
 */
package com.dravivo.cognitiveservices.contracts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class ServiceLocatorTest {
    interface IName {
        String name();
    }

    interface IGreeter {
        String greet();
    }

    public static class FixedName implements IName {
        private final String name;

        public FixedName(String name) {
            this.name = name;
        }

        public String name() {
            return name;
        }
    }

    public static class WorldName implements IName {
        public String name() {
            return "world";
        }
    }

    public static class Greeter implements IGreeter {
        private final IName name;

        public Greeter(IName name) {
            this.name = name;
        }

        public String greet() {
            return "hello " + name.name();
        }
    }

    /**
     * Wraps a lambda as an anonymous Module so that each test can declare its bindings inline; the
     * lambda runs whenever configure is invoked and receives the module itself.
     */
    private static ServiceLocator.Module module(String name, Consumer<ServiceLocator.Module> bindings) {
        return new ServiceLocator.Module(name) {
            @Override
            protected void configure() {
                bindings.accept(this);
            }
        };
    }

    @Test
    void classBindingGetsItsConstructorContractInjected() {
        // Greeter's constructor takes an IName, so resolving IGreeter must also resolve the IName
        // binding, WorldName here, which gives hello world.
        ServiceLocator.addModule(module("inject", m -> {
            m.bind(IGreeter.class, Greeter.class);
            m.bind(IName.class, WorldName.class);
        }));

        assertEquals("hello world", ServiceLocator.getInstance("inject", IGreeter.class, null).greet());
    }

    @Test
    void classNameAndInstanceBindingsResolve() {
        var name = new FixedName("fixed");
        ServiceLocator.addModule(module("byName", m -> {
            try {
                // Binding by class name loads the class and can throw the checked
                // ClassNotFoundException, which the lambda rethrows unchecked because Consumer
                // cannot throw it.
                m.bind(IGreeter.class, Greeter.class.getName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            m.bind(IName.class, name);
        }));

        // An instance binding returns that very object, and the same object feeds Greeter's
        // constructor, so the greeting says fixed.
        assertSame(name, ServiceLocator.getInstance("byName", IName.class, null));
        assertEquals("hello fixed", ServiceLocator.getInstance("byName", IGreeter.class, null).greet());
    }

    @Test
    void argWhoseTypeFitsTheContractWins() {
        ServiceLocator.addModule(module("arg", m -> m.bind(IName.class, new FixedName("bound"))));
        var arg = new FixedName("arg");

        // The third argument is returned when it is an instance of the contract; a String is not
        // an IName, so the second call falls back to the bound FixedName named bound.
        assertSame(arg, ServiceLocator.getInstance("arg", IName.class, arg));
        assertEquals("bound", ServiceLocator.getInstance("arg", IName.class, "not a name").name());
    }

    @Test
    void unboundContractGivesNullButConfigurationFallsBackToGlobal() {
        // Nothing is bound in module unbound: a plain contract yields null, while IConfiguration
        // resolves to the global configuration object itself.
        assertNull(ServiceLocator.getInstance("unbound", IName.class, null));
        assertSame(ServiceLocator.getConfiguration(), ServiceLocator.getInstance("unbound", IConfiguration.class, null));
    }

    @Test
    void laterBindingReplacesEarlier() {
        // Two modules with the same name both bind IName; the second registration wins, so
        // resolution yields a WorldName.
        ServiceLocator.addModule(module("replace", m -> m.bind(IName.class, FixedName.class)));
        ServiceLocator.addModule(module("replace", m -> m.bind(IName.class, WorldName.class)));

        assertInstanceOf(WorldName.class, ServiceLocator.getInstance("replace", IName.class, null));
    }

    @Test
    void moduleConfigurationIsReadOverTheGlobalOne() {
        // Every key gets a global value first; the local map then sets one key to a real value,
        // one to empty and one to blanks, and leaves cfg.missing out.
        for (var key : new String[] {"cfg.local", "cfg.missing", "cfg.empty", "cfg.blank"}) {
            ServiceLocator.setConfiguration(key, "global");
        }
        var local = new MapConfiguration();
        local.set("cfg.local", "local");
        local.set("cfg.empty", "");
        local.set("cfg.blank", "  ");
        ServiceLocator.addModule(module("cfg", m -> m.bind(IConfiguration.class, local)));

        var config = ServiceLocator.getInstance("cfg", IConfiguration.class, null);
        // Only a non-blank local value is used; a missing, empty or whitespace-only local value
        // falls back to the global one.
        assertEquals("local", config.get("cfg.local"));
        assertEquals("global", config.get("cfg.missing"));
        assertEquals("global", config.get("cfg.empty"));
        assertEquals("global", config.get("cfg.blank"));
    }

    @Test
    void setMissingConfigurationKeepsTheFirstValue() {
        // The setter only fills a key that is absent, so the second call leaves first in place.
        ServiceLocator.setMissingConfiguration("missing.first", "first");
        ServiceLocator.setMissingConfiguration("missing.first", "second");

        assertEquals("first", ServiceLocator.getConfiguration().get("missing.first"));
    }

    @Test
    void environmentModeComesFromTheGlobalConfiguration() {
        var local = new MapConfiguration();
        // Production set on the module map, and again on the resolved object, is ignored by
        // environmentMode, which reports the global Sandbox instead.
        local.setEnvironmentMode(EnvironmentMode.Production);
        ServiceLocator.addModule(module("mode", m -> m.bind(IConfiguration.class, local)));
        var config = ServiceLocator.getInstance("mode", IConfiguration.class, null);
        try {
            ServiceLocator.setEnvironmentMode(EnvironmentMode.Sandbox);
            config.setEnvironmentMode(EnvironmentMode.Production);

            assertEquals(EnvironmentMode.Sandbox, config.environmentMode());
        } finally {
            // Mode is static state shared by every test, so it is put back to Local even if the
            // assertion fails.
            ServiceLocator.setEnvironmentMode(EnvironmentMode.Local);
        }
    }
}
