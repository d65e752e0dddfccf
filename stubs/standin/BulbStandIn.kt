// Stand-in for a colour bulb (a device, which is not rebuilt here): it speaks the bulb's LAN
// protocol on loopback and keeps real state. TCP: one JSON command a line, one JSON reply line
// with the command's id. UDP: answers a discovery search with the bulb's headers.
package standin

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BulbStandIn(
    tcpPort: Int = 0,
    udpPort: Int = 0,
    val id: String = "0x0000000000a1b2c3",
    val model: String = "color",
) : Closeable {
    /**
     * Both sockets bind to loopback only and the UDP socket joins no multicast group, so only a
     * search sent straight to this port gets an answer, unlike a real bulb, which listens on the
     * discovery multicast group.
     */
    private val server = ServerSocket(tcpPort, 50, InetAddress.getLoopbackAddress())
    private val discovery = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), udpPort))

    val port: Int get() = server.localPort
    val discoveryPort: Int get() = discovery.localPort

    @Volatile var power = true
    @Volatile var bright = 80
    @Volatile var ct = 4000
    @Volatile var rgb = 0xFFFFFF
    @Volatile var hue = 0
    @Volatile var sat = 0
    @Volatile var colorMode = 2
    @Volatile var name = ""
    @Volatile var flowing = 0
    @Volatile var musicOn = 0
    /** The last colour flow started: its count, end action and steps ("duration,mode,value,brightness,..."). */
    @Volatile var flow: List<String> = emptyList()
    /** Every command line received, in order. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        thread(isDaemon = true, name = "bulb-tcp") {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true, name = "bulb-client") { serve(client) }
            }
        }
        thread(isDaemon = true, name = "bulb-udp") {
            val buffer = ByteArray(2048)
            while (!discovery.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try { discovery.receive(packet) } catch (e: Exception) { break }
                if (String(packet.data, 0, packet.length).startsWith("M-SEARCH")) {
                    val reply = discoveryReply().toByteArray()
                    discovery.send(DatagramPacket(reply, reply.size, packet.socketAddress))
                }
            }
        }
    }

    fun discoveryReply(): String = listOf(
        "HTTP/1.1 200 OK", "Cache-Control: max-age=3600", "Location: yeelight://127.0.0.1:$port",
        "Server: POSIX UPnP/1.0 YGLC/1", "id: $id", "model: $model", "fw_ver: 18",
        "support: get_prop set_power toggle set_bright set_ct_abx set_hsv set_rgb set_name set_scene start_cf stop_cf",
        "power: ${if (power) "on" else "off"}", "bright: $bright", "color_mode: $colorMode", "ct: $ct",
        "rgb: $rgb", "hue: $hue", "sat: $sat", "name: $name",
    ).joinToString("\r\n", postfix = "\r\n")

    private fun serve(client: Socket) = client.use {
        val reader = client.getInputStream().bufferedReader()
        val writer = client.getOutputStream().bufferedWriter()
        while (true) {
            val line = reader.readLine() ?: break
            if (line.isBlank()) continue
            received.add(line)
            writer.write(answer(line) + "\r\n")
            writer.flush()
        }
    }

    /** Applies one command to the state and gives the reply line. */
    @Synchronized
    fun answer(line: String): String {
        val command = Json.parseToJsonElement(line).jsonObject
        val commandId = command["id"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0
        val params = command["params"]?.jsonArray ?: JsonArray(emptyList())
        fun text(i: Int) = params[i].jsonPrimitive.content
        fun number(i: Int) = text(i).toInt()
        // Only the leading parameters are read and each change takes effect at once, so effect and
        // duration arguments are ignored; no props notification follows a change, as it would from
        // a real bulb.
        val result: List<String> = when (command["method"]?.jsonPrimitive?.content) {
            "set_power" -> { power = text(0) == "on"; ok }
            "toggle" -> { power = !power; ok }
            "set_bright" -> { bright = number(0); ok }
            "set_ct_abx" -> { ct = number(0); colorMode = 2; ok }
            "set_rgb" -> { rgb = number(0); colorMode = 1; ok }
            "set_hsv" -> { hue = number(0); sat = number(1); colorMode = 3; ok }
            "set_name" -> { name = text(0); ok }
            "start_cf" -> { startFlow(params.map { it.jsonPrimitive.content }); ok }
            "stop_cf" -> { flowing = 0; ok }
            "set_scene" -> { scene(text(0), params.drop(1).map { it.jsonPrimitive.content }); ok }
            "get_prop" -> params.map { property(it.jsonPrimitive.content) }
            else -> return buildJsonObject {
                put("id", commandId)
                put("error", buildJsonObject { put("code", -1); put("message", "method not supported") })
            }.toString()
        }
        return buildJsonObject {
            put("id", commandId)
            put("result", JsonArray(result.map { JsonPrimitive(it) } as List<JsonElement>))
        }.toString()
    }

    /**
     * The flow is only recorded and marked running: no colours change, and flowing stays 1 until
     * stop_cf, even where the flow's count would end it on a real bulb.
     */
    private fun startFlow(args: List<String>) {
        flow = args
        flowing = 1
    }

    /**
     * For auto_delay_off only the brightness is set here, and the delay argument is ignored, so
     * power never goes off.
     */
    private fun scene(mode: String, args: List<String>) {
        power = true
        when (mode) {
            "color" -> { rgb = args[0].toInt(); bright = args[1].toInt(); colorMode = 1 }
            "hsv" -> { hue = args[0].toInt(); sat = args[1].toInt(); bright = args[2].toInt(); colorMode = 3 }
            "ct" -> { ct = args[0].toInt(); bright = args[1].toInt(); colorMode = 2 }
            "cf" -> startFlow(args)
            "auto_delay_off" -> bright = args[0].toInt()
        }
    }

    private fun property(name: String): String = when (name) {
        "power" -> if (power) "on" else "off"
        "bright" -> "$bright"
        "ct" -> "$ct"
        "rgb" -> "$rgb"
        "hue" -> "$hue"
        "sat" -> "$sat"
        "color_mode" -> "$colorMode"
        "name" -> this.name
        "flowing" -> "$flowing"
        "music_on" -> "$musicOn"
        else -> ""
    }

    override fun close() {
        server.close()
        discovery.close()
    }

    private companion object {
        val ok = listOf("ok")
    }
}

/** Runs a stand-in bulb until killed: arguments are its TCP port and discovery (UDP) port. */
fun main(args: Array<String>) {
    val bulb = BulbStandIn(args.getOrNull(0)?.toInt() ?: 55443, args.getOrNull(1)?.toInt() ?: 1982)
    println("bulb stand-in: TCP 127.0.0.1:${bulb.port}, discovery UDP 127.0.0.1:${bulb.discoveryPort}")
    Thread.currentThread().join()
}
