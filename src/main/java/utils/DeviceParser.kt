package utils

import dev.pankaj.core.YLDevice

/**
 * A number the bulb sends as text; anything that is not a number reads as 0.
 */
fun String.toIntValue(): Int = trim().toIntOrNull() ?: 0

/**
 * Reads a discovery reply: one "key: value" header a line, the bulb's TCP address in Location
 * (yeelight://ip:port) and its state in the other headers.
 */
fun parseDevice(response: String): YLDevice {
    val headers = response.lines()
        .filter { it.contains(':') }
        .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
    val address = headers["location"].orEmpty().substringAfter("://")
    // Without a port in Location the port is 55443. Without Location at all the ip is empty and
    // the port is still 55443. Power is on only for exactly "on".
    return YLDevice(
        id = headers["id"].orEmpty(),
        ip = address.substringBefore(':'),
        port = address.substringAfter(':', "55443").toIntValue(),
        model = headers["model"].orEmpty(),
        fw_ver = headers["fw_ver"].orEmpty().toIntValue(),
        support = headers["support"].orEmpty().split(' ').filter { it.isNotBlank() },
        power = headers["power"] == "on",
        bright = headers["bright"].orEmpty().toIntValue(),
        color_mode = headers["color_mode"].orEmpty().toIntValue(),
        ct = headers["ct"].orEmpty().toIntValue(),
        rgb = headers["rgb"].orEmpty().toIntValue(),
        hue = headers["hue"].orEmpty().toIntValue(),
        sat = headers["sat"].orEmpty().toIntValue(),
        name = headers["name"].orEmpty(),
    )
}
