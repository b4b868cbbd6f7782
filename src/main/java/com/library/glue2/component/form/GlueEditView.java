/*
 * Builds a labelled text field by inflating a layout into this FrameLayout. The layout holds a
 * title, a prompt, a right caption, an edit text and an icon, each found by id and possibly
 * absent. The constructor styles these from XML attributes and leaves the rest to the public
 * setters, which forward to the views and skip any that are missing. The digits and inputType
 * fields remember what was applied so that setInputType can put the digits restriction back.
 * prompt holds the text that showError reveals in the prompt view before focusing the edit text.
 */
package com.library.glue2.component.form;

import listener.EditorActionListener;
import app.form.TextInputWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.R;

public class GlueEditView extends FrameLayout implements TextView.OnEditorActionListener {

    /**
     * Last non-empty value applied by setDigits; null until then, since empty input is ignored.
     */
    public String digits = null;

    /**
     * These view fields are final and set once by the constructor; each is null when the layout
     * has no view with its id.
     */
    public final EditText editTextView;

    public final ImageView iconView;

    /**
     * Set by the constructor from XML and -1 when not given, or left at 0 when the layout has no
     * edit text; setInputType updates it only after applying the type.
     */
    public int inputType;

    /**
     * Read from XML only when the layout has a prompt view; setPrompt replaces it and showError
     * shows it.
     */
    public String prompt = null;

    public final TextView promptView;

    public final TextView rcaptionView;

    public final TextView titleView;

    public GlueEditView(Context context) {
        this(context, null);
    }

    private String getDigits() {
        return this.digits;
    }

    private int getInputType() {
        return this.inputType;
    }

    public int getLayoutId() {
        return R.layout.glue_edit_view;
    }

    /**
     * Returns an empty string rather than null when there is no edit text.
     */
    public String getText() {
        return (this.editTextView != null) ? this.editTextView.getText().toString() : "";
    }

    public void setDigits(String digits) {
        // A call with null or empty digits leaves the earlier restriction in place. The field
        // changes only once the listener is applied, keeping it in step with the edit text.
        if ((this.editTextView != null) && !TextUtils.isEmpty(digits)) {
            this.editTextView.setKeyListener(DigitsKeyListener.getInstance(digits));

            this.digits = digits;
        }
    }

    /**
     * All three flags follow enabled, so a disabled field takes no focus and no clicks.
     */
    public void setEditEnabled(boolean enabled) {
        if (this.editTextView != null) {
            this.editTextView.setFocusable(enabled);
            this.editTextView.setClickable(enabled);
            this.editTextView.setEnabled(enabled);
        }
    }

    public void setEditHint(int resId) {
        if (this.editTextView != null) {
            this.editTextView.setHint(resId);
        }
    }

    public void setEditHint(CharSequence text) {
        if (this.editTextView != null) {
            this.editTextView.setHint(text);
        }
    }

    /**
     * After replacing the text the cursor moves to its end: setting "abc" leaves the selection at
     * 3. The null check covers an edit text whose text is not editable.
     */
    public void setEditText(CharSequence text) {
        if (this.editTextView != null) {
            this.editTextView.setText(text);

            final Editable editable = this.editTextView.getEditableText();
            if (editable != null) {
                final int length = editable.length();

                this.editTextView.setSelection(length);
            }
        }
    }

    public void setEditorActionListener(EditorActionListener listener) {
    }

    /**
     * Replaces the whole filter array, so it drops a length limit set by setMaxLength, and the
     * reverse holds too; whichever runs last wins.
     */
    public void setFilters(InputFilter[] filters) {
        if (this.editTextView != null) {
            this.editTextView.setFilters(filters);
        }
    }

    public void setIcon(int resId) {
        if (this.iconView != null) {
            this.iconView.setImageResource(resId);
        }
    }

    public void setIconClickListener(View.OnClickListener listener) {
        if (this.iconView != null) {
            this.iconView.setOnClickListener(listener);
        }
    }

    public void setImeOptions(int imeOptions) {
        if (this.editTextView != null) {
            this.editTextView.setImeOptions(imeOptions);
        }
    }

    /**
     * When no digits were stored, setDigits ignores the null and the new input type stands alone.
     */
    public void setInputType(int inputType) {
        if (this.editTextView != null) {

            this.editTextView.setInputType(inputType);

            // Changing the input type resets the key listener, so reapply the digits
            this.setDigits(this.getDigits());

            this.inputType = inputType;
        }
    }

