package light

/**
 * How a bulb moves to a new state: at once, or over the command's duration.
 */
enum class Effect {
    /**
     * Names are lowercase, and renaming a constant changes its name() text.
     */
    sudden, smooth
}
