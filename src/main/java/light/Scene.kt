package light

/**
 * A scene for set_scene: its mode ("color", "hsv", "ct", "cf", "auto_delay_off") and the
 * arguments that follow it. Open for its other name, app.common.LightCommand; the defaults give
 * the remote list's reader a no-argument constructor.
 */
open class Scene(val mode: String = "", val args: List<Any> = emptyList())
