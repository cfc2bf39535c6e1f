/*
 * Property for int values: setValue casts the object to Integer and unboxes it into setIntValue,
 * which subclasses implement. A non-Integer value throws ClassCastException and a null throws
 * NullPointerException.
 */
package app.property;

public abstract class IntegerProperty extends Property {
    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    public final void setBoxedInt(Object target, Integer value) {
        setIntValue(target, value.intValue());
    }

    @Override // app.property.Property
    public void setValue(Object target, Object value) {
        setBoxedInt(target, (Integer) value);
    }

    public abstract void setIntValue(Object target, int value);
}
