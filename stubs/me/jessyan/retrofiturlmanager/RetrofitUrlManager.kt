// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, retrofit-url-manager), which is
// not served: an OkHttp interceptor that switches a request's scheme/host/port at run time. A
// request with the header `Domain-Name: <name>` goes to the URL put for that name (the header is
// removed; a name never put keeps the request's own, base URL); a request without it goes to the
// global domain once one is set.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class RetrofitUrlManager private constructor() {

    private val domains = ConcurrentHashMap<String, HttpUrl>()

    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain -> chain.proceed(processRequest(chain.request())) }

    /** Adds the switching interceptor to [builder] and returns the same builder. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    /** Requests without a Domain-Name header go to [globalDomain] from now on. */
    fun setGlobalDomain(globalDomain: String) {
        this.globalDomain = globalDomain.toHttpUrl()
    }

    /** Requests with the header `Domain-Name: [domainName]` go to [domainUrl] from now on. */
    fun putDomain(domainName: String, domainUrl: String) {
        domains[domainName] = domainUrl.toHttpUrl()
    }

    private fun processRequest(request: Request): Request {
        val builder = request.newBuilder()
        val domainName = request.header(DOMAIN_NAME)
        val domain = if (!domainName.isNullOrEmpty()) {
            builder.removeHeader(DOMAIN_NAME)
            domains[domainName]
        } else {
            globalDomain
        }
        if (domain != null) {
            builder.url(
                request.url.newBuilder()
                    .scheme(domain.scheme)
                    .host(domain.host)
                    .port(domain.port)
                    .build()
            )
        }
        return builder.build()
    }

    companion object {
        const val DOMAIN_NAME = "Domain-Name"

        private val sInstance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = sInstance
    }
}
