/*
 * Resolves Throwable's public addSuppressed(Throwable) method once, when this object is first
 * initialized. The method is exposed through addSuppressedMethod, which is null when no such
 * method exists.
 */
package app.reflect

import java.lang.reflect.Method

/** 通过反射查找 `Throwable.addSuppressed(Throwable)`。 */
object ThrowableCompat {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // 同样查找 getSuppressed，但结果未保存
        var i = 0
        while (i < methods.size && methods[i].name != "getSuppressed") {
            i++
        }
    }
}
