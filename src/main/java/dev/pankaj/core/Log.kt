package dev.pankaj.core

/**
 * Logs the traffic between the app and its bulbs.
 */
object Log {
    /**
     * Every line goes under the tag YLDevice at info level.
     */
    fun i(message: String) {
        android.util.Log.i("YLDevice", message)
    }
}
