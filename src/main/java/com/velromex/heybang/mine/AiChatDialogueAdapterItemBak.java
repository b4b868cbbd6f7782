/*
 * Renders one message of an AI chat transcript as either a user bubble (itemLayout1) or a reply
 * bubble (itemLayout2), with an optional time header above it. onSetViews attaches long-click
 * listeners to the user text, the reply text and the reply container with the indices 0, 1 and 2,
 * and a click listener to the expand/collapse action. registerListener keeps an
 * OnItemSelectedListener in mLongClickListener. onUpdateViews sets, on each bind, which of the two
 * bubbles is visible. Finished, successful replies longer than 200 characters are shown either
 * capped at three lines or in full, depending on the model's isShow flag.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;

import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;
import markdown.MarkdownRenderer;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class AiChatDialogueAdapterItemBak extends BaseAdapterItem<AiDialogueModel> {

    @BindView(R.id.itemTime) TextView itemTime;
    @BindView(R.id.itemLayout1) LinearLayout itemLayout1;
    @BindView(R.id.item_text1) TextView itemText1;
    @BindView(R.id.itemLayout2) LinearLayout itemLayout2;
    @BindView(R.id.item_layout21) LinearLayout itemLayout21;
    @BindView(R.id.item_icon2) ImageView itemIcon2;
    @BindView(R.id.itemText2) TextView itemText2;
    @BindView(R.id.itemAction) TextView itemAction;

    /**
     * Holds the listener handed in through registerListener; it stays null until an
     * OnItemSelectedListener is registered.
     */
    OnItemSelectedListener mLongClickListener;
    /**
     * Reassigned from ShareLinkUtils.getPicasso() on every reply bind, so it is null until the
     * first reply row is bound.
     */
    private MarkdownRenderer markdown = null;

    public AiChatDialogueAdapterItemBak() {}

    public AiChatDialogueAdapterItemBak(Object o) {
        super(o);
    }

    @Override
    public void onSetViews() {
        // The second constructor argument tells the shared listener class which view was
        // long-pressed: 0 for the user text, 1 for the reply text, 2 for the reply container.
        itemText1.setOnLongClickListener(new AiChatItemLongClickListener(this, 0));
        itemText2.setOnLongClickListener(new AiChatItemLongClickListener(this, 1));
        itemLayout21.setOnLongClickListener(new AiChatItemLongClickListener(this, 2));
        itemAction.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);

        // Only listeners implementing OnItemSelectedListener are kept. Any other listener leaves mLongClickListener
        // as it was, which is null on a fresh item.
        if (listener instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) listener;
        }
    }

    @Override
    public void onUpdateViews(AiDialogueModel model) {
        // An interval of -1 shows the time row with empty text. An interval of 30 * 60 * 1000 =
        // 1,800,000 ms or more shows the formatted create time. Any shorter interval hides the
        // row. For example, 1,800,000 shows the time and 1,799,999 hides it.
        if ((model).getIntervalTime() == -1) {
            itemTime.setText(R.string.empty_text);
            itemTime.setVisibility(View.VISIBLE);
        } else if ((model).getIntervalTime() >= (30 * 60 * 1000L)) {
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), (model).getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        // User and reply bubbles exclude each other. Each branch hides the other layout first, so
        // a recycled view never shows both.
        if (model.isUser()) {
            itemLayout2.setVisibility(View.GONE);
            itemText1.setText(model.getUserContent());
            itemLayout1.setVisibility(View.VISIBLE);
        } else {
            itemLayout1.setVisibility(View.GONE);
            // Every renderer call below is skipped when renderer is null, and in that case
            // itemText2 keeps whatever text it already had.
            markdown = ShareLinkUtils.getPicasso();
            String content = model.getResponseContent();
            if (model.isDone() && model.isSuccessful()) {
                // Long replies are cut to three lines until the user expands them
                if (content.length() > 200) {
                    // isShow selects the expanded state: a 201-character reply shows in full with
                    // the collapse label when it is true, and is capped at 3 lines with the expand
                    // label when it is false.
                    if (model.isShow()) {
                        itemText2.setMaxLines(Integer.MAX_VALUE);
                        if (markdown.renderer != null) {
                            markdown.renderer.l(itemText2, content);
                        }
                        itemAction.setText(R.string.ai_copilot_collapse);
                    } else {
                        itemText2.setMaxLines(3);
                        if (markdown.renderer != null) {
                            markdown.renderer.l(itemText2, content);
                        }
                        itemAction.setText(R.string.ai_copilot_expand);
                    }
                    itemAction.setVisibility(View.VISIBLE);
                } else {
                    // Replies of 200 characters or fewer need no toggle, so the action is hidden
                    // and the line cap lifted.
                    itemAction.setVisibility(View.GONE);
                    itemText2.setMaxLines(Integer.MAX_VALUE);
                    if (markdown.renderer != null) {
                        markdown.renderer.l(itemText2, content);
                    }
                }
            } else {
                // Reached while a reply is still in progress or has failed. The toggle is hidden
                // and lines are uncapped.
                itemAction.setVisibility(View.GONE);
                itemText2.setMaxLines(Integer.MAX_VALUE);
                // A successful but unfinished reply renders the content received so far. A failed
                // one shows the fixed error string instead.
                if (model.isSuccessful()) {
                    if (markdown.renderer != null) {
                        markdown.renderer.l(itemText2, content);
                    }
                } else {
                    itemText2.setText(R.string.ai_chat_error_context);
                }
            }
            itemLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ai_chat_dialogue;
    }

}
