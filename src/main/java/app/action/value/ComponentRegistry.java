/*
 * Process-wide map from template type names to the factories that build them, readable and
 * writable from any thread.
 */
package app.action.value;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The component types that templates may name.
 */
public class ComponentRegistry {
    private static final Map<String, Component> COMPONENTS = new ConcurrentHashMap<>();

    public static void register(String name, Component component) {
        COMPONENTS.put(name, component);
    }

    /**
     * A null name returns null up front, because ConcurrentHashMap rejects null keys.
     */
    public static Component lookup(String name) {
        return name == null ? null : COMPONENTS.get(name);
    }
}
