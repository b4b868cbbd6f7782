/*
 * A FrameLayout that inflates an icon, a message and a retry text, reads their starting values
 * from XML attributes, and is shown or hidden over a page for loading, error and empty states.
 * Each show variant sets the retry flag, fills the text and makes the view visible. The flag picks
 * the message colour and whether the retry text is visible. Each hide variant sets the view to
 * GONE. showError and showEmpty also attach the caller's click listener to the retry text.
 * Separately, the whole view gets its own click listener at construction.
 */
package com.library.glue2.component;

import listener.AmountChipClickListener;
import state.StateActionListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.library.glue2.R;

/**
 * 包含图标、文本、重试按钮的状态视图
 */
public class StateView extends FrameLayout {

    public final ImageView iconView;
    public final TextView stateTextView;
    public final TextView retryTextView;
    /**
     * True shows the retry text and colours the message with glue_color_text2. False uses
     * glue_color_text_14 and makes the retry text INVISIBLE, so it keeps its space in the layout.
     */
    public boolean retry;
    /**
     * Within this class it is only assigned, by setOnStateActionListener.
     */
    public StateActionListener actionListener;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates getLayoutId() into this view. A subclass layout must still contain the three
        // ids below; otherwise those fields are null, which every setter checks for.
        View layout = inflater.inflate(getLayoutId(), this, true);

        iconView = layout.findViewById(R.id.glue_state_icon);
        stateTextView = layout.findViewById(R.id.glue_state_text);
        retryTextView = layout.findViewById(R.id.glue_retry_text);

        // Missing attributes fall back: no icon keeps the layout's own, no text uses
        // glue_state_text or glue_retry_text, and retry defaults to false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stateViewIds);
        Drawable stateIcon = a.getDrawable(R.styleable.StateView_stateIcon);
        if (stateIcon != null) {
            setStateIcon(stateIcon);
        }
        CharSequence stateText = a.getString(R.styleable.StateView_stateText);
        if (stateText != null) {
            setStateText(stateText);
        } else {
            setStateText(R.string.glue_state_text);
        }
        CharSequence retryText = a.getString(R.styleable.StateView_retryText);
        if (retryText != null) {
            setRetryText(retryText);
        } else {
            setRetryText(R.string.glue_retry_text);
        }
        retry = a.getBoolean(R.styleable.StateView_retry, false);
        // Applies the same colour and visibility rule as setRetry, directly from the attribute
        // value.
        if (null != stateTextView) {
            stateTextView.setTextColor(getResources().getColor(retry ? R.color.glue_color_text2 : R.color.glue_color_text_14, null));
        }
        if (null != retryTextView) {
            retryTextView.setVisibility(retry ? VISIBLE : INVISIBLE);
        }
        // Releases the TypedArray; no attribute may be read after this.
        a.recycle();

        this.setOnClickListener(new AmountChipClickListener(this, 0));
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are set
     * and must not rely on them.
     */
    public int getLayoutId() {
        return R.layout.glue_state_view;
    }

    public void setOnStateActionListener(StateActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * setRetry(true) shows the retry text and switches the message to glue_color_text2;
     * setRetry(false) makes the retry text INVISIBLE and uses glue_color_text_14.
     */
    public synchronized void setRetry(boolean retry) {
        this.retry = retry;
        if (null != stateTextView) {
            stateTextView.setTextColor(getResources().getColor(retry ? R.color.glue_color_text2 : R.color.glue_color_text_14, null));
        }
        if (null != retryTextView) {
            retryTextView.setVisibility(retry ? VISIBLE : INVISIBLE);
        }
    }

    public void setRetryText(CharSequence retryText) {
        if (null != retryTextView) {
            retryTextView.setText(retryText);
        }
    }

    public void setRetryText(@StringRes int retryText) {
        if (null != retryTextView) {
            retryTextView.setText(retryText);
        }
    }

    public void setStateIcon(Drawable stateIcon) {
        if (null != iconView) {
            iconView.setImageDrawable(stateIcon);
        }
    }

    public void setStateIcon(@DrawableRes int stateIcon) {
        if (null != iconView) {
            iconView.setImageResource(stateIcon);
        }
    }

    public void setStateText(CharSequence stateText) {
        if (null != stateTextView) {
            stateTextView.setText(stateText);
        }
    }

    public void setStateText(@StringRes int stateText) {
        if (null != stateTextView) {
            stateTextView.setText(stateText);
        }
    }

    /**
     * The icon is always replaced by resource id, overriding any icon given in XML, so callers
     * must pass a real drawable.
     */
    public final synchronized void show(@DrawableRes int icon, CharSequence text, boolean retry) {
        setRetry(retry);
        setStateIcon(icon);
        setStateText(text);

        setVisibility(VISIBLE);
    }

    public final synchronized void hide() {
        setVisibility(GONE);
    }

    /**
     * showState and showStateMessage both just call show. hideState, clearState, reset,
     * showContent and showNormal all just call hide.
     */
    public final void showState(@DrawableRes int icon, CharSequence text, boolean retry) {
        show(icon, text, retry);
    }

    public final void showStateMessage(@DrawableRes int icon, CharSequence text, boolean retry) {
        show(icon, text, retry);
    }

    public final void hideState() {
        hide();
    }

    /** Takes away the state shown before a new request (hideState). */
    public final void clearState() {
        hide();
    }

    /** Takes away the state shown before a new load (the name the list pages call). */
    public final void reset() {
        hide();
    }

    /**
     * Shows the loading text without the retry action while the page loads.
     */
    public final synchronized void showLoading() {
        // Leaves the current icon in place; only the retry flag, the text and the visibility
        // change.
        setRetry(false);
        setStateText(R.string.text_state_loading);
        setVisibility(VISIBLE);
    }

    /**
     * Hides the state view so the page content shows.
     */
    public final void showContent() {
        hide();
    }

    /**
     * A failed load's message with the retry action; a tap on the retry text runs retry (the
     * supplier's binding lists).
     */
    public final synchronized void showError(CharSequence text, View.OnClickListener retry) {
        setRetry(true);
        setStateText(text);
        if (retryTextView != null) {
            // Replaces any retry listener set earlier, and null removes it. The view-wide listener
            // set in the constructor is not touched.
            retryTextView.setOnClickListener(retry);
        }
        setVisibility(VISIBLE);
    }

    /**
     * The empty-list text with the retry action; a tap on the retry text runs retry.
     */
    public final synchronized void showEmpty(View.OnClickListener retry) {
        setRetry(true);
        // Always uses the default empty text from resources, whatever stateText the XML gave.
        setStateText(R.string.glue_state_text);
        if (retryTextView != null) {
            retryTextView.setOnClickListener(retry);
        }
        setVisibility(VISIBLE);
    }

    /** Hides the state view so the list shows (showContent). */
    public final void showNormal() {
        hide();
    }
}
