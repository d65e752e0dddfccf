package light

/**
 * One step of a colour flow: an rgb colour (mode 1) or a colour temperature (mode 2), reached over
 * duration ms at the given brightness. Written as the protocol's "duration,mode,value,brightness".
 */
class FlowStep(val value: Int, val mode: Int = 1, var brightness: Int = 100, var duration: Long = 1000) {
    /**
     * For example, FlowStep(0xFF0000) gives "1000,1,16711680,100".
     */
    override fun toString() = "$duration,$mode,$value,$brightness"
}
