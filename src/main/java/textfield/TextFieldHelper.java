package textfield;

/**
 * Runs before the notification channel is made; nothing needs preparing on this platform.
 */
public final class TextFieldHelper {
    /**
     * Does nothing, so calling it before the channel setup has no effect.
     */
    public static void prepare() {
    }
}
