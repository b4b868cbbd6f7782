package com.library.glue2.scaffold.searchbar;

import app.ui.text.TextInputCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.glue2.R;

import click.AmountChipClickListener;

import app.ui.titlebar.TitleBar;

/**
 * Xml application attributes:<br>
 * <ul>
 * <li>icon, icon drawable resource id.</li>
 * <li>startIcon, drawable on the start of the edit text.</li>
 * <li>endIcon, drawable on the end of the edit text.</li>
 * <li>editText, text, optional.</li>
 * <li>hintText, hint text, optional.</li>
 * <li>actionText, text next to search box, optional.</li>
 * <li>actionView(integer, default 1), 0 or less means gone, else visible.</li>
 * <li>ricon, right-end icon drawable resource id.</li>
 * <li>rEdge(integer, default 0), right edge line view is visible when greater than 0, else gone.</li>
 * </ul>
 * @see com.library.glue2.scaffold.appbar.GlueAppBar
 * @see com.library.glue2.scaffold.appbar.GlueAppBar2
 */
public class GlueSearchBar extends FrameLayout implements TitleBar, TextView.OnEditorActionListener {

    /**
     * Search bar with a leading icon, an edit field, an action text, a trailing icon and an edge
     * line, all optional in the layout from getLayoutId(). Setters for a view the layout lacks do
     * nothing.
     */
    public GlueSearchBar(Context context) {
        this(context, null);
    }

    public GlueSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueSearchBar(final Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public GlueSearchBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        editView = null;
        actionText = null;
        rightIcon = null;
        // getLayoutId() runs inside the constructor, and GlueSearchBar2 overrides it, so overrides
        // must not rely on their own fields. inflate returns this bar because attachToRoot is
        // true.
        final View layout = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        icon = layout.findViewById(R.id.glue_appbar_icon);
        editView = layout.findViewById(R.id.glue_appbar_edittext);
        actionText = layout.findViewById(R.id.glue_appbar_text);
        rightIcon = layout.findViewById(R.id.glue_appbar_ricon);
        // The edge view is kept only as a local. Its visibility is set here once from rEdge and
        // cannot be changed later through this class.
        View rightEdge = layout.findViewById(R.id.glue_appbar_redge);
        // Each read has a fallback, and the array is recycled once after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueSearchBarIds);
        if (icon != null) {//有头标
            //get icon
            int v = array.getResourceId(R.styleable.GlueSearchBar_icon, -1);
            if (v != -1) {
                icon.setImageResource(v);
            }
        }
        if (editView != null) {//edit text
            //get leading drawable and trailing drawable, integrate them both
            Drawable drawable = array.getDrawable(R.styleable.GlueSearchBar_startIcon);
            Drawable trailing = array.getDrawable(R.styleable.GlueSearchBar_endIcon);
            // Drawables are replaced only when at least one is given. Then the missing side, top
            // and bottom are cleared and the drawable padding is forced to 0.
            if (drawable != null || trailing != null) {
                editView.setCompoundDrawablePadding(0);
                editView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, trailing, null);
            }
            //get text, hint
            String s1 = array.getString(R.styleable.GlueSearchBar_editText);
            String s2 = array.getString(R.styleable.GlueSearchBar_hintText);
            // Gives the keyboard a Done key, and routes its actions to onEditorAction of this bar.
            editView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editView.setOnEditorActionListener(this);
            // Text and hint are always set. A missing attribute gives null, which clears what the
            // layout defined.
            editView.setText(s1);
            editView.setHint(s2);
        }
        if (actionText != null) {
            //get action text
            String s = array.getString(R.styleable.GlueSearchBar_actionText);
            if (s != null) {
                actionText.setText(s);
            }
            actionText.setVisibility(array.getInteger(R.styleable.GlueSearchBar_actionView, 1) > 0 ? VISIBLE : GONE);
            // A view keeps one click listener, so setActionTextClickListener replaces this one.
            actionText.setOnClickListener(new AmountChipClickListener(this, 20));
        }
        if (rightIcon != null) {//有尾标
            //get icon right
            int v = array.getResourceId(R.styleable.GlueSearchBar_ricon, -1);
            if (v != -1) {
                rightIcon.setImageResource(v);
            }
        }
        if (rightEdge != null) {
            rightEdge.setVisibility(array.getInteger(R.styleable.GlueSearchBar_rEdge, 0) > 0 ? VISIBLE : GONE);
        }
        //free array
        array.recycle();
    }

    /**
     * Get edit text.
     * @return edit text
     */
    public String getEditText() {
        // Returns "" when there is no edit view or no text, so callers never get null.
        if (editView != null) {
            Editable editable = editView.getText();
            if (editable != null) {
                return editable.toString();
            }
        }
        return "";
    }

    public int getLayoutId() {
        return R.layout.glue_search_bar;
    }

    /**
     * The bar has no title view, so both setTitle overloads ignore their argument.
     */
    @Deprecated
    @Override
    public void setTitle(int title) {}

    @Deprecated
    @Override
    public void setTitle(CharSequence title) {}

    /**
     * Set icon click listener.
     * @param listener icon click listener
     */
    @Override
    public void setIconClickListener(OnClickListener listener) {
        if (icon != null) {
            icon.setOnClickListener(listener);
        }
    }

    /**
     * Set action click listener.
     * @param listener action click listener
     */
    public void setActionTextClickListener(OnClickListener listener) {
        if (actionText != null) {
            actionText.setOnClickListener(listener);
        }
    }

    /**
     * Set right icon click listener.
     * @param listener icon click listener
     */
    public void setRightIconClickListener(OnClickListener listener) {
        if (rightIcon != null) {
            rightIcon.setOnClickListener(listener);
        }
    }

    /**
     * Set hint text from text.
     * @param hint hint text
     */
    public void setHintText(CharSequence hint) {
        if (editView != null) {
            editView.setHint(hint);
        }
    }

    /**
     * Set hint text from resource id.
     * @param hint resource id
     */
    public void setHintText(int hint) {
        if (editView != null) {
            editView.setHint(hint);
        }
    }

    /**
     * Told of the typed text when the action text is tapped or the keyboard's action key is pressed.
     * @param listener editor action listener
     */
    public void setEditorActionListener(TextInputCallback listener) {
        editorActionListener = listener;
    }

    /**
     * Set edit text from text.
     * @param text edit text
     */
    public void setEditText(CharSequence text) {
        if (editView != null) {
            editView.setText(text);
        }
    }

    /**
     * Set edit text from resource id.
     * @param text edit text
     */
    public void setEditText(int text) {
        if (editView != null) {
            editView.setText(text);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (editorActionListener != null) {
                editorActionListener.onInputValue(getEditText());
                return true;
            }
        }
        return false;
    }

    /**
     * Assigned only in the four-argument constructor, which every other constructor reaches.
     */
    public final ImageView icon;//leading icon
    public EditText editView;//edit text view
    public TextView actionText;//trailing text view
    public ImageView rightIcon;//trailing icon
    public TextInputCallback editorActionListener;
}
