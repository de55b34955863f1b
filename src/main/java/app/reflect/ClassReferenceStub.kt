/*
 * Wraps a Java class; two stubs are equal exactly when their jClass values are equal, and they
 * hash alike.
 */
package app.reflect

internal class ClassReferenceStub(override val jClass: Class<*>, moduleName: String) : JvmClassContainer {
    override fun equals(other: Any?) = other is ClassReferenceStub && jClass == other.jClass
    override fun hashCode() = jClass.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
