/*
 * Builds the Retrofit instance used for API calls and a TLS socket factory. createForAPI wraps a
 * new OkHttpClient builder with RetrofitUrlManager, then adds timeouts, the header, signing and
 * logging interceptors, the caller's builder block and SessionAuthenticator, and finally picks a
 * test or production base URL. TrustAllCerts forwards every certificate check to the platform's
 * default X509 trust manager, and createSSLSocketFactory installs it into a TLS SSLContext.
 */
package com.jalvotec.commonsdk.network

import android.content.Context
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.network.interceptor.MyHeadInterceptor
import com.jalvotec.commonsdk.network.interceptor.SignInterceptor
import com.jalvotec.commonsdk.network.interceptor.logging.LogInterceptor
import com.jalvotec.commonsdk.util.MyPreference
import ezy.handy.extension.isDebuggable
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {


    fun createForAPI(
        context: Context,
        builder: OkHttpClient.Builder.()->Unit = {}

    ): Retrofit {

        // Interceptors run in the order they are added, so LogInterceptor sees the request after
        // the header and sign interceptors have changed it. Interceptors added in the caller's
        // block run after all three. The authenticator set after the block replaces any
        // authenticator the block sets.
        val unit = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(MyHeadInterceptor(Env.userAgent))
            .addInterceptor(SignInterceptor("YOUR_SIGN_KEY"))
            .addInterceptor(LogInterceptor())
            .apply {
                builder()
            }
            .authenticator(SessionAuthenticator()).build()

        return Retrofit.Builder()
            .client(unit)
            .baseUrl(if (context.isDebuggable() && MyPreference.getIsDebugServer()) "https://t-center.vendor.example/" else "https://center.vendor.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * 创建使用系统默认证书校验的 SSLSocketFactory
     */
    fun createSSLSocketFactory(): SSLSocketFactory {
        lateinit var ssfFactory: SSLSocketFactory
        try {
            ssfFactory = SSLContext.getInstance("TLS").apply {
                init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
            }.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssfFactory
    }

    class TrustAllCerts : X509TrustManager {
        /**
         * Resolved once per instance: a TrustManagerFactory initialised with a null KeyStore uses
         * the system's default trusted CAs, and the first X509TrustManager it offers becomes the
         * delegate.
         */
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                init(null as KeyStore?)
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?){
            delegate.checkClientTrusted(chain?.requireNoNulls(), authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?){
            delegate.checkServerTrusted(chain?.requireNoNulls(), authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
