// Stand-in for the ezy handy library's preference delegates (ezy.handy.preference), which is not
// served: properties stored in one SharedPreferences file of the application.
package ezy.handy.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Base of the preference delegates. Every delegate reads and writes the one file
 * "<packageName>_preferences" (the platform's default preferences file) of the application given
 * to [init]; the key is the one given, or else the property's name, so two properties with the same
 * name in different classes share one value. Works in objects, activities, fragments and dialogs.
 */
abstract class PreferenceField(
    private val key: String?,
    /** true: writes with commit() (synchronously) instead of apply(). */
    private val commit: Boolean
) {
    protected fun keyOf(property: KProperty<*>): String = key ?: property.name

    protected val preferences: SharedPreferences
        get() = prefs ?: throw IllegalStateException("PreferenceField.init(application) has not been called")

    protected fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        editor.block()
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        private var prefs: SharedPreferences? = null

        /** The application given to [init] (also used by ezy.handy.span.Spans for color ids). */
        internal var application: Application? = null
            private set

        @JvmStatic
        fun init(app: Application) {
            application = app
            prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    }
}

/**
 * A String preference; [default] while nothing is stored. Also serves `String?` properties:
 * assigning null removes the key.
 */
class PreferenceString(
    private val default: String = "",
    key: String? = null,
    commit: Boolean = false
) : PreferenceField(key, commit) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String =
        preferences.getString(keyOf(property), default) ?: default

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        val key = keyOf(property)
        edit { if (value == null) remove(key) else putString(key, value) }
    }
}

class PreferenceInt(
    private val default: Int = 0,
    key: String? = null,
    commit: Boolean = false
) : PreferenceField(key, commit) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        preferences.getInt(keyOf(property), default)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        val key = keyOf(property)
        edit { putInt(key, value) }
    }
}

class PreferenceBoolean(
    private val default: Boolean = false,
    key: String? = null,
    commit: Boolean = false
) : PreferenceField(key, commit) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        preferences.getBoolean(keyOf(property), default)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        val key = keyOf(property)
        edit { putBoolean(key, value) }
    }
}
