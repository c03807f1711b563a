// Stand-in for the vendor's cloud API, remaining areas: notices (`app/user/sysNotice/*`), system
// popups, app version, resource list (with the error-code file), menus, app logs, the usage report
// host (`kafka/camo-point`), the media secret key, the OSS (S3) configuration and an S3-style object
// store, the Dr.Bird chat (`app/user/chatBird/*` and the WebSocket `/ws/chatBird/sendMsg/<uid>`),
// and the files it serves (captures, share links, resources).
package standin.server

import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

internal fun State.notice(n: Notice) = obj(
    "category" to n.category, "did" to n.did.toString(), "gmtCreate" to fmt(n.at), "info" to n.info, "type" to n.type,
    "gmtCreateStamp" to n.at, "id" to n.id, "layout" to n.layout, "status" to n.status,
    "extendInfo" to if (n.ext.isEmpty()) "" else gson.toJson(n.ext), "inviteState" to 0, "inviteDeviceName" to "",
    "shareId" to n.shareId, "guestName" to ""
)

/** The error-code file the app downloads from the resource list: `{language: {code: message}}`. */
internal fun errorFile(): ByteArray = gson.toJson(mapOf("en" to Errors.table.mapKeys { it.key.toString() })).toByteArray()

private fun bytesResponse(b: Blob) = MockResponse().setResponseCode(200).setHeader("Content-Type", b.type).setBody(okio.Buffer().write(b.bytes))

private fun notFound() = jsonResponse(obj("code" to "1", "errCode" to 404, "msg" to "not found"), 404)

private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "mp4" -> "video/mp4"; "json", "txt" -> "text/plain; charset=utf-8"
    else -> "application/octet-stream"
}

/** Builds Dr.Bird's plain answer from the question: what was asked and what was sent, in words. */
internal fun chatReply(texts: List<String>, images: List<String>): String {
    val q = texts.joinToString(" ").trim()
    val parts = ArrayList<String>()
    if (q.isNotEmpty()) parts += "You asked: \"$q\"."
    if (images.isNotEmpty()) parts += "You sent ${images.size} picture${if (images.size > 1) "s" else ""} (${images.joinToString { it.substringAfterLast('/') }})."
    val words = q.split(Regex("[^\\p{L}\\p{N}']+")).filter { it.length > 3 }.distinct().take(3)
    parts += if (words.isEmpty()) "Dr.Bird (stand-in) has no answer to give here."
    else "Dr.Bird (stand-in) cannot look anything up, but noted: ${words.joinToString(", ")}."
    return parts.joinToString(" ")
}

/** Counts one question against the day's quota; returns null when it may be answered, else the refusal. */
internal fun State.takeChat(a: Account, withImage: Boolean): String? {
    rollDay(a)
    val b = benefits(a)
    val limit = (b["birdChatText"] as Int) * (1 + a.chatShares)
    if (a.chatSent >= limit) return "You have used all $limit questions for today."
    if (withImage && a.chatImgSent >= b["birdChatImg"] as Int) return "You have used all ${b["birdChatImg"]} picture questions for today."
    a.chatSent++
    if (withImage) a.chatImgSent++
    return null
}

private fun State.chatBird(a: Account): MutableMap<String, Any?> {
    rollDay(a)
    val b = benefits(a)
    return obj("msgCount" to b["birdChatText"], "sendMsgCount" to a.chatSent, "shareCount" to 1 + a.chatShares,
        "sendImgMsgCount" to a.chatImgSent, "imgMsgCount" to b["birdChatImg"])
}

