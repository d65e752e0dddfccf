/*
 * Saturation-bar listener for ColorEditorFragment. While the color changes it rewrites the
 * selected swatch and redraws the swatch list. On h it starts a SaturationSaveTask, but only for
 * changes made by the user.
 */
package app.control.tasks;

import android.graphics.Color;

import flowcolors.FlowColorItem;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.gms.internal.measurement.x1_2;

public final class SaturationSliderListener extends HSLColorPickerSeekBar.b_2 {
    public final ColorEditorFragment owner;

    public  SaturationSliderListener(ColorEditorFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(g3.a_2<e3.e_2> picker, e3.e_2  color, int positionFloat) {
        // Replaces the swatch at the adapter's selected position, built from color.l[0], color.d()
        // and 100, the same way HueSliderListener does.
        this.owner.swatches.set(this.owner.swatchAdapter.selectedPosition, new FlowColorItem(Color.HSVToColor((new float[]{color.l[0], color.d(), 100.0F}))));
        // The adapter is given the same swatches list again and then redrawn in full.
        this.owner.swatchAdapter.colors = this.owner.swatches;
        this.owner.swatchAdapter.notifyDataSetChanged();
    }

    @Override
    public final void g(g3.a_2 picker, e3.a_2 color, int positionFloat) {
        // g only casts its arguments and forwards them to a, so both callbacks update the swatch
        // in the same way.
        a((g3.a_2<e3.e_2>) picker, (e3.e_2) color, positionFloat);
    }

    @Override
    public final void h(g3.a_2 picker, e3.a_2 color, int positionFloat, boolean fromUser) {
        // Changes made in code update the swatch above but are not saved.
        if (fromUser) {
            x1_2.s(g5.b_2.Z(this.owner), null, 0, new SaturationSaveTask(this.owner, null), 3);

        }
    }
}
