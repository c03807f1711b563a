// Stand-in for the vendor's cloud API, cameras area (`app/devicebird/*`, `app/device/*`,
// `app/social/share/*`): bind check and bind, camera lists and global info, status once the camera
// joined Wi-Fi, info, rename, time zone, settings catalogue and values, smart reminders, firmware,
// reset/format/unbind, and sharing (share codes, applications, invitations, guests, history).
package standin.server

import com.google.gson.JsonObject

/** One setting of a model's catalogue: key, layout (1 options, 2 numeric, 3 switch+HHMMSS, 6 switch, 7 switch+range, 8 switch+sleep window), group, options. */
private class SetSpec(val key: String, val layout: Int, val group: Int, val name: String, val options: List<Pair<String, String>>, val proFrom: String? = null)

private val catalogue = listOf(
    SetSpec("cameraMode", 1, 1, "Camera mode", listOf("0" to "Photo", "1" to "Video", "2" to "Photo + Video")),
    SetSpec("imageSize", 1, 1, "Photo size", listOf("0" to "8M", "1" to "16M", "2" to "32M"), proFrom = "2"),
    SetSpec("videoSize", 1, 1, "Video size", listOf("0" to "720P", "1" to "1080P", "2" to "2K", "3" to "4K"), proFrom = "2"),
    SetSpec("videoLength", 1, 1, "Video length", listOf("5" to "5s", "10" to "10s", "15" to "15s", "30" to "30s", "60" to "60s"), proFrom = "60"),
    SetSpec("pirsentivity", 1, 1, "PIR sensitivity", listOf("0" to "Low", "1" to "Medium", "2" to "High")),
    SetSpec("pirDelay", 3, 1, "Trigger interval", emptyList()),
    SetSpec("timeLapse", 2, 1, "Time lapse", listOf("0" to "Off", "5" to "5 min", "10" to "10 min", "30" to "30 min", "60" to "60 min")),
    SetSpec("nightVersion", 1, 1, "Night vision", listOf("0" to "Balanced", "1" to "Max range", "2" to "Min blur")),
    SetSpec("digitalZoom", 1, 1, "Digital zoom", listOf("1" to "1x", "2" to "2x", "3" to "3x", "4" to "4x")),
    SetSpec("aiFilter", 6, 2, "AI bird filter", listOf("1" to "On"), proFrom = "1"),
    SetSpec("downloadAuto", 6, 2, "Auto download", listOf("1" to "On")),
    SetSpec("volume", 1, 3, "Volume", listOf("0" to "Mute", "1" to "Low", "2" to "Medium", "3" to "High")),
    SetSpec("statusLight", 6, 3, "Status light", listOf("1" to "On")),
    SetSpec("cycleRecording", 6, 3, "Loop recording", listOf("1" to "On")),
    SetSpec("squirrelSwitch", 6, 3, "Squirrel alert", listOf("1" to "On")),
    SetSpec("waterStamp", 6, 3, "Time stamp", listOf("1" to "On")),
    SetSpec("workTimer1", 7, 3, "Working hours", emptyList()),
)

/** The server copy of a camera's settings, as a new camera has them. */
internal fun defaultConfig(): LinkedHashMap<String, Any> = linkedMapOf(
    "cameraMode" to 0, "imageSize" to 1, "videoSize" to 1, "videoLength" to 10, "pirsentivity" to 1,
    "pirDelay" to 0, "pirDelayTime" to "000030", "timeLapse" to 0, "nightVersion" to 0, "digitalZoom" to 1,
    "aiFilter" to 0, "downloadAuto" to 0, "volume" to 2, "statusLight" to 1, "cycleRecording" to 1,
    "squirrelSwitch" to 0, "waterStamp" to 1, "workTimer1" to 0, "workTimer1Time" to "0600-1800",
    "shareAuto" to 0, "lowPowerMode" to 0
)

private fun Device.cfgInt(key: String) = (config[key] as? Number)?.toInt() ?: 0

