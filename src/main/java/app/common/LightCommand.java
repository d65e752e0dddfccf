package app.common;

import java.util.List;

import light.Scene;

/**
 * The scene model (light.Scene) under the name the recommend presets use.
 */
public final class LightCommand extends Scene {
    /**
     * This adds nothing to Scene; the mode and arguments go straight to its constructor.
     */
    public LightCommand(String mode, List<Object> args) {
        super(mode, args);
    }
}
