package reporting

import dev.pankaj.core.Log

/**
 * Reports what the bulbs answer, to the log.
 */
class Reporter {
    fun report(text: String) {
        // Prefixed with "report: " and logged at info level under the YLDevice tag.
        Log.i("report: $text")
    }
}