private fun setItem(d: Device, spec: SetSpec): MutableMap<String, Any?> {
    // The K7 (the solar-panel model) sets its working hours as a sleep window on a slider (layout 8).
    val layout = if (spec.layout == 7 && d.series.equals("K7", true)) 8 else spec.layout
    fun item(key: String, value: String, control: Int, name: String, order: Int, pro: Int = 0) = obj(
        "valuekey" to key, "value" to value, "control" to control, "valueName" to name, "valueInfo" to "",
        "valueOrder" to order, "valueDesc" to name, "isPro" to pro
    )
    val values = when (layout) {
        3 -> listOf(item(spec.key, d.cfgInt(spec.key).toString(), 2, "Switch", 1), item(spec.key + "Time", d.config[spec.key + "Time"].toString(), 3, "Interval", 2))
        7 -> listOf(item(spec.key, d.cfgInt(spec.key).toString(), 2, "Switch", 1), item(spec.key + "Time", d.config[spec.key + "Time"].toString(), 4, "Hours", 2))
        8 -> listOf(item(spec.key, d.cfgInt(spec.key).toString(), 2, "Switch", 1), item(spec.key + "Time", d.config[spec.key + "Time"].toString(), 9, "Sleep", 2))
        else -> spec.options.mapIndexed { i, (v, n) ->
            val pro = if (spec.proFrom != null && spec.options.indexOfFirst { it.first == spec.proFrom } <= i) 1 else 0
            item(spec.key, v, 1, n, i + 1, pro)
        }
    }
    return obj(
        "did" to d.did.toString(), "menu" to spec.key, "setKey" to spec.key, "layout" to layout, "setName" to spec.name,
        "setDesc" to spec.name, "groupId" to spec.group, "setDescOut" to "", "setOrder" to catalogue.indexOf(spec) + 1,
        "isPro" to if (spec.proFrom != null && spec.layout == 6) 1 else 0, "value" to values
    )
}

internal fun State.p2pInfo(d: Device) = obj(
    "did" to d.did, "imei" to d.imei, "initString" to "standin:${d.series}", "initStringApp" to "standin:${d.series}",
    "p2pKey" to d.p2pKey, "wakeupKey" to d.wakeupKey, "wakeupServerIps" to hostPort, "apiLicense" to d.apiLicense, "syDid" to d.syDid
)

private fun State.liveImages(d: Device) = images.values.filter { it.did == d.did && it.uid == d.owner && !it.deleted }

private fun State.cameraItem(d: Device, viewer: Account): MutableMap<String, Any?> {
    val imgs = liveImages(d)
    val latest = imgs.maxByOrNull { it.at }
    return obj(
        "deviceName" to d.name, "battery" to d.battery, "signalStrength" to d.signal, "workStatus" to if (d.wifiInfo.isEmpty()) 0 else 1,
        "synchTimeStamp" to d.synced, "photoNum" to imgs.size.toString(), "deviceTag" to d.tag,
        "shareNum" to shares.count { it.did == d.did && it.status == 1 }, "sdfree" to d.sdfree, "sdcapacity" to d.sdcapacity,
        "modelId" to d.typeId.toString(), "imei" to d.imei, "image" to "", "id" to d.did.toString(),
        "gmtSetting" to if (d.settingAt == 0L) "" else fmt(d.settingAt), "latestImg" to (latest?.let { mediaUrl(viewer, "media/${it.id}/${it.fileName}") } ?: ""),
        "saleName" to d.series, "upgradedFlag" to d.upgraded, "software" to d.software,
        "applyNum" to shares.count { it.did == d.did && it.status == 0 && !it.byInvite }, "syP2p" to p2pInfo(d),
        "wifiInfo" to d.wifiInfo, "heartbeat" to 60, "workTime" to d.workTime, "bleName" to d.bleName, "seriesType" to d.series
    )
}

/** The camera [did] as its owner sees it; anything else is "removed from this account" (20002). */
internal fun State.ownDevice(r: Req, did: String? = r.str("did")): Device {
    val d = did?.trim()?.toIntOrNull()?.let { devices[it] } ?: throw Fail(Errors.DEVICE_REMOVED)
    if (d.owner != r.user.uid) throw Fail(Errors.DEVICE_REMOVED)
    return d
}

/** The camera [did] as its owner or a joined guest sees it. */
private fun State.visibleDevice(r: Req): Device {
    val d = r.str("did")?.trim()?.toIntOrNull()?.let { devices[it] } ?: throw Fail(Errors.DEVICE_REMOVED)
    val uid = r.user.uid
    if (d.owner != uid && shares.none { it.did == d.did && it.guest == uid && it.status == 1 }) throw Fail(Errors.DEVICE_REMOVED)
    return d
}

