/*
 * Stand-in for the backend that DskApi talks to, which can't be had here. It keeps everything in
 * memory and starts with no accounts:
 * - POST users takes a RegisterBody and stores the account under its email;
 * - POST auth takes a LoginBody and, for the email and password of a stored account, answers
 *   {"alias": ..., "token": ...} with a new token, else 401;
 * - POST request takes a PhotographRequest with "Authorization: Bearer <a token it issued>",
 *   prints its JSON, else 401.
 * Start: backend.BackendKt PORT, listening on 127.0.0.1.
 */
package backend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import eu.raltezo.dsk.api.model.AuthResponse
import eu.raltezo.dsk.api.model.LoginBody
import eu.raltezo.dsk.api.model.PhotographRequest
import eu.raltezo.dsk.api.model.RegisterBody
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
private val accounts = ConcurrentHashMap<String, RegisterBody>()
private val tokens = ConcurrentHashMap.newKeySet<String>()

fun main(args: Array<String>) {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", args[0].toInt()), 0)
    server.createContext("/users") { post(it) { body ->
        val account = read<RegisterBody>(body)
        accounts[account.email] = account
        201 to ""
    } }
    server.createContext("/auth") { post(it) { body ->
        val login = read<LoginBody>(body)
        if (accounts[login.username]?.password != login.password) {
            401 to ""
        } else {
            val token = UUID.randomUUID().toString()
            tokens.add(token)
            200 to moshi.adapter(AuthResponse::class.java).toJson(AuthResponse(login.username, token))
        }
    } }
    server.createContext("/request") { post(it) { body ->
        val token = it.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token !in tokens) {
            401 to ""
        } else {
            val request = read<PhotographRequest>(body)
            println(moshi.adapter(PhotographRequest::class.java).toJson(request))
            201 to ""
        }
    } }
    server.start()
    println("Backend stand-in on http://127.0.0.1:${server.address.port}/")
}

private inline fun <reified T> read(body: String): T =
        moshi.adapter(T::class.java).fromJson(body) ?: throw JsonDataException("null body")

/** Answers a POST through handle, a body that isn't the expected JSON with 400, and others with 405. */
private fun post(exchange: HttpExchange, handle: (String) -> Pair<Int, String>) {
    val (status, json) = if (exchange.requestMethod != "POST") {
        405 to ""
    } else try {
        handle(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
    } catch (e: JsonDataException) {
        400 to ""
    } catch (e: JsonEncodingException) {
        400 to ""
    }
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
