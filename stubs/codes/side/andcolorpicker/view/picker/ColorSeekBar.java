// Small working replacement for codes.side.andcolorpicker.view.picker.ColorSeekBar (andcolorpicker is
// not served): a SeekBar that edits one component of its picked colour and tells its listeners.
package codes.side.andcolorpicker.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import codes.side.andcolorpicker.model.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class ColorSeekBar<C extends Color> extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private final List<OnColorPickListener> listeners = new ArrayList<>();
    private C pickedColor;
    private boolean tracking;
    private boolean settingColor;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(this);
    }

    /** The colour instance this bar edits and hands to its listeners. */
    protected abstract C createColor();

    /** Writes the bar's component from the progress into the colour. */
    protected abstract void updateColorFromProgress(C color, int progress);

    /** The progress that shows the colour's component. */
    protected abstract int progressFromColor(C color);

    public C getPickedColor() {
        if (pickedColor == null) {
            pickedColor = createColor();
        }
        return pickedColor;
    }

    /** Takes the colour's components (the bar keeps its own instance) and tells the listeners, not from the user. */
    public void setPickedColor(C color) {
        getPickedColor().setFrom(color);
        settingColor = true;
        setProgress(progressFromColor(getPickedColor()));
        settingColor = false;
        for (OnColorPickListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(this, getPickedColor(), getProgress());
            listener.onColorPicked(this, getPickedColor(), getProgress(), false);
        }
    }

    public void addListener(OnColorPickListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnColorPickListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (settingColor) {
            return;
        }
        updateColorFromProgress(getPickedColor(), progress);
        for (OnColorPickListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(this, getPickedColor(), progress);
            // A drag is picked when it ends; any other change is picked at once.
            if (!tracking) {
                listener.onColorPicked(this, getPickedColor(), progress, fromUser);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        for (OnColorPickListener listener : new ArrayList<>(listeners)) {
            listener.onColorPicked(this, getPickedColor(), getProgress(), true);
        }
    }

    /** Told of every change of the colour (onColorChanged) and of each colour picked (onColorPicked). */
    public interface OnColorPickListener {
        void onColorChanged(ColorSeekBar picker, Color color, int value);

        void onColorPicked(ColorSeekBar picker, Color color, int value, boolean fromUser);
    }
}
