package androidx.lifecycle

import app.api.ApiService
import ch.k_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.torritra.di.Store
import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network client: one OkHttp client, Gson and Retrofit against the server address
 * setting ([Store.baseurl]), and the [ApiService] built on them. The data sources reach it under
 * this name and as ServiceHolder ([service]), and under the shrunk name r_2 (field i).
 *
 * The interceptors are added to the OkHttp client in the order given; the app's graph passes
 * app.net.HeaderInterceptor, which adds the JSON, language and Authorization headers.
 */
class ApiClient(vararg interceptors: Interceptor) {

    /** Gson that reads the models' JSON names from their SerializedName annotations. */
    val gson: Gson = createGson()

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .apply { interceptors.forEach { addInterceptor(it) } }
        // An absolute Vimeo address (the session's Vimeo player GETs its link) goes where the Volley queue's go.
        .addInterceptor { it.proceed(it.request().newBuilder().url(network.Polynomial.vimeoUrl(it.request().url.toString())).build()) }
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Store.baseurl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(SingleCallAdapterFactory)
        .build()

    /** The endpoints; calls are cold Singles that run when subscribed. */
    val service: ApiService = retrofit.create(ApiService::class.java)

    companion object {

        /**
         * Gson for the app's models. A field annotated with SerializedName takes that name; any
         * other field keeps its own.
         */
        @JvmStatic
        fun createGson(): Gson = GsonBuilder()
            .create()
    }

    /**
     * Serves the ApiService methods that return ch.k_2 (RxJava 2's Single under its shrunk name):
     * RxJava2CallAdapterFactory adapts the call as a Single of the same body type, which
     * k_2.of wraps. HTTP errors arrive as its HttpException, which the app's error handlers read.
     */
    private object SingleCallAdapterFactory : CallAdapter.Factory() {

        private val rxJava: CallAdapter.Factory = RxJava2CallAdapterFactory.create()

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != k_2::class.java) {
                return null
            }
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            val singleType = TypeToken.getParameterized(Single::class.java, bodyType).type
            @Suppress("UNCHECKED_CAST")
            val single = rxJava.get(singleType, annotations, retrofit) as CallAdapter<Any, Any>
            return object : CallAdapter<Any, k_2<Any>> {
                override fun responseType(): Type = single.responseType()

                @Suppress("UNCHECKED_CAST")
                override fun adapt(call: Call<Any>): k_2<Any> = k_2.of(single.adapt(call) as SingleSource<Any>)
            }
        }
    }
}