internal fun Routes.misc(s: State, lock: Any) {
    // ---- notices ------------------------------------------------------------------------------
    get("app/user/sysNotice/v2/getNoticeList") { r ->
        val a = r.user
        s.notices.filter { it.uid == a.uid }.sortedByDescending { it.at }.map { s.notice(it) }
    }

    get("app/user/sysNotice/getNoticeUnread") { r -> r.user.uid.let { uid -> s.notices.count { it.uid == uid && it.status == 0 } } }

    post("app/user/sysNotice/setNoticeReadBatch") { r ->
        val a = r.user
        val ids = r.ints("noticeIds")
        s.notices.filter { it.uid == a.uid && (r.int("readAll") == 1 || it.id in ids) }.forEach { it.status = 1 }
        null
    }

    // System popups are the same for everyone; the app remembers which it showed.
    get("app/devicebird/device/getSystemPopup") { _ -> s.popups.filter { (it["until"] as Long) > now() }.map { LinkedHashMap(it).apply { remove("until") } } }

    // ---- app version, resources, menus, logs ---------------------------------------------------
    get("center/appVersion/appUpdate") { r ->
        val system = r.q("system") ?: "1"
        val current = r.q("version") ?: ""
        val latest = s.appVersions.filter { it["system"] == system }.maxWithOrNull { x, y -> compareVersions(x["version"] as String, y["version"] as String) }
        if (latest == null || compareVersions(latest["version"] as String, current) <= 0)
            obj("latestVersion" to (latest?.get("version") ?: current), "updateFlag" to 0, "updateInfo" to "")
        else obj("latestVersion" to latest["version"], "updateFlag" to latest["updateFlag"], "updateInfo" to latest["updateInfo"])
    }

    get("center/appRes/getResList") { _ ->
        listOf(obj("modifyGmt" to fmt(s.startedAt), "resUrl" to s.base + "res/error_code_msg.txt", "resName" to "error_code_msg.txt", "resType" to 1)) +
            s.resources.values.map { LinkedHashMap(it) }
    }

    get("center/appVersion/getListByParentId") { r ->
        s.routeItems.filter { it["parentId"] == (r.q("parentId") ?: "3") }.map { LinkedHashMap(it).apply { remove("parentId") } }
    }

    get("center/appVersion/getUiListByAppVersion") { r ->
        val v = r.q("version") ?: ""
        s.menu.filter { compareVersions(it["minVersion"] as String, v) <= 0 }.map { LinkedHashMap(it).apply { remove("minVersion") } }
    }

    post("center/appLog/saveAppLog") { r ->
        s.appLogs += r.json.text("content") ?: r.body
        null
    }

    // The report host answers with its own JSON, not the envelope.
    post("kafka/camo-point") { r ->
        s.reports += r.body
        jsonResponse(obj("result" to "ok", "count" to s.reports.size))
    }

    // ---- keys and storage ---------------------------------------------------------------------
    get("app/user/secret/getSecretKey") { r ->
        val a = r.user
        val sealed = s.sealedSecret()
        a.keyDelivered = true
        listOf(sealed)
    }

    get("app/devicebird/oss/getOss") { r ->
        r.user
        obj(
            "id" to "1", "ossType" to "2", "url" to s.base + s.bucket, "bucket" to s.enc(s.bucket), "endpoint" to s.enc(s.region),
            "accessKey" to s.enc(s.ossAccessKey), "accessSecret" to s.enc(s.ossSecret)
        )
    }

    get("app/user/sysConfig/getSolarWebUrl") { r -> r.user; s.solarWebUrl }

    // ---- Dr.Bird -------------------------------------------------------------------------------
    get("app/user/chatBird/getChatBird") { r -> s.chatBird(r.user) }

    // After the user shared a chat: one more day's quota, once a day.
    post("app/user/chatBird/modifyChatBird") { r ->
        val a = r.user
        s.rollDay(a)
        if ((r.int("type") ?: 1) == 1 && a.chatShares == 0) a.chatShares = 1
        s.chatBird(a)
    }

    post("app/user/chatBird/chatGptResult") { r ->
        val a = r.user
        val elems = r.json.get("content").arr().mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
        val texts = elems.mapNotNull { it.text("text") }
        val imgs = elems.mapNotNull { it.get("image_url")?.takeIf { u -> u.isJsonObject }?.asJsonObject?.text("url") }
        obj("role" to "assistant", "content" to (s.takeChat(a, imgs.isNotEmpty()) ?: chatReply(texts, imgs)))
    }

    under("ws/chatBird/sendMsg/") { r ->
        val a = r.path.substringAfterLast('/').toIntOrNull()?.let { s.accounts[it] }
            ?: return@under jsonResponse(obj("code" to "1", "errCode" to 401, "msg" to Errors.text(401)), 401)
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val texts = ArrayList<String>()
                val imgs = ArrayList<String>()
                try {
                    for (e in JsonParser.parseString(text).arr()) {
                        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: continue
                        when (o.text("type")) {
                            "text" -> o.text("text")?.let { texts += it }
                            "image_url" -> o.get("image_url")?.takeIf { it.isJsonObject }?.asJsonObject?.text("url")?.let { imgs += it }
                        }
                    }
                } catch (ex: Exception) {
                    texts += text
                }
                val reply = synchronized(lock) { s.takeChat(a, imgs.isNotEmpty()) } ?: chatReply(texts, imgs)
                reply.split(' ').chunked(3).forEachIndexed { i, w -> webSocket.send((if (i == 0) "" else " ") + w.joinToString(" ")) }
                webSocket.send("[DONE]")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        })
    }

    // ---- served files -------------------------------------------------------------------------
    under("media/") { r ->
        val seg = r.url.pathSegments
        val img = seg.getOrNull(1)?.toIntOrNull()?.let { s.images[it] }?.takeIf { !it.deleted } ?: return@under notFound()
        val hd = seg.getOrNull(2) == "hd"
        val bytes = (if (hd) img.hdBytes else img.bytes) ?: return@under notFound()
        bytesResponse(Blob(bytes, contentType(if (hd) img.hdName else img.fileName)))
    }

    under("s/") { r ->
        val img = s.shareLinks[r.path.removePrefix("s/")]?.let { s.images[it] }?.takeIf { !it.deleted } ?: return@under notFound()
        bytesResponse(Blob(img.bytes, contentType(img.fileName)))
    }

    under("res/") { r ->
        val name = r.path.removePrefix("res/")
        if (name == "error_code_msg.txt") bytesResponse(Blob(errorFile(), contentType(name)))
        else s.blobs["res/$name"]?.let { bytesResponse(it) } ?: notFound()
    }
}

