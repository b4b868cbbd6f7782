/*
 * Renders one LogisticCompanyModel as a list row: an alternating background, the company name, a
 * status badge and two action labels whose look depends on the model's selected flag. Taps on the
 * two action labels go to LogisticsCompanyItemClickListener instances, each built with this item
 * and a code so that one listener class can tell the two apart.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;

@SuppressLint({"NonConstantResourceId"})
public class LogisticsCompanyAdapterItem extends BaseAdapterItem<LogisticCompanyModel> {

    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.item_status)
    TextView itemStatus;

    @BindView(R.id.item_action_1)
    TextView itemAction1;

    @BindView(R.id.item_action_2)
    TextView itemAction2;

    public LogisticsCompanyAdapterItem() {
		super();
	}

    public LogisticsCompanyAdapterItem(Object listener) {
        super(listener);
    }

	@Override
	public int getLayoutResId() {
		// This layout is inflated for every row and must contain the five ids bound above, or the
		// view binding's required lookups throw.
		return R.layout.item_translation_glossary;
	}

    @Override
    public void onSetViews() {
        // Code 0 marks the first action and code 1 the second.
        itemAction1.setOnClickListener(new LogisticsCompanyItemClickListener(this, 0x0));
        itemAction2.setOnClickListener(new LogisticsCompanyItemClickListener(this, 0x1));
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    // ================================================ Data Setting ================================================

	@Override
    public void onUpdateViews(LogisticCompanyModel model) {
        // Alternate row background by position
        int colorRes = (getBindPosition() % 0x2 == 0x0) ? R.color.background : R.color.background_dark;
        // Position 4 gives 4 % 2 == 0 and the plain background, while position 5 gets the dark
        // one. getColor with a null theme resolves the color without theme attributes.
        itemLayout.setBackgroundColor(getResources().getColor(colorRes, null));
        itemTitle.setText(model.getName());

        // Selected rows show the blue on-platform badge, grey first-action text and the second
        // action. Unselected rows show the red not-on badge and set the second action GONE, so it
        // takes no space and can't be tapped. Each branch sets every property it touches, because
        // recycled rows keep whatever the previous model left.
        if (model.isSelected()) {
            itemStatus.setBackgroundResource(R.drawable.shape_bg_blue_round);
            itemStatus.setTextColor(getResources().getColor(R.color.content_text, null));
            itemAction1.setTextColor(getResources().getColor(R.color.content_text_gray, null));
            itemStatus.setText(R.string.text_settled_on_heybang);
            itemAction1.setText(R.string.text_settled_action_3);
            itemAction2.setVisibility(View.VISIBLE);
        } else {
            itemStatus.setBackgroundResource(R.drawable.shape_bg_red_round);
            itemStatus.setTextColor(getResources().getColor(R.color.content_text_gray, null));
            itemAction1.setTextColor(getResources().getColor(R.color.content_text, null));
            itemStatus.setText(R.string.text_settled_not_on_heybang);
            itemAction1.setText(R.string.text_settled_action_2);
            itemAction2.setVisibility(View.GONE);
        }
    }

}
