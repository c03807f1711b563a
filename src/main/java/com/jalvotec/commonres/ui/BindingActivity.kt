/*
 * Base activity that inflates its layout as a data binding, installs the QMUI skin inflater
 * factory and applies the app's chosen language to its context. The language is applied in
 * attachBaseContext, and the skin factory is set in onCreate before super runs. setContentView
 * then builds the binding, pads the root for the navigation bar and moves the title bar below the
 * status bar. The skin manager exists only after setContentView, and onStart and onStop register
 * and unregister this activity with it.
 */
package com.jalvotec.commonres.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.view.LayoutInflaterCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.ui.ArchActivity

import ezy.handy.preference.PreferenceInt
import ezy.ui.widget.CenteredTitleBar

import java.util.Locale

import timber.log.Timber

abstract class BindingActivity<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    ArchActivity(contentLayoutId) {


    var storeSkinIndex by PreferenceInt(SkinManager.SKIN_DEFAULT, "userName")


    /**
     * Read inside the runnable posted by setContentView, so a value set before that runnable runs
     * decides between dark (true) and light status bar icons on Android R and above.
     */
    var isShowStatusBarBlack = true

    /**
     * Assigned only in setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    private var skinManager: QMUISkinManager? = null

    /**
     * Bottom navigation bar inset in pixels, 0 until the root's insets listener first runs.
     */
    var mNavBottomHeight =0
    /**
     * 递归查找布局中的Toolbar(兼容自定义标题栏)
     */
    private fun findToolbarByType(view: View): CenteredTitleBar? {
        // Depth-first, pre-order search: the view is tested before its children, so the first
        // title bar in layout order wins, and null means none exists in the subtree.
        if (view is CenteredTitleBar) {
            return view
        }
        if (view is ViewGroup) {
            with(view) {
                repeat(childCount) { index ->
                    findToolbarByType(getChildAt(index))?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * 安全获取ViewBinding中的Toolbar
     */
    fun findToolbar(binding: ViewBinding): CenteredTitleBar? {
        // The type search runs when the id lookup finds no title bar or throws.
        return try {
            // 精准查找(优先级1)
            binding.root.findViewById<View>(R.id.toolbar) as? CenteredTitleBar
                ?: findToolbarByType(binding.root)
        } catch (e: Exception) {
            // 兼容查找(优先级2)
            findToolbarByType(binding.root)
        }
    }

    private fun getLocaleFromLanguageCode(code: String): Locale {
        // Lowercases with Locale.ROOT so the match does not depend on the device locale; "FR"
        // gives French, while any unlisted code, including an empty one, falls back to English.
        return when (code.lowercase(Locale.ROOT)) {
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMAN
            else -> Locale.ENGLISH
        }
    }

    private fun getAppLanguage(context: Context): String {
        return (UserData.useLanguage.value as String?) ?: ""
    }

    private fun wrapWithAppLanguage(base: Context): Context {
        val code = getAppLanguage(base)
        val locale = getLocaleFromLanguageCode(code)
        // This also changes the process-wide default locale, which affects formatting done outside
        // this context.
        Locale.setDefault(locale)
        val resources = base.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // From API 24 a new context carrying the locale is returned; on older versions the
        // existing resources are updated in place and the original context is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            base.createConfigurationContext(config)
        } else {
            resources.updateConfiguration(config, resources.displayMetrics)
            base
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so resources this activity loads already resolve with the chosen
        // locale.
        super.attachBaseContext(wrapWithAppLanguage(base))
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 注意，这里是重写Activity的dispatchTouchEvent，而不是View的dispatchTouchEvent
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every touch-down anywhere in the window hides the soft keyboard; with no focused
                // view the token is null.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // 点击屏幕任何地方时隐藏键盘
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }

            else -> {}
        }
        // The event is still passed on, so the touched view receives it as usual.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(this)
        // Set before super.onCreate so views inflated from then on pass through the skin factory;
        // a LayoutInflater accepts a factory only once, so it has to be installed before anything
        // else sets one.
        LayoutInflaterCompat.setFactory2(layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater))
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // skinManager stays null until setContentView runs, in which case this call does nothing.
        skinManager?.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Mirrors the registration done in onStart.
        skinManager?.unRegister(this)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun setContentView(layoutResID: Int) {
        skinManager = QMUISkinManager.defaultInstance(this)
        // Data binding layout
        binding = DataBindingUtil.inflate(layoutInflater, layoutResID, findViewById(android.R.id.content), false)
        // The inflation above uses android.R.id.content only for layout params and does not
        // attach; this line calls the View overload of setContentView, so it does not recurse.
        setContentView(binding.root)


        // Bottom padding equals the navigation bar height, e.g. a 48 px bar gives 48 px padding
        // and sets mNavBottomHeight to 48. The insets are returned unchanged, so children such as
        // the title bar still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            Timber.e("navigationBars:  ${navigationBars.top} ${navigationBars.bottom} ${navigationBars.left} ${navigationBars.right}")
            mNavBottomHeight=navigationBars.bottom
            v.updatePadding(
                bottom = navigationBars.bottom
            )
            insets
        }


        val toolbar = findToolbar(binding)
        toolbar?.let {
            // Passes the status bar's top inset to marginTop so the title bar sits below the
            // status bar.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                it.marginTop(statusBars.top)
                Timber.e("StatusBar:  ${statusBars.top} ${statusBars.bottom} ${statusBars.left} ${statusBars.right}")
                insets
            }
        }

        // 确保Insets监听被触发
        binding.root.post {
            // Posted so the request runs once the root is attached, which makes both listeners
            // above fire.
            ViewCompat.requestApplyInsets(binding.root)
            
            // 动态设置状态栏前景色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                // A value of true asks for dark status bar icons suited to light backgrounds.
                windowInsetsController.isAppearanceLightStatusBars = isShowStatusBarBlack
            }
        }
    }


    /**
     * The same uninitialized rule as for binding applies.
     */
    fun getBinding2(): T = binding
}
