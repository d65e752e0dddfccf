package light

/**
 * What a bulb does when a colour flow ends: go back to its state before the flow, stay at the
 * last step, or turn off.
 */
enum class FlowAction(val value: Int) {
    /**
     * Use value, not the ordinal, as the number, and keep the two in step.
     */
    RECOVER(0), STAY(1), TURN_OFF(2)
}
