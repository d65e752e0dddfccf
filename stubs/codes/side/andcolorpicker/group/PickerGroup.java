// Small working replacement for codes.side.andcolorpicker.group.PickerGroup (andcolorpicker is not
// served): keeps the colour of its pickers in step; a colour set on the group goes to every picker.
package codes.side.andcolorpicker.group;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class PickerGroup<C extends Color> implements ColorSeekBar.OnColorPickListener {
    private final List<ColorSeekBar<C>> pickers = new ArrayList<>();
    private boolean syncing;

    public void registerPicker(ColorSeekBar<C> picker) {
        pickers.add(picker);
        picker.addListener(this);
    }

    @SafeVarargs
    public final void registerPickers(ColorSeekBar<C>... pickers) {
        for (ColorSeekBar<C> picker : pickers) {
            registerPicker(picker);
        }
    }

    public void setColor(C color) {
        sync(null, color);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onColorChanged(ColorSeekBar picker, Color color, int value) {
        sync(picker, (C) color);
    }

    @Override
    public void onColorPicked(ColorSeekBar picker, Color color, int value, boolean fromUser) {
    }

    private void sync(ColorSeekBar<C> source, C color) {
        if (syncing) {
            return;
        }
        syncing = true;
        try {
            for (ColorSeekBar<C> picker : pickers) {
                if (picker != source) {
                    picker.setPickedColor(color);
                }
            }
        } finally {
            syncing = false;
        }
    }
}