/**
 * S3-style object store for the OSS configuration (path style `/<bucket>/<key>` or virtual-host
 * style `<bucket>.<host>/<key>`): PUT keeps the object, GET returns it. Signatures are not checked.
 */
internal fun State.s3(r: Req): MockResponse? {
    val key = when {
        r.host.startsWith("$bucket.") -> r.path
        r.path.startsWith("$bucket/") -> r.path.removePrefix("$bucket/")
        else -> return null
    }
    // PUT, GET and HEAD are the only methods handled here, and every other method gets 405. S3
    // differs: a DELETE removes the object and answers 204. A GET for a missing key also differs:
    // here it returns this server's JSON not-found body, while S3 answers 404 with an XML
    // NoSuchKey error.
    return when (r.method) {
        "PUT" -> {
            val bytes = s3Payload(r)
            // If the PUT has no Content-Type header, the type is guessed from the key's extension,
            // and unknown extensions get application/octet-stream. S3 does no guessing: it stores
            // binary/octet-stream for such an object.
            blobs["$bucket/$key"] = Blob(bytes, r.headers["Content-Type"] ?: contentType(key))
            MockResponse().setResponseCode(200).setHeader("ETag", "\"${md5Hex(bytes)}\"")
        }
        "GET" -> blobs["$bucket/$key"]?.let { bytesResponse(it) } ?: notFound()
        "HEAD" -> blobs["$bucket/$key"]?.let {
            MockResponse().setResponseCode(200).setHeader("Content-Length", it.bytes.size).setHeader("ETag", "\"${md5Hex(it.bytes)}\"")
        } ?: MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(405)
    }
}

/** The object an S3 PUT carries: a SigV4 streaming body (`aws-chunked`) is taken out of its signed chunks. */
private fun s3Payload(r: Req): ByteArray {
    if (r.headers["x-amz-content-sha256"]?.startsWith("STREAMING-") != true) return r.raw
    val out = java.io.ByteArrayOutputStream()
    var i = 0
    while (i < r.raw.size) {
        // Each chunk: "<hex size>;chunk-signature=<sig>\r\n<data>\r\n"; the last one has size 0.
        val eol = (i until r.raw.size - 1).first { r.raw[it] == '\r'.code.toByte() && r.raw[it + 1] == '\n'.code.toByte() }
        val size = String(r.raw, i, eol - i, Charsets.US_ASCII).substringBefore(';').trim().toInt(16)
        if (size == 0) break
        out.write(r.raw, eol + 2, size)
        i = eol + 2 + size + 2
    }
    return out.toByteArray()
}