    /**
     * Values of 0 or less are ignored, which is how the XML default of -1 means no limit.
     * Otherwise all existing filters give way to a single length filter.
     */
    public void setMaxLength(int maxLength) {
        if ((this.editTextView != null) && (maxLength > 0)) {
            this.editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Values of 0 or less are ignored, keeping the layout's own line limit.
     */
    public void setMaxLines(int maxLines) {
        if ((this.editTextView != null) && (maxLines > 0)) {
            this.editTextView.setMaxLines(maxLines);
        }
    }

    /**
     * Only stored; it appears on the next showError call.
     */
    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRCaption(int resId) {
        if (this.rcaptionView != null) {
            this.rcaptionView.setText(resId);
        }
    }

    public void setRCaption(CharSequence text) {
        if (this.rcaptionView != null) {
            this.rcaptionView.setText(text);
        }
    }

    public void setTitle(int resId) {
        if (this.titleView != null) {
            this.titleView.setText(resId);
        }
    }

    public void setTitle(CharSequence text) {
        if (this.titleView != null) {
            this.titleView.setText(text);
        }
    }

    public GlueEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this FrameLayout, so the lookups search its
        // new children.
        final View view = inflater.inflate(this.getLayoutId(), this, true);

        this.titleView = (TextView) view.findViewById(R.id.glue_edit_title);
        this.promptView = (TextView) view.findViewById(R.id.glue_edit_prompt);
        this.rcaptionView = (TextView) view.findViewById(R.id.glue_edit_rcaption);
        this.editTextView = (EditText) view.findViewById(R.id.glue_edit_text);
        this.iconView = (ImageView) view.findViewById(R.id.glue_edit_icon);

        // Every lookup below passes a default that means unset, leaving the layout's own value
        // when the attribute is absent.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueEditViewIds);

        if (this.titleView != null) {
            // -1 means no style given; other values go to setTypeface with a null base, so they
            // apply to the default typeface.
            final int textStyle = array.getInt(R.styleable.GlueEditView_textStyle, -1);

            if (textStyle != -1) {
                this.titleView.setTypeface(null, textStyle);
            }

            final String text = array.getString(R.styleable.GlueEditView_text);
            if (!TextUtils.isEmpty(text)) {
                this.setTitle(text);
            }

            // The value is already in whole pixels, so it is set with the pixel unit to avoid a
            // second scale conversion.
            final float textSize = array.getDimensionPixelSize(R.styleable.GlueEditView_textSize, 0);
            if (textSize > 0) {
                this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // A color is applied only when the XML sets it, white included. The same holds below.
            final int titleColor = array.getColor(R.styleable.GlueEditView_textColor, Color.WHITE);
            if (array.hasValue(R.styleable.GlueEditView_textColor)) {
                this.titleView.setTextColor(titleColor);
            }
        }

        if (this.rcaptionView != null) {
            final int rcaptionTextStyle = array.getInt(R.styleable.GlueEditView_rcaptionTextStyle, -1);

            if (rcaptionTextStyle != -1) {
                this.rcaptionView.setTypeface(null, rcaptionTextStyle);
            }

            final String rcaptionText = array.getString(R.styleable.GlueEditView_rcaptionText);
            if (!TextUtils.isEmpty(rcaptionText)) {
                this.setRCaption(rcaptionText);
            }

            final float textSize = array.getDimensionPixelSize(R.styleable.GlueEditView_rcaptionTextSize, 0);
            if (textSize > 0) {
                this.rcaptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            final int textColor = array.getColor(R.styleable.GlueEditView_rcaptionTextColor, Color.WHITE);
            if (array.hasValue(R.styleable.GlueEditView_rcaptionTextColor)) {
                this.rcaptionView.setTextColor(textColor);
            }
        }

        if (this.editTextView != null) {
            // -1 marks an absent imeOptions attribute.
            final int imeOptions = array.getInt(R.styleable.GlueEditView_imeOptions, -1);
            if (imeOptions != -1) {
                this.setImeOptions(imeOptions);
            }

            // No digits are stored yet at this point, so the reapply inside setInputType does
            // nothing. The XML digits read next are laid over the new input type.
            this.inputType = array.getInt(R.styleable.GlueEditView_inputType, -1);
            if (this.inputType != -1) {
                this.setInputType(this.inputType);
            }

            final String digits = array.getString(R.styleable.GlueEditView_digits);
            if (!TextUtils.isEmpty(digits)) {
                this.setDigits(digits);
            }

            final float textSize = array.getDimensionPixelSize(R.styleable.GlueEditView_editTextSize, 0);
            if (textSize > 0) {
                this.editTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            final String hintText = array.getString(R.styleable.GlueEditView_hintText);
            if (!TextUtils.isEmpty(hintText)) {
                this.setEditHint(hintText);
            }

            final int hintTextColor = array.getColor(R.styleable.GlueEditView_hintTextColor, Color.WHITE);
            if (array.hasValue(R.styleable.GlueEditView_hintTextColor)) {
                this.editTextView.setHintTextColor(hintTextColor);
            }

            final String editText = array.getString(R.styleable.GlueEditView_editText);
            // Goes through setEditText so the cursor starts at the end of the XML text.
            if (!TextUtils.isEmpty(editText)) {
                this.setEditText(editText);
            }

            final int editTextColor = array.getColor(R.styleable.GlueEditView_editTextColor, Color.WHITE);
            if (array.hasValue(R.styleable.GlueEditView_editTextColor)) {
                this.editTextView.setTextColor(editTextColor);
            }

            // -1 when absent, and setMaxLines ignores that.
            final int maxLines = array.getInt(R.styleable.GlueEditView_maxLines, -1);
            this.setMaxLines(maxLines);

            // A positive maxLength here replaces every input filter the layout gave the edit text.
            final int maxLength = array.getInt(R.styleable.GlueEditView_maxLength, -1);
            this.setMaxLength(maxLength);
        }

        if (this.promptView != null) {
            // prompt is read only when a prompt view exists. The watcher, built with this view and
            // 0, is added only when the edit text exists too.
            this.prompt = array.getString(R.styleable.GlueEditView_prompt);

            if (this.editTextView != null) {
                this.editTextView.addTextChangedListener(new TextInputWatcher(this, 0));
            }
        }

        if (this.iconView != null) {
            // src may be null, and it is applied unconditionally after sizing, so an absent src
            // leaves the icon without an image even if the layout gave it one.
            final Drawable drawable = array.getDrawable(R.styleable.GlueEditView_src);

            // 0 means unset and only positive sizes override, so either axis can be set alone.
            final int iconWidth = array.getDimensionPixelSize(R.styleable.GlueEditView_iconWidth, 0);
            final int iconHeight = array.getDimensionPixelSize(R.styleable.GlueEditView_iconHeight, 0);

            if ((iconWidth > 0) || (iconHeight > 0)) {
                final ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
                if (iconWidth > 0) {
                    layoutParams.width = iconWidth;
                }
                if (iconHeight > 0) {
                    layoutParams.height = iconHeight;
                }
                this.iconView.setLayoutParams(layoutParams);
            }

            this.iconView.setImageDrawable(drawable);
        }

        // All attributes are read; the array must not be touched after this.
        array.recycle();
    }

    /** Marks the field the form found wrong: shows its prompt, when it has one, and focuses it. */
    public final void showError() {
        // With no prompt the prompt view keeps its current text and visibility, but focus still
        // moves to the edit text.
        if (this.promptView != null && !android.text.TextUtils.isEmpty(this.prompt)) {
            this.promptView.setText(this.prompt);
            this.promptView.setVisibility(View.VISIBLE);
        }
        if (this.editTextView != null) {
            this.editTextView.requestFocus();
        }
    }

    @Override
    public final void clearFocus() {
        // Only the edit text's focus is cleared; the FrameLayout's own clearFocus is not called.
        if (this.editTextView != null) {
            this.editTextView.clearFocus();
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The event is never consumed here
        if ((actionId != EditorInfo.IME_ACTION_SEND)
                && (actionId != EditorInfo.IME_ACTION_GO)
                && (actionId != EditorInfo.IME_ACTION_SEARCH)
                && (actionId != EditorInfo.IME_ACTION_DONE)
                && (keyEvent != null) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            keyEvent.getKeyCode();
        }

        return false;
    }
}
