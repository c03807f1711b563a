// Stand-in for the vendor's cloud API, accounts area (center host `center/user/*` and the part
// server's `app/user/*`): mailed codes, registration, sign-in and sessions, passwords, email change,
// account deletion, profile, settings, language, push token and feedback history.
package standin.server

internal fun State.loginInfo(a: Account, token: String) = obj(
    "uid" to a.uid, "uuid" to a.uuid, "userToken" to token, "userEmail" to a.email, "userPwd" to a.pwd,
    "dateFormat" to "dd/MM/yyyy", "areaId" to 1, "userRole" to 1, "existPwd" to a.existPwd
)

/** Removes an account with everything it owns: its cameras are unbound, its shares and files dropped. */
internal fun State.deleteAccount(a: Account) {
    devices.values.filter { it.owner == a.uid }.forEach { unbind(it) }
    shares.filter { it.guest == a.uid && it.status <= 1 }.forEach { it.status = 4 }
    images.values.filter { it.uid == a.uid }.forEach { it.deleted = true }
    notices.removeAll { it.uid == a.uid }
    vouchers.removeAll { it.uid == a.uid && it.status == 1 }
    a.tokens.clear()
    accounts.remove(a.uid)
}

internal fun Routes.accounts(s: State) {
    // ---- center host -------------------------------------------------------------------------
    get("center/user/getCheckMailCode") { r ->
        s.issueMailCode(r.need("userEmail"))
        null
    }

    post("center/user/checkMailCode") { r ->
        val email = r.need("userEmail").lowercase()
        s.useMailCode(email, r.q("code"))
        s.verifiedEmails[email] = now()
        null
    }

    get("center/user/getRegisterCode") { r ->
        val email = r.need("userEmail").lowercase()
        if (s.accountByEmail(email) != null) throw Fail(Errors.REGISTERED)
        s.pendingRegistrations[email] = r.need("userPwd")
        s.issueMailCode(email)
        null
    }

    post("center/user/register") { r ->
        val email = r.need("userEmail").lowercase()
        if (s.accountByEmail(email) != null) throw Fail(Errors.REGISTERED)
        if (email !in s.pendingRegistrations) throw Fail(Errors.NO_CODE)
        s.useMailCode(email, r.q("code"))
        s.pendingRegistrations.remove(email)
        val uid = s.id()
        val a = Account(uid, java.util.UUID.randomUUID().toString().replace("-", ""), email, r.need("userPwd"), s.hostPort)
        a.countryCode = r.q("countryCode") ?: ""
        a.langCode = (r.q("langCode") ?: "EN").uppercase()
        a.appType = r.int("appType") ?: 21
        s.accounts[uid] = a
        obj("domainName" to a.domain)
    }

    // Sign-in after a mailed-code check (a third-party login whose id token nobody here can check):
    // the email must have passed checkMailCode in the last 10 minutes.
    post("center/user/otherLogin") { r ->
        val email = r.need("userEmail").lowercase()
        val at = s.verifiedEmails.remove(email)
        if (at == null || now() - at > 10 * 60 * 1000) throw Fail(Errors.NOT_VERIFIED)
        val a = s.accountByEmail(email) ?: Account(s.id(), java.util.UUID.randomUUID().toString().replace("-", ""), email, "", s.hostPort)
            .also { s.accounts[it.uid] = it }
        r.str("countryCode")?.let { a.countryCode = it }
        r.str("langCode")?.let { a.langCode = it }
        r.str("phoneToken")?.let { a.phoneToken = it }
        s.loginInfo(a, s.issueToken(a))
    }

    get("center/user/getServerByMail") { r ->
        val a = s.accountByEmail(r.need("userEmail")) ?: throw Fail(Errors.NOT_REGISTERED)
        obj("domainName" to a.domain, "serverName" to "standin", "areaId" to "1")
    }

    // ---- part server: sessions ---------------------------------------------------------------
    post("app/user/user/v2/login") { r ->
        val a = s.accountByEmail(r.need("userEmail")) ?: throw Fail(Errors.NOT_REGISTERED)
        if (!a.domain.equals(r.host, true)) throw Fail(Errors.OTHER_SERVER)
        // The password arrives RSA-encrypted with a public key whose private half nobody has here, so it
        // is compared as received with what registration (or the last change) stored.
        if (a.pwd.isEmpty() || a.pwd != r.need("userPwd")) throw Fail(Errors.BAD_PASSWORD)
        r.str("countryCode")?.let { a.countryCode = it }
        r.str("langCode")?.let { a.langCode = it }
        r.str("phoneToken")?.let { a.phoneToken = it }
        r.str("appVersion")?.let { a.appVersion = it }
        r.str("jetLag")?.let { a.jetLag = it }
        r.int("appType")?.let { a.appType = it }
        s.loginInfo(a, s.issueToken(a))
    }

    post("app/user/user/v2/signOut") { r ->
        val a = r.user
        a.tokens.keys.removeAll { t -> s.tokenHeaders.any { r.headers[it]?.removePrefix("Bearer ")?.trim() == t } }
        null
    }

    get("app/user/user/checkUserToken") { r -> r.user; null }

    get("app/user/user/accountVerify") { r ->
        val a = r.user
        if (!a.email.equals(r.need("account"), true) || a.pwd.isEmpty() || a.pwd != r.need("password")) throw Fail(Errors.BAD_PASSWORD)
        null
    }

    // Reached signed out (forgotten password): no token needed, the mailed code is the proof.
    post("app/user/user/v2/forgotPwd") { r ->
        val a = s.accountByEmail(r.need("userEmail")) ?: throw Fail(Errors.NOT_REGISTERED)
        s.useMailCode(a.email, r.q("code"))
        a.pwd = r.need("newPwd")
        a.existPwd = 1
        a.tokens.clear()
        a.email
    }

    post("app/user/user/changePwd") { r ->
        val a = r.user
        if (a.existPwd == 1 && a.pwd != r.need("oldPwd")) throw Fail(Errors.OLD_PASSWORD)
        a.pwd = r.need("newPwd")
        a.existPwd = 1
        a.email
    }

    post("app/user/user/changeEmail") { r ->
        val a = r.user
        val newEmail = r.need("newEmail").lowercase()
        if (s.accountByEmail(newEmail) != null) throw Fail(Errors.REGISTERED)
        s.useMailCode(newEmail, r.q("code"))
        a.email = newEmail
        a.tokens.clear()
        s.loginInfo(a, "")
    }

    // Account deletion, confirmed with a code mailed to the account's address.
    post("app/user/user/logOut") { r ->
        val a = r.user
        s.useMailCode(a.email, r.q("code"))
        s.deleteAccount(a)
        null
    }

    post("app/user/user/v2/updateLangCode") { r ->
        val a = r.user
        if (r.q("uid") != null && r.q("uid") != a.uid.toString()) throw Fail(Errors.PARAM)
        a.langCode = r.need("langCode").uppercase()
        null
    }

    post("app/user/user/v2/modifyPhoneToken") { r ->
        r.user.phoneToken = r.q("token") ?: ""
        null
    }

    // ---- part server: profile and settings ---------------------------------------------------
    get("app/user/info/getUserInfo") { r ->
        val a = r.user
        LinkedHashMap<String, Any?>(a.profile).apply { put("userEmail", a.email) }
    }

    post("app/user/info/modifyUserInfo") { r ->
        val a = r.user
        for (k in a.profile.keys.toList()) r.json.text(k)?.let { a.profile[k] = it }
        null
    }

    get("app/user/settings/getUserSettings") { r ->
        val a = r.user
        obj("id" to a.uid, "uid" to a.uid, "appType" to a.appType, "pushEnabled" to a.pushEnabled)
    }

    post("app/user/settings/modifyUserSettings") { r ->
        val a = r.user
        a.pushEnabled = if (r.needInt("pushEnabled") == 0) 0 else 1
        null
    }

    post("app/user/feedback/getFeedbackList") { r ->
        val a = r.user
        val size = (r.int("pageSize") ?: 200).coerceAtLeast(1)
        val page = (r.int("pageNow") ?: 1).coerceAtLeast(1)
        val mine = s.feedback.filter { it["uid"] == a.uid.toString() }.sortedByDescending { it["gmtCreateStamp"] as Long }
        obj("records" to mine.drop((page - 1) * size).take(size))
    }
}
