// Stand-in for the ezy handy library's preference delegates (ezy.handy.preference), which is not
// served: the JSON converter setting of the preference package.
package ezy.handy.preference

/**
 * Holds the JSON converter the application installs at start (BaseInit gives a Gson one).
 */
object PreferenceJson {

    interface JsonConverter {
        fun <T> fromJson(json: String, classOfT: Class<T>): T?
        fun <T> toJson(obj: T): String
    }

    /** The converter given to [init], null before. */
    var converter: JsonConverter? = null
        private set

    @JvmStatic
    fun init(converter: JsonConverter) {
        this.converter = converter
    }
}
