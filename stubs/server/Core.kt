// Stand-in for the vendor's cloud API (center host, the user's part server, the report host and the
// coupon gateway), which cannot be reached here. This file holds what the area files share: the
// request wrapper, the route table, the JSON envelope, the error table and the in-memory state.
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A refused request: becomes `{code:"1", errCode, msg, data}`. */
internal class Fail(val errCode: Int, val data: Any? = null, msg: String? = null) :
    RuntimeException(msg ?: Errors.text(errCode))

/** Error codes the stand-in answers with; also served to the app as its error-code resource file. */
internal object Errors {
    const val TOKEN = 401
    const val NOT_REGISTERED = 10001
    const val REGISTERED = 10002
    const val BAD_PASSWORD = 10003
    const val BAD_CODE = 10004
    const val NO_CODE = 10005
    const val PARAM = 10006
    const val OLD_PASSWORD = 10007
    const val NOT_VERIFIED = 10008
    const val OTHER_SERVER = 10013
    const val DEVICE_UNKNOWN = 20001
    const val DEVICE_REMOVED = 20002
    const val BOUND_BY_ME = 20019
    const val BOUND_BY_OTHER = 20020
    const val CODE_INVALID = 20021
    const val CODE_INCORRECT = 20022
    const val SHARE_CODE = 20030
    const val SHARE_EXISTS = 20031
    const val SHARE_LIMIT = 20032
    const val SHARE_OWN = 20033
    const val SHARE_UNKNOWN = 20034
    const val IMAGE_UNKNOWN = 30001
    const val AI_UNKNOWN = 30002
    const val AI_QUOTA = 30003
    const val HD_QUOTA = 30004
    const val UNPAID = 40012
    const val SUBSCRIBED = 40014
    const val DEVICE_LIMIT = 40015
    const val SINGLE_DEVICE = 40016
    const val PRODUCT_UNKNOWN = 40020
    const val VOUCHER_UNKNOWN = 40021
    const val VOUCHER_USED = 40022
    const val VOUCHER_EXPIRED = 40023
    const val NO_PLAN = 40024

    val table = linkedMapOf(
        TOKEN to "Your session has expired. Please sign in again.",
        NOT_REGISTERED to "This email is not registered.",
        REGISTERED to "This email is already registered.",
        BAD_PASSWORD to "Email or password is incorrect.",
        BAD_CODE to "The verification code is incorrect.",
        NO_CODE to "The verification code has expired. Please request a new one.",
        PARAM to "A required parameter is missing or invalid.",
        OLD_PASSWORD to "The current password is incorrect.",
        NOT_VERIFIED to "Please verify your email first.",
        OTHER_SERVER to "This account belongs to another server.",
        DEVICE_UNKNOWN to "The camera was not found.",
        DEVICE_REMOVED to "The camera has been removed from this account.",
        BOUND_BY_ME to "This camera is already bound to your account.",
        BOUND_BY_OTHER to "This camera is bound to another account.",
        CODE_INVALID to "This code is not valid for this camera model.",
        CODE_INCORRECT to "The camera code is incorrect.",
        SHARE_CODE to "The share code is not recognised.",
        SHARE_EXISTS to "You already share this camera.",
        SHARE_LIMIT to "The camera has reached its share limit.",
        SHARE_OWN to "You cannot join your own camera.",
        SHARE_UNKNOWN to "The share was not found.",
        IMAGE_UNKNOWN to "The file was not found.",
        AI_UNKNOWN to "The recognition result was not found.",
        AI_QUOTA to "No AI views are left this month.",
        HD_QUOTA to "No original-file downloads are left this month.",
        UNPAID to "The purchase could not be verified and was not delivered.",
        SUBSCRIBED to "You already hold this plan.",
        DEVICE_LIMIT to "This plan does not cover the number of cameras on your account.",
        SINGLE_DEVICE to "This plan does not support more cameras.",
        PRODUCT_UNKNOWN to "The product was not found.",
        VOUCHER_UNKNOWN to "The code was not found.",
        VOUCHER_USED to "The code has already been used.",
        VOUCHER_EXPIRED to "The code has expired.",
        NO_PLAN to "There is no reward plan to cancel.",
    )

    fun text(code: Int) = table[code] ?: "Request failed ($code)"
}

internal fun obj(vararg p: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*p)

internal fun now() = System.currentTimeMillis()

internal const val DAY = 24L * 3600 * 1000

internal fun fmt(ts: Long, pattern: String = "yyyy-MM-dd HH:mm:ss", offsetMs: Long = 0): String =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ts + offsetMs))

