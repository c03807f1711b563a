/*
 * Exposes native actions to JavaScript in a WebView through methods marked @JavascriptInterface.
 * URLs are handed to Router to open native pages in the hosting activity, and the package manager
 * is asked whether a URL has a handler or a package is installed. Other calls set the status-bar
 * font, close the page or step back, and return session values from UserData and Constant. share
 * copies text to the clipboard, asks for download permission, downloads the file under a loading
 * dialog and opens a share sheet. Bridge calls arrive off the main thread, so UI work is posted to
 * it or run in coroutines.
 */
package com.jalvotec.camera.modules.main.util

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.UriUtils
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.setPrimaryClip
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.ShareUtils

import ezy.arch.router.Router
import ezy.ui.dialog.DialogUtil
import ezy.ui.systemui.SystemUI

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * web defaults to a new WebView with no history, so back only navigates page history when the
 * displayed WebView is passed in.
 */
class BasicJSInterface(
    val activity: FragmentActivity,
    private val web: WebView = WebView(activity)
) {
    /**
     * 原生页面跳转
     */
    @JavascriptInterface
    fun go(url: String?) {

        // A null url is ignored; otherwise Router resolves the string and starts the target from
        // activity.
        url?.let { Router.of(it).go(activity) }
    }

    /**
     * 原生页面跳转
     * @param url 去往的 url
     * */
    @JavascriptInterface
    fun route(url: String?) {

        // Behaves exactly like go.
        url?.let { Router.of(it).go(activity) }
    }

    /**
     * 判断是否有应用可以打开该链接
     * @param url
     */
    @JavascriptInterface
    fun canGo(url: String): Boolean {

        return try {
            val pm = activity.packageManager
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
            // ones an implicit ACTION_VIEW start could launch.
            val resInfo = pm.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // True only when at least one matching activity was found.
            resInfo.isNullOrEmpty().not()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    }


    /**
     * 是否安装 app
     * @param applicationId
     */
    @JavascriptInterface
    fun isInstalled(applicationId: String): Boolean {
        return try {
            // An absent package makes getPackageInfo throw NameNotFoundException, which is
            // reported as false.
            activity.packageManager.getPackageInfo(applicationId, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }


    /**
     * 设置 status bar 字体颜色
     * @param darkFont
     */
    @JavascriptInterface
    fun setStatusBarDarkFont(darkFont: String) {
        // Only the exact string "1" selects dark font; "0", "true" or any other value gives light
        // font.
        val isDark = darkFont == "1"
        SystemUI.statusBar(activity).dark(isDark)
    }

    /**
     * 分享图片
     *
     * @param type
     * @param image
     */
    @JavascriptInterface
    fun shareImage(type: String, image: String) {

        activity.lifecycleScope.launch {
        }

    }

    /**
     * 分享海报
     * @param type
     * @param poster
     * @param qrcode
     * @param title
     * @param desc
     */
    @JavascriptInterface
    fun sharePoster(
        type: String,
        poster: String,
        qrcode: String,
        title: String,
        desc: String
    ) {

        activity.lifecycleScope.launch {
        }
    }


    /**
     * 复制内容并分享文件
     * @param content
     * @param path
     */
    @JavascriptInterface
    fun share(content: String, path: String) {

        activity.lifecycleScope.launch {
            Timber.e("UGC分享---->content:$content,path:$path")
            activity.setPrimaryClip(content)
            // The clipboard is set even when path is empty; an empty path then stops here without
            // a permission request.
            if (path.isEmpty()) return@launch
            PermissionHelper.checkDownLoadPermissions(
                onGranted = {
                    Timber.e("文件读写权限------onGranted")
                    var loading: Dialog? = null
                    MainScope().launch {
                        // Any exception from showing the dialog or downloading goes to onFailure.
                        runCatching {
                            loading =
                                DialogUtil.showLoading(
                                    activity,
                                    activity.resources.getString(com.jalvotec.commonres.R.string.public_downloading)
                                )
                            shareDownLoadManager.shareDownload(
                                path
                            )
                        }
                            .onSuccess {
                                // loading stays null if showLoading threw, hence the safe call in
                                // both branches.
                                loading?.dismiss()
                                // The downloaded result is shared as a one-item list.
                                ShareUtils.shareMultiple(activity, mutableListOf(it))
                                Timber.e("当前文件下载地址：${UriUtils.uri2File(it).absolutePath}")
                            }
                            .onFailure {
                                loading?.dismiss()
                                it.printStackTrace()
                                // Every failure shows the same network_error toast.
                                showToast(
                                    activity,
                                    activity.resources.getString(com.jalvotec.commonres.R.string.network_error)
                                )
                            }
                    }


                },
                onDenied = {

                    Timber.e("文件读写权限------onDenied")

                }
            )
        }

    }


    /**
     * 关闭当前页
     */
    @JavascriptInterface
    fun close() {

        activity.finish()
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun back() {
        // WebView methods must run on the UI thread, and bridge calls do not.
        activity.runOnUiThread {

            if (web.canGoBack())
                web.goBack()
            else
                activity.finish()
        }
    }


    /**
     * 获取语言
     */
    @JavascriptInterface
    fun getLangCode(): String {

        return UserData.useLanguage.value.toString()
    }

    /**
     * 获取环境 ip
     */
    @JavascriptInterface
    fun getPartServer(): String {

        return Constant.ip
    }

    /**
     * 获取 token
     */
    @JavascriptInterface
    fun getToken(): String? {

        return UserData.token.value
    }

    /**
     * 获取 uid
     */
    @JavascriptInterface
    fun getUid(): String? {

        // Unlike getToken, the value is converted with toString before reaching JavaScript.
        return UserData.uid.value.toString()
    }

    /**
     * 获取 uuid
     */
    @JavascriptInterface
    fun getUuid(): String? {

        return UserData.uuid.value.toString()
    }


}
