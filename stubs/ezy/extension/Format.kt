// Stand-in for the ezy extension library's date formatting (callers import ezy.extension.format),
// which is not served.
package ezy.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This date as text in [pattern] (SimpleDateFormat), in the default locale and time zone.
 */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