internal fun State.unbind(d: Device) {
    shares.filter { it.did == d.did && it.status <= 1 }.forEach { it.status = 3 }
    d.owner = 0
    d.name = ""
    d.tag = ""
    d.wifiCode = ""
    d.wifiInfo = ""
    d.signal = 0
    d.upgraded = 0
    d.config.clear()
    d.config.putAll(defaultConfig())
    d.remind = null
    d.live = null
}

private fun State.notify(uid: Int, type: Int, did: Int, info: String, layout: Int = 1, category: Int = 2): Notice =
    Notice(id(), uid, type, category, layout, did, info).also { notices += it }

private fun State.shareUser(sh: Share, who: Int) = accounts[who].let { a ->
    obj(
        "avatar" to (a?.profile?.get("avatar") ?: ""), "nickName" to (a?.profile?.get("nickName") ?: ""), "shareId" to sh.id,
        "status" to sh.status, "uuid" to (a?.uuid ?: ""), "joinTimeStamp" to (if (sh.joinedAt > 0) sh.joinedAt else sh.at) / 1000
    )
}

private fun State.checkShareLimit(d: Device) {
    val owner = accounts[d.owner] ?: throw Fail(Errors.DEVICE_REMOVED)
    if (shares.count { it.did == d.did && it.status == 1 } >= benefits(owner)["shareNumber"] as Int) throw Fail(Errors.SHARE_LIMIT)
}

private fun State.join(sh: Share) {
    sh.status = 1
    sh.joinedAt = now()
}

/** Answers an application (status 1 accept, 2 reject) by the camera's owner. */
private fun State.reviewApplication(r: Req, shareId: Int?, status: Int) {
    val sh = shares.firstOrNull { it.id == shareId && !it.byInvite } ?: throw Fail(Errors.SHARE_UNKNOWN)
    val d = ownDevice(r, sh.did.toString())
    if (sh.status != 0) return
    if (status == 1) {
        checkShareLimit(d)
        join(sh)
    } else sh.status = 2
    notices.filter { it.type == 31 && it.shareId == sh.id }.forEach { it.ext["status"] = sh.status }
    notify(sh.guest, 32, d.did, if (sh.status == 1) "Your request to join ${d.name} was approved." else "Your request to join ${d.name} was rejected.")
}

private fun State.paged(r: Req, list: List<MutableMap<String, Any?>>): MutableMap<String, Any?> {
    val size = (r.int("pageSize") ?: 200).coerceAtLeast(1)
    val page = (r.int("pageNow") ?: 1).coerceAtLeast(1)
    return obj("records" to list.drop((page - 1) * size).take(size))
}

