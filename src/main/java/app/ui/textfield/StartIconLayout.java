package app.ui.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import dev.pankaj.ylan.R;

import n0.e0_2;

import q6.v_2;

/**
 * Holds the start icon and the prefix text of a TextInputLayout.
 */
public final class StartIconLayout extends LinearLayout {

    /**
     * Shows the prefix text in front of the EditText
     * 
     */
    public final AppCompatTextView AppCompatTextView;

    /**
     * The hint of the EditText is hidden or not
     */
    public boolean hintHidden;

    /**
     * The TextInputLayout this layout belongs to
     * 
     */
    public final TextInputLayout inputLayout;

    /**
     * The scale type of the icon of the start icon
     * 
     */
    public ImageView.ScaleType startIconScaleType;

    /**
     * The icon to display at the start of the EditText
     * 
     */
    public final CheckableImageButton startIconView;

    /**
     * The minimum size of the start icon
     * 
     */
    public int startIconSize;

    /**
     * The long click listener of the start icon
     * 
     */
    public View.OnLongClickListener startIconLongClickListener;

    /**
     * The prefix text of the start text layout
     * 
     */
    public CharSequence prefixText;

    /**
     * The tint of the start icon
     * 
     */
    public ColorStateList startIconTintList;

    /**
     * The tint mode of the start icon
     * 
     */
    public PorterDuff.Mode startIconTintMode;

    /**
     * To initialize the view and set its params
     *
     * @param parent     The TextInputLayout, which is the parent of the StartIconLayout
     * @param attributes contains all the initial attributes of the StartIconLayout
     */
    public StartIconLayout(TextInputLayout parent, TintTypedArray attributes) {
        super(parent.getContext());
        this.inputLayout = parent;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);


        StartIconHelper.setupIconButton(startIconView);
        AppCompatTextView = new AppCompatTextView(getContext(), null);

        if (u6.d_2.d(getContext())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams();
            n0.k_2.g(params, 0);
        }
        // Clear the click listeners of the icon
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        StartIconHelper.updateIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        StartIconHelper.updateIconClickable(startIconView, null);
        // Each attribute is applied only when present, so an unset tint or tint mode keeps its
        // null default.
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList = u6.d_2.b(getContext(), attributes, R.styleable.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            startIconTintMode = v_2.f(attributes.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        // To set the icon
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            // The tint list and mode must be read before this call, because setting the drawable
            // applies the tint immediately.
            setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            // To set the contentDescription of the icon
            if (attributes.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription = attributes.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // Compares by reference, so an equal but distinct description is still set again.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // Checkable defaults to true when the attribute is absent.
            startIconView.setCheckable(attributes.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Falls back to the minimum touch target size; a negative value throws instead of being
        // clamped.
        int startIconSize = attributes.getDimensionPixelSize(
                R.styleable.TextInputLayout_startIconMinSize,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // The field starts at 0, so a resolved size of 0 leaves the minimum width and height
        // untouched.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }

        // To set the scale type of the start icon
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            startIconScaleType = StartIconHelper.convertScaleType(attributes.getInt(R.styleable.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        AppCompatTextView.setVisibility(GONE);
        AppCompatTextView.setId(R.id.textinput_prefix_text);

        // Set the layoutParams for the prefixAppCompatTextView
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatTextView.setLayoutParams(params);
        e0_2.g.f(AppCompatTextView, 1);

        r0.h_2.e(AppCompatTextView, attributes.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (attributes.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            AppCompatTextView.setTextColor(attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        CharSequence prefixText = attributes.getText(R.styleable.TextInputLayout_prefixText);

        // Set the prefix text. If it is not set then it is set to null
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        AppCompatTextView.setText(prefixText);
        // Runs before the children are added and calls back into the parent layout, which must
        // tolerate this partly built state.
        updateVisibility();

        // Add both the views as a child of the startLayout
        addView(startIconView);
        addView(AppCompatTextView);
    }

    /**
     * A null drawable hides the icon and drops its click listeners and content description; a
     * non-null one shows it with the current tint.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            StartIconHelper.applyIconTint(inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            StartIconHelper.refreshIconDrawableState(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            // Reset listener and descriptions
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            StartIconHelper.updateIconClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            StartIconHelper.updateIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Only a real change of icon visibility triggers the padding and visibility updates, so
        // repeated calls are cheap.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixTextVisibility();
            updateVisibility();
        }
    }

    /**
     * Pads the prefix text to match the EditText.
     */
    public final void updatePrefixTextVisibility() {
        // Before the EditText is attached there is nothing to match, so the padding is left as is.
        TextView editText = inputLayout.getEditText();
        if (editText == null) {
            return;
        }
        // The start padding copies the EditText's start padding only while the icon is hidden;
        // with the icon shown the icon supplies the spacing, so it is 0.
        int startPadding = 0;
        if (startIconView.getVisibility() != VISIBLE) {
            startPadding = e0_2.e_2.f(editText);
        }
        int paddingTop = editText.getCompoundPaddingTop();
        int startSpacingPrefixText = getContext().getResources()
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        // Top and bottom follow the EditText's compound padding so the prefix text lines up
        // vertically with the typed text.
        e0_2.e_2.k(AppCompatTextView, startPadding, paddingTop, startSpacingPrefixText, paddingBottom);
    }

    /**
     * Updates the visibility of the StartIconLayout and of the prefix textView.
     * The StartIconLayout is only visible if the start icon or the prefix text is visible.
     * The prefix text is only visible if there is one and the hint is not hidden.
     *
     */
    public final void updateVisibility() {
        // A hidden hint also hides the prefix, even when prefix text is set.
        int visibility = prefixText != null && !hintHidden
                ? VISIBLE
                : GONE;
        // The whole layout is gone only when both the icon and the prefix are gone.
        setVisibility(startIconView.getVisibility() != VISIBLE && visibility != VISIBLE ? GONE : VISIBLE);
        AppCompatTextView.setVisibility(visibility);
        // The parent is told after every change so it can relayout around the new width.
        inputLayout.requestLayout();
    }

    /**
     * Updates the padding of the prefix TextView after measuring.
     *
     * @param widthMeasureSpec  MeasureSpec that should be forwarded to the measurement of the
     *                          newly added views.
     * @param heightMeasureSpec MeasureSpec that should be forwarded to the measurement of the
     *                          newly added views.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is refreshed on each measure because the EditText's padding may only be final
        // once it is laid out.
        updatePrefixTextVisibility();
    }

}
