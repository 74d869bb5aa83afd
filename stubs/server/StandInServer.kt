// Stands in for the app's own server, which can't be had: an HTTP server (the JDK's com.sun.net.httpserver)
// on a free loopback port that answers the Tars functions of OasisCApi. A call posts its request struct,
// Tars-encoded, to /tars/<function>; the answer carries the result code at tag 0 and the response struct at
// tag 1 (strings UTF-8). The work is done on the state in [store], seeded from stubs/server/data.json.
// The banner images of the seed are files of stubs/server/web, served under /web/.
// Not part of the app: the tests compile it with their own sources.
package stubs.server

import com.qq.tars.protocol.tars.TarsInputStream
import com.qq.tars.protocol.tars.TarsOutputStream
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tars.tup.tars.TarsStruct
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** A function's refusal: the call is answered with this result code (the IDL's RspCode) and no struct. */
class Refused(val code: Int) : Exception("result code $code")

class StandInServer(val store: Store = Store.load(File(DATA_FILE))) {

    companion object {
        const val DATA_FILE = "stubs/server/data.json"
        const val WEB_DIR = "stubs/server/web"
        const val ENCODING = "UTF-8"

        /** Runs the server alone, on the port of the first argument or of -Dstandin.port (default: a free one). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start((args.firstOrNull() ?: System.getProperty("standin.port", "0")).toInt())
            println("Stand-in server at ${server.url} (start the app with -Dapp.server=${server.url})")
        }
    }

    /** The functions by name; a function returns its response struct, or null where it answers with the code only. */
    @PublishedApi
    internal val functions = HashMap<String, (TarsInputStream) -> TarsStruct?>()
    private lateinit var mHttp: HttpServer

    /** The address to give the app as its server (Env's app.server setting). */
    val url: String get() = "http://127.0.0.1:${mHttp.address.port}"

    init {
        configFunctions()
        userFunctions()
        bookFunctions()
        libraryFunctions()
        commentFunctions()
        messageFunctions()
        accountFunctions()
        profileFunctions()
        payFunctions()
        taskFunctions()
    }

    /** Adds a function: [work] gets the decoded request struct. */
    inline fun <reified Q : TarsStruct> on(name: String, noinline work: (Q) -> TarsStruct?) {
        functions[name] = { input -> work(Q::class.java.getDeclaredConstructor().newInstance().also { it.readFrom(input) }) }
    }

    fun start(port: Int = 0): StandInServer {
        mHttp = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        mHttp.createContext("/tars/") { answer(it) }
        mHttp.createContext("/oss/") { upload(it) }
        mHttp.createContext("/web/") { serveFile(it) }
        mHttp.start()
        return this
    }

    fun stop() {
        mHttp.stop(0)
    }

    /** The files of stubs/server/web (banner images, info pages) under /web/. */
    private fun serveFile(exchange: HttpExchange) {
        val root = File(WEB_DIR).canonicalFile
        val file = File(root, exchange.requestURI.path.removePrefix("/web/")).canonicalFile
        if (!file.isFile || !file.path.startsWith(root.path)) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            exchange.responseHeaders.add("Content-Type", if (file.name.endsWith(".png")) "image/png" else if (file.name.endsWith(".html")) "text/html; charset=utf-8" else "application/octet-stream")
            exchange.sendResponseHeaders(200, file.length())
            exchange.responseBody.use { it.write(file.readBytes()) }
        }
        exchange.close()
    }

    private fun answer(exchange: HttpExchange) {
        val function = functions[exchange.requestURI.path.removePrefix("/tars/")]
        if (function == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val input = TarsInputStream(exchange.requestBody.readBytes())
        input.setServerEncoding(ENCODING)
        val output = TarsOutputStream()
        output.setServerEncoding(ENCODING)
        try {
            val rsp = synchronized(store) { function(input) }
            output.write(0, 0)
            if (rsp != null) output.write(rsp, 1)
        } catch (e: Refused) {
            output.write(e.code, 0)
        }
        val bytes = output.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-tars")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
