/*
 * Holds the views of the control screen for its binding subclass, which finds the views and passes
 * them in. Each constructor argument is kept in the field of the same name. The super call is
 * given 0 observed fields, since the screen has no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the control screen's views; no binding variables, so 0 is passed to the super call. The
 * brightness bar is one view under two names, colorPicker and brightnessSeekBar.
 */
public abstract class ColorControlBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout connectionError;
    public final HSLColorPickerSeekBar colorPicker;
    /**
     * Set from the same argument as colorPicker, so a listener or value set through one name shows
     * in the other.
     */
    public final HSLColorPickerSeekBar brightnessSeekBar;
    public final TextView brightnessText;
    public final ConstraintLayout lytController;
    public final ConstraintLayout lytPower;
    public final ViewPager2 pager;
    public final MaterialSwitch powerSwitch;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    /**
     * The argument order must match what the subclass passes; the brightness bar comes in as the
     * single colorPicker argument.
     */
    public ColorControlBindingBase(Object bindingComponent, View view, MaterialButton actionButton, LinearLayout connectionError, HSLColorPickerSeekBar colorPicker, TextView brightnessText, ConstraintLayout lytController, ConstraintLayout lytPower, ViewPager2 pager, MaterialSwitch powerSwitch, TabLayout tabLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.connectionError = connectionError;
        this.colorPicker = colorPicker;
        this.brightnessSeekBar = colorPicker;
        this.brightnessText = brightnessText;
        this.lytController = lytController;
        this.lytPower = lytPower;
        this.pager = pager;
        this.powerSwitch = powerSwitch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
