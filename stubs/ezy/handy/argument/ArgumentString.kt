// Stand-in for the ezy handy library's argument delegates (ezy.handy.argument), which is not
// served: a String property backed by an Activity's intent extras or a Fragment's arguments.
package ezy.handy.argument

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads the String extra [key] (default: the property's name) of the Activity's intent, or the
 * String argument of the Fragment; [default] when it is absent. Assigning writes it back there.
 */
class ArgumentString(
    private val default: String = "",
    private val key: String? = null
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): String {
        val key = key ?: property.name
        val value = when (thisRef) {
            is Activity -> thisRef.intent?.getStringExtra(key)
            is Fragment -> thisRef.arguments?.getString(key)
            else -> throw IllegalStateException("ArgumentString is for an Activity or a Fragment, not ${thisRef.javaClass.name}")
        }
        return value ?: default
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val key = key ?: property.name
        when (thisRef) {
            is Activity -> thisRef.intent?.putExtra(key, value)
            is Fragment -> (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putString(key, value)
            else -> throw IllegalStateException("ArgumentString is for an Activity or a Fragment, not ${thisRef.javaClass.name}")
        }
    }
}
