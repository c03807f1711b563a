/*
 * Hosts an in-app browser for the url and title passed as arguments, exposing a JavaScript bridge
 * named "ZalronixJS" that is backed by BasicJSInterface. onSetupUI sets up the toolbar and status
 * bar from flags in the url, extends the user agent, and installs the clients, settings and
 * download handling. It then attaches the bridge and loads the page. The bridge stays only while
 * the main frame is on the starting url's host: shouldOverrideUrlLoading adds or removes it on
 * navigation, and onBackPressed does the same for the history entry it returns to. Links with the
 * "zalronix" scheme go to the router instead of the web view.
 */
package com.jalvotec.camera.modules.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivityWebBinding
import com.jalvotec.camera.modules.main.util.BasicJSInterface
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import ezy.arch.router.Router
import ezy.handy.argument.ArgumentString
import ezy.ui.systemui.SystemUI
import timber.log.Timber

class WebActivity : BindingActivity<ActivityWebBinding>(R.layout.activity_web) {

    /**
     * Both values come from the launch arguments. The host of url is the reference for every
     * decision about keeping the bridge.
     */
    private var url: String by ArgumentString()
    private var title: String by ArgumentString()

    /**
     * Must run before loadUrl, as it does in onSetupUI. JavaScript is enabled, file-URL pages
     * cannot reach other files or origins, mixed content is refused and text zoom is fixed at
     * 100%. Remote debugging follows Env.isDebuggable.
     */
    fun initWebSettings(web: WebView) {
        val webSetting = web.settings
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = false
        webSetting.displayZoomControls = false
        webSetting.allowContentAccess = true
        webSetting.allowFileAccess = true
        webSetting.allowFileAccessFromFileURLs = false
        webSetting.allowUniversalAccessFromFileURLs = false
        webSetting.textZoom =100
        webSetting.javaScriptEnabled = true
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        WebView.setWebContentsDebuggingEnabled(Env.isDebuggable)
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setLoadsImagesAutomatically(true)
        webSetting.blockNetworkImage = false
        webSetting.blockNetworkLoads = false
        webSetting.saveFormData = true
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.setDatabasePath(web.context.getDir("database", Context.MODE_PRIVATE).path)
        webSetting.setGeolocationDatabasePath(web.context.filesDir.path);
    }

    override fun onBackPressed() {
        if (binding.web.canGoBack()) {
            // Going back, too, keeps the bridge only on the first page's host.
            val history = binding.web.copyBackForwardList()
            // Because canGoBack is true, currentIndex is at least 1, so this is the entry goBack
            // will show. Its host decides the bridge before navigating, because going back does
            // not pass through shouldOverrideUrlLoading.
            val previous = history.getItemAtIndex(history.currentIndex - 1)?.url
            if (previous != null && Uri.parse(previous).host == Uri.parse(url).host) {
                binding.web.addJavascriptInterface(BasicJSInterface(this, binding.web), "ZalronixJS")
            } else {
                binding.web.removeJavascriptInterface("ZalronixJS")
            }
            binding.web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The bridge is detached and loading stopped before destroy. The view is then taken out of its
     * parent, and super runs last.
     */
    override fun onDestroy() {
        binding.web.removeJavascriptInterface("ZalronixJS")
        binding.web.stopLoading()
        binding.web.clearHistory()
        binding.web.removeAllViews()
        binding.web.destroy()
        val parent = binding.web.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.web)
        }

        super.onDestroy()
    }

    override fun onSetupUI() {
        Timber.e("内部浏览器：$url")
        SystemUI.statusBar(this)
                .color(Color.WHITE)
                .dark(true)
        binding.toolbar.navigationAsBackButton(this)
        binding.toolbar.title = title
        // Plain substring checks on the whole url. If both darkfont flags appear, darkfont=1 wins;
        // if neither appears, the dark status bar set just above stays.
        if (url.contains("fullscreen=1")) {
            binding.toolbar.visibility = View.GONE
        }
        if (url.contains("darkfont=1")) {
            SystemUI.statusBar(this).dark(true)
        } else if (url.contains("darkfont=0")) {
            SystemUI.statusBar(this).dark(false)
        }
        // The default agent is kept in the middle, with the package name and version before it and
        // the version code and device id after it.
        binding.web.settings.userAgentString = "${this.packageName}/${Env.versionName} ${binding.web.settings.userAgentString} (jalvotec; ${Env.versionCode}; ${Env.deviceId})"
        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.progress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progress.visibility = View.VISIBLE
            }

            // Here url is the activity's starting url, not a parameter. Only main-frame requests
            // change the bridge; subframe loads leave it as it is. Returning the super result lets
            // the WebView load the page itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                when (request.url.scheme) {
                    "zalronix" -> {
                        Router.of(request.url).go(this@WebActivity)
                        return true
                    }
                }
                if (request.isForMainFrame) {
                    if (request.url.host == Uri.parse(url).host) {
                        view.addJavascriptInterface(BasicJSInterface(this@WebActivity, view), "ZalronixJS")
                    } else {
                        view.removeJavascriptInterface("ZalronixJS")
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progress.progress = newProgress
            }

            // The page title fills the toolbar only when the title argument left it empty.
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (title != null && TextUtils.isEmpty(binding.toolbar.title)) {
                    binding.toolbar.title = title
                }
            }
        }
        initWebSettings(binding.web)
        // Here url is the download link, which shadows the field. It is handed to another app
        // through a browsable VIEW intent.
        binding.web.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            startActivity(intent)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true)
        // Attached before the first load because loadUrl does not go through
        // shouldOverrideUrlLoading, so the starting page would otherwise lack the bridge.
        binding.web.addJavascriptInterface(BasicJSInterface(this, binding.web), "ZalronixJS")
        binding.web.requestFocus()
        binding.web.loadUrl(url)
    }

}
