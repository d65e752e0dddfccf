// Small working replacement for codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar (andcolorpicker is
// not served): a colour seek bar over one HSL component, chosen by the layout's app:hslMode (hue,
// saturation or lightness). Shrunk names kept by the callers: c(listener) = addListener, nested b_2 =
// DefaultOnColorPickListener (a/g = onColorChanged typed/bridge, h = onColorPicked).
package codes.side.andcolorpicker.hsl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

import dev.pankaj.ylan.R;

public class HSLColorPickerSeekBar extends g3.a_2<IntegerHSLColor> {
    /** The component this bar edits: IntegerHSLColor.H, S or L. */
    public final int mode;

    public HSLColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HSLColorPickerSeekBar);
        mode = array.getInt(R.styleable.HSLColorPickerSeekBar_hslMode, IntegerHSLColor.H);
        array.recycle();
        setMax(IntegerHSLColor.max(mode));
    }

    /** e3.e_2 is the last of the colour's names, so listeners may cast the colour to any of them. */
    @Override
    protected IntegerHSLColor createColor() {
        return new e3.e_2();
    }

    @Override
    protected void updateColorFromProgress(IntegerHSLColor color, int progress) {
        color.setIntComponent(mode, progress);
    }

    @Override
    protected int progressFromColor(IntegerHSLColor color) {
        return color.getIntComponent(mode);
    }

    public final void c(ColorSeekBar.OnColorPickListener listener) { addListener(listener); }

    /**
     * Listener with empty callbacks. The app overrides them under two sets of names for the same
     * types (g3.a_2/e3 and pickers/colors); each call reaches the first and then the second.
     */
    public abstract static class b_2 implements ColorSeekBar.OnColorPickListener {
        @Override
        public void onColorChanged(ColorSeekBar picker, Color color, int value) {
            g((g3.a_2) picker, (e3.a_2) color, value);
        }

        @Override
        public void onColorPicked(ColorSeekBar picker, Color color, int value, boolean fromUser) {
            h((g3.a_2) picker, (e3.a_2) color, value, fromUser);
        }

        public void a(g3.a_2<e3.e_2> picker, e3.e_2 color, int value) {
        }

        public void g(g3.a_2 picker, e3.a_2 color, int value) {
            g((pickers.ColorPicker) picker, (colors.PickerColor) color, value);
        }

        public void h(g3.a_2 picker, e3.a_2 color, int value, boolean fromUser) {
            h((pickers.ColorPicker) picker, (colors.PickerColor) color, value, fromUser);
        }

        public void a(pickers.ColorPicker<colors.HslColor> picker, colors.HslColor color, int value) {
        }

        public void g(pickers.ColorPicker picker, colors.PickerColor color, int value) {
        }

        public void h(pickers.ColorPicker picker, colors.PickerColor color, int value, boolean fromUser) {
        }
    }
}
