package eu.raltezo.dsk

import android.app.Application
import android.content.pm.ApplicationInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import eu.raltezo.dsk.api.DskApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class App : Application() {

    /**
     * Assigned in onCreate, which runs before any activity is created, so activities can read
     * App.api. Reading it before that throws UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        lateinit var api: DskApi
    }

    override fun onCreate() {
        super.onCreate()

        val logging = HttpLoggingInterceptor()
        // BODY logs headers plus the full request and response bodies of every call, so only a
        // debuggable build logs at all.
        logging.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()

        // KotlinJsonAdapterFactory builds adapters for Kotlin classes by reflection, honouring
        // nullability and constructor default values.
        val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

        val retrofit = Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("dsk.baseUrl", "https://backend.example"))
                .validateEagerly(false) //service methods are validated on first use, not on creation
                .addConverterFactory(MoshiConverterFactory.create(moshi)) //converts JSON bodies with Moshi
                .build()

        api = retrofit.create(DskApi::class.java)
    }

}
