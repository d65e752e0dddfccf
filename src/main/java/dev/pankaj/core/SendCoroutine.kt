/*
 * Sends one command to a device over a new TCP connection and returns the single-line JSON reply
 * decoded as a response. Any failure is logged and gives null.
 */
package dev.pankaj.core

import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.writeStringUtf8
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

class SendCoroutine(
    private val device: YLDevice,
    private val cmd: YLCmd,
) {
    suspend fun invokeSuspend(): YLResponse? {
        // Connection errors, including the 2000 ms socket timeout, end the call with null.
        val connection = try {
            aSocket(Network.selectorManager).tcp()
                .connect(
                    InetSocketAddress(device.ip, device.port),
                ) { socketTimeout = 2000L }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            // use closes the socket on every exit, including the early returns inside the block.
            connection.use { con ->
                val writer = con.openWriteChannel(autoFlush = true)
                // The command ends with CRLF, and autoFlush sends it without an explicit flush
                // call.
                writer.writeStringUtf8(cmd.json + "\r\n")
                val reader = con.openReadChannel()
                // A read timeout is treated like an empty reply
                val result = try {
                    // Only the first line of the reply is read, with no length limit. End of
                    // stream gives null, which also returns null.
                    reader.readUTF8Line(Int.MAX_VALUE)
                } catch (e: SocketTimeoutException) {
                    null
                } ?: return null

                // A reply that does not decode as a response is logged and gives null.
                return try {
                    Json.decodeFromString(serializer<YLResponse>(), result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } catch (e: Exception) {
            // Other failures during the write or read are logged and give null.
            e.printStackTrace()
            return null
        }
    }
}