internal fun Routes.devices(s: State) {
    // ---- bind ----------------------------------------------------------------------------------
    fun check(r: Req): Device {
        val code = r.need("codeInfo")
        val d = s.devices.values.firstOrNull { it.codeInfo == code } ?: throw Fail(Errors.CODE_INCORRECT)
        val series = r.q("seriesType")
        if (!series.isNullOrEmpty() && !series.equals(d.series, true)) throw Fail(Errors.CODE_INVALID)
        val data = obj("did" to d.did, "imei" to d.imei)
        if (d.owner == r.user.uid) throw Fail(Errors.BOUND_BY_ME, data)
        if (d.owner != 0) throw Fail(Errors.BOUND_BY_OTHER, data)
        return d
    }
    post("app/devicebird/device/v2/deviceBindCheck") { r -> check(r).let { obj("did" to it.did, "imei" to it.imei) } }
    post("app/devicebird/device/deviceBindCheck") { r -> check(r).did.toString() }

    post("app/devicebird/device/deviceBind") { r ->
        val a = r.user
        val d = check(r)
        d.owner = a.uid
        d.name = r.str("deviceName")?.takeIf { it.isNotBlank() } ?: d.series + "-" + d.did
        d.tag = r.str("deviceTag") ?: ""
        d.jetLag = r.str("jetLag") ?: ""
        d.timeZone = r.str("timezone") ?: ""
        d.typeId = r.int("typeId") ?: 2
        obj(
            "did" to d.did.toString(), "imei" to d.imei, "typeId" to d.typeId, "supportGps" to 0, "supportNfc" to if (d.series == "K7") 1 else 0,
            "supportLive" to 1, "deviceName" to d.name, "syP2p" to s.p2pInfo(d), "bleName" to d.bleName
        )
    }

    // ---- lists and status ---------------------------------------------------------------------
    get("app/devicebird/device/getMyDeviceList") { r ->
        val a = r.user
        val type = r.int("typeId")
        s.devices.values.filter { it.owner == a.uid && (type == null || it.typeId == type) }.map { s.cameraItem(it, a) }
    }

    get("app/devicebird/other/getDeviceGlobalInfo") { r ->
        val a = r.user
        s.devices.values.filter { it.owner == a.uid }.map { d ->
            obj(
                "did" to d.did, "syP2p" to s.p2pInfo(d), "deviceInfo" to obj("software" to d.software),
                "cameraOther" to obj("did" to d.did, "downloadAuto" to d.cfgInt("downloadAuto"), "shareAuto" to d.cfgInt("shareAuto"), "lowPowerMode" to d.cfgInt("lowPowerMode")),
                "cameraStatus" to obj("wifiCode" to d.wifiCode, "wifiInfo" to d.wifiInfo)
            )
        }
    }

    get("app/devicebird/status/getDeviceStatus") { r ->
        val d = s.ownDevice(r)
        obj("wifiCode" to d.wifiCode, "wifiInfo" to d.wifiInfo, "signalStrength" to d.signal)
    }

    get("app/device/device/getDevAlive") { r -> s.visibleDevice(r).wifiInfo.isNotEmpty() }

    get("app/devicebird/info/getDeviceInfo") { r ->
        val d = s.visibleDevice(r)
        obj(
            "did" to d.did.toString(), "software" to d.software, "hardware" to d.hardware, "mcu" to d.mcu, "imei" to d.imei,
            "iccid" to d.iccid, "carriers" to d.carriers, "modifyFlag" to d.upgraded, "delStatus" to 0
        )
    }

    get("app/devicebird/image/getImgPreview") { r ->
        val d = s.visibleDevice(r)
        val imgs = s.liveImages(d).sortedByDescending { it.at }
        obj(
            "imgNum" to imgs.count { now() - it.at < DAY }, "imgTotal" to imgs.size,
            "imgUrls" to imgs.take(3).map { s.mediaUrl(r.user, "media/${it.id}/${it.fileName}") }
        )
    }

    get("app/devicebird/status/getBatteryDown") { r -> s.ownDevice(r).batteryDown }

    // ---- owner's changes ----------------------------------------------------------------------
    post("app/devicebird/device/modifyDeviceName") { r ->
        val d = s.ownDevice(r)
        d.name = r.need("deviceName").trim()
        d.name
    }

    post("app/devicebird/device/modifyDeviceTimeZone") { r ->
        s.ownDevice(r).timeZone = r.need("timeZoneId")
        null
    }

    post("app/devicebird/device/unbindDevice") { r ->
        s.unbind(s.ownDevice(r))
        null
    }

    // Reset from the app: the camera goes back to its first settings and forgets its Wi-Fi.
    get("app/devicebird/config/resetDevice") { r ->
        val d = s.ownDevice(r)
        d.config.clear()
        d.config.putAll(defaultConfig())
        d.workTime = "0000-0000"
        d.wifiCode = ""
        d.wifiInfo = ""
        d.settingAt = now()
        null
    }
    // Restart: the camera drops off the network until it reports again.
    post("app/device/config/resetDevice") { r ->
        s.ownDevice(r).synced = 0L
        null
    }

    get("app/devicebird/config/formatSd") { r ->
        val d = s.ownDevice(r)
        d.sdfree = d.sdcapacity
        null
    }

    post("app/device/info/setSoftwareUpdate") { r ->
        s.ownDevice(r).upgraded = 1
        null
    }

    get("app/devicebird/deviceVersion/getLatestVersion") { r ->
        val d = s.ownDevice(r)
        val current = r.q("version")?.takeIf { it.isNotBlank() } ?: d.software
        val fw = s.firmware.filter { (it["series"] as String).equals(d.series, true) }
            .maxWithOrNull { x, y -> compareVersions(x["version"] as String, y["version"] as String) }
        if (fw == null || compareVersions(fw["version"] as String, current) <= 0) null
        else obj("version" to fw["version"], "description" to fw["description"], "latest" to 1, "status" to d.upgraded, "otaFile" to fw["otaFile"])
    }

    // ---- settings -----------------------------------------------------------------------------
    get("app/devicebird/model/getDeviceSetItem") { r ->
        val d = s.visibleDevice(r)
        obj(
            "modelName" to d.series, "version" to d.software, "gmtSetting" to if (d.settingAt == 0L) "" else fmt(d.settingAt),
            "set" to catalogue.map { setItem(d, it) }
        )
    }

    get("app/devicebird/config/getDeviceConfig") { r -> LinkedHashMap<String, Any>(s.visibleDevice(r).config) }

    post("app/devicebird/config/modifyDeviceConfig") { r ->
        val d = s.ownDevice(r)
        val set = r.json.get("set")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw Fail(Errors.PARAM)
        val menu = set.text("menu") ?: ""
        for (e in set.get("value").arr()) {
            val item = e.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val key = item.text("valuekey")?.takeIf { it.isNotEmpty() } ?: menu
            val value = item.text("value") ?: continue
            if (key.isEmpty() || key !in d.config) continue
            d.config[key] = if (d.config[key] is String) value else value.toDoubleOrNull()?.toInt() ?: continue
        }
        d.workTime = if (d.cfgInt("workTimer1") == 1) d.config["workTimer1Time"].toString() else "0000-0000"
        d.settingAt = now()
        null
    }

    post("app/devicebird/other/modifyOther") { r ->
        val d = s.ownDevice(r)
        d.config["lowPowerMode"] = if (r.needInt("lowPowerMode") == 1) 1 else 0
        null
    }

    post("app/devicebird/other/changeShareAuto") { r ->
        val d = s.ownDevice(r)
        d.config["shareAuto"] = if (r.needInt("shareAuto") == 1) 1 else 0
        null
    }

    get("app/devicebird/smartRemind/getSmartRemind") { r ->
        val d = s.ownDevice(r)
        d.remind ?: obj("did" to d.did, "remindStatus" to 0, "includeItemIds" to emptyList<Int>(), "includeIds" to emptyList<Int>(),
            "excludeItemIds" to emptyList<Int>(), "excludeIds" to emptyList<Int>())
    }

    post("app/devicebird/smartRemind/updateSmartRemind") { r ->
        val d = s.ownDevice(r)
        d.remind = JsonObject().apply {
            addProperty("did", d.did)
            addProperty("remindStatus", r.int("remindStatus") ?: 0)
            for (k in listOf("includeItemIds", "includeIds", "excludeItemIds", "excludeIds")) add(k, r.json.get(k).arr())
        }
        null
    }

    post("app/transaction/devicePlan/modifyDevLive") { r ->
        val d = s.ownDevice(r)
        d.live = JsonObject().apply {
            addProperty("uselive", r.int("uselive") ?: 0)
            addProperty("startTime", r.str("startTime") ?: "")
            addProperty("closeTime", r.str("closeTime") ?: "")
        }
        null
    }

    // ---- sharing ------------------------------------------------------------------------------
    // The scanned text is the share page address ending in `codeInfo=<code>`; the code is RSA output
    // of the app's public key, so it is matched as received against codes registered for a camera.
    post("app/social/share/scanShareCode") { r ->
        val a = r.user
        val scanned = r.need("shareCode").trim()
        val did = s.shareCodes[scanned] ?: s.shareCodes[scanned.substringAfter("codeInfo=", "")] ?: throw Fail(Errors.SHARE_CODE)
        val d = s.devices[did]?.takeIf { it.owner != 0 } ?: throw Fail(Errors.SHARE_CODE)
        if (d.owner == a.uid) throw Fail(Errors.SHARE_OWN)
        if (s.shares.any { it.did == did && it.guest == a.uid && it.status <= 1 }) throw Fail(Errors.SHARE_EXISTS)
        val sh = Share(s.id(), did, d.owner, a.uid, false).also { s.shares += it }
        if (d.cfgInt("shareAuto") == 1) {
            s.checkShareLimit(d)
            s.join(sh)
        } else {
            val n = s.notify(d.owner, 31, did, "${a.profile["nickName"]} asks to join ${d.name}.", layout = 2, category = 3)
            n.shareId = sh.id
            n.ext["status"] = 0
            n.ext["guestName"] = a.profile["nickName"] ?: ""
            n.ext["shareId"] = sh.id
        }
        d.name
    }

    post("app/social/share/sendShareEmail") { r ->
        val a = r.user
        s.mails += r.need("toEmail").lowercase() to "${a.profile["nickName"]} shares a camera with you: ${r.need("shareUrl")}"
        null
    }

    post("app/social/share/inviteShareDevice") { r ->
        val a = r.user
        val d = s.ownDevice(r)
        val to = s.accountByEmail(r.need("toEmail")) ?: throw Fail(Errors.NOT_REGISTERED)
        if (to.uid == a.uid) throw Fail(Errors.SHARE_OWN)
        if (s.shares.any { it.did == d.did && it.guest == to.uid && it.status <= 1 }) throw Fail(Errors.SHARE_EXISTS)
        val sh = Share(s.id(), d.did, a.uid, to.uid, true).also { s.shares += it }
        val n = s.notify(to.uid, 43, d.did, "${a.profile["nickName"]} invites you to join ${d.name}.", layout = 2, category = 3)
        n.ext["status"] = 0
        n.ext["deviceName"] = d.name
        n.ext["inviteId"] = sh.id
        null
    }

    // The invitee answers an invitation notice (status 1 accept, 2 reject).
    post("app/social/share/reviewInvite") { r ->
        val a = r.user
        val noticeId = r.int("noticeId") ?: r.int("msgId")
        val n = s.notices.firstOrNull { it.id == noticeId && it.uid == a.uid && it.type == 43 } ?: throw Fail(Errors.SHARE_UNKNOWN)
        val sh = s.shares.firstOrNull { it.id == (n.ext["inviteId"] as Int) } ?: throw Fail(Errors.SHARE_UNKNOWN)
        val d = s.devices[sh.did]?.takeIf { it.owner == sh.owner } ?: throw Fail(Errors.DEVICE_REMOVED)
        val status = r.needInt("status")
        if (sh.status == 0) {
            if (status == 1) {
                s.checkShareLimit(d)
                s.join(sh)
            } else sh.status = 2
            s.notify(sh.owner, 44, d.did, "${a.profile["nickName"]} ${if (sh.status == 1) "accepted" else "declined"} your invitation to ${d.name}.")
        }
        n.ext["status"] = sh.status
        n.status = 1
        null
    }

    post("app/social/share/reviewApply") { r ->
        s.reviewApplication(r, r.int("shareId"), r.needInt("status"))
        null
    }

    post("app/social/share/reviewApplyBatch") { r ->
        val status = r.int("status") ?: 1
        r.ints("shareIds").forEach { s.reviewApplication(r, it, status) }
        null
    }

    post("app/social/share/removeGuest") { r ->
        val sh = s.shares.firstOrNull { it.id == r.int("shareId") } ?: throw Fail(Errors.SHARE_UNKNOWN)
        s.ownDevice(r, sh.did.toString())
        sh.status = 3
        null
    }

    post("app/social/share/outShareDevice") { r ->
        val sh = s.shares.firstOrNull { it.id == r.int("shareId") && it.guest == r.user.uid } ?: throw Fail(Errors.SHARE_UNKNOWN)
        sh.status = 4
        null
    }

    get("app/social/share/getApplyList") { r ->
        val d = s.ownDevice(r)
        s.paged(r, s.shares.filter { it.did == d.did && it.status == 0 && !it.byInvite }.sortedByDescending { it.at }.map { s.shareUser(it, it.guest) })
    }

    get("app/social/share/getGuestList") { r ->
        val d = s.ownDevice(r)
        s.paged(r, s.shares.filter { it.did == d.did && it.status == 1 }.sortedByDescending { it.joinedAt }.map { s.shareUser(it, it.guest) })
    }

    // My own join requests, with the owner of each camera.
    get("app/social/share/getHistoryList") { r ->
        val a = r.user
        s.paged(r, s.shares.filter { it.guest == a.uid && !it.byInvite && it.status <= 2 }.sortedByDescending { it.at }.map { s.shareUser(it, it.owner) })
    }

    get("app/devicebird/shareDevice/getJoinDevList") { r ->
        val a = r.user
        s.shares.filter { it.guest == a.uid && it.status == 1 }.mapNotNull { sh ->
            val d = s.devices[sh.did]?.takeIf { it.owner == sh.owner } ?: return@mapNotNull null
            val owner = s.accounts[sh.owner]
            val imgs = s.liveImages(d)
            obj(
                "deviceName" to d.name, "did" to d.did.toString(), "photoNum" to imgs.size, "image" to "", "imei" to d.imei,
                "modelId" to d.typeId, "nickName" to (owner?.profile?.get("nickName") ?: ""), "shareId" to sh.id.toString(),
                "uuid" to (owner?.uuid ?: ""), "latestUrl" to (imgs.maxByOrNull { it.at }?.let { s.mediaUrl(a, "media/${it.id}/${it.fileName}") } ?: ""),
                "battery" to d.battery, "signalStrength" to d.signal
            )
        }
    }
}
