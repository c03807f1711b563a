// Stand-in for the vendor's cloud API, plans area (`app/transaction/*`, the `neigou` Google Pay
// calls and the `dulizhan` coupon gateway `gateway/`): the plan catalogue and its benefits, the
// user's subscription and quotas, pre-verification, initial orders, purchase checks (which answer
// unpaid: a Google purchase nobody here can check never becomes a paid plan), gift vouchers,
// reward-plan cancel, history, device plans, wallet, and shop coupons.
package standin.server

internal class Product(val inappId: String, val name: String, val level: Int, val planType: Int, val price: Double, val days: Int)

/** Levels 1-3, monthly (planType 1) and yearly (planType 2); the app tells Standard ids by "flipup", Premium ids by "premium". */
internal val products = listOf(
    Product("standin_basic_monthly", "Basic Monthly", 1, 1, 2.99, 30),
    Product("standin_basic_yearly", "Basic Yearly", 1, 2, 29.99, 365),
    Product("standin_flipup_monthly", "Standard Monthly", 2, 1, 5.99, 30),
    Product("standin_flipup_yearly", "Standard Yearly", 2, 2, 59.99, 365),
    Product("standin_premium_monthly", "Premium Monthly", 3, 1, 9.99, 30),
    Product("standin_premium_yearly", "Premium Yearly", 3, 2, 99.99, 365),
)

private fun allowance(level: Int, days: Int, sizeGb: Int, ai: Int, chat: Int, chatImg: Int, filter: Int, img: String, video: String,
                      length: String, remind: Int, share: Int, device: Int, hd: Int) = linkedMapOf<String, Any>(
    "planLevel" to level, "cloudStorage" to days, "aiViewCount" to ai, "birdChatText" to chat, "birdChatImg" to chatImg,
    "birdFilter" to filter, "imageSize" to img, "videoSize" to video, "videoLength" to length, "cloudStorageSize" to sizeGb * 1024 * 1024,
    "smartRemind" to remind, "shareNumber" to share, "deviceNumber" to device, "getHdFile" to hd
)

/** What each plan level allows (cloudStorageSize in KB; videoLength in seconds, as the app writes "up to xxx seconds"; counts per month, chat per day). */
private val levels = mapOf(
    0 to allowance(0, 3, 1, 10, 5, 1, 0, "8M", "720P", "10", 0, 1, 1, 3),
    1 to allowance(1, 30, 10, 100, 20, 5, 1, "16M", "1080P", "15", 1, 3, 2, 30),
    2 to allowance(2, 60, 50, 500, 50, 20, 1, "32M", "2K", "30", 1, 5, 4, 100),
    3 to allowance(3, 180, 200, 2000, 100, 50, 1, "32M", "4K", "60", 1, 10, 8, 300),
)

internal fun planLevel(a: Account) = if (a.sub.level > 0 && a.sub.expire > now()) a.sub.level else 0

internal fun benefits(a: Account): Map<String, Any> = levels[planLevel(a)]!!

internal fun State.rollMonth(a: Account) {
    val month = fmt(now(), "yyyy-MM")
    if (a.usageMonth != month) {
        a.usageMonth = month
        a.aiViews = 0
        a.hdFiles = 0
    }
}

internal fun State.rollDay(a: Account) {
    val day = fmt(now(), "yyyy-MM-dd")
    if (a.chatDay != day) {
        a.chatDay = day
        a.chatSent = 0
        a.chatImgSent = 0
        a.chatShares = 0
    }
}

/** The allowance with the counted items replaced by what is left. */
internal fun State.vipInfo(a: Account): MutableMap<String, Any?> {
    rollMonth(a)
    rollDay(a)
    val b = benefits(a)
    return LinkedHashMap<String, Any?>(b).apply {
        put("aiViewCount", maxOf(0, b["aiViewCount"] as Int - a.aiViews))
        put("getHdFile", maxOf(0, b["getHdFile"] as Int - a.hdFiles))
        put("birdChatText", maxOf(0, b["birdChatText"] as Int - a.chatSent))
    }
}

private fun planItem(p: Product) = obj(
    "inappId" to p.inappId, "name" to p.name, "level" to p.level, "planType" to p.planType, "price" to p.price,
    "discountPrice" to p.price, "symbol" to "$", "planDays" to p.days.toString(), "pic" to "", "hdCount" to levels[p.level]!!["getHdFile"],
    "liveStream" to 0, "cloudDays" to levels[p.level]!!["cloudStorage"].toString(), "info" to p.name, "description" to p.name
)