internal fun parseUtc(s: String?): Long? = if (s.isNullOrBlank()) null else try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(s)?.time
} catch (e: Exception) {
    null
}

internal val random = SecureRandom()

internal fun randomText(n: Int, chars: String = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789") =
    String(CharArray(n) { chars[random.nextInt(chars.length)] })

internal fun md5Hex(s: String) =
    MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

internal fun md5Hex(b: ByteArray) =
    MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

/** The counterpart of the app's AESUtils.decrypt: AES/CBC/PKCS5Padding, key and IV as text, Base64 out. */
internal fun aesEncrypt(plain: String, key: String, iv: String): String {
    val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
    c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
    return Base64.getEncoder().encodeToString(c.doFinal(plain.toByteArray(Charsets.UTF_8)))
}

/** Dotted version compare: "1.2.10" > "1.2.9"; non-numeric parts compare as text. */
internal fun compareVersions(a: String, b: String): Int {
    val x = a.split('.', '-', '_')
    val y = b.split('.', '-', '_')
    for (i in 0 until maxOf(x.size, y.size)) {
        val p = x.getOrElse(i) { "0" }
        val q = y.getOrElse(i) { "0" }
        val c = if (p.toIntOrNull() != null && q.toIntOrNull() != null) p.toInt().compareTo(q.toInt()) else p.compareTo(q)
        if (c != 0) return c
    }
    return 0
}

/** One request as the handlers see it. The body is read once, here. */
internal class Req(rec: RecordedRequest, private val state: State) {
    val method: String = rec.method ?: "GET"
    val url: HttpUrl = rec.requestUrl!!
    val path: String = url.pathSegments.joinToString("/")
    val headers = rec.headers
    val raw: ByteArray = rec.body.clone().readByteArray()
    val body: String = String(raw, Charsets.UTF_8)
    val host: String = rec.getHeader("Host") ?: ""

    val json: JsonObject by lazy {
        try {
            JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: Exception) {
            JsonObject()
        }
    }

    val form: Map<String, String> by lazy {
        body.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    /** The signed-in account; a missing, unknown or expired token fails with 401. */
    val user: Account by lazy { state.authenticate(this) }

    fun q(name: String): String? = url.queryParameter(name)

    /** A query parameter, else a JSON body field, else a form field, as text. */
    fun str(name: String): String? = q(name) ?: json.text(name) ?: form[name]

    fun need(name: String): String = str(name)?.takeIf { it.isNotEmpty() } ?: throw Fail(Errors.PARAM)

    fun int(name: String): Int? = str(name)?.trim()?.toDoubleOrNull()?.toInt()

    fun needInt(name: String): Int = int(name) ?: throw Fail(Errors.PARAM)

    fun ints(name: String): List<Int> = json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull()?.toInt() } ?: emptyList()
}

internal fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}

internal fun JsonElement?.arr(): JsonArray = if (this != null && isJsonArray) asJsonArray else JsonArray()

/** Routes by method and path (without the leading slash). A handler returns the `data`, or a MockResponse as is. */
internal class Routes {
    val table = HashMap<String, (Req) -> Any?>()
    val prefixes = ArrayList<Pair<String, (Req) -> Any?>>()

    fun get(path: String, h: (Req) -> Any?) { table["GET $path"] = h }
    fun post(path: String, h: (Req) -> Any?) { table["POST $path"] = h }
    /** Any method on any path under [prefix]. */
    fun under(prefix: String, h: (Req) -> Any?) { prefixes += prefix to h }

    fun find(r: Req): ((Req) -> Any?)? =
        table["${r.method} ${r.path}"] ?: prefixes.firstOrNull { r.path.startsWith(it.first) }?.second
}

