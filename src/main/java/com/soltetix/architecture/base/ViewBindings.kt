package com.soltetix.architecture.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Finds the class a subclass gives for the type parameter of [base] that is a [ViewBinding] or
 * (with [bound]) another bound, walking up from [clazz].
 */
internal fun typeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
    var c: Class<*>? = clazz
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && bound.isAssignableFrom(arg)) return arg
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("no ${bound.simpleName} type argument on ${clazz.name}")
}

/** Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean
): VB {
    val bindingClass = typeArgument(owner, ViewBinding::class.java)
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, parent, attach) as VB
}
