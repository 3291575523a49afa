/*
 * Registration body; role defaults to 1 when a caller omits it.
 */
package eu.raltezo.dsk.api.model

data class RegisterBody(
    val title: String,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val role: Int = 1
)
