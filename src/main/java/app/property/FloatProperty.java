/*
 * Property for float values: setValue casts the object to Float and passes it unboxed to
 * setFloatValue, which subclasses implement. A non-Float value throws ClassCastException and a
 * null throws when unboxed.
 */
package app.property;

public abstract class FloatProperty extends Property {
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public final void setBoxedFloat(Object target, Float value) {
        setFloatValue(target, value);
    }

    @Override // app.property.Property
    public void setValue(Object target, Object value) {
        setBoxedFloat(target, (Float) value);
    }

    public abstract void setFloatValue(Object target, float value);
}
