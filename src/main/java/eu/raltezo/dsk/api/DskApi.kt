/*
 * Retrofit endpoints for login, registration and photograph requests; each returns a Call that
 * sends nothing until it is executed or enqueued.
 */
package eu.raltezo.dsk.api

import eu.raltezo.dsk.api.model.AuthResponse
import eu.raltezo.dsk.api.model.LoginBody
import eu.raltezo.dsk.api.model.PhotographRequest
import eu.raltezo.dsk.api.model.RegisterBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DskApi {
    @POST("auth")
    fun login(@Body login: LoginBody): Call<AuthResponse>

    @POST("users")
    fun register(@Body registration: RegisterBody): Call<ResponseBody>

    /**
     * The Authorization value is sent exactly as passed, so callers supply any scheme prefix.
     */
    @POST("request")
    fun requestPhotograph(@Header("Authorization") auth: String, @Body request: PhotographRequest): Call<ResponseBody>
}
