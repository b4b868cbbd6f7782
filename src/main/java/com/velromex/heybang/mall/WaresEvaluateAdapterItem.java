/*
 * Fills one review row from a GoodsCommentModel: the author, a rating with stars and hint text,
 * the review body with its images or an inline time, an optional follow-up and an optional reply.
 * Each optional section is shown or hidden in both branches of its check, so every call sets the
 * row's visibility from the current data alone. Images arrive as comma-separated strings. They are
 * split and handed to ViewFactory after the target flow layout is emptied.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;

import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;

import java.util.Arrays;

@SuppressLint("NonConstantResourceId")
public class WaresEvaluateAdapterItem extends BaseAdapterItem<GoodsCommentModel> {

    /**
     * Author avatar and name, or the anonymous defaults.
     */
    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_level)
    TextView itemLevel;
    @BindView(R.id.item_score1)
    ImageView itemScore1;
    @BindView(R.id.item_score2)
    ImageView itemScore2;
    @BindView(R.id.item_score3)
    ImageView itemScore3;
    @BindView(R.id.item_score4)
    ImageView itemScore4;
    @BindView(R.id.item_score5)
    ImageView itemScore5;
    /**
     * Holds the raw specs when the rating row is shown, or the specs wrapped in
     * evaluate_simple_specs when it is hidden.
     */
    @BindView(R.id.item_spec)
    TextView itemSpec;

    @BindView(R.id.itemContent)
    TextView itemContent;
    @BindView(R.id.itemLayout)
    FlowLayout itemLayout;
    @BindView(R.id.itemTime)
    TextView itemTime;

    /**
     * Follow-up section, shown only when the comment has added content.
     */
    @BindView(R.id.item_panel_1)
    LinearLayout itemPanel1;
    @BindView(R.id.item_content_1)
    TextView itemContent1;
    @BindView(R.id.item_layout_1)
    FlowLayout itemLayout1;
    @BindView(R.id.item_time_1)
    TextView itemTime1;

    /**
     * Reply section, shown only when the comment has a reply.
     */
    @BindView(R.id.item_panel_2)
    LinearLayout itemPanel2;
    @BindView(R.id.item_content_2)
    TextView itemContent2;
    @BindView(R.id.item_layout_2)
    FlowLayout itemLayout2;
    @BindView(R.id.item_time_2)
    TextView itemTime2;

    /**
     * Made visible only on the branch that fills itemLevel and the stars.
     */
    @BindView(R.id.item_layout_3)
    LinearLayout itemLayout3;
    @BindView(R.id.item_layout_4)
    LinearLayout itemLayout4;
    @BindView(R.id.itemLike)
    ImageView itemLike;
    @BindView(R.id.itemCount)
    TextView itemCount;

    public WaresEvaluateAdapterItem() {
        super();
    }

    public WaresEvaluateAdapterItem(Object itemData) {
        super(itemData);
    }

    /**
     * The inflated layout must contain every id bound above.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_mall_wares_evaluate;
    }

    @Override
    public void onUpdateViews(GoodsCommentModel data) {
        boolean isAnonymous = data.isAnonymous();
        int defaultHead = R.drawable.ic_default_head;

        // An anonymous review ignores the member's picture and name and uses the default head and
        // a fixed label.
        if (isAnonymous) {
            itemHead.setImageResource(defaultHead);
            itemName.setText(R.string.evaluate_anonymous);
        } else {
            AppUtils.loadImageCircle(requireContext(), data.getMemberProfile(), defaultHead, itemHead);
            itemName.setText(data.getMemberName());
        }

        int starSelected = R.drawable.ic_star_select;
        int starUnselected = R.drawable.ic_star_unselect;
        // The clamped score drives the hint, the stars and the fallback text for an empty body.
        double score = OrderLabels.clampScore(data.getDescriptionScore());

        // Stars and hint are set only when ratingHint yields text. Otherwise the stars are left
        // untouched and the specs line uses the evaluate_simple_specs format instead of the raw
        // specs.
        if (!TextUtils.isEmpty(OrderLabels.ratingHint(score))) {
            itemLevel.setText(OrderLabels.ratingHint(score));
            // itemScore1 is never changed here. When the 4.5 check passes, stars 2 to 5 are lit;
            // each failed check unlights the highest remaining star and tries the next threshold
            // (4.0, 3.0, 2.0). For example, failing 4.5 and 4.0 but passing 3.0 lights stars 2 and
            // 3 and unlights 4 and 5.
            if (OrderLabels.isAtLeast(score, 4.5d)) {
                itemScore2.setImageResource(starSelected);
                itemScore3.setImageResource(starSelected);
                itemScore4.setImageResource(starSelected);
                itemScore5.setImageResource(starSelected);
            } else {
                itemScore5.setImageResource(starUnselected);
                if (OrderLabels.isAtLeast(score, 4.0d)) {
                    itemScore2.setImageResource(starSelected);
                    itemScore3.setImageResource(starSelected);
                    itemScore4.setImageResource(starSelected);
                } else {
                    itemScore4.setImageResource(starUnselected);
                    if (OrderLabels.isAtLeast(score, 3.0d)) {
                        itemScore2.setImageResource(starSelected);
                        itemScore3.setImageResource(starSelected);
                    } else {
                        itemScore3.setImageResource(starUnselected);
                        if (OrderLabels.isAtLeast(score, 2.0d)) {
                            itemScore2.setImageResource(starSelected);
                        } else {
                            itemScore2.setImageResource(starUnselected);
                        }
                    }
                }
            }
            itemLayout3.setVisibility(View.VISIBLE);
            itemSpec.setText(data.getSimpleSpecs());
        } else {
            itemLayout3.setVisibility(View.GONE);
            itemSpec.setText(getResources().getString(R.string.evaluate_simple_specs, data.getSimpleSpecs()));
        }

        String content = data.getContent();
        // A missing or empty body falls back to the rating label for the score.
        if (TextUtils.isEmpty(content)) {
            content = OrderLabels.ratingLabel(score);
        }
        String createTime = data.getCreateTime();
        String createTimeText = AppUtils.formatDate(MyApplication.getInstance(), createTime);

        String images = data.getImages();
        // With images, body and time go to separate views; the flow layout is emptied first so
        // only this comment's images end up in it.
        if (!TextUtils.isEmpty(images)) {
            itemContent.setText(content);
            itemLayout.removeAllViews();
            FlowLayout flowLayout = itemLayout;
            // For example, "a.jpg,b.jpg" splits into two entries.
            String[] images2 = images.split(",");
            if (images2 != null && images2.length > 0) {
                ViewFactory.addAlbumImages(flowLayout, Arrays.asList(images2));
            }
            itemLayout.setVisibility(View.VISIBLE);
            itemTime.setText(createTimeText);
            itemTime.setVisibility(View.VISIBLE);
        } else {
            // Without images, the time is appended inside the body text. The spans run from
            // content.length() to the end, so they colour and resize only the part after the body,
            // which holds only when evaluate_simple_content begins with the content argument. The
            // true flag makes 11 a dp size.
            int hintColor = getResources().getColor(R.color.text_hint, null);
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.evaluate_simple_content, content, createTimeText));
            spannableString.setSpan(new ForegroundColorSpan(hintColor), content.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemContent.setText(spannableString);
            itemLayout.setVisibility(View.GONE);
            itemTime.setVisibility(View.GONE);
        }

        String addedContent1 = data.getAddedContent();
        // The follow-up repeats the body logic on the _1 views, using the added content, images
        // and time; empty added content hides the whole panel.
        if (!TextUtils.isEmpty(addedContent1)) {
            String addedTime1 = data.getAddedTime();
            String addedTimeText = AppUtils.formatDate(MyApplication.getInstance(), addedTime1);

            String addedImages1 = data.getAddedImages();
            if (!TextUtils.isEmpty(addedImages1)) {
                itemContent1.setText(addedContent1);
                itemLayout1.removeAllViews();
                FlowLayout flowLayout2 = itemLayout1;
                String[] addedImages2 = addedImages1.split(",");
                if (addedImages2 != null && addedImages2.length > 0) {
                    ViewFactory.addAlbumImages(flowLayout2, Arrays.asList(addedImages2));
                }
                itemLayout1.setVisibility(View.VISIBLE);
                itemTime1.setText(addedTimeText);
                itemTime1.setVisibility(View.VISIBLE);
            } else {
                int hintColor = getResources().getColor(R.color.text_hint, null);
                SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.evaluate_simple_content, addedContent1, addedTimeText));
                spannableString2.setSpan(new ForegroundColorSpan(hintColor), addedContent1.length(), spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(11, true), addedContent1.length(), spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemContent1.setText(spannableString2);
                itemLayout1.setVisibility(View.GONE);
                itemTime1.setVisibility(View.GONE);
            }
            itemPanel1.setVisibility(View.VISIBLE);
        } else {
            itemPanel1.setVisibility(View.GONE);
        }

        String reply = data.getReply();
        // A reply shows its text and, if present, its images; no time or inline span is built
        // here.
        if (!TextUtils.isEmpty(reply)) {
            itemContent2.setText(reply);
            String replyImage = data.getReplyImage();
            if (!TextUtils.isEmpty(replyImage)) {
                itemLayout2.removeAllViews();
                FlowLayout flowLayout3 = itemLayout2;
                String[] replyImages = replyImage.split(",");
                if (replyImages != null && replyImages.length > 0) {
                    ViewFactory.addAlbumImages(flowLayout3, Arrays.asList(replyImages));
                }
                itemLayout2.setVisibility(View.VISIBLE);
            } else {
                itemLayout2.setVisibility(View.GONE);
            }
            itemPanel2.setVisibility(View.VISIBLE);
        } else {
            itemPanel2.setVisibility(View.GONE);
        }
    }

    /**
     * No listeners are registered, so nothing in the row responds to clicks through this item.
     */
    @Override
    public void registerListener(Object viewBinding) {}
}
