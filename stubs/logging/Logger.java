// Stands for Play Core's internal logger (shrunk away, not to be had): d writes a debug line under
// the logger's tag.
package logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) { Log.d(tag, message); }
}
