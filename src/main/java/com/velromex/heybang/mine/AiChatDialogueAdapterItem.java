/*
 * Renders one dialogue row as either a user bubble or an assistant bubble, with a time header
 * above it. A finished, successful reply is rendered from markdown into a spannable text, with a
 * highlight over the range start..end and a read-aloud row whose label follows the playing and
 * paused flags. A reply that is still streaming is drawn straight into the text view with no line
 * limit and the action row hidden, and a failed reply shows a fixed error text instead of its
 * content.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;
import markdown.MarkdownRenderer;

import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;

@SuppressLint("NonConstantResourceId")
public class AiChatDialogueAdapterItem extends BaseAdapterItem<AiDialogueModel> {
    @BindView(R.id.item_layout_1)
    LinearLayout itemLayout1;
    @BindView(R.id.item_text_1)
    TextView itemText1;
    @BindView(R.id.item_layout_2)
    LinearLayout itemLayout2;
    @BindView(R.id.item_text_2)
    TextView itemText2;
    @BindView(R.id.item_icon_2)
    ImageView itemIcon2;
    @BindView(R.id.item_layout_21)
    LinearLayout itemLayout21;
    @BindView(R.id.item_action_1)
    TextView itemAction1;
    @BindView(R.id.item_layout_22)
    LinearLayout itemLayout22;
    @BindView(R.id.action_text)
    TextView actionText;
    @BindView(R.id.actionIcon)
    ImageView actionIcon;
    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.item_action_2)
    LinearLayout itemAction2;
    /**
     * Set in registerListener when the registering object implements OnItemSelectedListener.
     */
    private OnItemSelectedListener mLongClickListener;
    private MarkdownRenderer markdown = null;

    public AiChatDialogueAdapterItem() {
        super();
    }

    public AiChatDialogueAdapterItem(Object pageInfo) {
        super(pageInfo);
    }

    @Override
    public int getLayoutResId() {
        return 2131558943;
    }

    @Override
    public void onSetViews() {
        // Index 0 and 1 belong to item_action_1 and item_action_2, the ids that the activity's
        // onItemChildClick switches on.
        itemAction1.setOnClickListener(new AiChatItemClickListener(this, 0));
        itemAction2.setOnClickListener(new AiChatItemClickListener(this, 1));
    }

    @Override
    public void registerListener(Object target) {
        super.registerListener(target);
        if (target instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) target;
        }
    }

    @Override
    public void onUpdateViews(AiDialogueModel model) {
        // Interval -1 marks the first message sent from the screen; otherwise a gap of at least 30
        // * 60 * 1000 = 1,800,000 ms shows the formatted creation time. Example: 1,200,000 hides
        // the header, while 2,000,000 shows it.
        if (model.getIntervalTime() == -1L) {
            itemTime.setText(2131951736);
            itemTime.setVisibility(View.VISIBLE);
        } else if (model.getIntervalTime() >= 30 * 60 * 1000) {
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }
        if (model.isUser()) {
            itemLayout2.setVisibility(View.GONE);
            itemText1.setText(model.getUserContent());
            itemLayout1.setVisibility(View.VISIBLE);
        } else {
            itemLayout1.setVisibility(View.GONE);
            // The renderer instance is fetched again on each bind.
            markdown = MarkdownRenderer.getInstance();
            String content = model.getResponseContent();
            // Only completed, successful replies get the highlight and the read-aloud controls.
            if (model.isDone() && model.isSuccessful()) {
                int spanEnd = model.getEnd();
                int spanStart = model.getStart();
                MarkdownRenderer renderer = markdown.renderer;
                SpannableStringBuilder result = renderer != null ? renderer.m(content) : null;
                // When the renderer is missing, result is null, so the spans are skipped and the
                // text is set to null.
                if (result instanceof SpannableStringBuilder) {
                    int bgColor = MyApplication.application.getColor(2131099967);
                    // The range start..end marks the span being read. With 0,0 it is empty and
                    // nothing is highlighted.
                    result.setSpan(new BackgroundColorSpan(bgColor), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.setSpan(new ForegroundColorSpan(Color.WHITE), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                itemText2.setText(result);
                // The label has three states (playing, paused, idle), but the icon has only two,
                // with paused and idle sharing one.
                if (model.isPlaying()) {
                    actionText.setText(2131951739);
                    actionIcon.setImageResource(2131231499);
                } else {
                    if (model.isPause()) {
                        actionText.setText(2131951740);
                    } else {
                        actionText.setText(2131951738);
                    }
                    actionIcon.setImageResource(2131231517);
                }
                itemLayout22.setVisibility(View.VISIBLE);
            } else {
                // Streaming text is never truncated, whatever a recycled view held before.
                itemText2.setMaxLines(Integer.MAX_VALUE);
                if (model.isSuccessful()) {
                    MarkdownRenderer renderer = markdown.renderer;
                    if (renderer != null) {
                        renderer.l(itemText2, content);
                    }
                } else {
                    // A failed reply shows a fixed error text instead of its content.
                    itemText2.setText(2131951748);
                }
                itemLayout22.setVisibility(View.GONE);
            }
            itemLayout2.setVisibility(View.VISIBLE);
        }
    }
}
