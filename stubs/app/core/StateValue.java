// Stands in for a shrunk Firebase measurement flag set (the object StateHolder3 supplies) and its phenotype flag
// registry: analytics runs on no host in this build and no server overrides a flag, so each flag reads its default.
package app.core;

public final class StateValue {
    public static final Registry REGISTRY = new Registry();

    public StateValue() {
    }

    /** Makes a measurement flag by its id, name and default value. */
    public static final class Registry {
        public Flag longFlag(int id, long defaultValue, String name) {
            return new Flag(id, name, defaultValue);
        }

        public Flag stringFlag(int id, String name, String defaultValue) {
            return new Flag(id, name, defaultValue);
        }

        public Flag boolFlag(int id, boolean defaultValue, String name) {
            return new Flag(id, name, defaultValue);
        }
    }

    /** One flag; get() gives its value, which is its default while nothing overrides it. */
    public static final class Flag {
        public final int id;
        public final String name;
        private final Object defaultValue;

        Flag(int id, String name, Object defaultValue) {
            this.id = id;
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get() {
            return defaultValue;
        }
    }
}
