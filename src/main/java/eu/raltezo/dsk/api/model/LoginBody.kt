/*
 * Login request body; username is sent under the JSON key alias.
 */
package eu.raltezo.dsk.api.model

import com.squareup.moshi.Json

data class LoginBody(@Json(name = "alias") val username: String, val password: String)
