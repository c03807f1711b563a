// Stand-in for the vendor's cloud API, album area (`app/devicebird/image/*`,
// `app/devicebird/imageAiResult/*`, `app/device/imgAi/*`, `app/devicebird/storage/*`,
// `app/devicebird/shareDevice/getJoinImgList`, the two `app/transaction/userPlan/deduct*` calls):
// the cloud captures a camera uploaded, counted by day and month, listed with filters and a cursor,
// favourites (highlights), deletion, share links, storage use, AI species results and albums,
// renames, feedback and reports.
package standin.server

internal fun State.specie(a: Account?, img: Image, ai: Ai) = obj(
    "aiName" to ai.name, "feedback" to ai.feedback, "id" to ai.id, "imgId" to img.id.toString(),
    "imgUrl" to mediaUrl(a, "media/${img.id}/${img.fileName}"), "confidence" to ai.confidence, "iconUrl" to "",
    "isReveal" to if (ai.revealed || (a != null && planLevel(a) > 0)) 1 else 0
)

internal fun State.picture(a: Account?, img: Image): MutableMap<String, Any?> {
    val owner = accounts[img.uid]
    val keepDays = owner?.let { benefits(it)["cloudStorage"] as Int } ?: 0
    return obj(
        "id" to img.id.toString(), "uid" to (owner?.uuid ?: ""), "did" to img.did.toString(), "deviceName" to img.deviceName,
        "fileName" to img.fileName, "fileUrl" to mediaUrl(a, "media/${img.id}/${img.fileName}"), "fileSize" to img.bytes.size / 1024.0,
        "fileType" to img.fileType, "hdName" to img.hdName, "hdUrl" to (if (img.hdBytes == null) "" else mediaUrl(a, "media/${img.id}/hd/${img.hdName}")),
        "fileReso" to "", "hdFileReso" to "", "hdSize" to (img.hdBytes?.size ?: 0) / 1024.0, "hdFlag" to if (img.hdBytes == null) 0 else 2,
        "fileTag" to img.fileTag, "createTime" to fmt(img.at), "xvalue" to img.lat, "yvalue" to img.lng, "createTimeStamp" to img.at,
        "pressure" to img.pressure, "favorite" to img.favorite, "fahrenheit" to img.fahrenheit, "download" to img.download, "phases" to img.phases,
        "aiResult" to img.animalIds.map { obj("aiId" to it.toString(), "imgId" to img.id.toString()) },
        "speciesAiResult" to img.liveAi().map { specie(a, img, it) },
        "cloudDay" to maxOf(0L, keepDays - (now() - img.at) / DAY), "systemDefault" to 0,
        "deviceDelStatus" to if (devices[img.did]?.owner == img.uid) 0 else 1, "thumbVideoUrl" to "", "typeId" to "0"
    )
}

private fun State.myImages(a: Account) = images.values.filter { it.uid == a.uid && !it.deleted }

private fun State.myImage(r: Req, id: String?): Image =
    id?.trim()?.toIntOrNull()?.let { images[it] }?.takeIf { it.uid == r.user.uid && !it.deleted } ?: throw Fail(Errors.IMAGE_UNKNOWN)

/** A capture of mine, or of a camera shared with me. */
private fun State.seenImage(r: Req, id: String?): Image {
    val img = id?.trim()?.toIntOrNull()?.let { images[it] }?.takeIf { !it.deleted } ?: throw Fail(Errors.IMAGE_UNKNOWN)
    val uid = r.user.uid
    if (img.uid != uid && shares.none { it.guest == uid && it.did == img.did && it.owner == img.uid && it.status == 1 }) throw Fail(Errors.IMAGE_UNKNOWN)
    return img
}

private fun State.myAi(r: Req, id: Int?): Pair<Image, Ai> {
    for (img in myImages(r.user)) img.ai.firstOrNull { it.id == id }?.let { return img to it }
    throw Fail(Errors.AI_UNKNOWN)
}

internal fun State.aiIndexOf(name: String) = aiIndex.getOrPut(name) { aiIndex.size + 1 }

/** Newest first; [cursor] is the last id the app already holds ("" for the first page). */
private fun State.page(a: Account, list: List<Image>, cursor: String?, pageSize: Int?): MutableMap<String, Any?> {
    val sorted = list.sortedWith(compareByDescending<Image> { it.at }.thenByDescending { it.id })
    val from = cursor?.toIntOrNull()?.let { c -> sorted.indexOfFirst { it.id == c } + 1 } ?: 0
    val size = (pageSize ?: 200).coerceAtLeast(1)
    return obj("total" to sorted.size, "pageSize" to size, "imageList" to sorted.drop(from).take(size).map { picture(a, it) })
}

