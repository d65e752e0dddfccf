package light

/**
 * A scene for set_scene: its mode ("color", "hsv", "ct", "cf", "auto_delay_off") and the
 * arguments that follow it.
 */
data class Scene(val mode: String, val args: List<Any>)
