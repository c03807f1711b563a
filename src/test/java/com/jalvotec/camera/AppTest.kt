package com.jalvotec.camera

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalvotec.camera.modules.main.ui.login.SigninActivity
import com.jalvotec.commonsdk.util.RSAUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalvotec.commonsdk.CameraConfig
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import ezy.arch.initiator.Initiator
import standin.server.CloudStandIn
import timber.log.Timber
import java.io.File
import java.time.Duration

/**
 * The host's part for every test and the start command. Robolectric starts App for each test in one process;
 * App's KoinInit may start Koin only once per process, so each test stops it again. Before the first App starts,
 * the cloud stand-in listens on port 443 of this machine, where the hosts file of the test JVM
 * (-Djdk.net.hosts.file) points the app's API host names, and the JVM trusts its certificate.
 */
@RunWith(AppTest.Runner::class)
abstract class AppTest {
    /**
     * Runs what is still queued on the main thread before Robolectric drops the queue at the end of the test: a
     * LiveData post dropped there would keep its value pending, and that LiveData would take no post again in
     * this JVM (UserData's sign-in among them). Calls still in flight get a moment to land first.
     */
    @After
    fun stopApp() {
        runCatching { repeat(3) { looper.idle(); Thread.sleep(50) }; looper.idle() }
        // The process ends here for the app's state holders and event bus too: observers that screens and App's start
        // added stay on these objects in this JVM, and those of every earlier test's screens ran again on each change.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        for (d in stateHolders() + busChannels()) {
            @Suppress("UNCHECKED_CAST")
            (observers.get(d) as Iterable<Map.Entry<Observer<Any?>, *>>).map { it.key }.forEach { (d as LiveData<Any?>).removeObserver(it) }
        }
        // Each App start loads the initializers into Initiator's list again, and its BaseInit plants a log tree: kept,
        // they ran each initializer, and wrote each line, once per test so far.
        (Initiator.javaClass.getDeclaredField("items").apply { isAccessible = true }.get(Initiator) as MutableList<*>).clear()
        Timber.uprootAll()
        stopKoin()
    }

    /**
     * Each test starts as a fresh process would: no session, and no LiveData of the app's state holders with a post
     * left pending by an earlier test (its queue was dropped; such a LiveData would take no post again in this JVM).
     * What this test's start queued runs first.
     */
    @Before
    fun freshProcessState() {
        looper.idle()
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        stateHolders().forEach { pending.set(it, notSet) }
        UserData.reset()
    }

    /** UserData and every LiveData of UserData, Config and CameraConfig. */
    private fun stateHolders(): List<LiveData<*>> = listOf(UserData, Config, CameraConfig)
        .flatMap { h -> h.javaClass.declaredFields.mapNotNull { f -> f.isAccessible = true; f.get(h) as? LiveData<*> } } + UserData

    /** LiveBus's channel of each event class used so far. */
    private fun busChannels(): Collection<LiveData<*>> =
        ((LiveBus.javaClass.getDeclaredField("map\$delegate").apply { isAccessible = true }.get(LiveBus) as Lazy<*>).value as Map<*, *>)
            .values.map { it as LiveData<*> }

    protected val app get() = RuntimeEnvironment.getApplication()
    protected val looper get() = shadowOf(Looper.getMainLooper())

    /** Runs the main looper's clock on by [ms]. */
    protected fun idle(ms: Long = 100) = looper.idleFor(Duration.ofMillis(ms))

    /** Idles in 100 ms steps, letting real time pass for network calls, until [done] holds; at most ~10 s. */
    protected fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) { if (done()) return true; Thread.sleep(100); idle() }
        return done()
    }

    /** The text of the latest toast: showToast puts it in a TextView of its own layout. */
    protected fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun find(v: View?): TextView? = when (v) {
            is TextView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The view of this screen with the resource id [name]. */
    protected fun <T : View> Activity.v(name: String): T =
        findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

    /** The view of this dialog with the resource id [name]. */
    protected fun <T : View> Dialog.v(name: String): T = findViewById<T>(context.resources.getIdentifier(name, "id", context.packageName))!!

    /** The view under this one with the resource id [name]. */
    protected fun <T : View> View.v(name: String): T = findViewById<T>(resources.getIdentifier(name, "id", context.packageName))!!

    private var lastTap = 0L

    /** Taps [name]; click() drops taps within 1 s (wall clock) of the last one, so a quick second tap waits first. */
    protected fun Activity.tap(name: String) {
        idle()
        Thread.sleep((lastTap + 1001 - System.currentTimeMillis()).coerceAtLeast(0))
        v<View>(name).performClick()
        lastTap = System.currentTimeMillis()
    }

    /** Waits (at most ~10 s) for an activity of class [cls] to be started; other starts are skipped. */
    protected fun waitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found ?: throw AssertionError("timed out waiting for start of ${cls.simpleName}")
    }

    /**
     * Signs in as a user does, on the sign-in screen, with an account the cloud opens for [email] first;
     * returns the home screen's intent. The session then stands in UserData as the app keeps it.
     */
    protected fun signIn(email: String, password: String = "secret12"): Intent {
        if (!cloud.isRegistered(email)) cloud.addAccount(email, RSAUtil.encode(password))
        val screen = Robolectric.buildActivity(SigninActivity::class.java).setup().get()
        screen.v<EditText>("et_mail").setText(email)
        screen.v<EditText>("et_password").setText(password)
        screen.tap("btn_signin")
        return waitStarted(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"))
    }

    /** Leaves the cloud stand-in and its HTTP server outside Robolectric's sandbox, whose clock they must not share. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server")
                .doNotAcquirePackage("okhttp3.mockwebserver")
                .doNotAcquirePackage("okhttp3.tls")
                .build()
    }

    companion object {
        lateinit var cloud: CloudStandIn

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            if (::cloud.isInitialized) return
            val hostNames = File(System.getProperty("jdk.net.hosts.file")).readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .flatMap { it.trim().split(Regex("\\s+")).drop(1) }
            cloud = CloudStandIn.shared(443, hostNames)
            cloud.installTrustStore()
        }
    }
}
