package dev.pankaj.core

import java.net.InetSocketAddress
import reporting.Reporter

/**
 * Keeps the bulbs that answered discovery, and reports each discovery reply.
 */
class YLManager {
    val devices: MutableList<YLDevice> = mutableListOf()

    /**
     * Static entry for Java callers. Every report goes through the one shared reporter.
     */
    object DeviceReport {
        @JvmStatic
        fun upload(text: String) {
            reporter.report(text)
        }
    }

    companion object {
        /**
         * Held by the companion, so all managers share one reporter.
         */
        @JvmField
        val reporter = Reporter()

        /**
         * Where the discovery search is sent: the SSDP group 239.255.255.250:1982 unless the
         * system properties ylan.discovery.host and ylan.discovery.port name another address.
         */
        @JvmStatic
        fun discoveryAddress() = InetSocketAddress(
            System.getProperty("ylan.discovery.host", "239.255.255.250"),
            Integer.getInteger("ylan.discovery.port", 1982)
        )
    }
}
