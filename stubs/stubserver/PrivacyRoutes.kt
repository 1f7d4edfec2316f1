// Stand-in for the tag SDK's privacy back end: serves the privacy configuration and the IAB vendor
// list, and records every consent and tag hit.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.util.Collections

/** The hits received, each as its path and decoded query, e.g. "/privacyHit.php?id_tc=7&...". */
object PrivacyRecords {
    val hits: MutableList<String> = Collections.synchronizedList(mutableListOf())
}

fun registerPrivacyRoutes(server: HttpServer) {
    server.createContext("/privacy/config") { it.reply("""{"version": 1}""") }
    server.createContext("/privacy/vendorlist") { it.reply("""{"vendorListVersion": 180}""") }
    val record = HttpHandler {
        PrivacyRecords.hits += "${it.requestURI.path}?${it.requestURI.query}"
        it.reply("")
    }
    server.createContext("/privacy/", record)
    server.createContext("/privacyHit.php", record)
}

private fun HttpExchange.reply(json: String) {
    val body = json.toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.use { it.write(body) }
}
