// Stands for codes.side.andcolorpicker.view.picker.ColorSeekBar<IntegerRGBColor>, whose library is
// not served here: a small working replacement with the hooks ColorPickerSeekBar overrides (track
// background, max, value from progress, thumb) and a picking listener that hears every change
// (with fromUser) and the release of a user's drag.
package colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import colormodel.ColorModel;
import colors.RgbColor;

import java.util.HashSet;

public abstract class UpdateListener<C> extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnColorPickListener<C> {
        void onColorPicking(UpdateListener<C> picker, C color, int value, boolean fromUser);

        void onColorPicked(UpdateListener<C> picker, C color, int value, boolean fromUser);
    }

    protected final C pickedColor;
    protected final int thumbStrokeWidthPx;
    private OnColorPickListener<C> listener;

    @SuppressWarnings("unchecked")
    public UpdateListener(ColorModel factory, Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle);
        this.pickedColor = (C) factory.create();
        this.thumbStrokeWidthPx = Math.round(3 * context.getResources().getDisplayMetrics().density);
        setOnSeekBarChangeListener(this);
    }

    protected abstract void setUpBackground(LayerDrawable layerDrawable);

    protected abstract void updateMax();

    protected abstract boolean updateValueFromProgress(C color, int value);

    protected abstract void updateColor(C color, C value);

    protected abstract Integer progressForColor(C color);

    protected abstract void colorThumbDrawables(HashSet<Drawable> thumbColoringDrawables);

    protected abstract void setUpThumb(GradientDrawable thumbDrawable);

    /** Replaces the listener that hears this bar's changes. */
    public void setListener(OnColorPickListener<C> listener) {
        this.listener = listener;
    }

    protected final void refreshProgressDrawable() {
        GradientDrawable track = new GradientDrawable();
        track.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        track.setCornerRadius(thumbStrokeWidthPx * 4f);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{track});
        setUpBackground(layerDrawable);
        setProgressDrawable(layerDrawable);
    }

    protected final void refreshThumb() {
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(Color.WHITE);
        thumb.setSize(thumbStrokeWidthPx * 8, thumbStrokeWidthPx * 8);
        setUpThumb(thumb);
        HashSet<Drawable> thumbColoringDrawables = new HashSet<>();
        thumbColoringDrawables.add(thumb);
        colorThumbDrawables(thumbColoringDrawables);
        setThumb(thumb);
    }

    protected final void refreshProgressFromColor() {
        Integer progress = progressForColor(pickedColor);
        if (progress != null) {
            setProgress(progress);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (updateValueFromProgress(pickedColor, progress)) {
            updateColor(pickedColor, pickedColor);
        }
        if (listener != null) {
            listener.onColorPicking(this, pickedColor, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onColorPicked(this, pickedColor, getProgress(), true);
        }
    }
}
