/*
 * List cell bound by ButterKnife that renders either a topic tag or a store entry in the same
 * layout, choosing by the model's runtime type. Tags show only text, while stores show a circular
 * logo before the name.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;
import app.helper.AppUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class TagAdapterItem extends BaseAdapterItem<Object> {
 
    public TagAdapterItem() {
        super();
    }

    public TagAdapterItem(Object model) {
        super(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_unit_tag;
    }

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemText)
    TextView itemText;

    @Override
    public void onUpdateViews(Object model) {
        // A TagModel hides the head image and prefixes the trimmed title with '#'; for example, "
        // soup " becomes "#soup".
        if (model instanceof TagModel) {
            itemHead.setVisibility(View.GONE);
            itemText.setText("#" + ((TagModel) model).getTitleNonNull().trim());
        } else if (model instanceof StoreBriefModel) {
            itemHead.setVisibility(View.VISIBLE);
            AppUtils.loadImageCircle(requireContext(), ((StoreBriefModel) model).getStoreLogo(), R.drawable.app_placeholder_avatar, itemHead);
            itemText.setText(((StoreBriefModel) model).getStoreNameNonNull().trim());
        }
    }

    @Override
    public void registerListener(Object host) {
        super.registerListener(host);
    }

}
