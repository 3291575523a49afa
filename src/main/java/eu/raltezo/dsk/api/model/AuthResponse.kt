/*
 * Login reply body; the JSON alias field fills username, beside the token.
 */
package eu.raltezo.dsk.api.model

import com.squareup.moshi.Json

data class AuthResponse(@Json(name = "alias") val username: String, val token: String)
