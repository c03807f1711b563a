/*
 * Holds error messages as a map from language to a map from error code to message text. init loads
 * this map from the JSON asset error_code_msg.txt, and refreshErrorCodeMsg can replace it with a
 * file whose path is stored in MyPreference. getErrorMsg looks up a code for the current UserData
 * language, falls back to English, and returns an empty string when nothing matches. init must
 * come first, because reading assets needs the lateinit application.
 */
package com.jalvotec.commonsdk

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.commonsdk.util.MyPreference
import java.io.IOException

object ErrorCodeMsg {
    /*** Application*/
    lateinit var application: Application
        private set

    /**
     * 初始化应用程序
     */
    fun init(app: Application) {
        application = app
        getErrorCodeMsg()
    }

    /**
     * 错误码 - 对应多语言 - 错误信息
     */
    private var errorMap: HashMap<String, HashMap<String, String>> = HashMap()

    /**
     * 读取assets目录下指定文件的内容
     */
    private fun getFromAssets(
        fileName: String
    ): String {
        var result = ""
        try {
            val manager = application.assets
            val inputStream = manager.open(fileName)
            // The stream is read in one call into a buffer sized by available(), and the bytes are
            // decoded with the platform default charset.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            result = String(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    fun getErrorCodeMsg() {
        try {
            val str = getFromAssets("error_code_msg.txt")
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
            // If parsing throws, the exception is printed and errorMap keeps its previous
            // contents.
            errorMap = gson.fromJson(str, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, if the language is "fr" and there is no "fr" entry, the "en" map is used, and
     * code 1001 is then looked up under the key "1001". A missing or empty message returns "".
     */
    fun getErrorMsg(errCode: Int): String {
        val useLanguage = UserData.useLanguage.value
        if (errorMap.isEmpty()) return ""
        var map: HashMap<String, String>? = errorMap[useLanguage]
        if (map == null || map.isEmpty()) {
            map = errorMap["en"]
            if (map == null || map.isEmpty()) {
                return ""
            }
        }
        var info: String? = null
        val str = errCode.toString()
        info = map[str]
        return if (info.isNullOrEmpty()) {
            ""
        } else info
    }

    /**
     * 从本地存储的错误码文件刷新到内存
     */
    fun refreshErrorCodeMsg() {
        try {
            // Without a stored path or an existing file, the method returns and the messages in
            // memory stay as they are.
            if (TextUtils.isEmpty(MyPreference.getErrorFilePath)) {
                return
            }

            if (!FileUtils.isFileExists(MyPreference.getErrorFilePath)) {
                return
            }

            val str = FileIOUtils.readFile2String(MyPreference.getErrorFilePath)
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
            // The whole map is replaced, so languages or codes missing from the file are no longer
            // available.
            errorMap = gson.fromJson(str, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
