/*
 * Base for a named accessor that reads and writes one value on a target object; type records the
 * value class that each subclass passes in.
 */
package app.property;

public abstract class Property {
    public final String name;
    public final Class type;

    public Property(Class type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public abstract Object getValue(Object target);

    public abstract void setValue(Object target, Object value);
}
