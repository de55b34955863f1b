package encoder;

import java.util.Collections;
import java.util.Map;

/**
 * A named field with properties keyed by {@link Class}.
 */
public final class FieldDescriptor {
  /**
   * A named field that carries extra properties keyed by class; equality covers both the name and
   * the properties.
   */
  public final String name;
  public final Map<Class<?>, Object> properties;

  /** Constructs {@link FieldDescriptor} with {@code name} and {@code properties}. */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Create {@link FieldDescriptor} with name as {@code name}.
   */
  public static FieldDescriptor of(String name) {
    // The properties map is empty, so two descriptors made this way are equal when their names
    // match.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

}
