// Stand-in for the app's servers (remote config and content API), which are not reachable here. It serves, over
// HTTP on this machine, the files of a folder that the run names. Two rules beside plain files:
// - the remote config fetch (POST .../namespaces/firebase:fetch, see stubs/com/google/firebase/remoteconfig)
//   answers with the folder's remoteconfig.json;
// - "{{base}}" in a served file becomes this server's own address, so the config's base URLs point back here.
// Start it with `ContentServer(folder).start()` and set the system property "remoteconfig.url" to its url, or
// run main(folder, port) on its own.
package contentserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ContentServer(private val root: File, private val port: Int = 0) {

    private var server: HttpServer? = null

    val url: String
        get() = "http://localhost:${server!!.address.port}"

    fun start(): ContentServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val file = fileFor(URLDecoder.decode(exchange.requestURI.rawPath, "UTF-8"))
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", contentType(file))
        // A HEAD request (the results API checks a schedule with one) gets the headers alone.
        if (exchange.requestMethod == "HEAD") return exchange.sendResponseHeaders(200, -1)
        val body = if (file.extension in BINARY_EXTENSIONS) file.readBytes() else file.readText().replace(BASE_PLACEHOLDER, url).toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** The file a request path names inside the folder, or null when there is none (or it leaves the folder). */
    fun fileFor(path: String): File? {
        if (path.endsWith(FETCH_SUFFIX)) return File(root, REMOTE_CONFIG_FILE).takeIf { it.isFile }
        val base = root.canonicalFile
        var file = File(base, path.trimStart('/')).canonicalFile
        if (file != base && !file.path.startsWith(base.path + File.separator)) return null
        if (file.isDirectory) file = File(file, INDEX_FILE)
        if (!file.isFile && File(file.path + ".json").isFile) file = File(file.path + ".json")
        return file.takeIf { it.isFile }
    }

    private fun contentType(file: File) = when (file.extension) {
        "json" -> "application/json; charset=utf-8"
        "html" -> "text/html; charset=utf-8"
        "png" -> "image/png"
        "wav" -> "audio/wav"
        else -> "text/plain; charset=utf-8"
    }

    companion object {
        const val BASE_PLACEHOLDER = "{{base}}"
        const val REMOTE_CONFIG_FILE = "remoteconfig.json"
        const val INDEX_FILE = "index.json"
        private val BINARY_EXTENSIONS = setOf("png", "wav")
        private const val FETCH_SUFFIX = "/namespaces/firebase:fetch"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(File(args.getOrElse(0) { "stubs/contentserver/sample" }), args.getOrNull(1)?.toInt() ?: 0)
                .start()
            println("Serving ${args.getOrElse(0) { "stubs/contentserver/sample" }} at ${server.url}")
        }
    }
}
