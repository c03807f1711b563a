/*
 * Hosts a single WebView that loads a page chosen by the caller and exposes a JavaScript bridge to
 * it. onSetupUI sets up the page clients, applies initWebSettings, sends downloads to another app
 * and registers the bridge. loadUrl then records the URL whose host the navigation hook compares
 * against, adding or dropping the bridge for each in-page navigation. refresh reloads only when
 * isLoaded is set, and onDestroyView tears the WebView down.
 */
package com.jalvotec.camera.modules.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.FragmentWebBinding
import com.jalvotec.camera.modules.main.util.BasicJSInterface
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Env
import ezy.handy.extension.isAppForeground
import timber.log.Timber

class WebFragment : BindingFragment<FragmentWebBinding>(R.layout.fragment_web) {

    /**
     * Gate for refresh(); it starts false and nothing in this class changes it, so callers decide
     * when a reload is allowed.
     */
    var isLoaded = false
    /**
     * Holds the URL from the latest loadUrl call; its host is the reference for bridge decisions
     * in shouldOverrideUrlLoading.
     */
    var url = ""

    private fun initWebSettings(web: WebView) {
        // Settings are read from the bound WebView, not from the parameter, which here only
        // supplies the Context for the storage paths.
        val settings = binding.tbWeb.settings
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setSupportZoom(true) // 支持缩放
        settings.builtInZoomControls = false //隐藏缩放按钮
        settings.displayZoomControls = false //隐藏缩放按钮
        settings.allowContentAccess = true // 是否可访问Content Provider的资源，默认值 true
        settings.allowFileAccess = true // 是否可访问本地文件，默认值 true
        // Pages loaded from file URLs may not read other files or other origins, even though
        // general file access stays on.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.textZoom = 100
        settings.javaScriptEnabled = true
        // 告诉WebView启用JavaScript执行。默认的是false。
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Static call, so it turns on remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(true)
        settings.useWideViewPort = true // 可任意比例缩放
        settings.loadWithOverviewMode = true // 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.loadsImagesAutomatically = true // 自动加载图片
        settings.blockNetworkImage = false // 网页图片可以从网络中加载
        settings.blockNetworkLoads = false // 从网络加载
        settings.saveFormData = true // 保存表单数据
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Database storage lives in an app-private directory, and geolocation data under filesDir.
        settings.databasePath = web.context.getDir("database", Context.MODE_PRIVATE).path
        settings.setGeolocationDatabasePath(web.context.filesDir.path)
    }

    /**
     * 加载url
     */
    fun loadUrl(tbUrl: String) {
        url = tbUrl
        // Overwriting url before loading means later host checks compare against this page, not an
        // earlier one.
        binding.tbWeb?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown order: the bridge is removed and loading stopped before destroy(), and the view
        // is detached from its parent only after it is destroyed.
        binding.tbWeb.removeJavascriptInterface("ZalronixJS");
        binding.tbWeb.stopLoading();
        binding.tbWeb.clearHistory();
        binding.tbWeb.removeAllViews();
        binding.tbWeb.destroy();
        val webViewParent: ViewParent? = binding.tbWeb.parent
        if (webViewParent is ViewGroup) {
            webViewParent.removeView(binding.tbWeb)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()


        Timber.e("web->onPause------" + binding.tbWeb.context.isAppForeground("com.yiqunkeji.dabaokuan"))
    }

    override fun onResume() {
        super.onResume()


        // Logging only; visibility has no effect on loading here.
        Timber.e("web->onResume------" + userVisibleHint)


    }


    override fun onSetupUI() {

        // Set before any load so the first request already carries this user agent.
        binding.tbWeb.settings.userAgentString = Env.userAgent

        binding.tbWeb.webViewClient = object : WebViewClient() {
            // Called for navigations inside the WebView, not for loadUrl itself; returning the
            // super value keeps the page loading in this WebView. For example, a link to another
            // path on the url host re-adds the bridge, while a link to any other host removes it
            // before that page loads.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // The bridge stays only on the first page's host.
                if (url != null && Uri.parse(url).host == Uri.parse(this@WebFragment.url).host) {
                    view.addJavascriptInterface(BasicJSInterface(activity!!, view), "ZalronixJS")
                } else {
                    view.removeJavascriptInterface("ZalronixJS")
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String?) {
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            }
        }
        binding.tbWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress arrives as 0 to 100 and is copied straight into the progress bar.
                binding.progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
            }
        }
        initWebSettings(binding.tbWeb)
        // Downloads are not handled in the WebView; the URL goes to whichever app answers a
        // browsable VIEW intent.
        binding.tbWeb.setDownloadListener { downloadUrl, userAgent, contentDisposition, mimeType, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
        }
        // Lets pages in this WebView set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.tbWeb, true)

        // Bridge for the first page; activity!! throws if the fragment is not attached at this
        // point.
        binding.tbWeb.addJavascriptInterface(
            BasicJSInterface(
                activity!!,
                binding.tbWeb
            ), "ZalronixJS"
        )
        binding.tbWeb.requestFocus();
    }


    /**
     * 刷新
     */
    fun refresh() {
        // Does nothing until isLoaded is true.
        if (isLoaded) {
            binding.tbWeb?.reload()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only logs the hint and whether the fragment is initialized; both branches write the same
        // fields.
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (isInitialized) {
                Timber.e("web->setUserVisibleHint1---" + isVisibleToUser + "--->" + isInitialized)
            }
            Timber.e("web->setUserVisibleHint11---" + isVisibleToUser + "--->" + isInitialized)
        } else {
            if (isInitialized) {
                Timber.e("web->setUserVisibleHint2---" + isVisibleToUser + "--->" + isInitialized)
            }
            Timber.e("web->setUserVisibleHint22---" + isVisibleToUser + "--->" + isInitialized)
        }
    }
}
