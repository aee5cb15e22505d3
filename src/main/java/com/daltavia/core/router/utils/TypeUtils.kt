package com.daltavia.core.router.utils

/** Type checks for routed values. */
object TypeUtils {
    private val PRIMITIVES = setOf(
        java.lang.Boolean::class.java, java.lang.Byte::class.java, java.lang.Character::class.java,
        java.lang.Short::class.java, java.lang.Integer::class.java, java.lang.Long::class.java,
        java.lang.Float::class.java, java.lang.Double::class.java, String::class.java
    )

    /** True for the primitive types, their boxes and String: values sent as text. */
    fun isPrimitiveType(cls: Class<*>): Boolean = cls.isPrimitive || cls in PRIMITIVES
}
