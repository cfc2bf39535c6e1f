/*
 * Names a field and attaches annotations to it, keyed by annotation type. A descriptor is made
 * with of, which has no annotations, or through builder, where addProperty calls collect
 * annotations until build snapshots them. getAnnotation then finds one by its type.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public final static class FieldDescriptorBuilder {
        public final String name;
        public Map properties;

        public FieldDescriptorBuilder(String str) {
            properties = null;
            name = str;
        }

        public FieldDescriptorBuilder addProperty(Annotation annotation) {
            if (properties == null) {
                properties = new HashMap();
            }
            // Keyed by annotationType, so adding a second annotation of the same type replaces the
            // first.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(
                name,
                properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(properties))
            );
        }
    }

    public FieldDescriptor(String str, Map map) {
        name = str;
        properties = map;
    }

    public static FieldDescriptorBuilder builder(String str) {
        return new FieldDescriptorBuilder(str);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    public Annotation getAnnotation(Class cls) {
        // Returns null when no annotation of that type was added.
        return (Annotation) properties.get(cls);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return properties.hashCode() + (name.hashCode() * 31);
    }

    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
