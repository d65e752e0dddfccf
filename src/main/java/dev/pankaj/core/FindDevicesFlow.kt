/*
 * Finds bulbs on the local network by sending one M-SEARCH request over UDP and then reading every
 * reply until the timeout runs out. Each reply is passed to YLManager.DeviceReport.upload, parsed
 * into a YLDevice, added to manager.devices and emitted to the collector, in that order, so a
 * device is stored before any collector sees it.
 */
package dev.pankaj.core

import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.aSocket
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeText
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import java.net.InetSocketAddress
import utils.parseDevice

/**
 * Sends an SSDP discovery request and emits the YeeLight devices that answer on the current WiFi network
 */
class FindDevicesFlow(
    private val timeoutMillis: Long,
    private val manager: YLManager
) {
    suspend operator fun invoke(flowCollector: FlowCollector<YLDevice>) {
        val discoverMessage = "M-SEARCH * HTTP/1.1\r\nHOST:239.255.255.250:1982\r\nMAN:\"ssdp:discover\"\r\nST:wifi_bulb\r\n"
        // The receive loop never ends by itself, so this timeout is what stops discovery; when it
        // expires, withTimeoutOrNull returns null and the function returns normally.
        withTimeoutOrNull(timeoutMillis){
            aSocket(selectorManager).udp().bind().use{ socket ->
                val message = buildPacket {
                    writeText(discoverMessage)
                }
                val datagram = Datagram(message, YLManager.discoveryAddress())
                socket.send(datagram)
                socket.incoming.consume {
                    for (item in this) {
                        val response = item.packet.readText()
                        YLManager.DeviceReport.upload(response)
                        val device = parseDevice(response)
                        manager.devices.add(device) // keep the bulb in the manager's list
                        flowCollector.emit(device)
                    }
                }
            }
        }
    }

}
