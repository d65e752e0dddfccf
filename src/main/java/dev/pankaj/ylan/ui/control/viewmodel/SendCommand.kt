/*
 * Sends one command to a device over a new TCP connection and parses the single reply line as JSON
 * properties. Exceptions while connecting, writing, reading or decoding all end in a null result
 * instead of propagating.
 */
package dev.pankaj.ylan.ui.control.viewmodel

import dev.pankaj.core.Sockets
import dev.pankaj.core.YLCmd
import dev.pankaj.core.YLDevice
import dev.pankaj.core.resp.Properties

import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.writeStringUtf8

import java.net.InetSocketAddress
import java.net.SocketTimeoutException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SendCommand(private val device: YLDevice, private val command: YLCmd) {
    suspend operator fun invoke(): Properties? {
        return try {
            val client = aSocket(Sockets.selector).tcp()
            val socket = client.connect(InetSocketAddress(device.ip, device.port)) {
                // Give up on a silent device after two seconds
                socketTimeout = 2000L
            }
            socket.use {
                val writer = socket.openWriteChannel(true)
                // CRLF ends the command's JSON so the device sees one complete line, and
                // auto-flush on the channel sends it at once.
                writer.writeStringUtf8("${command.json}\r\n")
                try {
                    val reader = socket.openReadChannel()
                    // Only the first line is read; end of stream returns null before any decoding.
                    val text = reader.readUTF8Line(Int.MAX_VALUE) ?: return null
                    Json.decodeFromString<Properties>(text)
                } catch (e: SocketTimeoutException) {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
