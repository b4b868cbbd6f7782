/*
 * A FrameLayout search bar that inflates the layout named by getLayoutId and finds a leading icon,
 * an edit field, an action text and a right icon by id. It then applies GlueSearchBar XML
 * attributes to them. The edit field reports editor actions to this view, which passes the current
 * text to editorActionListener for done, search, go, send or an Enter press. hideKeyboard closes
 * the soft input and clears the field's focus. The title setters that TitleBar requires do
 * nothing.
 */
package com.library.glue.scaffold.searchbar;

import app.ui.text.TextInputCallback;

import app.ui.titlebar.TitleBar;

import app.click.ClickDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.library.glue.R;

public class GlueSearchBar extends FrameLayout implements TitleBar, TextView.OnEditorActionListener {

    public final @Nullable ImageView icon;
    public    @Nullable EditText editText = null;
    public    @Nullable TextView actionText = null;
    public              ImageView rightIcon = null;
    public     @Nullable TextInputCallback editorActionListener = null;

    public int getLayoutId() {
        return R.layout.glue1_search_bar;
    }

    public GlueSearchBar(Context context) {
        this(context, null);
    }

    public GlueSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public GlueSearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        icon = (ImageView) root.findViewById(R.id.glue_appbar_icon);
        editText = (EditText) root.findViewById(R.id.glue_appbar_edittext);
        actionText = (TextView) root.findViewById(R.id.glue_appbar_text);
        rightIcon = (ImageView)root.findViewById(R.id.glue_appbar_ricon);

        @SuppressLint("CustomViewStyleable")
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlueSearchBar);
        if (icon != null) {
            int resId = a.getResourceId(R.styleable.GlueSearchBar_icon, -1);
            if (resId != -1)
                icon.setImageResource(resId);
        }
        if (editText != null) {
            Drawable drawableStart = a.getDrawable(R.styleable.GlueSearchBar_startIcon);
            Drawable drawableEnd = a.getDrawable(R.styleable.GlueSearchBar_endIcon);
            // Padding and compound drawables are changed only when at least one drawable is given;
            // otherwise the layout's values stay.
            if (drawableStart != null || drawableEnd != null) {
                editText.setCompoundDrawablePadding(0);
                // The arguments are left, top, right, bottom, so the start and end drawables go
                // left and right. Any top or bottom drawable from the layout is removed.
                editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null);
            }
            String editT = a.getString(R.styleable.GlueSearchBar_editText);
            String hintText = a.getString(R.styleable.GlueSearchBar_hintText);
            // The keyboard is asked for a Done action, which is one of the ids onEditorAction
            // accepts.
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(this);
            // When these attributes are absent, the strings are null, which clears any text or
            // hint the layout set.
            editText.setText(editT);
            editText.setHint(hintText);
        }
        if (actionText != null) {
            String act = a.getString(R.styleable.GlueSearchBar_actionText);
            if (act != null)
                actionText.setText(act);
            // setActionTextClickListener later replaces this dispatcher, since a view holds only
            // one click listener.
            actionText.setOnClickListener(new ClickDispatcher(this, 3));
        }
        if (rightIcon != null) {
            int resId = a.getResourceId(R.styleable.GlueSearchBar_ricon, -1);
            if (resId != -1)
                rightIcon.setImageResource(resId);
        }
        a.recycle();
    }

    /** hideKeyboard, under the name the search screens' listeners call. */
    public final void hideInput() {
        hideKeyboard();
    }

    public final void hideKeyboard() {
        // The soft input is hidden through the edit field's window token, and then focus is
        // cleared. With no field, nothing happens.
        final View act = this.editText;
        if (act != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(act.getWindowToken(), 0);
            }
            act.clearFocus();
        }
    }

    /**
     * Required by TitleBar but ignored, because the bar shows no title.
     */
    @Override
    public @Deprecated void setTitle(int resId) {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean callImeAction = false;
        if ( actionId == EditorInfo.IME_ACTION_DONE) {
            callImeAction = true;
        } else if( actionId == EditorInfo.IME_ACTION_SEARCH ) {
            callImeAction = true;
        } else if( actionId == EditorInfo.IME_ACTION_GO ) {
            callImeAction = true;
        } else if( actionId == EditorInfo.IME_ACTION_SEND ) {
            callImeAction = true;
        } else if( (event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
            callImeAction = true;
        }
        if( callImeAction ) {
            // Without a field or a listener, the action is not consumed, so TextView applies its
            // own default handling.
            if ( (editText != null) && (editorActionListener != null) ) {
                Editable strEditable = editText.getText();
                // A null Editable is passed on as an empty string.
                String strVal = ( strEditable != null ) ? strEditable.toString() : "";
                editorActionListener.onInputValue( strVal);
                // Returning true consumes the action, so TextView does no default handling of its
                // own.
                return true;
            }
        }
        return false;
    }

    public void setEditorActionListener( TextInputCallback callback ) {
        // Passing null makes editor actions return false again.
        editorActionListener = callback;
    }

    @Override
    public @Deprecated void setTitle(CharSequence text) {

    }
    public String getEditText() {
        if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null)
                return editable.toString();
        }
        // Returns an empty string, never null, when there is no field or no text.
        return "";
    }

    public void setEditText(CharSequence text) {
        if (editText != null)
            editText.setText(text);
    }

    public void setHintText(int resId) {
        if (editText != null)
            editText.setHint(resId);
    }

    public void setHintText(CharSequence text) {
        if (editText != null)
            editText.setHint(text);
    }

    public @Deprecated View getEditView() {
        return editText;
    }

    @Override
    public void setIconClickListener(OnClickListener listener) {
        if (icon != null)
            icon.setOnClickListener(listener);
    }

    public void setActionTextClickListener(OnClickListener listener) {
        if (actionText != null)
            actionText.setOnClickListener(listener);
    }

    public @Deprecated View getActionView() {
        return actionText;
    }

    public void setRightIconClickListener(OnClickListener listener) {
        if (rightIcon != null)
            rightIcon.setOnClickListener(listener);
    }
}
