// Stand-in for the vendor's cloud API, which cannot be reached here: the center host (`center/*`,
// the Retrofit base URL, header `Domain-Name: center`), the user's part server (the global domain
// `https://{domainName}/` the app takes from `center/user/getServerByMail`), the report host
// (`Domain-Name: kafuka`) and the coupon gateway (`Domain-Name: dulizhan`). One TLS server on a
// loopback port answers all of them (paths do not overlap), over okhttp's mockwebserver; the logic
// and the state (in memory) are in the area files. This file starts and stops it and holds the
// hooks a test uses to play the parts nobody here can (mail inbox, cameras, shop, operators).
package standin.server

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.Provider
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

class CloudStandIn private constructor(
    private val server: MockWebServer,
    private val state: State,
    /** Trusts the server certificate: a client built by a test can use its socket factory and trust manager. */
    val clientCertificates: HandshakeCertificates,
    /** PKCS12 trust store holding the server certificate (for javax.net.ssl.trustStore). */
    val trustStorePath: String,
) {
    /** "localhost:<port>": the part-server domain getServerByMail hands out. */
    val hostPort: String get() = state.hostPort

    /** "https://localhost:<port>/": the address for the center, part server, kafuka and dulizhan domains alike. */
    val url: String get() = state.base

    val trustStorePassword: String get() = TRUST_STORE_PASSWORD
    val trustStoreType: String get() = "PKCS12"

    fun shutdown() = server.shutdown()

    /** Sets javax.net.ssl.trustStore* to [trustStorePath]; takes effect for SSL contexts made afterwards. */
    fun installTrustStore() {
        System.setProperty("javax.net.ssl.trustStore", trustStorePath)
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private inline fun <T> locked(block: State.() -> T): T = synchronized(state) { state.block() }

    // ---- accounts -------------------------------------------------------------------------------

    /** The last code mailed to [email] (registration, sign-in check, forgotten password, email change, deletion). */
    fun lastMailCode(email: String): String? = locked { mailCodes[email.lowercase()]?.code }

    /** Every mail the cloud sent to [email], oldest first (codes, camera invitations). */
    fun mailsTo(email: String): List<String> = locked { mails.filter { it.first == email.lowercase() }.map { it.second } }

    fun isRegistered(email: String): Boolean = locked { accountByEmail(email) != null }

    /** Opens an account for [email] whose password is [userPwd] as the app sends it (RSA-encrypted); returns its uid. */
    fun addAccount(email: String, userPwd: String): Int = locked {
        val a = Account(id(), java.util.UUID.randomUUID().toString().replace("-", ""), email.lowercase(), userPwd, hostPort)
        accounts[a.uid] = a
        a.uid
    }

    /** Whether [email] holds a session the server still accepts. */
    fun isSignedIn(email: String): Boolean = locked { accountByEmail(email)?.tokens?.values?.any { it >= now() } == true }

    /** The profile fields (nickName, avatar, birthday, ...) the cloud holds for [email]. */
    fun profileOf(email: String): Map<String, String> = locked { accountByEmail(email)?.profile?.let { LinkedHashMap(it) } ?: emptyMap() }

    /** The language code ("EN", "DE", "FR") the cloud holds for [email]. */
    fun langCodeOf(email: String): String? = locked { accountByEmail(email)?.langCode }

    /** Whether pushes are on (1) or off (0) for [email] in its settings. */
    fun pushEnabledOf(email: String): Int? = locked { accountByEmail(email)?.pushEnabled }

    /** Ends every session of [email]: its next call answers errCode 401. */
    fun expireSessions(email: String) = locked { accountByEmail(email)?.tokens?.replaceAll { _, _ -> 0L }; Unit }

    /** Header names read for the session token, in order ("Authorization" may carry "Bearer "). */
    var tokenHeaders: List<String>
        get() = synchronized(state) { state.tokenHeaders }
        set(v) = synchronized(state) { state.tokenHeaders = v }

    /** The push token the app last registered for [email] (modifyPhoneToken, sign-in). */
    fun phoneTokenOf(email: String): String? = locked { accountByEmail(email)?.phoneToken }

    /** How many of [email]'s messages are unread. */
    fun unreadNotices(email: String): Int = locked { accountByEmail(email)?.uid.let { uid -> notices.count { it.uid == uid && it.status == 0 } } }

    /** [email] holds the level-[level] plan for [days] as a reward (what redeeming a voucher for it gives). */
    @JvmOverloads
    fun rewardPlan(email: String, level: Int, days: Int = 30) = locked {
        val a = accountByEmail(email) ?: throw IllegalArgumentException("unknown account $email")
        val p = products.first { it.level == level }
        a.sub.level = p.level
        a.sub.inappId = p.inappId
        a.sub.planType = p.planType
        a.sub.buyOrigin = 4
        a.sub.expire = now() + days * DAY
    }

    /** The plan level (0 free, 1-3) [email] holds now. */
    fun planLevelOf(email: String): Int = locked { accountByEmail(email)?.let { planLevel(it) } ?: 0 }

    // ---- media key --------------------------------------------------------------------------------

    /** AES key and IV (16 characters each) the media addresses and OSS fields are encrypted with. */
    val aesKey: String get() = state.aesKey
    val aesIv: String get() = state.aesIv

    // ---- OSS (S3) ---------------------------------------------------------------------------------

    val ossBucket: String get() = state.bucket
    val ossRegion: String get() = state.region
    val ossAccessKey: String get() = state.ossAccessKey
    val ossSecret: String get() = state.ossSecret

    /**
     * Points the AWS SDK's S3 client at this server the SDK's own way: writes a regions file (the SDK's
     * regions.xml form) whose S3 endpoint for [ossRegion] is this server by its loopback address (an address
     * makes the client name the bucket in the path), and names that file in the system property
     * com.amazonaws.regions.RegionUtils.fileOverride, which the SDK reads when it loads its regions
     * (RegionUtils.init()). Returns the file's path; clearing the property and re-loading undoes it.
     */
    fun pointS3ClientHere(): String {
        val host = InetAddress.getByName("localhost").hostAddress + (if (server.port == 443) "" else ":${server.port}")
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            |<XmlResponse><Regions><Region><Name>$ossRegion</Name><Domain>amazonaws.com</Domain>
            |<Endpoint><ServiceName>s3</ServiceName><Http>false</Http><Https>true</Https><Hostname>$host</Hostname></Endpoint>
            |</Region></Regions></XmlResponse>""".trimMargin()
        val file = File.createTempFile("standin-regions", ".xml").apply { deleteOnExit(); writeText(xml) }
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", file.absolutePath)
        return file.absolutePath
    }

    /** An object uploaded to the OSS bucket under [key], if any. */
    fun storedObject(key: String): ByteArray? = locked { blobs["$bucket/${key.removePrefix("/")}"]?.bytes }

    // ---- cameras ----------------------------------------------------------------------------------

    /**
     * Makes a camera known to the cloud, bindable with [codeInfo] (the text of its QR code, its NFC
     * code or the device code read over BLE). Returns its did.
     */
    @JvmOverloads
    fun registerDevice(codeInfo: String, seriesType: String = "K7", imei: String? = null, bleName: String = ""): Int = locked {
        devices.values.firstOrNull { it.codeInfo == codeInfo }?.did ?: run {
            val did = id()
            val d = Device(did, codeInfo, imei ?: "86%013d".format(did.toLong()), seriesType, bleName)
            d.config.putAll(defaultConfig())
            devices[did] = d
            did
        }
    }

    /** The camera reached the cloud over Wi-Fi [ssid], reporting the [wifiCode] the app gave it: it is online. */
    @JvmOverloads
    fun deviceJoined(did: Int, wifiCode: String = "", ssid: String = "Wi-Fi", signalStrength: Int = 80) = locked {
        val d = devices[did] ?: throw IllegalArgumentException("unknown did $did")
        d.wifiCode = wifiCode
        d.wifiInfo = ssid
        d.signal = signalStrength
        d.synced = now()
    }

    /** The camera dropped off the network. */
    fun deviceLeft(did: Int) = locked {
        devices[did]?.let { it.wifiInfo = ""; it.signal = 0 }
        Unit
    }

    /** A status report from the camera (battery %, SD card MB, firmware). */
    @JvmOverloads
    fun deviceReport(did: Int, battery: Int, sdFreeMb: Int, sdCapacityMb: Int, software: String? = null) = locked {
        val d = devices[did] ?: throw IllegalArgumentException("unknown did $did")
        d.battery = battery
        d.sdfree = sdFreeMb
        d.sdcapacity = sdCapacityMb
        software?.let { if (it != d.software) d.upgraded = 0; d.software = it }
        d.synced = now()
    }

    /**
     * Binds [did] to [email]'s account as the app's deviceBind would (typeId 2), named [name]. Returns the
     * camera's P2P id (syDid), the name the P2P camera stand-in must be registered under.
     */
    @JvmOverloads
    fun bindDevice(did: Int, email: String, name: String = "Cam-$did"): String = locked {
        val d = devices[did] ?: throw IllegalArgumentException("unknown did $did")
        d.owner = accountByEmail(email)?.uid ?: throw IllegalArgumentException("unknown account $email")
        d.name = name
        d.syDid
    }

    /** The owner set working hours [window] ("HHMM-HHMM") on [did], as modifyDeviceConfig stores them. */
    fun setWorkTime(did: Int, window: String) = locked {
        val d = devices[did] ?: throw IllegalArgumentException("unknown did $did")
        d.config["workTimer1"] = 1
        d.config["workTimer1Time"] = window
        d.workTime = window
    }

    /** [email] joined the bound camera [did] as a guest (a share the owner approved). Returns the share id. */
    fun addGuest(did: Int, email: String): Int = locked {
        val d = devices[did]?.takeIf { it.owner != 0 } ?: throw IllegalStateException("camera $did is not bound")
        val guest = accountByEmail(email) ?: throw IllegalArgumentException("unknown account $email")
        Share(id(), did, d.owner, guest.uid, false).also { it.status = 1; it.joinedAt = now(); shares += it }.id
    }

    /** The state of share [shareId]: 0 pending, 1 joined, 2 rejected, 3 removed by the owner, 4 left by the guest. */
    fun shareStatus(shareId: Int): Int? = locked { shares.firstOrNull { it.id == shareId }?.status }

    /** The name of [did] and its settings as the server keeps them. */
    fun deviceName(did: Int): String? = locked { devices[did]?.name }
    fun deviceConfig(did: Int): Map<String, Any> = locked { devices[did]?.config?.let { LinkedHashMap(it) } ?: emptyMap() }

    /** The share of its battery [did] used over the last day, as getBatteryDown reports it. */
    fun batteryDrain(did: Int, percent: Int) = locked { devices[did]?.batteryDown = percent; Unit }

    /** The smart-notification filter saved for [did] (JSON), or null before any save. */
    fun smartRemind(did: Int): String? = locked { devices[did]?.remind?.toString() }

    /** The email of the account [did] is bound to, or null. */
    fun ownerOf(did: Int): String? = locked { devices[did]?.owner?.let { accounts[it]?.email } }

    /**
     * The camera uploaded a capture: [bytes] is the photo (or a video's thumbnail), [hdBytes] the
     * original or the video; [species] are recognition results (name to confidence 0..1). Returns the
     * capture id. The capture belongs to the camera's owner.
     */
    @JvmOverloads
    fun cameraUploaded(
        did: Int, bytes: ByteArray, fileType: Int = 0, takenAt: Long = System.currentTimeMillis(),
        species: Map<String, Double> = emptyMap(), hdBytes: ByteArray? = null
    ): Int = locked {
        val d = devices[did]?.takeIf { it.owner != 0 } ?: throw IllegalStateException("camera $did is not bound")
        val img = Image(id(), d.owner, did, d.name, fileType, takenAt, bytes, hdBytes)
        species.forEach { (name, conf) -> img.ai += Ai(id(), img.id, name, name, conf); aiIndexOf(name) }
        images[img.id] = img
        img.id
    }

    /** The shares of camera [did]: guest's email to status (0 pending, 1 joined, 2 rejected, 3 removed, 4 left). */
    fun sharesOf(did: Int): Map<String, Int> =
        locked { shares.filter { it.did == did }.associate { (accounts[it.guest]?.email ?: "") to it.status } }

    /** The camera marked capture [id] as a slow-motion clip (fileTag 1). */
    fun slowMotion(id: Int) = locked { images[id]?.fileTag = 1; Unit }

    /** Capture [id] as the cloud holds it: the fields it serves (plain addresses) plus "deleted"; null if unknown. */
    fun capture(id: Int): Map<String, Any?>? = locked { images[id]?.let { picture(null, it).apply { put("deleted", it.deleted) } } }

    /** Accepts [code] (what RSAUtil.encodeShareCameraCode gave for the owner and camera) as the share code of [did]. */
    fun registerShareCode(code: String, did: Int) = locked { shareCodes[code] = did }

    /** A firmware release for [seriesType]; getLatestVersion offers it to cameras on an older version. Returns its address. */
    fun publishFirmware(seriesType: String, version: String, description: String, bytes: ByteArray): String = locked {
        val name = "fw/${seriesType}_$version.bin"
        blobs["res/$name"] = Blob(bytes, "application/octet-stream")
        firmware += obj("series" to seriesType, "version" to version, "description" to description, "otaFile" to base + "res/" + name)
        base + "res/" + name
    }

    /** Takes the firmware release [version] for [seriesType] back. */
    fun withdrawFirmware(seriesType: String, version: String) = locked {
        firmware.removeIf { it["series"] == seriesType && it["version"] == version }
        Unit
    }

    // ---- operators' content -------------------------------------------------------------------------

    /** A newer app release for [system] ("1" Android); [updateFlag] 2 forces the update, 1 offers it. */
    @JvmOverloads
    fun publishAppVersion(version: String, updateFlag: Int, updateInfo: String, system: String = "1") = locked {
        appVersions += obj("system" to system, "version" to version, "updateFlag" to updateFlag, "updateInfo" to updateInfo)
        Unit
    }

    /** Takes every published app version back: no update is offered. */
    fun withdrawAppVersions() = locked { appVersions.clear() }

    /** A system popup shown on [pageFlag] pages for [hours]. Returns its id. */
    @JvmOverloads
    fun addPopup(
        pageFlag: String, title: String?, content: String?, jumpButtonName: String? = null, jumpButtonLink: String? = null,
        closeButtonName: String? = null, popupImg: String? = null, displayDuration: Int = 0, hours: Int = 24
    ): Int = locked {
        val id = id()
        popups += obj(
            "id" to id, "title" to title, "content" to content, "pageFlag" to pageFlag, "jumpButtonLink" to jumpButtonLink,
            "jumpButtonName" to jumpButtonName, "popupImg" to popupImg, "closeButtonName" to closeButtonName,
            "displayDuration" to displayDuration, "until" to now() + hours * 3600_000L
        )
        id
    }

    /** A downloadable resource in the resource list (type 1 is the error-code file, which the server already lists). */
    fun putResource(name: String, type: Int, bytes: ByteArray) = locked {
        blobs["res/$name"] = Blob(bytes, "application/octet-stream")
        resources[name] = obj("modifyGmt" to fmt(now()), "resUrl" to base + "res/" + name, "resName" to name, "resType" to type)
        Unit
    }

    /** A drawer menu entry for app versions from [minVersion] on. */
    @JvmOverloads
    fun addMenuItem(name: String, nameKey: String, androidUrl: String, icon: String = "", location: Int = 1, minVersion: String = "0") = locked {
        menu += obj("androidUrl" to androidUrl, "name" to name, "icon" to icon, "status" to 1, "location" to location,
            "children" to emptyList<Any>(), "nameKey" to nameKey, "minVersion" to minVersion)
        Unit
    }

    /** An entry of the route list under [parentId]. */
    @JvmOverloads
    fun addRouteItem(name: String, nameKey: String, androidUrl: String, icon: String = "", description: String = "", parentId: String = "3") = locked {
        routeItems += obj("androidUrl" to androidUrl, "nameKey" to nameKey, "icon" to icon, "name" to name, "description" to description, "parentId" to parentId)
        Unit
    }

    /** A system message to [email]. Returns its id. */
    fun addNotice(email: String, info: String): Int = locked {
        val a = accountByEmail(email) ?: throw IllegalArgumentException("unknown account $email")
        Notice(id(), a.uid, 1, 1, 1, 0, info).also { notices += it }.id
    }

    /** A feedback record of [email] as support logged it. Returns its id. */
    @JvmOverloads
    fun addFeedback(email: String, description: String, type: Int = 1, status: Int = 0, opResult: String = ""): Int = locked {
        val a = accountByEmail(email) ?: throw IllegalArgumentException("unknown account $email")
        val id = id()
        feedback += obj(
            "bugFrom" to 1, "description" to description, "detail" to description, "id" to id, "imgUrl" to "", "opId" to "",
            "opName" to "", "opResult" to opResult, "opTime" to "", "status" to status, "type" to type, "uid" to a.uid.toString(),
            "userEmail" to a.email, "gmtCreateStamp" to now()
        )
        id
    }

    // ---- plans and shop -----------------------------------------------------------------------------

    /** A gift code for plan [inappId] lasting [days], listed for [email] (codeType 1 text, 2 QR). Returns the code. */
    @JvmOverloads
    fun grantVoucher(email: String, inappId: String, days: Int = 30, codeType: Int = 2, validDays: Int = 365): String = locked {
        val a = accountByEmail(email) ?: throw IllegalArgumentException("unknown account $email")
        require(products.any { it.inappId == inappId }) { "unknown product $inappId" }
        val code = randomText(12, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789")
        vouchers += Voucher(code, codeType, inappId, days, now() + validDays * DAY, a.uid)
        // Type 9: a coupon notice, which the message centre offers to check (rewards page).
        if (codeType == 2) Notice(id(), a.uid, 9, 1, 3, 0, "You received a reward code.").also { notices += it }
        code
    }

    /** A shop coupon for [email], valid until [endTimeSeconds] (epoch seconds). */
    fun grantCoupon(email: String, discount: String, couponType: String, endTimeSeconds: Long) = locked {
        coupons += obj(
            "email" to email.lowercase(), "CouponDiscount" to discount,
            "LoginUrl" to base + "shop/login?email=" + java.net.URLEncoder.encode(email.lowercase(), "UTF-8"),
            "EndTime" to endTimeSeconds, "CouponType" to couponType
        )
        Unit
    }

    /** Plan product ids, cheapest first. */
    val productIds: List<String> get() = products.map { it.inappId }

    /** Purchases and orders as the server recorded them (none is ever paid here). */
    fun orders(): List<Map<String, Any?>> = locked { orders.values.map { LinkedHashMap(it) } }

    // ---- what the app sent ----------------------------------------------------------------------------

    fun reports(): List<String> = locked { ArrayList(reports) }
    fun appLogs(): List<String> = locked { ArrayList(appLogs) }
    fun aiReports(): List<String> = locked { ArrayList(aiReports) }

    companion object {
        private const val TRUST_STORE_PASSWORD = "standin"

        private var shared: CloudStandIn? = null

        /** The one stand-in of this JVM on [port], started on first use (test sandboxes each ask for it). */
        @JvmStatic
        @Synchronized
        fun shared(port: Int, hostNames: List<String>): CloudStandIn = shared ?: start(port, hostNames).also { shared = it }

        /**
         * Starts the stand-in over TLS on a loopback port (a free one by default); its certificate also names
         * [hostNames], the hosts that a run points at this machine.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, hostNames: List<String> = emptyList()): CloudStandIn {
            val localhost = InetAddress.getByName("localhost")
            val held = HeldCertificate.Builder()
                .commonName("localhost")
                .apply {
                    (listOf("localhost", "*.localhost", localhost.hostAddress, InetAddress.getLoopbackAddress().hostAddress) + hostNames).distinct()
                        .forEach { addSubjectAlternativeName(it) }
                }
                .duration(3650, TimeUnit.DAYS)
                .build()
            val server = MockWebServer()
            // TLS from Conscrypt where it is on the class path (tests under Robolectric): Robolectric puts Conscrypt first
            // among the security providers for each test, after this start, and the JDK's own TLS, first set up then,
            // fails (ExceptionInInitializerError in sun.security.ssl.SignatureScheme: Conscrypt lacks the F2m curves).
            val conscrypt = runCatching { Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null) as Provider }.getOrNull()
            val certificates = HandshakeCertificates.Builder().heldCertificate(held).build()
            val tls = if (conscrypt != null) SSLContext.getInstance("TLS", conscrypt) else SSLContext.getInstance("TLS")
            tls.init(arrayOf(certificates.keyManager), arrayOf(certificates.trustManager), null)
            server.useHttps(tls.socketFactory, false)
            server.protocols = listOf(Protocol.HTTP_1_1)
            // No ALPN set-up through OkHttp's platform, which is Conscrypt's where Robolectric installs it.
            server.protocolNegotiationEnabled = false
            server.start(localhost, port)
            // As a Host header names it: the default port of https is left out.
            val hostPort = if (server.port == 443) "localhost" else "localhost:${server.port}"
            val state = State(hostPort, "https://$hostPort/")
            val routes = Routes().apply {
                accounts(state)
                devices(state)
                albums(state)
                plans(state)
                misc(state, state)
            }
            server.dispatcher = object : Dispatcher() {
                // Lets an S3 client that sends `Expect: 100-continue` go on with its upload at once.
                override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE)

                override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) {
                    val r = Req(request, state)
                    try {
                        state.s3(r)?.let { return@synchronized it }
                        val handler = routes.find(r)
                            ?: return@synchronized jsonResponse(envelope(Fail(404, msg = "no such endpoint: ${r.method} /${r.path}")), 404)
                        when (val out = handler(r)) {
                            is MockResponse -> out
                            else -> jsonResponse(envelope(out))
                        }
                    } catch (f: Fail) {
                        jsonResponse(envelope(f))
                    } catch (e: Exception) {
                        jsonResponse(envelope(Fail(500, msg = e.toString())), 500)
                    }
                }
            }

            val ks = KeyStore.getInstance("PKCS12")
            ks.load(null, null)
            ks.setCertificateEntry("standin-cloud", held.certificate)
            val file = File.createTempFile("standin-cloud-trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { ks.store(it, TRUST_STORE_PASSWORD.toCharArray()) }

            val client = HandshakeCertificates.Builder().addTrustedCertificate(held.certificate).build()
            return CloudStandIn(server, state, client, file.absolutePath)
        }
    }
}
