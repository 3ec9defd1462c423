// Stand-in for the app's servers (remote config and content API), which are not reachable here. It serves, over
// HTTP on this machine, the files of a folder that the run names. Two rules beside plain files:
// - the remote config fetch (POST .../namespaces/firebase:fetch, see stubs/com/google/firebase/remoteconfig)
//   answers with the folder's remoteconfig.json;
// - "{{base}}" in a served file becomes this server's own address, so the config's base URLs point back here;
// - the search service's query (POST /1/indexes/INDEX/query, as the search client sends it to the server that the
//   "algolia.url" property names) is answered from the index file algolia/INDEX.json (searchable attributes, records).
// Start it with `ContentServer(folder).start()` and set the system property "remoteconfig.url" to its url, or
// run main(folder, port) on its own.
package contentserver

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
        val index = QUERY_PATH.matchEntire(exchange.requestURI.rawPath)
        if (exchange.requestMethod == "POST" && index != null) return search(exchange, index.groupValues[1])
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

    /**
     * A search query: the records of the index whose searchable attributes hold the query's text (case-insensitive) and
     * that pass its facet filters and filters, the page asked for in the service's response form.
     */
    private fun search(exchange: HttpExchange, indexName: String) {
        val file = File(root, "$SEARCH_FOLDER/$indexName.json")
        val body = if (!file.isFile) """{"message":"Index $indexName does not exist","status":404}""" else {
            val index = JsonParser.parseString(file.readText()).asJsonObject
            val query = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            val text = query.get("query")?.asString.orEmpty()
            val searchable = index.getAsJsonArray("searchableAttributes").map { it.asString }
            // Each group is met when one of its facets ("attribute:value", "-" negates) is: facetFilters' entries and
            // lists, the parts of filters ('("type":"news" OR "type":"video") AND ...').
            val groups = query.get("facetFilters")?.asJsonArray?.toList().orEmpty().map { group ->
                if (group.isJsonArray) group.asJsonArray.map { it.asString } else listOf(group.asString)
            } + query.get("filters")?.asString?.split(" AND ").orEmpty().map { group ->
                group.trim('(', ')').split(" OR ").map { it.replace("NOT ", "-").replace("\"", "") }
            }
            // Unlike the search service, which matches query words with typo tolerance and ranks
            // hits by relevance, a record matches here when the query text is a plain
            // case-insensitive substring of any searchable attribute's value, and hits keep the
            // index file's order, so an empty query matches every record. Filters are read only as
            // AND-joined groups of OR-joined facet comparisons, without the service's numeric
            // comparisons or other groupings.
            val hits = index.getAsJsonArray("records").map { it.asJsonObject }.filter { record ->
                searchable.any { attribute -> values(record, attribute).any { it.contains(text, ignoreCase = true) } } &&
                    groups.all { group -> group.any { facet -> passes(record, facet) } }
            }
            val page = query.get("page")?.asInt ?: 0
            val hitsPerPage = query.get("hitsPerPage")?.asInt ?: 20
            JsonObject().apply {
                add("hits", JsonArray().apply { hits.drop(page * hitsPerPage).take(hitsPerPage).forEach(::add) })
                addProperty("nbHits", hits.size)
                addProperty("page", page)
                addProperty("nbPages", (hits.size + hitsPerPage - 1) / hitsPerPage)
                addProperty("hitsPerPage", hitsPerPage)
                addProperty("processingTimeMS", 0)
                addProperty("query", text)
                addProperty("params", "")
            }.toString().replace(BASE_PLACEHOLDER, url)
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (file.isFile) 200 else 404, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Whether a record passes a facet filter: its attribute holds the value (or, negated, does not). */
    private fun passes(record: JsonObject, facet: String): Boolean =
        (facet.substringAfter(':') in values(record, facet.removePrefix("-").substringBefore(':'))) != facet.startsWith("-")

    /** A record's attribute as texts: its value, or each value of its list. */
    private fun values(record: JsonObject, attribute: String): List<String> = when (val value = record.get(attribute)) {
        null, is JsonNull -> emptyList()
        is JsonArray -> value.map { it.asString }
        else -> listOf(value.asString)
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
        private const val SEARCH_FOLDER = "algolia"
        private val QUERY_PATH = Regex("/1/indexes/([^/]+)/query")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(File(args.getOrElse(0) { "stubs/contentserver/sample" }), args.getOrNull(1)?.toInt() ?: 0)
                .start()
            println("Serving ${args.getOrElse(0) { "stubs/contentserver/sample" }} at ${server.url}")
        }
    }
}
