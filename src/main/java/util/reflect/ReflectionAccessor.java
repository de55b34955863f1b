/*
 * Single shared strategy for making reflective members accessible.
 */
package util.reflect;

import java.lang.reflect.AccessibleObject;

import platform.RuntimeVersion;

public abstract class ReflectionAccessor {
    // Chosen once by the runtime's major version
    public static final ReflectionAccessor INSTANCE = RuntimeVersion.majorVersion < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject obj);
}
