/*
 * A labelled form field: it inflates a layout holding a title, a right-hand caption, an EditText,
 * a prompt line and an icon, then styles each view that exists from the GlueEditView XML
 * attributes. Unset attributes are detected by default values or hasValue, so the layout's own
 * values stay in place. When a prompt view exists, a TextInputDispatcher built on this view is
 * added as a text watcher. Keyboard actions reach editorActionListener through onEditorAction once
 * setEditorActionListener has registered this view. The focus methods, getText and the setters act
 * on the EditText and do nothing when the layout lacks it.
 */
package com.library.glue.component.form;

import app.ui.text.TextInputCallback;
import app.ui.text.TextInputDispatcher;

import android.content.Context;
import android.content.res.TypedArray;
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

import androidx.annotation.Nullable;

import com.library.glue.R;

/**
 * It implements OnEditorActionListener so that it can register itself on its own EditText.
 */
public class GlueEditView extends FrameLayout implements TextView.OnEditorActionListener {

    public final TextView titleView;
    public final TextView promptView;
    public final TextView rcaptionView;
    public final ImageView iconView;
    public final EditText editText;

    /**
     * Holds the last non-empty value given to setDigits. setInputType reapplies it, because
     * changing the input type installs a new key listener.
     */
    public String digits = null;
    /**
     * Holds the current input type, or -1 when the XML set none and setInputType was never called.
     */
    public int inputType;
    /**
     * showError shows this text; when it is null or empty, showError only moves focus.
     */
    public String prompt = null;
    /**
     * Null until setEditorActionListener is called; onEditorAction consumes an action only when
     * this is set.
     */
    public TextInputCallback editorActionListener = null;

    public GlueEditView(Context context) {
        this(context, null);
    }

    public GlueEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr goes only to the superclass; the GlueEditView attributes are read with no
     * default style.
     */
    public GlueEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        titleView = rootView.findViewById(R.id.glue_edit_title);
        promptView = rootView.findViewById(R.id.glue_edit_prompt);
        rcaptionView = rootView.findViewById(R.id.glue_edit_rcaption);
        editText = rootView.findViewById(R.id.glue_edit_text);
        iconView = rootView.findViewById(R.id.glue_edit_icon);

        // The array is recycled at the end of the constructor, so every read must come before it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlueEditView);

        if (titleView != null) {
            // 字体
            int typeface = array.getInt(R.styleable.GlueEditView_textStyle, -1);
            if (typeface != -1) {
                titleView.setTypeface(null, typeface);
            }

            // 描述文字
            String text = array.getString(R.styleable.GlueEditView_text);
            if (!TextUtils.isEmpty(text)) {
                titleView.setText(text);
            }

            // 标题字号
            float titleSize = array.getDimensionPixelSize(R.styleable.GlueEditView_textSize, 0);
            if (titleSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }

            // 标题字体颜色
            int titleColor = array.getColor(R.styleable.GlueEditView_textColor, -1);
            // The colour is applied only when the XML sets it; otherwise the layout's colour stays.
            if (array.hasValue(R.styleable.GlueEditView_textColor)) {
                titleView.setTextColor(titleColor);
            }
        }

        if (rcaptionView != null) {
            // 字体
            int typeface = array.getInt(R.styleable.GlueEditView_rcaptionTextStyle, -1);
            if (typeface != -1) {
                rcaptionView.setTypeface(null, typeface);
            }

            // 描述文字
            String text = array.getString(R.styleable.GlueEditView_rcaptionText);
            if (!TextUtils.isEmpty(text)) {
                rcaptionView.setText(text);
            }

            // 文字大小
            float titleSize = array.getDimensionPixelSize(R.styleable.GlueEditView_rcaptionTextSize, 0);
            if (titleSize > 0) {
                rcaptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }

            // 字体颜色
            int titleColor = array.getColor(R.styleable.GlueEditView_rcaptionTextColor, -1);
            if (array.hasValue(R.styleable.GlueEditView_rcaptionTextColor)) {
                rcaptionView.setTextColor(titleColor);
            }
        }