internal fun jsonResponse(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

internal fun envelope(data: Any?) = obj("code" to "0", "errCode" to 0, "msg" to "success", "data" to data)

internal fun envelope(f: Fail) = obj("code" to "1", "errCode" to f.errCode, "msg" to (f.message ?: ""), "data" to f.data)

// ---------------------------------------------------------------------------------------------
// State
// ---------------------------------------------------------------------------------------------

internal class MailCode(val code: String, val at: Long)

internal class Sub {
    var level = 0
    var inappId = ""
    var planType = 0
    var buyOrigin = 0
    var expire = 0L
}

internal class Account(val uid: Int, val uuid: String, var email: String, var pwd: String, var domain: String) {
    var existPwd = if (pwd.isEmpty()) 0 else 1
    var countryCode = ""
    var langCode = "EN"
    var phoneToken = ""
    var appType = 21
    var appVersion = ""
    var jetLag = ""
    val tokens = HashMap<String, Long>()
    val profile = linkedMapOf(
        "nickName" to email.substringBefore('@'), "avatar" to "", "gender" to "", "birthday" to "",
        "phoneNumber" to "", "region" to "", "address" to "", "bio" to "", "profession" to "", "education" to "",
        "hobby" to "", "huntingExper" to "", "huntingGroundType" to "", "huntingGroundSize" to ""
    )
    var pushEnabled = 1
    var keyDelivered = false
    val sub = Sub()
    val history = ArrayList<MutableMap<String, Any?>>()
    var usageMonth = ""
    var aiViews = 0
    var hdFiles = 0
    var chatDay = ""
    var chatSent = 0
    var chatImgSent = 0
    var chatShares = 0
}

internal class Device(val did: Int, val codeInfo: String, val imei: String, val series: String, val bleName: String) {
    var owner = 0
    var name = ""
    var tag = ""
    var typeId = 2
    var timeZone = ""
    var jetLag = ""
    var software = "1.0.0"
    var hardware = "1.0"
    var mcu = "1.0"
    var iccid = ""
    var carriers = ""
    var wifiCode = ""
    var wifiInfo = ""
    var signal = 0
    var battery = 0
    var sdfree = 0
    var sdcapacity = 0
    var synced = 0L
    var workTime = "0000-0000"
    var upgraded = 0
    var settingAt = 0L
    var batteryDown = 0
    var remind: JsonObject? = null
    var live: JsonObject? = null
    val config = LinkedHashMap<String, Any>()
    val syDid = "SY%07d".format(did)
    val p2pKey = randomText(16)
    val wakeupKey = randomText(16)
    val apiLicense = randomText(12)
}

internal class Share(val id: Int, val did: Int, val owner: Int, val guest: Int, val byInvite: Boolean) {
    /** 0 pending, 1 joined, 2 rejected, 3 removed by the owner, 4 left by the guest. */
    var status = 0
    val at = now()
    var joinedAt = 0L
}

internal class Notice(val id: Int, val uid: Int, val type: Int, val category: Int, val layout: Int, val did: Int, val info: String) {
    val at = now()
    var status = 0
    val ext = LinkedHashMap<String, Any>()
    var shareId = 0
}

internal class Ai(val id: Int, val imgId: Int, val original: String, var name: String, val confidence: Double) {
    var feedback = 0
    var revealed = false
    var deleted = false
}

internal class Image(
    val id: Int, val uid: Int, val did: Int, val deviceName: String, val fileType: Int, val at: Long,
    val bytes: ByteArray, val hdBytes: ByteArray?
) {
    val fileName = "IMG_%s_%d.jpg".format(fmt(at, "yyyyMMdd_HHmmss"), id)
    val hdName = if (hdBytes == null) "" else if (isPhoto()) "IMGHD_%s_%d.jpg".format(fmt(at, "yyyyMMdd_HHmmss"), id)
    else "VID_%s_%d.mp4".format(fmt(at, "yyyyMMdd_HHmmss"), id)
    var favorite = 0
    var download = 0
    var deleted = false
    var animalIds: List<Int> = emptyList()
    var lat = 0.0
    var lng = 0.0
    var pressure = 0
    var fahrenheit = 0
    var phases = -1
    var fileTag = 0
    val ai = ArrayList<Ai>()

    fun isPhoto() = fileType in setOf(0, 1, 8, 9, 17, 18, 19, 20, 21, 22)
    fun liveAi() = ai.filter { !it.deleted }
}

internal class Voucher(val code: String, val codeType: Int, val inappId: String, val days: Int, val expire: Long, var uid: Int) {
    var status = 1
    var updated = now()
}

internal class Blob(val bytes: ByteArray, val type: String)

internal class State(val hostPort: String, val base: String) {
    val startedAt = now()
    private var seq = 1000
    fun id() = ++seq

    val accounts = LinkedHashMap<Int, Account>()
    val mailCodes = HashMap<String, MailCode>()
    /** Mail the cloud sent: address to text. */
    val mails = ArrayList<Pair<String, String>>()
    val pendingRegistrations = HashMap<String, String>()
    val verifiedEmails = HashMap<String, Long>()
    val devices = LinkedHashMap<Int, Device>()
    val shareCodes = HashMap<String, Int>()
    val shares = ArrayList<Share>()
    val notices = ArrayList<Notice>()
    val images = LinkedHashMap<Int, Image>()
    val aiIndex = LinkedHashMap<String, Int>()
    val aiReports = ArrayList<String>()
    val shareLinks = HashMap<String, Int>()
    val vouchers = ArrayList<Voucher>()
    val coupons = ArrayList<MutableMap<String, Any?>>()
    val orders = LinkedHashMap<String, MutableMap<String, Any?>>()
    val popups = ArrayList<MutableMap<String, Any?>>()
    val appVersions = ArrayList<MutableMap<String, Any?>>()
    val firmware = ArrayList<MutableMap<String, Any?>>()
    val resources = LinkedHashMap<String, MutableMap<String, Any?>>()
    val menu = ArrayList<MutableMap<String, Any?>>()
    val routeItems = ArrayList<MutableMap<String, Any?>>()
    val feedback = ArrayList<MutableMap<String, Any?>>()
    val reports = ArrayList<String>()
    val appLogs = ArrayList<String>()
    val blobs = HashMap<String, Blob>()
    var solarWebUrl = base + "web/solar"
    var tokenHeaders = listOf("token", "userToken", "Authorization")
    var tokenLifetimeMs = 30 * DAY

    /** The media key the app learns from getSecretKey: AES key and IV, 16 characters each. */
    val aesKey = randomText(16)
    val aesIv = randomText(16)
    /** The public half of the app's key pair, whose private half RSAUtil holds: what the media key is sealed with. */
    val appPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxcMHpINMmdmbvan5lkOCMCwBReqOerNCFSSAD0UDHugFKnLmVnoq4gXwYqPMMH9iTuFKCkDeeKLKwkouSWJ9LWfLSehAnh7giVEYa0Ps4ty+Sn3RZa1DrVvwrOsFFd08SyhpJxTnofSUp92DOZ6RxThuksEbH+aYaj3gMhfRn5etRuyzXIPhPzF2kKDbQwrDorvwplFMI6JLHZVkDNHR5WuEiozSuQxemgd2lZ00tSHsTZ0Y34kLtJr4JmyR77F71Fl8xLyD6DqrUIoLIWfmqZUzoUpebYzQramJ31paf2Ps7/Z/+fzlcQXy4dWHE8GX/n9FaxHPlSq4VsbpdUsLkQIDAQAB"

    val bucket = "standin-" + randomText(8, "abcdefghijklmnopqrstuvwxyz0123456789")
    val region = "us-east-1"
    val ossAccessKey = randomText(20, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
    val ossSecret = randomText(40)

    fun accountByEmail(email: String?): Account? =
        if (email.isNullOrBlank()) null else accounts.values.firstOrNull { it.email.equals(email.trim(), true) }

    fun authenticate(r: Req): Account {
        val token = tokenHeaders.firstNotNullOfOrNull { r.headers[it]?.removePrefix("Bearer ")?.trim()?.takeIf { t -> t.isNotEmpty() } }
            ?: throw Fail(Errors.TOKEN)
        val a = accounts.values.firstOrNull { token in it.tokens } ?: throw Fail(Errors.TOKEN)
        if (a.tokens[token]!! < now()) {
            a.tokens.remove(token)
            throw Fail(Errors.TOKEN)
        }
        return a
    }

    fun issueToken(a: Account): String {
        val t = randomText(40)
        a.tokens[t] = now() + tokenLifetimeMs
        return t
    }

    fun issueMailCode(email: String): String {
        val code = (1000 + random.nextInt(9000)).toString()
        mailCodes[email.lowercase()] = MailCode(code, now())
        mails += email.lowercase() to "Your verification code is $code. It is valid for 10 minutes."
        return code
    }

    /** Checks and uses up the code mailed to [email]; codes live 10 minutes. */
    fun useMailCode(email: String, code: String?) {
        val m = mailCodes[email.lowercase()] ?: throw Fail(Errors.NO_CODE)
        if (now() - m.at > 10 * 60 * 1000) {
            mailCodes.remove(email.lowercase())
            throw Fail(Errors.NO_CODE)
        }
        if (m.code != code?.trim()) throw Fail(Errors.BAD_CODE)
        mailCodes.remove(email.lowercase())
    }

    /** The interleaved text getSecretKey seals: IV characters at even indices, key characters at odd ones. */
    fun secretPlain(): String = buildString { for (i in 0 until 16) { append(aesIv[i]); append(aesKey[i]) } }

    /** [secretPlain] sealed for RSAUtil.privateDecrypt: RSA with PKCS#1 padding under [appPublicKey], as Base64. */
    fun sealedSecret(): String = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
        init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(appPublicKey))))
        Base64.getEncoder().encodeToString(doFinal(secretPlain().toByteArray()))
    }

    fun enc(plain: String) = aesEncrypt(plain, aesKey, aesIv)

    /** A media address: AES-encrypted once the account was given the key, else plain. */
    fun mediaUrl(a: Account?, path: String): String = (base + path).let { if (a != null && a.keyDelivered) enc(it) else it }
}
