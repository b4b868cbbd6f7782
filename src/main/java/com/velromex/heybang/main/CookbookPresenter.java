/*
 * Handles taps on recommended TextViews in three editing screens; the mode picks both the screen
 * and the action. The BaseActivity passed in must be the matching subclass, or the casts throw
 * ClassCastException. Mode 0 puts a recommended food name into the first blank MaterialItem of the
 * cookbook screen, or appends a new item. The other modes insert a topic at the cursor of the
 * creation or video screen's text box, unless the text outside the selection already holds ten or
 * more '#' marks. A tapped view is removed from its container only when its text was actually
 * used.
 */
package com.velromex.heybang.main;

import app.binding.DetailScreenBinding;
import app.binding.PostEditBinding;
import app.binding.PostEditBinding2;
import app.timer.DebouncedClickListener;
import app.helper.AppUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velromex.heybang.framework.component.view.MaterialItem;
import com.velromex.heybang.framework.core.BaseActivity;

public final class CookbookPresenter extends DebouncedClickListener
{
    /**
     * 0 targets PartakeCookbookActivity, 1 PartakeCreationActivity, and any other value
     * PartakeVideoActivity.
     */
    public final int mode;
    public final BaseActivity activity;

    public CookbookPresenter(BaseActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view)
    {
        switch (mode)
        {
            //点击推荐食材
            case 0:
                // The lock is this listener instance, so it only serialises clicks that share this
                // object, not clicks on different listeners.
                synchronized (this)
                {
                    CharSequence foodName;
                    // Clicks on anything but a TextView are ignored, because the view's text is
                    // the food name.
                    if (view instanceof TextView)
                    {
                        foodName = ((TextView) view).getText();
                        // Scans the ingredient rows in layout order and reuses the first one whose
                        // first field is blank or whitespace. Recommendations therefore fill gaps
                        // before the list grows.
                        for (int i = 0, childCount = ((PartakeCookbookActivity) activity).binding.panel1Layout3.getChildCount(); i < childCount; ++i)
                        {
                            View materialView = ((PartakeCookbookActivity) activity).binding.panel1Layout3.getChildAt(i);
                            if (materialView instanceof MaterialItem)
                            {
                                MaterialItem material = (MaterialItem) materialView;
                                String foodname = material.getEdit1Text();
                                if (TextUtils.isEmpty(foodname.trim()))
                                {
                                    PartakeCookbookActivity.removeRecommendView((PartakeCookbookActivity) activity, view);
                                    if (material.primaryEdit != null)
                                    {
                                        material.primaryEdit.setText(foodName);
                                    }
                                    material.focusEmptyField();
                                    // Returning here means only this one row gets the name and no
                                    // extra item is added.
                                    return;
                                }
                            }
                        }
                        // With no blank row a new item is added, and the recommendation view stays
                        // in place if addFoodItem returns false.
                        if (((PartakeCookbookActivity) activity).addFoodItem(foodName))
                        {
                            PartakeCookbookActivity.removeRecommendView((PartakeCookbookActivity) activity, view);
                        }
                    }
                }
                break;
            //点击推荐话题
            case 1:
                synchronized (this)
                {
                    if (view instanceof TextView)
                    {
                        // With null editor text the content is treated as an empty string.
                        Editable text = ((PartakeCreationActivity) activity).binding.editContent.getText();
                        String content = text != null ? text.toString() : "";
                        int selectionStart = ((PartakeCreationActivity) activity).binding.editContent.getSelectionStart();
                        int selectionEnd = ((PartakeCreationActivity) activity).binding.editContent.getSelectionEnd();
                        StringBuilder remaining = new StringBuilder();

                        // A real selection is cut out before counting and inserting, so the topic
                        // replaces it. For example, content "ab#cd" with selection 1..3 leaves
                        // remaining "acd".
                        if (selectionEnd > selectionStart)
                        {
                            if (selectionStart > 0)
                            {
                                remaining.append(content.subSequence(0, selectionStart));
                            }
                            if (selectionEnd < content.length())
                            {
                                remaining.append(content.subSequence(selectionEnd, content.length()));
                            }
                        }
                        else
                        {
                            // With a collapsed cursor the whole text is kept, and selectionStart
                            // is the insertion point.
                            remaining.append(content);
                        }

                        //话题数量超过上限时提示
                        String precontent = "-" + remaining + "-";
                        // The '-' padding stops split from dropping a trailing empty part, so the
                        // piece count is the number of '#' in remaining plus one. For example,
                        // "a#" becomes "-a#-", which gives 2 pieces. Ten or more '#' gives more
                        // than 10 pieces and shows the limit toast. The contains test checks the
                        // full content, so '#' marks that sat only inside the selection do not
                        // count.
                        if (content.contains("#") && precontent.split("#").length > 10)
                        {
                            // The limit 10 is passed as the format argument of the message.
                            AppUtils.showToastText(activity, activity.getString(2131954794, 10), Toast.LENGTH_SHORT);
                        }
                        else
                        {
                            // The topic text is read before its view is removed. The editor then
                            // gets it at selectionStart, with remaining as the new base text.
                            String topic = ((TextView) view).getText().toString();
                            ((PartakeCreationActivity) activity).binding.topicLayout.removeView(view);
                            // The topic row is hidden once its last view is used, so no empty
                            // strip is left on screen.
                            if (((PartakeCreationActivity) activity).binding.topicLayout.getChildCount() == 0)
                            {
                                ((PartakeCreationActivity) activity).binding.topicLayout.setVisibility(View.GONE);
                            }
                            ((PartakeCreationActivity) activity).insertTag(remaining.toString(), topic, selectionStart, true, false, false);
                        }
                    }
                }
                break;
            //点击推荐话题
            default:
                // Same flow as mode 1, but for the video screen and through insertMentionMarker.
                // Change both branches together to keep the limit and selection handling the same.
                synchronized (this)
                {
                    if (view instanceof TextView)
                    {
                        Editable text = ((PartakeVideoActivity) activity).binding.editContent.getText();
                        String content = text != null ? text.toString() : "";
                        int selectionStart = ((PartakeVideoActivity) activity).binding.editContent.getSelectionStart();
                        int selectionEnd = ((PartakeVideoActivity) activity).binding.editContent.getSelectionEnd();
                        StringBuilder remaining = new StringBuilder();
                        if (selectionEnd > selectionStart)
                        {
                            if (selectionStart > 0)
                            {
                                remaining.append(content.subSequence(0, selectionStart));
                            }
                            if (selectionEnd < content.length())
                            {
                                remaining.append(content.subSequence(selectionEnd, content.length()));
                            }
                        }
                        else
                        {
                            remaining.append(content);
                        }

                        //话题数量超过上限时提示
                        String precontent = "-" + remaining + "-";
                        if (content.contains("#") && precontent.split("#").length > 10)
                        {
                            AppUtils.showToastText(activity, activity.getString(2131954794, 10), Toast.LENGTH_SHORT);
                        }
                        else
                        {
                            String topic = ((TextView) view).getText().toString();
                            ((PartakeVideoActivity) activity).binding.topicLayout.removeView(view);
                            if (((PartakeVideoActivity) activity).binding.topicLayout.getChildCount() == 0)
                            {
                                ((PartakeVideoActivity) activity).binding.topicLayout.setVisibility(View.GONE);
                            }
                            ((PartakeVideoActivity) activity).insertMentionMarker(remaining.toString(), topic, selectionStart, true, false, false);
                        }
                    }
                }
                break;
        }
    }
}