        if (editText != null) {
            // 键盘事件
            int imeOptions = array.getInt(R.styleable.GlueEditView_imeOptions, -1);
            // This only sets the keyboard's action button; pressing it reaches onEditorAction only
            // after setEditorActionListener.
            if (imeOptions != -1) {
                setImeOptions(imeOptions);
            }

            // 输入类型
            inputType = array.getInt(R.styleable.GlueEditView_inputType, -1);
            if (inputType != -1) {
                setInputType(inputType);
            }

            // 字符校验
            String digits = array.getString(R.styleable.GlueEditView_digits);
            if (!TextUtils.isEmpty(digits)) {
                setDigits(digits);
            }

            // 编辑框字号
            float textSize = array.getDimensionPixelSize(R.styleable.GlueEditView_editTextSize, 0);
            if (textSize > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // 占位文字
            String hint = array.getString(R.styleable.GlueEditView_hintText);
            if (!TextUtils.isEmpty(hint)) {
                setEditHint(hint);
            }

            // 占位文字颜色
            int hintColor = array.getColor(R.styleable.GlueEditView_hintTextColor, -1);
            // hasValue is needed because the -1 default is itself a valid colour (opaque white).
            if (array.hasValue(R.styleable.GlueEditView_hintTextColor)) {
                editText.setHintTextColor(hintColor);
            }

            // 编辑框文字
            String content = array.getString(R.styleable.GlueEditView_editText);
            if (!TextUtils.isEmpty(content)) {
                // setEditText is used so that the cursor lands after the preset text.
                setEditText(content);
            }

            // 编辑框字体颜色
            int editTextColor = array.getColor(R.styleable.GlueEditView_editTextColor, -1);
            if (array.hasValue(R.styleable.GlueEditView_editTextColor)) {
                editText.setTextColor(editTextColor);
            }

            // 最多显示行数(多行输入)
            setMaxLines(array.getInt(R.styleable.GlueEditView_maxLines, -1));

            // 最大输入长度(字符个数)
            setMaxLength(array.getInt(R.styleable.GlueEditView_maxLength, -1));
        }

        // The prompt is only stored here; it becomes visible when showError runs.
        if (promptView != null) {
            // 提示文字
            prompt = array.getString(R.styleable.GlueEditView_prompt);

            if (editText != null) {
                // As a text watcher, the dispatcher is called on every edit of the field.
                editText.addTextChangedListener(new TextInputDispatcher(this, 0));
            }
        }

        if (iconView != null) {
            // 图标
            Drawable drawable = array.getDrawable(R.styleable.GlueEditView_src);

            // 宽度、高度
            int iconWidth = array.getDimensionPixelSize(R.styleable.GlueEditView_iconWidth, 0);
            int iconHeight = array.getDimensionPixelSize(R.styleable.GlueEditView_iconHeight, 0);
            if (iconWidth > 0 || iconHeight > 0) {
                ViewGroup.LayoutParams params = iconView.getLayoutParams();
                if (iconWidth > 0) {
                    params.width = iconWidth;
                }
                if (iconHeight > 0) {
                    params.height = iconHeight;
                }
                iconView.setLayoutParams(params);
            }

            // getDrawable returns null when src is absent, so the layout's own icon is cleared
            // unless the XML sets one.
            iconView.setImageDrawable(drawable);
        }

        array.recycle();
    }

    public int getLayoutId() {
        return R.layout.glue1_edit_view;
    }

    private String getDigits() {
        return digits;
    }

    private int getInputType() {
        return inputType;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, Search, Go, Send or an Enter key-down count as submit. Next, Previous, other
        // actions and the Enter key-up return false, so the platform's default handling, such as
        // moving focus, still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Without a listener the method returns false even for a submit action, which leaves
            // the event to the system.
            if (editText != null && editorActionListener != null) {
                Editable editable = editText.getText();
                String text = editable != null ? editable.toString() : "";
                // The text is read at the moment of the action, and a null Editable becomes "".
                editorActionListener.onInputValue(text);

                return true;
            }
        }

