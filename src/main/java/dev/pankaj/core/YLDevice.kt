/*
 * Represents one networked light by its address plus a cached copy of its state, and can be
 * parcelled between Android components. Each control method builds a YLCmd from a method name and
 * positional params, clamping numeric inputs first, then passes it to send. send opens a new TCP
 * connection for every call, writes one line, reads one line back and decodes it into the
 * requested type. No connection is kept between calls, so commands can be issued in any order.
 * Only startColorFlow and setBright write to the mutable fields.
 */
package dev.pankaj.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dev.pankaj.core.resp.Properties
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.writeStringUtf8
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import light.Effect
import light.FlowAction
import light.FlowStep
import light.Scene

/**
 * Parcelize generates the Parcel code from the constructor properties, so the var state fields
 * travel along with the fixed identity fields.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class YLDevice(
    val id: String,
    val ip: String,
    val port: Int = 55443,
    val model: String,
    val fw_ver: Int = 0,
    val support: List<String> = emptyList(),
    var power: Boolean = true,
    var bright: Int = 0,
    var color_mode: Int = 0,
    var ct: Int = 0,
    var rgb: Int = 0,
    var hue: Int = 0,
    var sat: Int = 0,
    var name: String = "",
    var flowing: Int = 0,
    var music_on: Int = 0,
) : Parcelable {

    /**
     * Being inline and reified lets send pick the serializer for T at the call site; the names go
     * as params in the order given, so getProp("bright") sends a single-element list.
     */
    suspend inline fun <reified T> getProp(vararg props: String): T? {
        return send<T>(
            YLCmd(method = "get_prop", params = props.toList())
        )
    }

    suspend fun setPower(
        on: Boolean,
        effect: Effect = Effect.smooth,
        duration: Long = 500
    ): YLResponse? {
        // Params are positional: the state string, the effect's name, then the duration, so
        // setPower(false) with defaults sends "off", the smooth effect's name and 500.
        val cmd = YLCmd(
            method = "set_power",
            params = listOf(
                if (on) "on" else "off",
                effect.name,
                duration
            )
        )
        return send<YLResponse>(cmd)
    }

    suspend fun startColorFlow(
        colors: List<FlowStep>,
        duration: Long = 4_000,
        loop: Int = 0,
        action: FlowAction = FlowAction.RECOVER
    ) {
        // The current brightness is read first so every step uses it; if the reply is null or has
        // an empty result, the cached bright is used unchanged.
        val props = getProp<Properties>("bright")
        if (props != null && props.result.isNotEmpty()) {
            bright = props.result[0].toInt()
        }

        // This changes the caller's FlowStep objects in place, and every step gets the same
        // duration.
        colors.forEach { color ->
            color.brightness = bright
            color.duration = duration
        }

        // The count is steps times loop, e.g. 3 steps with loop 2 gives 6, while the default loop
        // 0 gives 0; the flow string joins each step's toString with commas, and the reply is
        // discarded.
        send<YLResponse>(
            YLCmd(
                method = "start_cf",
                params = listOf(
                    colors.size * loop,
                    action.value,
                    colors.joinToString(",")
                )
            )
        )
    }

    suspend fun stopColorFlow(): YLResponse? {
        return send<YLResponse>(YLCmd("stop_cf"))
    }

    suspend fun setName(name: String): YLResponse? {
        return send<YLResponse>(
            YLCmd(
                method = "set_name",
                params = listOf(name)
            )
        )
    }

    suspend fun setScene(scene: Scene): YLResponse? {
        // The scene mode always comes first and the scene's args follow it in their own order.
        val params = listOf(scene.mode).let { base ->
            base + scene.args
        }
        return send<YLResponse>(
            YLCmd(
                method = "set_scene",
                params = params
            )
        )
    }

    suspend fun toggle(): YLResponse? {
        return send<YLResponse>(YLCmd("toggle"))
    }

    suspend fun setBright(
        bright: Int,
        effect: Effect = Effect.smooth,
        duration: Long = 500
    ) {
        // The cache is set before sending and keeps this value even if send fails and returns
        // null.
        this.bright = bright
        send<YLResponse>(
            YLCmd(
                method = "set_bright",
                params = listOf(
                    bright.coerceIn(1..100),
                    effect.name,
                    duration
                )
            )
        )
    }

    suspend fun setColorTemp(
        kelvin: Int,
        effect: Effect = Effect.smooth,
        duration: Long = 500
    ): YLResponse? {
        // Out-of-range values snap to the nearest bound, e.g. 1000 becomes 1700 and 9000 becomes
        // 6500.
        return send<YLResponse>(
            YLCmd(
                method = "set_ct_abx",
                params = listOf(
                    kelvin.coerceIn(1700..6500),
                    effect.name,
                    duration
                )
            )
        )
    }

    suspend fun setColorHSV(
        hue: Int,
        sat: Int,
        effect: Effect = Effect.smooth,
        duration: Long = 500
    ): YLResponse? {
        // Hue 360 becomes 359 and saturation 150 becomes 100; each is clamped on its own.
        return send<YLResponse>(
            YLCmd(
                method = "set_hsv",
                params = listOf(
                    hue.coerceIn(0..359),
                    sat.coerceIn(0..100),
                    effect.name,
                    duration
                )
            )
        )
    }

    suspend fun setColorRGB(
        rgb: Int,
        effect: Effect = Effect.smooth,
        duration: Long = 500
    ): YLResponse? {
        // Clamping keeps the value within 24 bits, e.g. -1 becomes 0 and 0x1FFFFFF becomes
        // 0xFFFFFF.
        return send<YLResponse>(
            YLCmd(
                method = "set_rgb",
                params = listOf(
                    rgb.coerceIn(0..0xFFFFFF),
                    effect.name,
                    duration
                )
            )
        )
    }

    // Sends one command line over TCP and decodes the single-line reply; null on timeout or any error.
    suspend inline fun <reified T> send(cmd: YLCmd): T? = withContext(Dispatchers.IO) {
        // This outer catch turns connect and write failures into null, so callers only ever see a
        // value or null.
        try {
            aSocket(selectorManager).tcp().connect(InetSocketAddress(ip, port)) {
                // A 2000 ms timeout bounds how long a read can wait before SocketTimeoutException.
                socketTimeout = 2000
            }.use { socket ->
                socket.openWriteChannel(autoFlush = true).writeStringUtf8("${cmd.json}\r\n")

                Log.i("$id --> ${cmd.json}")
                try {
                    // Only the first reply line is read; if the stream ends before any line
                    // arrives, input is null and so is the result.
                    val input = socket.openReadChannel().readUTF8Line(Int.MAX_VALUE)
                    Log.i("$id <-- $input")
                    input?.let {
                        try {
                            // A reply that does not match T's shape is printed and yields null
                            // instead of throwing.
                            Json.decodeFromString(serializer<T>(), it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    Log.i("$id <-- !! Response Timeout !! (request: ${cmd.json})")
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
