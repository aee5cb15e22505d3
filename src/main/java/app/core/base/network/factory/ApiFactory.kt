package app.core.base.network.factory

import app.base.core.network.api.ApiService
import app.http.interceptor.EncryptInterceptor
import app.http.interceptor.HeaderInterceptor
import app.http.interceptor.HostSwitchInterceptor
import app.http.interceptor.SignInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit API interfaces: one OkHttp client and one Retrofit (Gson bodies,
 * Call and RxJava2 return types) on the API host; each interface is created once and reused.
 */
class ApiFactory private constructor() {

    /** Which member info a request set is for; both go to the same host. */
    enum class ApiMode { BASIC, FULL }

    /** The host group of an API; all of them are served by the API host. */
    enum class HostType { BASIC, FULL }

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** The network core as the signing interceptor reads it: the start sets the signed-in member's authorization on it. */
    val coreApi = ApiService()

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            // The app's request interceptors: the common headers, the configured fields encrypted on the configured
            // paths, the signature with the identity headers, and the backup host once the host cannot be resolved.
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(EncryptInterceptor())
            .addInterceptor(SignInterceptor(coreApi))
            .addInterceptor(HostSwitchInterceptor())
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** The implementation of API interface [service], made on first use. */
    fun <T> create(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) { retrofit.create(service) as Any } as T
    }

    fun <T> api(service: Class<T>): T = create(service)

    /** Retrofit's creation of API interfaces by class, as a static entry point. */
    object ApiBuilder {
        @JvmStatic
        fun <T> create(service: Class<T>): T = instance.create(service)

        @JvmStatic
        fun <T> getService(service: Class<T>): T = instance.create(service)

        @JvmStatic
        fun <T> getInstance(service: Class<T>): T = instance.create(service)
    }

    companion object {
        const val BASE_URL = "https://api.service.example/"

        @JvmField
        val instance = ApiFactory()

        val apiBuilder: ApiBuilder get() = ApiBuilder
        val builder: ApiBuilder get() = ApiBuilder

        fun <T> create(service: Class<T>): T = instance.create(service)

        fun <T> create(host: HostType, service: Class<T>): T = instance.create(service)

        @JvmStatic fun <T> createService(mode: ApiMode, service: Class<T>): T = instance.create(service)
        @JvmStatic fun <T> getInstance(service: Class<T>): T = instance.create(service)
        @JvmStatic fun <T> getService(service: Class<T>): T = instance.create(service)
        @JvmStatic fun <T> getApi(service: Class<T>): T = instance.create(service)
        @JvmStatic fun <T> createApi(service: Class<T>): T = instance.create(service)
        @JvmStatic fun <T> operateApi(service: Class<T>): T = instance.create(service)
    }
}