        return false;
    }

    @Override
    public final void clearFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    public final void requestEditFocus() {
        // 直接请求编辑框获取焦点
        if (editText != null) {
            // setFocusable(true) restores the focusability that setEditEnabled(false) removes, but
            // it does not re-enable the field.
            editText.setFocusable(true);
            editText.requestFocus();
            return;
        }
        // Reached only when the layout has no EditText.
        super.requestFocus();
    }

    /** requestEditFocus, under the name the settle-in forms call. */
    public final void requestInputFocus() {
        requestEditFocus();
    }

    /** requestEditFocus, under the name the supplier entry form calls. */
    public final void focusEditText() {
        requestEditFocus();
    }

    /** Marks the field the form found wrong: shows its prompt, when it has one, and focuses it. */
    public final void showError() {
        if (promptView != null && !TextUtils.isEmpty(prompt)) {
            promptView.setText(prompt);
            promptView.setVisibility(View.VISIBLE);
        }
        // Focus is requested even when there is no prompt to show.
        requestEditFocus();
    }

    /**
     * Returns "" rather than null when the layout lacks the EditText.
     */
    public String getText() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    /**
     * 字符校验
     *
     * @param digits 允许输入的字符
     */
    public void setDigits(String digits) {
        // Null or empty input is ignored, so digits cannot be cleared through this method, and the
        // field keeps its last value.
        if (editText != null && !TextUtils.isEmpty(digits)) {
            // The key listener is replaced, and only the listed characters can then be typed: with
            // "0123456789", letters are dropped.
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            this.digits = digits;
        }
    }

    /**
     * All three flags change together, and the EditText stays visible.
     */
    public void setEditEnabled(boolean enabled) {
        if (editText != null) {
            editText.setFocusable(enabled);
            editText.setClickable(enabled);
            editText.setEnabled(enabled);
        }
    }

    public void setEditHint(CharSequence text) {
        if (editText != null) {
            editText.setHint(text);
        }
    }

    public void setEditHint(int resId) {
        if (editText != null) {
            editText.setHint(resId);
        }
    }

    public void setEditText(CharSequence text) {
        if (editText != null) {
            editText.setText(text);

            // 将光标移动到文本末尾
            CharSequence content = editText.getEditableText();
            if (content != null) {
                // Puts the cursor after the last character: setting "abc" leaves the selection at
                // 3.
                editText.setSelection(content.length());
            }
        }
    }

    /** Watches what is typed into the field. */
    public void addWatcher(android.text.TextWatcher watcher) {
        // Each call adds another watcher next to any already present, including the prompt
        // dispatcher; none are removed here.
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 输入监听
     *
     * @param listener 键盘事件回调
     */
    public void setEditorActionListener(TextInputCallback listener) {
        // This view becomes the EditText's action listener and replaces any listener set directly
        // on the EditText. Passing null keeps that registration, but onEditorAction then returns
        // false.
        editorActionListener = listener;
        if (editText != null) {
            editText.setOnEditorActionListener(this);
        }
    }

    public void setFilters(InputFilter[] filters) {
        if (editText != null) {
            // Replaces every filter, including the length filter set by setMaxLength.
            editText.setFilters(filters);
        }
    }

    public void setIcon(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setIconClickListener(View.OnClickListener listener) {
        if (iconView != null) {
            iconView.setOnClickListener(listener);
        }
    }

    public void setRCaption(CharSequence text) {
        if (rcaptionView != null) {
            rcaptionView.setText(text);
        }
    }

    public void setRCaption(int resId) {
        if (rcaptionView != null) {
            rcaptionView.setText(resId);
        }
    }

    /**
     * 编辑框按键事件
     *
     * <pre>
     *  EditorInfo.IME_ACTION_NONE	        //编辑器尝试回车
     *  EditorInfo.IME_ACTION_UNSPECIFIED	//采用默认动作
     *  EditorInfo.IME_ACTION_GO	        //软键盘前往
     *  EditorInfo.IME_ACTION_SEARCH    	//软键盘搜索
     *  EditorInfo.IME_ACTION_SEND	        //软键盘发送
     *  EditorInfo.IME_ACTION_NEXT	        //移至下一个字段
     *  EditorInfo.IME_ACTION_DONE	        //软键盘完成
     *  EditorInfo.IME_ACTION_PREVIOUS	    //移至上一个字段
     * </pre>
     *
     * @param imeOptions 按键动作
     */
    public void setImeOptions(int imeOptions) {
        if (editText != null) {
            editText.setImeOptions(imeOptions);
        }
    }

    public void setInputType(int type) {
        if (editText != null) {
            // The new input type installs its own key listener, which would drop a
            // DigitsKeyListener; calling setDigits afterwards restores the allowed characters.
            editText.setInputType(type);

            setDigits(getDigits());
            // The type is stored only when the EditText exists.
            inputType = type;
        }
    }

    /**
     * 最多显示行数，即光标换行
     *
     * @param maxLines 最多可以输入几行
     */
    public void setMaxLines(int maxLines) {
        // Values of 0 or less, such as the -1 default from XML, are ignored.
        if (editText != null && maxLines > 0) {
            editText.setMaxLines(maxLines);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces all current filters with a single length filter, so filters set earlier through
        // setFilters are dropped: maxLength 11 stops input at 11 characters. Values of 0 or less
        // are ignored.
        if (editText != null && maxLength > 0) {
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }
    }

    public void setPrompt(String text) {
        // Takes effect at the next showError; a prompt already on screen is not updated.
        prompt = text;
    }

    public void setSelection(int start) {
        if (editText != null) {
            // start must lie within the current text length, or EditText throws
            // IndexOutOfBoundsException.
            editText.setSelection(start);
        }
    }

    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }
}