private fun productItem(p: Product) = obj(
    "inappId" to p.inappId, "name" to p.name, "type" to 1, "price" to p.price, "discountPrice" to p.price, "symbol" to "$",
    "count" to 1, "info" to p.name, "description" to p.name, "planType" to p.planType, "productType" to 1, "level" to p.level,
    "benefitDetails" to LinkedHashMap(levels[p.level]!!).apply { remove("birdChatImg"); remove("getHdFile") }, "tag" to 0
)

private fun product(id: String?) = products.firstOrNull { it.inappId == id } ?: throw Fail(Errors.PRODUCT_UNKNOWN)

private fun State.history(a: Account, p: Product, origin: Int, payMethod: Int, subscriptionId: String) {
    a.history += obj(
        "inappId" to p.inappId, "planType" to p.planType, "subscriptionId" to subscriptionId, "gmtExpireStamp" to a.sub.expire,
        "isExpired" to 0, "isDeliver" to 1, "payMethod" to payMethod, "buyOrigin" to origin, "purchaseTimestamp" to now(),
        "expireTimestamp" to a.sub.expire, "price" to "%.2f".format(java.util.Locale.US, p.price), "symbol" to "$"
    )
}

/** A purchase sent for checking: kept as received, never delivered. */
private fun State.unverified(r: Req, kind: String): Nothing {
    val a = r.user
    val token = r.json.text("purchaseToken") ?: r.json.text("googleReceipt") ?: r.body
    orders["$kind:${md5Hex(token)}"] = obj("uid" to a.uid, "kind" to kind, "inappId" to r.json.text("inappId"), "token" to token, "status" to "unverified", "at" to now())
    throw Fail(Errors.UNPAID)
}

