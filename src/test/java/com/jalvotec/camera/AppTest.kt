package com.jalvotec.camera

import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.server.CloudStandIn
import java.io.File

/**
 * The host's part for every test and the start command. Robolectric starts App for each test in one process;
 * App's KoinInit may start Koin only once per process, so each test stops it again. Before the first App starts,
 * the cloud stand-in listens on port 443 of this machine, where the hosts file of the test JVM
 * (-Djdk.net.hosts.file) points the app's API host names, and the JVM trusts its certificate.
 */
@RunWith(AppTest.Runner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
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