internal fun Routes.albums(s: State) {
    get("app/devicebird/image/getCountByTimeRange") { r ->
        val a = r.user
        // jetLag is the phone's GMT offset in seconds (milliseconds are accepted too).
        val lag = (r.q("jetLag")?.toLongOrNull() ?: 0L).let { if (kotlin.math.abs(it) > 14 * 3600) it else it * 1000 }
        val pattern = if (r.int("type") == 1) "yyyy-MM" else "yyyy-MM-dd"
        s.myImages(a).groupBy { fmt(it.at, pattern, lag) }.toSortedMap().map { (k, v) -> obj("keyObj" to k, "valueObj" to v.size) }
    }

    post("app/devicebird/image/getDeviceImgList") { r ->
        val a = r.user
        val j = r.json
        fun f(k: String) = j.text(k)?.trim()?.takeIf { it.isNotEmpty() }
        val did = f("did")?.toIntOrNull()
        // One camera's captures: a camera no longer on this account is "removed" (20002).
        if (did != null && s.devices[did]?.owner != a.uid) throw Fail(Errors.DEVICE_REMOVED)
        val start = parseUtc(f("startTime"))
        val end = parseUtc(f("endTime"))
        val animals = f("animalIds")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        val list = s.myImages(a).filter { img ->
            (did == null || img.did == did) && (start == null || img.at >= start) && (end == null || img.at <= end + 999) &&
                (f("favorite") != "1" || img.favorite == 1) &&
                when (f("photoOrVideo")) { "1" -> img.isPhoto(); "2" -> !img.isPhoto(); else -> true } &&
                when (f("hdOrRegular")) { "1" -> img.hdBytes != null; "2" -> img.hdBytes == null; else -> true } &&
                (animals == null || img.animalIds.any { it in animals }) &&
                when (f("dayNight")) { "1" -> fmt(img.at, "HH").toInt() in 6..17; "2" -> fmt(img.at, "HH").toInt() !in 6..17; else -> true } &&
                (f("phases") == null || f("phases")!!.split(',').mapNotNull { it.trim().toIntOrNull() }.contains(img.phases)) &&
                (f("tempMin")?.toIntOrNull()?.let { img.fahrenheit >= it } ?: true) && (f("tempMax")?.toIntOrNull()?.let { img.fahrenheit <= it } ?: true) &&
                (f("pressureMin")?.toIntOrNull()?.let { img.pressure >= it } ?: true) && (f("pressureMax")?.toIntOrNull()?.let { img.pressure <= it } ?: true)
        }
        s.page(a, list, f("imgId"), r.int("pageSize"))
    }

    post("app/devicebird/image/getHighlightImgList") { r ->
        val a = r.user
        s.page(a, s.myImages(a).filter { it.favorite == 1 }, r.json.text("imgId"), r.int("pageSize"))
    }

    // A random pick, favourites first.
    get("app/devicebird/image/getHighlightRandom") { r ->
        val a = r.user
        val (fav, rest) = s.myImages(a).partition { it.favorite == 1 }
        (fav.shuffled(random) + rest.shuffled(random)).take((r.int("number") ?: 5).coerceAtLeast(0)).map { s.picture(a, it) }
    }

    post("app/devicebird/image/v2/delDevImg") { r ->
        r.ints("ids").map { s.myImage(r, it.toString()) }.forEach { it.deleted = true }
        null
    }

    post("app/devicebird/image/v2/setFavoriteImg") { r ->
        val flag = if (r.needInt("flag") == 1) 1 else 0
        r.ints("ids").map { s.myImage(r, it.toString()) }.forEach { it.favorite = flag }
        null
    }

    post("app/devicebird/image/setImgDownLoad") { r ->
        r.ints("imgIds").map { s.myImage(r, it.toString()) }.forEach { it.download = 1 }
        null
    }

    post("app/devicebird/shareDevice/getJoinImgList") { r ->
        val a = r.user
        val sh = s.shares.firstOrNull { it.id == r.int("shareId") && it.guest == a.uid && it.status == 1 } ?: throw Fail(Errors.SHARE_UNKNOWN)
        if (s.devices[sh.did]?.owner != sh.owner) throw Fail(Errors.DEVICE_REMOVED)
        s.page(a, s.images.values.filter { it.did == sh.did && it.uid == sh.owner && !it.deleted }, r.json.text("imgId"), r.int("pageSize"))
    }

    get("app/devicebird/image/getShareLink") { r ->
        val img = s.myImage(r, r.q("imgId"))
        val token = s.shareLinks.entries.firstOrNull { it.value == img.id }?.key ?: randomText(24).also { s.shareLinks[it] = img.id }
        s.base + "s/" + token
    }

    get("app/devicebird/storage/getCurrentStorageSize") { r ->
        s.myImages(r.user).sumOf { (it.bytes.size + (it.hdBytes?.size ?: 0)).toLong() }.div(1024).toInt()
    }

    get("app/devicebird/image/getCloudAlbumCover") { r ->
        val a = r.user
        val img = s.myImages(a).maxByOrNull { it.at }
        obj("fileUrl" to (img?.let { s.mediaUrl(a, "media/${it.id}/${it.fileName}") } ?: ""), "fileType" to (img?.fileType ?: 0))
    }

    // ---- AI -----------------------------------------------------------------------------------
    get("app/devicebird/imageAiResult/getImageAiAlbum") { r ->
        val a = r.user
        s.myImages(a).flatMap { img -> img.liveAi().map { it.name to img } }.filter { it.first.isNotEmpty() }
            .groupBy({ it.first }, { it.second }).map { (name, imgs) ->
                val top = imgs.maxByOrNull { it.id }!!
                obj(
                    "aiName" to name, "coverUrl" to s.mediaUrl(a, "media/${top.id}/${top.fileName}"), "count" to imgs.distinct().size,
                    "maxId" to top.id, "nameIndex" to s.aiIndexOf(name), "speciesIndex" to 1
                )
            }
    }

    post("app/devicebird/imageAiResult/getImageAiList") { r ->
        val a = r.user
        val name = s.aiIndex.entries.firstOrNull { it.value == r.int("nameIndex") }?.key ?: throw Fail(Errors.AI_UNKNOWN)
        s.page(a, s.myImages(a).filter { img -> img.liveAi().any { it.name == name } }, r.json.text("imgId"), r.int("pageSize"))
    }

    get("app/devicebird/imageAiResult/aiModifyName") { r ->
        val (_, ai) = s.myAi(r, r.int("id"))
        ai.name = r.need("modifyName").trim()
        s.aiIndexOf(ai.name)
        null
    }

    post("app/devicebird/imageAiResult/delete") { r ->
        s.myAi(r, r.int("id")).second.deleted = true
        null
    }

    get("app/devicebird/imageAiResult/aiRestoreResult") { r ->
        val (_, ai) = s.myAi(r, r.int("id"))
        ai.name = ai.original
        ai.name
    }

    get("app/devicebird/imageAiResult/aiFeedback") { r ->
        val fb = r.needInt("feedback")
        if (fb !in 1..3) throw Fail(Errors.PARAM)
        s.myAi(r, r.int("id")).second.feedback = fb
        null
    }

    // Back to what recognition first found: deleted results return and renames are undone.
    post("app/devicebird/imageAiResult/recoverImgAiResult") { r ->
        val img = s.myImage(r, r.q("imgId"))
        img.ai.forEach { it.deleted = false; it.name = it.original }
        img.liveAi().map { s.specie(r.user, img, it) }
    }

    post("app/device/imgAi/modifyImgAiResult") { r ->
        val img = s.myImage(r, r.json.text("imgId"))
        img.animalIds = r.ints("aiIds").distinct()
        null
    }

    post("app/devicebird/image/saveImageAiFeedback") { r ->
        val img = s.myImage(r, r.json.text("imgId"))
        if (r.json.get("reportType").arr().size() == 0) throw Fail(Errors.PARAM)
        s.aiReports += gson.toJson(obj("uid" to r.user.uid, "imgId" to img.id, "report" to r.json))
        null
    }

    // ---- plan quotas --------------------------------------------------------------------------
    post("app/transaction/userPlan/deductGetHdFileCount") { r ->
        val a = r.user
        s.seenImage(r, r.q("imgId"))
        s.rollMonth(a)
        if (a.hdFiles >= benefits(a)["getHdFile"] as Int) throw Fail(Errors.HD_QUOTA)
        a.hdFiles++
        null
    }

    post("app/transaction/userPlan/deductAiViewCount") { r ->
        val a = r.user
        val img = s.seenImage(r, r.q("imgId"))
        s.rollMonth(a)
        if (img.ai.any { !it.revealed }) {
            if (a.aiViews >= benefits(a)["aiViewCount"] as Int) throw Fail(Errors.AI_QUOTA)
            a.aiViews++
            img.ai.forEach { it.revealed = true }
        }
        s.vipInfo(a)
    }
}
