/*
 * Turns taps on an evaluation item's three five-star rows into scores and star images, and routes
 * its image and anonymous controls. The type picks the row: 0 for product description, 1 for
 * seller delivery, 2 for seller service. Type 3 reports image taps through the item's
 * EvaluateActionListener, and any other type toggles the anonymous checkbox. Each star row
 * recounts its score from the tapped star's id and then resets the stars above it, so after a tap
 * on star k the row's score is k.
 */
package app.callback;

import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.EvaluateItem;

public final class EvaluateClickListener extends DebouncedClickListener {
    public final int type;
    public final EvaluateItem item;

    public EvaluateClickListener(EvaluateItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0 -> {
                // Resetting first makes the score count only the stars set by this click, so it
                // never accumulates across clicks.
                item.descriptionScore = 0;
                // Light the clicked star and every star below it, counting the score
                switch (view.getId()) {
                    // The cases fall through with no break until star1. Clicking star3 runs the
                    // star3, star2 and star1 steps: three images are set and descriptionScore ends
                    // at 3. Clicking star5 gives 5, and an id not listed here leaves the score at
                    // 0.
                    case R.id.iv_product_description_star5:
                        item.descriptionStar5.setImageResource(2131231560);
                        item.descriptionScore += 1;
                    case R.id.iv_product_description_star4:
                        item.descriptionStar4.setImageResource(2131231560);
                        item.descriptionScore += 1;
                    case R.id.iv_product_description_star3:
                        item.descriptionStar3.setImageResource(2131231560);
                        item.descriptionScore += 1;
                    case R.id.iv_product_description_star2:
                        item.descriptionStar2.setImageResource(2131231560);
                        item.descriptionScore += 1;
                    case R.id.iv_product_description_star1:
                        item.descriptionStar1.setImageResource(2131231560);
                        item.descriptionScore += 1;
                        break;
                    default:
                        break;
                }
                // Dim every star above the clicked one
                switch (view.getId()) {
                    // This switch also falls through: from star3 it resets star4 and star5. Star5
                    // has no case here, so a tap on it changes nothing above it, and an unmatched
                    // id changes no image.
                    case R.id.iv_product_description_star1:
                        item.descriptionStar2.setImageResource(2131231559);
                    case R.id.iv_product_description_star2:
                        item.descriptionStar3.setImageResource(2131231559);
                    case R.id.iv_product_description_star3:
                        item.descriptionStar4.setImageResource(2131231559);
                    case R.id.iv_product_description_star4:
                        item.descriptionStar5.setImageResource(2131231559);
                        break;
                    default:
                        break;
                }
            }
            // Same pair of fall-through switches as type 0, applied to the delivery stars and
            // deliveryScore.
            case 1 -> {
                item.deliveryScore = 0;
                switch (view.getId()) {
                    case R.id.iv_seller_delivery_star5:
                        item.deliveryStar5.setImageResource(2131231560);
                        item.deliveryScore += 1;
                    case R.id.iv_seller_delivery_star4:
                        item.deliveryStar4.setImageResource(2131231560);
                        item.deliveryScore += 1;
                    case R.id.iv_seller_delivery_star3:
                        item.deliveryStar3.setImageResource(2131231560);
                        item.deliveryScore += 1;
                    case R.id.iv_seller_delivery_star2:
                        item.deliveryStar2.setImageResource(2131231560);
                        item.deliveryScore += 1;
                    case R.id.iv_seller_delivery_star1:
                        item.deliveryStar1.setImageResource(2131231560);
                        item.deliveryScore += 1;
                        break;
                    default:
                        break;
                }
                switch (view.getId()) {
                    case R.id.iv_seller_delivery_star1:
                        item.deliveryStar2.setImageResource(2131231559);
                    case R.id.iv_seller_delivery_star2:
                        item.deliveryStar3.setImageResource(2131231559);
                    case R.id.iv_seller_delivery_star3:
                        item.deliveryStar4.setImageResource(2131231559);
                    case R.id.iv_seller_delivery_star4:
                        item.deliveryStar5.setImageResource(2131231559);
                        break;
                    default:
                        break;
                }
            }
            // Same again for the service stars and serviceScore.
            case 2 -> {
                item.serviceScore = 0;
                switch (view.getId()) {
                    case R.id.iv_seller_service_star5:
                        item.serviceStar5.setImageResource(2131231560);
                        item.serviceScore += 1;
                    case R.id.iv_seller_service_star4:
                        item.serviceStar4.setImageResource(2131231560);
                        item.serviceScore += 1;
                    case R.id.iv_seller_service_star3:
                        item.serviceStar3.setImageResource(2131231560);
                        item.serviceScore += 1;
                    case R.id.iv_seller_service_star2:
                        item.serviceStar2.setImageResource(2131231560);
                        item.serviceScore += 1;
                    case R.id.iv_seller_service_star1:
                        item.serviceStar1.setImageResource(2131231560);
                        item.serviceScore += 1;
                        break;
                    default:
                        break;
                }
                switch (view.getId()) {
                    case R.id.iv_seller_service_star1:
                        item.serviceStar2.setImageResource(2131231559);
                    case R.id.iv_seller_service_star2:
                        item.serviceStar3.setImageResource(2131231559);
                    case R.id.iv_seller_service_star3:
                        item.serviceStar4.setImageResource(2131231559);
                    case R.id.iv_seller_service_star4:
                        item.serviceStar5.setImageResource(2131231559);
                        break;
                    default:
                        break;
                }
            }
            case 3 -> {
                // Type 3 acts only when a callback is set. A tap on the remove view reports this
                // item's index together with the current size of files.
                if (this.item.callback != null)
                    if (view.getId() == R.id.v_img_remove)
                        item.callback.onImageRemoved(item.getIndex(), item.files.size());
                    else if (view.getTag(R.id.tag_image) instanceof Uri) {
                        item.getIndex();
                    }
            }
            default -> {
                // The default type flips the anonymous checkbox, and does nothing if that view is
                // null.
                CompoundButton anonymousCheck = item.anonymousCheck;
                if (anonymousCheck != null)
                    anonymousCheck.setChecked(!anonymousCheck.isChecked());
            }
        }
    }
}