internal fun Routes.plans(s: State) {
    get("app/transaction/userSubscription/getUserSubInfo") { r ->
        val a = r.user
        val level = planLevel(a)
        obj(
            "planLevel" to level, "planType" to if (level > 0) a.sub.planType else 0, "buyOrigin" to if (level > 0) a.sub.buyOrigin else 0,
            "expireTimestamp" to if (level > 0) a.sub.expire else 0L, "defaultInfo" to benefits(a), "vipinfo" to s.vipInfo(a)
        )
    }

    get("app/transaction/product/getProductList") { r -> r.user; products.map { productItem(it) } }
    get("app/transaction/planItem/v2/getSubPlanList") { r -> r.user; products.map { productItem(it) } }
    get("app/transaction/planItem/getPlanList") { r -> r.user; products.map { planItem(it) } }

    get("app/transaction/userSubscription/getTrialPeriodPermiss") { r -> r.user.history.isEmpty() }

    post("app/transaction/subscribe/preVerification") { r ->
        val a = r.user
        val p = product(r.json.text("inappId"))
        val receipt = r.json.text("googleReceipt") ?: ""
        if (planLevel(a) > 0 && a.sub.inappId == p.inappId) throw Fail(Errors.SUBSCRIBED)
        if (receipt.isNotEmpty() && s.orders.values.any { it["token"] == receipt && it["uid"] != a.uid }) throw Fail(Errors.SUBSCRIBED)
        val cameras = s.devices.values.count { it.owner == a.uid }
        val allowed = levels[p.level]!!["deviceNumber"] as Int
        if (cameras > allowed) throw Fail(if (allowed <= 1) Errors.SINGLE_DEVICE else Errors.DEVICE_LIMIT)
        null
    }

    post("app/transaction/subscribe/createInitialOrder") { r ->
        val a = r.user
        val p = product(r.json.text("inappId"))
        val id = "SO" + fmt(now(), "yyyyMMddHHmmss") + randomText(6, "0123456789")
        s.orders[id] = obj("uid" to a.uid, "kind" to "initial", "inappId" to p.inappId, "did" to (r.json.text("did") ?: ""), "status" to "created", "at" to now())
        id
    }

    post("app/transaction/subscribe/google/payCheck") { r -> s.unverified(r, "payCheck") }
    post("app/transaction/google/googlePay") { r -> s.unverified(r, "googlePay") }
    post("app/transaction/google/repairGooglePay") { r -> s.unverified(r, "repairGooglePay") }

    get("app/transaction/userSubscription/getUserSubHistory") { r ->
        val a = r.user
        val origin = r.int("buyOrigin")
        a.history.filter { origin == null || it["buyOrigin"] == origin }.map { h ->
            LinkedHashMap(h).apply { put("isExpired", if ((h["expireTimestamp"] as Long) < now()) 1 else 0) }
        }.reversed()
    }

    // Ends a reward (voucher) plan; paid plans are not held here.
    post("app/transaction/userSubscription/cancelUserPlan") { r ->
        val a = r.user
        if (planLevel(a) == 0 || a.sub.buyOrigin != 4) throw Fail(Errors.NO_PLAN)
        a.sub.expire = now()
        a.history.filter { it["inappId"] == a.sub.inappId && (it["expireTimestamp"] as Long) > now() }
            .forEach { it["expireTimestamp"] = now(); it["gmtExpireStamp"] = now() }
        null
    }

    get("app/transaction/devicePlan/getUserPlanList") { r ->
        val a = r.user
        val level = planLevel(a)
        // No plan: an empty name, which the app shows as "no plan" (no overwrite warning on redeem).
        val name = if (level > 0) products.firstOrNull { it.inappId == a.sub.inappId }?.name ?: "" else ""
        s.devices.values.filter { it.owner == a.uid }.map {
            obj("did" to it.did.toString(), "expireTimeStamp" to if (level > 0) a.sub.expire else 0L, "deviceName" to it.name, "planName" to name, "modelUrl" to "")
        }
    }

    get("app/transaction/devicePlan/getDevicePlan") { r ->
        val a = r.user
        val d = s.ownDevice(r)
        val level = planLevel(a)
        val b = benefits(a)
        s.rollMonth(a)
        obj(
            "did" to d.did.toString(), "expireTimeStamp" to if (level > 0) a.sub.expire else 0L, "hdCount" to b["getHdFile"], "liveStream" to 0,
            "name" to (if (level > 0) products.firstOrNull { it.inappId == a.sub.inappId }?.name ?: "" else "Free"),
            "pic" to s.images.values.count { it.did == d.did && it.uid == a.uid && !it.deleted }, "planType" to if (level > 0) a.sub.planType else -1,
            "usedLive" to 0, "usedPic" to s.images.values.count { it.did == d.did && it.uid == a.uid }, "usedHd" to a.hdFiles,
            "inappId" to if (level > 0) a.sub.inappId else ""
        )
    }

    get("app/transaction/wallet/getUserWallet") { r -> s.vipInfo(r.user).let { obj("hdCount" to it["getHdFile"], "liveStream" to 0) } }

    // ---- vouchers ------------------------------------------------------------------------------
    get("app/transaction/voucher/getVoucherCodeList") { r ->
        val a = r.user
        s.vouchers.filter { it.uid == a.uid }.map { v ->
            obj(
                "code" to v.code, "codeType" to v.codeType, "gmtExpire" to fmt(v.expire), "gmtExpireStamp" to v.expire,
                "status" to v.status, "plan" to planItem(product(v.inappId)), "gmtUpdate" to fmt(v.updated), "gmtUpdateStamp" to v.updated
            )
        }
    }

    post("app/transaction/voucher/redeemVoucher") { r ->
        val a = r.user
        val v = s.vouchers.firstOrNull { it.code.equals(r.need("code").trim(), true) } ?: throw Fail(Errors.VOUCHER_UNKNOWN)
        if (v.status == 2) throw Fail(Errors.VOUCHER_USED)
        if (v.expire < now()) throw Fail(Errors.VOUCHER_EXPIRED)
        if (!r.q("did").isNullOrEmpty()) s.ownDevice(r)
        val p = product(v.inappId)
        val from = if (planLevel(a) == p.level) a.sub.expire else now()
        a.sub.level = p.level
        a.sub.inappId = p.inappId
        a.sub.planType = p.planType
        a.sub.buyOrigin = 4
        a.sub.expire = from + v.days * DAY
        v.status = 2
        v.uid = a.uid
        v.updated = now()
        s.history(a, p, 4, 0, v.code) // payMethod 4 is a store purchase to the app; a redemption is none
        null
    }

    // ---- shop coupons (CustomResponse: ret 1 = ok) ---------------------------------------------
    post("gateway/") { r ->
        val f = r.form
        val order = listOf("Action", "ApiName", "Email", "Number", "page", "page_count", "timestamp", "type")
        val signed = order.joinToString("&") { "$it=${f[it] ?: ""}" } + "&key=YOUR_SIGN_KEY"
        val body = if (f["Action"] != "sync_get_coupon") obj("ret" to 0, "msg" to "unknown action")
        else if (!md5Hex(signed).equals(f["sign"], true)) obj("ret" to 0, "msg" to "sign error")
        else {
            val size = (f["page_count"]?.toIntOrNull() ?: 50).coerceAtLeast(1)
            val page = (f["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val list = s.coupons.filter { (it["email"] as String).equals(f["Email"], true) && (it["EndTime"] as Long) * 1000 > now() }
            obj("ret" to 1, "msg" to "ok", "data" to list.drop((page - 1) * size).take(size).map { c -> LinkedHashMap(c).apply { remove("email") } })
        }
        jsonResponse(body)
    }
}
