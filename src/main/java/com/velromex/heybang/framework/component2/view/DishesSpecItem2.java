/*
 * Form row for one dish specification. It shows a spec name and value, a container of
 * sub-attribute rows added at runtime, four text fields and an upload view. The constructor
 * inflates the layout and sends both of the upload view's click targets to
 * DishesSpecItem2ClickListener. Callers fill the container with addSpecValue, change rows in place
 * with updateSpecValue, and read them back through getDishesSpecValueList or buildSkuModel, which
 * both walk the container's DishesSpecValueItem2 children in order. buildSkuModel checks the four
 * fields one at a time, and either returns a filled DelicacyDishesSkuModel or shows a toast,
 * focuses the failing field and returns null.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.AppUtils;

import app.ui.DishesSpecItem2ClickListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.util3.AppUtils2;

public class DishesSpecItem2 extends FrameLayout implements IndexProvider {
    /**
     * Set to -1 by the constructor and final, so getIndex always returns -1 for this view.
     */
    public final int index;
    @Nullable
    public final TextView title;
    @Nullable
    public final TextView text;
    @Nullable
    public final LinearLayout specValueContainer;
    @Nullable
    public final EditText edit1;
    @Nullable
    public final EditText edit2;
    @Nullable
    public final EditText edit3;
    @Nullable
    public final EditText edit4;
    @Nullable
    public final LinearLayout visibilityView;
    @Nullable
    public final CustomUploadView uploadView;

    /**
     * Caller-supplied id that buildSkuModel copies into the SKU model's id; it stays null until a
     * caller sets it.
     */
    @Nullable
    public String data = null;
    @Nullable
    public ItemEventListener listener;

    public DishesSpecItem2(Context context) {
        this(context, null);
    }

    public DishesSpecItem2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishesSpecItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children are added to this view, so each
        // findViewById below searches those children.
        View view = inflater.inflate(getLayoutId(), this, true);
        title = view.findViewById(R.id.c_title);
        text = view.findViewById(R.id.c_text);
        specValueContainer = view.findViewById(R.id.container);
        edit1 = view.findViewById(R.id.c_edit1);
        edit2 = view.findViewById(R.id.c_edit2);
        edit3 = view.findViewById(R.id.c_edit3);
        edit4 = view.findViewById(R.id.c_edit4);
        visibilityView = view.findViewById(R.id.visibilityView);
        uploadView = view.findViewById(R.id.c_upload_view);
        // The two listeners differ only in the code passed: 0 for the upload area and 1 for its
        // icon. uploadView is used here without a null check, so the layout must contain
        // c_upload_view.
        uploadView.setUploadViewClickListener(new DishesSpecItem2ClickListener(this, 0));
        uploadView.setIconClickListener(new DishesSpecItem2ClickListener(this, 1));
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor; a subclass overriding this must supply the
        // same view ids.
        return 2131558824;
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    public String getTitle() {
        return title != null ? title.getText().toString() : "";
    }

    @NonNull
    public String getText() {
        return text != null ? text.getText().toString() : "";
    }

    @NonNull
    public String getEdit1Text() {
        // Both the field and its Editable may be missing; either case yields an empty string, so
        // callers never get null.
        Editable editable = edit1 != null ? edit1.getText() : null;
        return editable != null ? editable.toString() : "";
    }

    @NonNull
    public String getEdit2Text() {
        Editable editable = edit2 != null ? edit2.getText() : null;
        return editable != null ? editable.toString() : "";
    }

    @NonNull
    public String getEdit3Text() {
        Editable editable = edit3 != null ? edit3.getText() : null;
        return editable != null ? editable.toString() : "";
    }

    @NonNull
    public String getEdit4Text() {
        Editable editable = edit4 != null ? edit4.getText() : null;
        return editable != null ? editable.toString() : "";
    }

    @NonNull
    public List<DishesSpecModel> getDishesSpecValueList() {
        // The first entry is always this row's own title and text pair, followed by one entry per
        // DishesSpecValueItem2 child in container order. Other child types are skipped, and
        // without a container the list has exactly one entry.
        List<DishesSpecModel> list = new ArrayList<>();
        // 添加规格选项
        list.add(new DishesSpecModel(getTitle(), getText()));
        // 添加细分属性值
        if (specValueContainer != null) {
            int childCount = specValueContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = specValueContainer.getChildAt(i);
                if (view instanceof DishesSpecValueItem2) {
                    DishesSpecValueItem2 item = (DishesSpecValueItem2) view;
                    list.add(new DishesSpecModel(item.getTitle(), item.getText()));
                }
            }
        }
        return list;
    }

    /**
     * 切换容器的显示与隐藏状态
     *
     * @param visibility 可见性
     */
    public final void setContainerVisibility(int visibility) {
        if (visibilityView != null) {
            // 切换隐藏属性
            visibilityView.setVisibility(visibility);
        }
    }

    /**
     * Synchronized on this view, like the other methods that read the container. It appends a new
     * DishesSpecValueItem2 holding the given pair at the end of the container, and does nothing if
     * the layout has no container.
     */
    public final synchronized void addSpecValue(@NonNull String title, @NonNull String text) {
        if (specValueContainer != null) {
            // Dimension resource read in pixels; each new row gets it as top padding so that rows
            // are spaced apart.
            int topPadding = getResources().getDimensionPixelSize(2131165684);
            // 添加细分属性
            Context context = getContext();
            DishesSpecValueItem2 item = new DishesSpecValueItem2(context);
            if (item.titleView != null) {
                item.titleView.setText(title);
            }
            if (item.valueView != null) {
                item.valueView.setText(text);
            }
            // 默认的上边距
            item.setPadding(0, topPadding, 0, 0);
            // 添加到容器
            specValueContainer.addView(item);
        }
    }

    /**
     * index is a child position in the container, not a count of DishesSpecValueItem2 rows. An
     * out-of-range position makes getChildAt return null, which fails the instanceof check, so
     * nothing changes.
     */
    public final synchronized void updateSpecValue(int index, @NonNull String title, @NonNull String text) {
        if (specValueContainer != null) {

            View view = specValueContainer.getChildAt(index);
            if (view instanceof DishesSpecValueItem2) {
                DishesSpecValueItem2 item = (DishesSpecValueItem2) view;
                if (item.titleView != null) {
                    item.titleView.setText(title);
                }
                if (item.valueView != null) {
                    item.valueView.setText(text);
                }
            }

        }
    }

    @Nullable
    public final synchronized DelicacyDishesSkuModel buildSkuModel() {
        String edit1Text = getEdit1Text();
        // Trimming makes a field that holds only spaces count as blank.
        if (TextUtils.isEmpty(edit1Text.trim())) {
            AppUtils2.showToast(getContext(), 2131954777, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit1 != null) {
                edit1.setFocusable(true);
                edit1.requestFocus();
            }
            return null;
        }

        // Starts at -1 so that a parse failure leaves it non-positive and is caught by the check
        // below. For example "abc" stays -1 and is rejected, "0" is rejected, and " 2.5 " parses
        // to 2.5 because Double.parseDouble ignores surrounding whitespace.
        double weight = -1;
        try {
            weight = Double.parseDouble(edit1Text);
        } catch (Exception ignored) {
        }
        if (weight <= 0) {
            AppUtils2.showToast(getContext(), 2131954776, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit1 != null) {
                edit1.setFocusable(true);
                edit1.requestFocus();
            }
            return null;
        }

        String edit2Text = getEdit2Text();
        if (TextUtils.isEmpty(edit2Text.trim())) {
            AppUtils2.showToast(getContext(), 2131954777, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit2 != null) {
                edit2.setFocusable(true);
                edit2.requestFocus();
            }
            return null;
        }

        // Same scheme as weight: unparsable text keeps -1, so it fails the price <= 0 check
        // together with zero and negative input.
        double price = -1;
        try {
            price = Double.parseDouble(edit2Text);
        } catch (Exception ignored) {
        }
        if (price <= 0) {
            AppUtils2.showToast(getContext(), 2131954776, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit2 != null) {
                edit2.setFocusable(true);
                edit2.requestFocus();
            }
            return null;
        }

        String edit3Text = getEdit3Text();
        if (TextUtils.isEmpty(edit3Text.trim())) {
            AppUtils2.showToast(getContext(), 2131954777, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit3 != null) {
                edit3.setFocusable(true);
                edit3.requestFocus();
            }
            return null;
        }

        // Unlike weight and price, a quantity of 0 passes; only a negative result is rejected.
        int quantity = AppUtils.parseIntOrDefault(-1, edit3Text);
        if (quantity < 0) {
            AppUtils2.showToast(getContext(), 2131954776, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit3 != null) {
                edit3.setFocusable(true);
                edit3.requestFocus();
            }
            return null;
        }

        String edit4Text = getEdit4Text();
        // edit4 is only checked for being non-blank; its untrimmed text becomes the SKU's sn.
        if (TextUtils.isEmpty(edit4Text.trim())) {
            AppUtils2.showToast(getContext(), 2131954777, Toast.LENGTH_SHORT);
            // 焦点获取
            if (edit4 != null) {
                edit4.setFocusable(true);
                edit4.requestFocus();
            }
            return null;
        }

        // 构建规格属性模型数据
        LinkedHashMap<String, String> optionValues = new LinkedHashMap<>();
        // 添加规格
        optionValues.put(getTitle(), getText());
        // 添加多个细分属性-规格属性值
        if (specValueContainer != null) {
            int childCount = specValueContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = specValueContainer.getChildAt(i);
                if (view instanceof DishesSpecValueItem2) {
                    DishesSpecValueItem2 item = (DishesSpecValueItem2) view;
                    optionValues.put(item.getTitle(), item.getText());
                }
            }
        }
        DelicacyDishesSkuModel skuModel = new DelicacyDishesSkuModel();
        skuModel.setOptionValues(optionValues);
        skuModel.setQuantity(quantity);
        skuModel.setWeight(weight);
        // Null if no caller has set data.
        skuModel.setId(getData());
        skuModel.setPrice(price);
        // Cost is always 1, whatever the fields hold.
        skuModel.setCost(1);
        skuModel.setSn(edit4Text);
        return skuModel;
    }

    @Nullable
    public UriString getUriString() {
        // Null when the layout has no upload view.
        return uploadView != null ? uploadView.getUriString() : null;
    }

    /**
     * Returns true at the first DishesSpecValueItem2 child it finds. Other child types don't
     * count, so a container that holds only other views gives false.
     */
    public final synchronized boolean hasSpecValues() {
        if (specValueContainer != null) {
            int childCount = specValueContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = specValueContainer.getChildAt(i);
                if (view instanceof DishesSpecValueItem2) {
                    return true;
                }
            }
        }
        return false;
    }
}
