/*
 * Collects one product evaluation: three five-star score rows, a text box, a flow of picked images
 * and an anonymous check box. The constructor gives each star row its own EvaluateClickListener
 * (codes 0, 1 and 2), the image flow code 3 and the anonymous row code 4. Nothing in this class
 * raises the public score fields above zero, so they must be set from outside. addImage and
 * removeImage keep the image views and the files list in step, and buildComment checks the scores
 * and text before building a GoodsCommentModel, returning null after a toast on the first failed
 * check.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.EvaluateActionListener;
import app.callback.EvaluateClickListener;
import app.callback.IndexProvider;
import app.callback.ItemLongClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.helper.AppUtils;

import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class EvaluateItem extends FrameLayout implements IndexProvider {
    /**
     * String resources for the toast shown when the matching score is still 0 in buildComment.
     */
    public final int descriptionHintRes = R.string.toast_product_description_score_hint;
    public final int deliveryHintRes = R.string.toast_seller_delivery_score_hint;
    public final int serviceHintRes = R.string.toast_seller_service_score_hint;

    public final TextView titleText;
    public final LinearLayout scoreLayout;
    public final ImageView titleIcon;
    public final ImageView descriptionStar1;
    public final ImageView descriptionStar2;
    public final ImageView descriptionStar3;
    public final ImageView descriptionStar4;
    public final ImageView descriptionStar5;
    public final ImageView deliveryStar1;
    public final ImageView deliveryStar2;
    public final ImageView deliveryStar3;
    public final ImageView deliveryStar4;
    public final ImageView deliveryStar5;
    public final ImageView serviceStar1;
    public final ImageView serviceStar2;
    public final ImageView serviceStar3;
    public final ImageView serviceStar4;
    public final ImageView serviceStar5;
    public final EditText contentEdit;
    public final CustomFlowLayout imageFlow;
    public final LinearLayout anonymousLayout;
    public final CheckBox anonymousCheck;

    public int index = -1;
    /**
     * Any value of 0 or less means no limit in addImage; a positive value caps how many files are
     * kept.
     */
    public int maxImageCount = -1;

    /**
     * All three scores start at 0, which buildComment treats as not rated while the score row is
     * visible.
     */
    public int descriptionScore = 0;
    public int deliveryScore = 0;
    public int serviceScore = 0;

    public EvaluateActionListener callback = null;
    /**
     * Uris in the order they were added; index i matches image child i + 1 of imageFlow.
     * buildComment hands this list object to setFiles.
     */
    public final ArrayList<Uri> files = new ArrayList<>();

    public EvaluateItem(Context context) {
        this(context, null);
    }

    public EvaluateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // All five stars of one row share a single listener, and each row gets its own code, so
        // the listener can tell the rows apart but not the individual stars.
        final EvaluateClickListener listener0 = new EvaluateClickListener(this, 0);
        final EvaluateClickListener listener1 = new EvaluateClickListener(this, 1);
        final EvaluateClickListener listener2 = new EvaluateClickListener(this, 2);
        final EvaluateClickListener listener3 = new EvaluateClickListener(this, 3);
        final EvaluateClickListener listener4 = new EvaluateClickListener(this, 4);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.titleText = view.findViewById(R.id.tv_evaluate_title_text);
        this.titleIcon = view.findViewById(R.id.iv_evaluate_title_icon);
        this.scoreLayout = view.findViewById(R.id.ll_item_score_layout);

        final TextView descriptionLabel = view.findViewById(R.id.tv_product_description_label);
        this.descriptionStar1 = view.findViewById(R.id.iv_product_description_star1);
        this.descriptionStar2 = view.findViewById(R.id.iv_product_description_star2);
        this.descriptionStar3 = view.findViewById(R.id.iv_product_description_star3);
        this.descriptionStar4 = view.findViewById(R.id.iv_product_description_star4);
        this.descriptionStar5 = view.findViewById(R.id.iv_product_description_star5);

        final TextView deliverLabel = view.findViewById(R.id.tv_seller_delivery_label);
        this.deliveryStar1 = view.findViewById(R.id.iv_seller_delivery_star1);
        this.deliveryStar2 = view.findViewById(R.id.iv_seller_delivery_star2);
        this.deliveryStar3 = view.findViewById(R.id.iv_seller_delivery_star3);
        this.deliveryStar4 = view.findViewById(R.id.iv_seller_delivery_star4);
        this.deliveryStar5 = view.findViewById(R.id.iv_seller_delivery_star5);

        final TextView serviceLabel = view.findViewById(R.id.tv_seller_service_label);
        this.serviceStar1 = view.findViewById(R.id.iv_seller_service_star1);
        this.serviceStar2 = view.findViewById(R.id.iv_seller_service_star2);
        this.serviceStar3 = view.findViewById(R.id.iv_seller_service_star3);
        this.serviceStar4 = view.findViewById(R.id.iv_seller_service_star4);
        this.serviceStar5 = view.findViewById(R.id.iv_seller_service_star5);

        this.contentEdit = view.findViewById(R.id.et_item_input_content);
        this.imageFlow = view.findViewById(R.id.fl_item_input_image_container);

        this.anonymousLayout = view.findViewById(R.id.ll_item_anonymous_layout);
        this.anonymousCheck = view.findViewById(R.id.cb_item_anonymous_checkbox);

        // Takes the same monitor that addImage, removeImage and buildComment lock on.
        synchronized (this) {
            /* set star listener */
            this.descriptionStar1.setOnClickListener(listener0);
            this.descriptionStar2.setOnClickListener(listener0);
            this.descriptionStar3.setOnClickListener(listener0);
            this.descriptionStar4.setOnClickListener(listener0);
            this.descriptionStar5.setOnClickListener(listener0);

            this.deliveryStar1.setOnClickListener(listener1);
            this.deliveryStar2.setOnClickListener(listener1);
            this.deliveryStar3.setOnClickListener(listener1);
            this.deliveryStar4.setOnClickListener(listener1);
            this.deliveryStar5.setOnClickListener(listener1);

            this.serviceStar1.setOnClickListener(listener2);
            this.serviceStar2.setOnClickListener(listener2);
            this.serviceStar3.setOnClickListener(listener2);
            this.serviceStar4.setOnClickListener(listener2);
            this.serviceStar5.setOnClickListener(listener2);

            /* set content image listener */
            this.imageFlow.setChildClickListener(listener3);

            /* set anonymous check box listener */
            this.anonymousLayout.setOnClickListener(listener4);
        }
    }

    public EvaluateItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Appends an album thumbnail and its Uri together, unless the cap is reached. For example,
     * with maxImageCount 3 and three files stored it returns without change; with -1 it always
     * adds. Each view is a square of album_image_size pixels.
     */
    public final synchronized void addImage(Uri file) {
        if (this.maxImageCount > 0 && this.files.size() >= this.maxImageCount) {
            return;
        }

        final AlbumItem imageItem = new AlbumItem(getContext());
        imageItem.setImageUri(file);
        // Two tags: the Uri itself, and a nonce made from its path that removeImage later matches
        // against.
        imageItem.setTag(R.id.ALBUM_ITEM_URI_KEY, file);
        imageItem.setTag(R.id.ALBUM_ITEM_IDENTIFY_KEY, AppUtils.createNonce(file.getPath()));
        final int childSize = getResources().getDimensionPixelSize(R.dimen.album_image_size);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childSize, childSize);
        this.imageFlow.addView(imageItem, params);
        this.files.add(file);

        // The long-click listener is attached only after the view and file are both stored, so the
        // two are in step before any long click can occur.
        imageItem.setOnLongClickListener(new ItemLongClickListener(this, 0));
    }

    /**
     * Removes only the first image whose identity tag equals identify, together with files entry i
     * - 1. For example, with children [x, imgA, imgB], a match on imgB at i = 2 removes child 2
     * and files[1]. If nothing matches, nothing changes.
     */
    public final synchronized void removeImage(final String identify) {
        if (this.files != null && !this.files.isEmpty()) {
            final int length = this.imageFlow.getChildCount();
            // child 0 is not an image, so image i sits at files index i - 1
            for (int i = 1; i < length; i++) {
                final View item = this.imageFlow.getChildAt(i);
                // A missing tag becomes the string "null" here instead of throwing.
                final String value = String.valueOf(item.getTag(R.id.ALBUM_ITEM_IDENTIFY_KEY));
                if (TextUtils.equals(value, identify)) {
                    this.imageFlow.removeViewAt(i);
                    this.files.remove(i - 1);
                    this.postInvalidate();
                    break;
                }
            }
        }
    }

    /**
     * The score checks apply only while the score row is visible. They run in the order
     * description, delivery, service, and the first zero triggers its own toast; for example,
     * scores 5, 0, 4 toast the delivery hint and return null. With the row hidden, the stored
     * scores, 0 by default, go straight into the model.
     */
    public final synchronized GoodsCommentModel buildComment() {
        /* check product score */
        if (this.scoreLayout != null &&
            this.scoreLayout.getVisibility() == View.VISIBLE) {
            if (this.descriptionScore == 0) {
                AppUtils2.showToast(getContext(), this.descriptionHintRes, Toast.LENGTH_SHORT);
                return null;
            }

            /* check delivery score */
            if (this.deliveryScore == 0) {
                AppUtils2.showToast(getContext(), this.deliveryHintRes, Toast.LENGTH_SHORT);
                return null;
            }

            /* check service score */
            if (this.serviceScore == 0) {
                AppUtils2.showToast(getContext(), this.serviceHintRes, Toast.LENGTH_SHORT);
                return null;
            }
        }

        /* check user input */
        final Editable text = this.contentEdit != null ? this.contentEdit.getText() : null;
        // Trimming is used only for the emptiness test; the model gets the text untrimmed. Input
        // of "   " therefore shows the content hint and returns null.
        final String content = text != null ? text.toString() : "";
        if (content.trim().isEmpty()) {
            AppUtils2.showToast(getContext(), R.string.toast_product_input_content_hint, Toast.LENGTH_SHORT);
            return null;
        } else {
            // Counts as not anonymous when the check box is missing from the layout.
            final boolean isAnonymous = this.anonymousCheck != null && this.anonymousCheck.isChecked();

            final GoodsCommentModel comment = new GoodsCommentModel();
            comment.setDescriptionScore(this.descriptionScore);
            comment.setDeliveryScore(this.deliveryScore);
            comment.setServiceScore(this.serviceScore);
            comment.setAnonymous(isAnonymous);
            comment.setContent(content);
            comment.setFiles(this.files);

            return comment;
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    /**
     * Read by the constructor, so the returned layout must contain every id looked up there.
     */
    public int getLayoutId() {
        return R.layout.layout_seller_evaluate_item;
    }
}
