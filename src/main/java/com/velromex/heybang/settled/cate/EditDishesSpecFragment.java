/*
 * Runs the spec and SKU step of a dish editor. It holds a gallery of up to five images, an
 * optional video, one fixed first spec row (panel2Item1), extra spec rows in panel2Layout2, and
 * one SKU row per combination of spec values in panel2Layout3. onInitView reads the lock flag,
 * onPreInit refills all of this from `dishes`, and onInitData wires the callbacks. While the user
 * edits specs, rebuildSkus inserts the new combination rows, rebuildSkuTable relabels every row
 * and refreshSkuUploads copies the first spec's images onto the rows. The collect/fill methods
 * then write the on-screen state back into a DelicacyDishesModel.
 */
package com.velromex.heybang.settled.cate;

import app.binding.DishesSpecFormBinding;
import app.decor.DebouncedClickListener;
import app.dialog2.AlertDialogFragment;
import app.callback.ViewFactory;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.CustomUploadView2;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.UploadViewItem;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.PackModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Every synchronized method and block here locks on the fragment itself, so SKU rebuilds, relabels
 * and image refreshes never interleave with each other or with showEditDialog.
 */
@SuppressLint("NonConstantResourceId")
public class EditDishesSpecFragment extends BaseFragment<DishesSpecFormBinding> {

    public int selectedSpecIndex = -1;

    /**
     * SKU是否展开
     */
    public boolean specExpanded = false;

    /**
     * 规格是否锁定
     */
    public boolean lockedSpec = false;

    /**
     * 菜品信息
     */
    public DelicacyDishesModel dishes = null;

    /**
     * Restores saved data into the form, or adds one blank first-spec value and one SKU row when
     * `dishes` is null. It reads lockedSpec and calls addSpecItem, rebuildSkus and the callback
     * fields, so it relies on onInitView having already run. It also relies on those fields being
     * set, which happens at construction.
     */
    @Override
    public final void onPreInit() {
        // 配置第二个表单行
        View deleteButton = binding.panel2Item1.uploadRow;
        if (deleteButton != null) {
            deleteButton.setVisibility(View.GONE);
        }
        TextView titleView = binding.panel2Item1.titleView;
        if (titleView != null) {
            titleView.setText(2131953210);
        }
        TextView editView = binding.panel2Item1.editText;
        if (editView != null) {
            editView.setHint(2131953211);
        }
        View addValueButton = binding.panel2Item1.addValueRow;
        if (addValueButton != null) {
            // A locked spec can't get new values, so the add-value row is hidden.
            addValueButton.setVisibility(lockedSpec ? View.GONE : View.VISIBLE);
        }

        // 存在需要回显的数据
        if (dishes != null) {
            // Only the first five saved gallery images are restored; the rest are dropped.
            final ArrayList<UriString> uriList = new ArrayList<>();
            // 设置图片列表
            List<String> picList = dishes.getGoodsGalleryList();
            if (picList != null && !picList.isEmpty()) {
                for (int i = 0; i < picList.size() && i < 5; i++) {
                    final String uri = picList.get(i);
                    uriList.add(new UriString(0, uri));
                }
                synchronized (this) {
                    // 更新回显的图片
                    if (!uriList.isEmpty()) {
                        for (int i = 0; i < uriList.size() && i < 5; i++) {
                            // When the fifth image goes in (index 4), the gallery upload button is
                            // hidden, because five is the limit used throughout this block.
                            if (i + 1 == 5) {
                                // 图片存在5张时,隐藏图片上传按钮
                                binding.panel1UploadView1.setVisibility(View.GONE);
                            }
                            // addImageItem inserts at position i, so the restored images keep
                            // their saved order ahead of whatever already sits in panel1Layout1.
                            addImageItem(i, uriList.get(i));
                        }
                    }
                }
            }
            // 设置商品视频
            String video = dishes.getGoodsVideo();
            if (!TextUtils.isEmpty(video)) {
                CustomUploadView2 videoView = binding.panel1UploadView2;
                // The saved video is kept on the video view and shown by its URL, with its delete
                // icon made visible.
                videoView.uploadUri = new UriString(1, video);
                ImageView uploadView = videoView.getUploadView();
                if (uploadView != null) {
                    AppUtils.loadImageByUrl(videoView.getContext(), video, 2131231896, uploadView);
                }
                binding.panel1UploadView2.setIconVisibility(View.VISIBLE);
            }
            // 设置规格信息
            List<SpecOptionModel> specList = dishes.getSpecOptionList();
            if (specList != null && !specList.isEmpty()) {
                // 规格对应的SKU信息
                List<MealSkuModel> skuList = dishes.getSkuList();
                // Spec 0 fills the fixed primary row and every later spec gets a new row from
                // addSpecItem. The order matters, because the SKU row layout depends on which spec
                // is first.
                for (int i = 0; i < specList.size(); i++) {
                    final SpecOptionModel specOption = specList.get(i);
                    // 第一个规格
                    if (i == 0) {
                        // 设置规格名称
                        String label = specOption.getLabel();
                        TextView nameEdit = binding.panel2Item1.editText;
                        if (nameEdit != null) {
                            nameEdit.setText(label);
                        }

                        // 设置规格值列表
                        List<String> optionValues = specOption.getOptionValues();
                        if (optionValues != null && !optionValues.isEmpty()) {
                            for (int j = 0; j < optionValues.size(); j++) {
                                // A locked spec restores only its first value, whatever the saved
                                // list holds.
                                if (lockedSpec && j > 0) {
                                    // 锁定规格的只保留1个规格值
                                    break;
                                }
                                // 设置规格值
                                binding.panel2Item1.addValueItem(optionValues.get(j), false);
                                // 解析出第一张图片
                                String image = null;
                                List<String> skuImages;
                                // The j-th saved SKU's first gallery image is taken as the image
                                // for the j-th first-spec value. In the combination order used
                                // here the first spec varies fastest, so SKU rows 0..n-1 carry
                                // first-spec values 0..n-1.
                                if (skuList != null && skuList.size() > j) {
                                    skuImages = skuList.get(j).getGoodsGalleryList();
                                    if (skuImages != null && !skuImages.isEmpty()) {
                                        // 保存第一张图片
                                        image = skuImages.get(0);
                                    }
                                }
                                // 保存商品图片
                                if (!TextUtils.isEmpty(image)) {
                                    // 添加图片
                                    binding.panel2Item1.addUploadItem(image);
                                    // Any restored value image opens the SKU section, so that the
                                    // images are visible.
                                    specExpanded = true;
                                } else {
                                    // 添加占位图
                                    binding.panel2Item1.addUploadPlaceholder();
                                }
                                // 添加新规格值后,需要重建SKU数据
                                rebuildSkus(binding.panel2Item1);
                            }
                        } else {
                            // A first spec saved with no values still gets one blank value, one
                            // image placeholder and, through rebuildSkus, one SKU row.
                            binding.panel2Item1.addValueItem(null, false);
                            binding.panel2Item1.addUploadPlaceholder();
                            // While no extra spec rows exist, rebuildSkus with the primary row
                            // takes its empty-list branch and appends a single SKU row. This is
                            // also the path for each restored first-spec value in the loop above.
                            rebuildSkus(binding.panel2Item1);
                        }
                    } else {
                        // 添加新的规格项
                        DishesSpecItem specItem = addSpecItem(specOption.getLabel(), false);

                        // 设置规格值列表
                        List<String> optionValues = specOption.getOptionValues();
                        if (optionValues != null && !optionValues.isEmpty()) {
                            for (int j = 0; j < optionValues.size(); j++) {
                                if (lockedSpec && j > 0) {
                                    // 锁定规格的只保留1个规格值
                                    break;
                                }
                                // 设置规格值
                                specItem.addValueItem(optionValues.get(j), false);
                                // The first value of a new spec doesn't add combinations, so each
                                // existing row only gains an empty column. Every later value
                                // multiplies the rows, so rebuildSkus inserts the new ones.
                                if (j == 0) {
                                    // 清除SKU表格第二级列
                                    resetSkuValues();
                                } else {
                                    // 添加新规格值后,需要重建SKU数据
                                    rebuildSkus(specItem);
                                }
                            }
                        } else {
                            // 添加新的规格值
                            specItem.addValueItem(null, false);
                            // 清除SKU表格第二级列
                            resetSkuValues();
                        }
                    }
                }
                // 重新生成SKU表格
                rebuildSkuTable();

                // 设置SKU属性信息
                if (skuList != null && !skuList.isEmpty()) {
                    // 第3列表布局子控件个数
                    final int size3 = binding.panel2Layout3.getChildCount();
                    // Saved SKUs are matched to rows by position only, after rebuildSkuTable has
                    // relabelled the rows. Extra saved SKUs or extra rows are left as they are.
                    for (int i = 0; i < skuList.size() && i < size3; i++) {
                        // 获取SKU行
                        View item = binding.panel2Layout3.getChildAt(i);
                        if (item instanceof DishesSpecItem2) {
                            final MealSkuModel skuModel = skuList.get(i);
                            DishesSpecItem2 skuItem = (DishesSpecItem2) item;
                            // 设置SKU重量
                            String weight = AppUtils.formatDouble(skuModel.getWeight());
                            TextView weightView = skuItem.edit1;
                            if (weightView != null) {
                                weightView.setText(weight);
                            }
                            String price = AppUtils.formatDouble(skuModel.getPrice());
                            TextView priceView = skuItem.edit2;
                            if (priceView != null) {
                                priceView.setText(price);
                            }
                            String quantity = String.valueOf(skuModel.getQuantity());
                            TextView stockNumberView = skuItem.edit3;
                            if (stockNumberView != null) {
                                stockNumberView.setText(quantity);
                            }
                            String sn = skuModel.getSn();
                            TextView snView = skuItem.edit4;
                            if (snView != null) {
                                snView.setText(sn);
                            }
                            // 保存SKU-ID
                            skuItem.data = skuModel.getSkuId();
                        }
                    }
                }
                // Row images are copied only when at least one first-spec value had a saved image.
                if (specExpanded) {
                    refreshSkuUploads();
                }
            } else {
                // 添加第一个规格值
                binding.panel2Item1.addValueItem(null, false);
                binding.panel2Item1.addUploadPlaceholder();
                // The dish has no specs, so the form starts like a new one: one blank value and
                // one appended SKU row that follows the current expanded state.
                addSkuItem(-1, null, null).setContainerVisibility(specExpanded ? View.VISIBLE : View.GONE);
            }
            setExpanded(specExpanded);
        } else {
            // Runs before the blank rows are added, so those rows take their visibility from the
            // addSkuItem call instead.
            setExpanded(specExpanded);
            // 添加第一个规格值
            binding.panel2Item1.addValueItem(null, false);
            binding.panel2Item1.addUploadPlaceholder();
            addSkuItem(-1, null, null).setContainerVisibility(specExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The optional "param1" argument becomes the lock flag. Any non-Boolean value leaves the spec
     * unlocked.
     */
    @Override
    public final void onInitView() {
        Object param1 = getArgumentValue("param1");
        if (param1 instanceof Boolean) {
            lockedSpec = (Boolean) param1;
        }
    }

    @Override
    public final void onInitData() {
        // One listener class serves the gallery upload, the video upload and the video icon, told
        // apart by the integer given to it.
        binding.panel1UploadView1.setUploadViewClickListener(new EditDishesSpecClickListener(this, 0));
        binding.panel1UploadView2.setUploadViewClickListener(new EditDishesSpecClickListener(this, 1));
        binding.panel1UploadView2.setIconClickListener(new EditDishesSpecClickListener(this, 2));

        // The primary row comes from the layout rather than addSpecItem, so it needs the same
        // callbacks that addSpecItem sets on each new spec row.
        DishesSpecItem panel2Item1 = binding.panel2Item1;
        panel2Item1.valueAdapter = adapterCallback;
        panel2Item1.nameAdapter = adapterCallback;
        panel2Item1.nameSpecOptions = specEventListener;
        panel2Item1.valueSpecOptions = specEventListener;
        panel2Item1.nameSpecRow = specEventListener;
        panel2Item1.valueSpecRow = specEventListener;
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // Clicks that arrive too soon after the previous one are ignored before the form is
        // submitted.
        if (AppUtils.isFastClick()) {
            return;
        }
        ImageUtils.submitDishesForm(requireActivity());
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ImageUtils.advanceEditStep(requireActivity());
    }

    /**
     * 获取第一个规格项
     */
    public final DishesSpecModel getNameSpec() {
        // Returns the model of the fixed first row. Row counts, insert offsets and image mapping
        // are all based on its value count.
        return binding.panel2Item1.getDishesSpecModel();
    }

    /**
     * 添加新规格项
     */
    public final synchronized DishesSpecItem addSpecItem(String labelText, boolean select) {
        // Builds a spec row with the lock flag controlling editability, wires the shared callbacks
        // and appends it to panel2Layout2. When `select` is true it focuses the name field. It
        // doesn't touch the SKU rows; callers do that.
        String specText = getString(2131953212);
        String hintText = getString(2131953213);
        int padding = getResources().getDimensionPixelSize(2131165684);
        DishesSpecItem item = ViewFactory.createSpecItem(requireContext(), specText, labelText, !(lockedSpec));

        item.setPadding(0, padding, 0, 0);
        item.valueAdapter = adapterCallback;
        item.nameAdapter = adapterCallback;
        // 设置交互回调
        item.nameSpecOptions = specEventListener;
        item.valueSpecOptions = specEventListener;
        item.nameSpecRow = specEventListener;
        item.valueSpecRow = specEventListener;
        // 设置提示文本
        TextView editView = item.editText;
        if (editView != null) {
            editView.setHint(hintText);
        }
        // 添加到布局视图
        binding.panel2Layout2.addView(item);

        if (select) {
            View focusView = item.editText;
            if (focusView != null) {
                focusView.setFocusable(true);
                focusView.requestFocus();
            }
        }
        return item;
    }

    /**
     * 添加SKU表格项
     */
    public final synchronized DishesSpecItem2 addSkuItem(int index, String specName, String specValue) {
        // Creates a SKU row labelled with one spec name and value and gives it the shared row
        // listener. An index of -1 appends it to panel2Layout3; any other index must not exceed
        // the current child count.
        int padding = getResources().getDimensionPixelSize(2131165684);
        DishesSpecItem2 item = new DishesSpecItem2(requireContext());

        TextView nameView = item.title;
        if (nameView != null) {
            nameView.setText(specName);
        }
        TextView valueView = item.text;
        if (valueView != null) {
            valueView.setText(specValue);
        }

        item.setPadding(0, padding, 0, 0);
        item.listener = skuItemListener;
        // 添加到布局视图
        binding.panel2Layout3.addView(item, index);
        return item;
    }

    /**
     * 重建SKU数据
     */
    public final synchronized void rebuildSkus(DishesSpecItem selectItem) {
        // 按第一个规格项创建
        final ArrayList<DishesSpecModel> specList = new ArrayList<>();
        // numList holds each spec's value count except the changed one, and maxNum is their
        // product, so that many new rows are built. The changed spec appears in every new row as
        // its name with a null value.
        final ArrayList<Integer> numList = new ArrayList<>();

        int selectIndex = 0;
        int maxNum = 1;
        int offset1 = 1;
        int offset2 = 1;

        // offset1 is the stride between insert points and offset2 is how many new rows are
        // inserted before the stride advances. The two branches compute them differently.
        boolean isNameSpec = isPrimaryItem(selectItem);
        if (isNameSpec) {
            // Editing the first spec: offset2 stays 1 and offset1 is (first-spec count - 1),
            // floored at 1. The new rows are built from every spec in panel2Layout2.
            offset1 = Math.max(getNameSpec().getSpecValueNum() - 1, 1);
            // 获取第二级列表布局子控件总个数
            int size2 = binding.panel2Layout2.getChildCount();
            for (int i = 0; i < size2; i++) {
                // 获取规格项
                View item = binding.panel2Layout2.getChildAt(i);
                if (item instanceof DishesSpecItem) {
                    // 获取真实规格值模型
                    DishesSpecModel spec = ((DishesSpecItem) item).getDishesSpecModel();
                    numList.add(spec.getSpecValueNumNonZero());
                    maxNum *= spec.getSpecValueNumNonZero();
                    specList.add(spec);
                }
            }
        } else {
            // 获取第一个规格项
            DishesSpecModel spec = getNameSpec();
            // Editing another spec: the first spec's count seeds numList, maxNum, offset1 and
            // offset2.
            numList.add(spec.getSpecValueNumNonZero());
            maxNum *= spec.getSpecValueNumNonZero();
            offset2 = spec.getSpecValueNumNonZero();
            offset1 = spec.getSpecValueNumNonZero();
            specList.add(spec);
            // 获取第二级列表布局子控件总个数
            int childCount = binding.panel2Layout2.getChildCount();
            // 获取当前规格项索引位置
            int childIndex = binding.panel2Layout2.indexOfChild(selectItem);
            for (int i = 0; i < childCount; i++) {
                // 获取规格项
                View item = binding.panel2Layout2.getChildAt(i);
                if (item instanceof DishesSpecItem) {
                    // 获取真实规格值模型
                    DishesSpecModel itemSpec = ((DishesSpecItem) item).getDishesSpecModel();
                    // The changed row is left out of the combinations, but its old count (new
                    // count - 1, at least 1) widens the stride.
                    if (i == childIndex) {
                        offset1 *= Math.max(itemSpec.getSpecValueNum() - 1, 1);
                        continue;
                    }
                    // Rows before the changed one multiply both offsets, because their values
                    // cycle faster than it in the row order.
                    if (i < childIndex) {
                        offset1 *= itemSpec.getSpecValueNumNonZero();
                        offset2 *= itemSpec.getSpecValueNumNonZero();
                    }
                    numList.add(itemSpec.getSpecValueNumNonZero());
                    maxNum *= itemSpec.getSpecValueNumNonZero();
                    specList.add(itemSpec);
                }
            }
            // 规格项索引值
            selectIndex = childIndex + 1;
        }

        // 重新创建SKU项
        final ArrayList<PackModel<List<DishesSpecModel>>> specPackList = new ArrayList<>();
        // With no other specs to combine, the else branch just appends one row.
        if (!numList.isEmpty()) {
            // Row x gets its value index for spec y from x / (product of earlier counts) %
            // count(y), so the earliest spec varies fastest. For counts [2,3], x=3 gives indexes 1
            // and 1.
            for (int x = 0; x < maxNum; x++) {
                // 单个SKU规格值列表集合
                final ArrayList<DishesSpecModel> pack = new ArrayList<>();
                int num = 1;
                for (int y = 0; y < numList.size(); y++) {
                    // The changed spec's column is placed at selectIndex, which is 0 for the first
                    // spec, or after the first spec and the rows before it otherwise.
                    if (y == selectIndex) {
                        // 在当前索引位置塞入新数据
                        pack.add(new DishesSpecModel(selectItem.getEditText(), null));
                    }
                    int z = x / num % numList.get(y);
                    num *= numList.get(y);
                    pack.add(getSpecValueModel(specList, y, z));
                }
                // If the changed spec comes after every other spec, its column goes last.
                if (selectIndex == numList.size()) {
                    // 需要在指定的索引位置塞入新数据
                    pack.add(new DishesSpecModel(selectItem.getEditText(), null));
                }
                specPackList.add(new PackModel<>(pack));
            }
            int count = 0;
            int temp2 = 0;
            // Each new row is inserted at temp2 * offset1 + i. Example for the first spec: its
            // count goes 1 to 2, one other spec has 2 values, and the rows are A1/B1 and A1/B2.
            // offset1 is 1 and offset2 is 1. Row 0 goes in at index 1 and row 1 at index 3, giving
            // A1/B1, new/B1, A1/B2, new/B2.
            for (int i = 0; i < specPackList.size(); i++) {
                List<DishesSpecModel> modelList = specPackList.get(i).getData();
                DishesSpecModel model = modelList.get(0);
                // 每组新SKU插入到原有SKU行之间的位置
                if (count % offset2 == 0) {
                    // temp2 rises once every offset2 new rows.
                    temp2++;
                }
                // Example for a second spec: the first spec has 2 values and the second goes 1 to
                // 2. offset1 and offset2 are both 2, so inserts land at 2 and then 3, after A1/B1
                // and A2/B1.
                int temp1 = temp2 * offset1 + i;
                DishesSpecItem2 item;
                // The row count is read anew for each row, so earlier inserts count; an index
                // beyond it appends the row at the end.
                if (temp1 > binding.panel2Layout3.getChildCount()) {
                    item = addSkuItem(-1, model.getSpec(), model.getSpecValue());
                } else {
                    item = addSkuItem(temp1, model.getSpec(), model.getSpecValue());
                }
                for (int j = 1; j < modelList.size(); j++) {
                    model = modelList.get(j);
                    item.addSpecValue(model.getSpec(), model.getSpecValue());
                }
                item.setContainerVisibility(specExpanded ? View.VISIBLE : View.GONE);
                count++;
            }
        } else {
            // No other specs: one row labelled with the changed spec's name is appended.
            DishesSpecItem2 item = addSkuItem(-1, selectItem.getEditText(), null);
            item.setContainerVisibility(specExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 添加新规格项
     */
    @OnClick(R.id.panel2_btn_1_1)
    public synchronized void onPanel2Btn11Clicked() {
        // Adds an empty spec row with one blank value. Because one value doesn't multiply the
        // combinations, every SKU row only gains an empty column, and the images are then copied
        // again.
        if (AppUtils.isFastClick()) {
            return;
        }
        // 添加新的规格项
        DishesSpecItem specItem = addSpecItem(null, true);
        // 添加新的规格值
        specItem.addValueItem(null, false);
        // 清除SKU表格第二级列
        resetSkuValues();
        // 刷新SKU图片
        refreshSkuUploads();
    }

    @OnClick(R.id.panel2_btn_1_2)
    public synchronized void onPanel2Btn12Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Toggles the SKU section and the first spec's image area.
        setExpanded(!specExpanded);
    }

    /**
     * 添加图片控件
     */
    public final synchronized void addImageItem(int index, UriString uriString) {
        // Inserts one gallery item at `index`, showing the image when the URI text isn't empty,
        // and gives it the shared upload-item listener.
        String imageUri = uriString.toString();

        UploadViewItem item = new UploadViewItem(requireContext());
        if (!TextUtils.isEmpty(imageUri)) {
            CustomUploadView uploadView = item.uploadView;
            if (uploadView != null) {
                uploadView.setUploadView(imageUri);
            }
        }
        item.setIconVisibility(View.VISIBLE);
        item.listener = uploadItemListener;
        binding.panel1Layout1.addView(item, index);
    }

    /**
     * 填充规格信息
     */
    /** fillSpecOptions, fillSkus and collectImageUris under the names app.util2.ImageUtils calls. */
    public final boolean collectSpecOptions(DelicacyDishesModel model) {
        return fillSpecOptions(model);
    }

    public final boolean collectSkus(DelicacyDishesModel model) {
        return fillSkus(model);
    }

    public final ArrayList<UriString> collectUploadUris() {
        return collectImageUris();
    }

    /**
     * Builds the spec list from the fixed row first and then from each row in panel2Layout2. The
     * primary row is built with `false` and the others with `true`. One specValueList is shared by
     * every call.
     */
    public final synchronized boolean fillSpecOptions(DelicacyDishesModel model) {
        ArrayList<SpecOptionModel> specList = new ArrayList<>();
        ArrayList<String> specValueList = new ArrayList<>();

        // 第一级名称列总布局
        SpecOptionModel model1 = binding.panel2Item1.buildSpecOption(specValueList, false);
        // A row that fails to build stops the whole collection with false, and the model is left
        // unchanged.
        if (model1 == null) {
            return false;
        }
        specList.add(model1);

        // 获取第二级列表布局子控件总个数
        int size2 = binding.panel2Layout2.getChildCount();
        // The spec list is set on the model only after every row has built.
        if (size2 > 0) {
            for (int i = 0; i < size2; i++) {
                View item = binding.panel2Layout2.getChildAt(i);
                if (item instanceof DishesSpecItem) {
                    // 获取规格值
                    SpecOptionModel temp = ((DishesSpecItem) item).buildSpecOption(specValueList, true);
                    if (temp == null) {
                        return false;
                    }
                    specList.add(temp);
                }
            }
        }

        // 设置规格信息
        model.setSpecOptionList(specList);
        return true;
    }

    /**
     * 填充SKU信息
     */
    public final synchronized boolean fillSkus(DelicacyDishesModel model) {

        // SKU列表布局
        int size3 = binding.panel2Layout3.getChildCount();
        // With no SKU rows there is nothing to save, so a short toast is shown and false is
        // returned.
        if (size3 <= 0) {
            AppUtils2.showToast(requireContext(), 2131954777, Toast.LENGTH_SHORT);
            return false;
        }

        // 保存SKU结果集
        final ArrayList<DelicacyDishesSkuModel> skuList = new ArrayList<>();

        // 获取SKU信息
        for (int i = 0; i < size3; i++) {
            View item = binding.panel2Layout3.getChildAt(i);
            if (item instanceof DishesSpecItem2) {
                // A null from any row aborts with false before the model is touched. Otherwise the
                // rows are stored in their on-screen order.
                final DelicacyDishesSkuModel skuModel = ((DishesSpecItem2) item).buildSkuModel();
                if (skuModel == null) {
                    return false;
                }
                skuList.add(skuModel);
            }
        }

        // 设置SKU包装结果
        model.setUploadSkuList(skuList);
        return true;
    }

    /**
     * 收集所有图片项的Uri
     *
     * @return ArrayList<UriString> 图片Uri列表
     */
    public final synchronized ArrayList<UriString> collectImageUris() {
        final ArrayList<UriString> list = new ArrayList<>();
        // 最后一项不作处理
        int childCount = binding.panel1Layout1.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View item = binding.panel1Layout1.getChildAt(i);
            if (item instanceof UploadViewItem) {
                UriString uri = ((UploadViewItem) item).getUriString();
                if (uri != null) {
                    list.add(uri);
                }
            }
        }
        return list;
    }

    /**
     * 获取真实的规格值模型
     */
    public static DishesSpecModel getSpecValueModel(ArrayList<DishesSpecModel> specList, int index, int valueIndex) {

        // Returns a fresh model each time: the spec name with its value at valueIndex, the name
        // with a null value when the index is past the list, or an empty model when the spec index
        // is out of range.
        if (specList.size() > index) {
            DishesSpecModel specModel = specList.get(index);
            final List<String> specValues = specModel.getSpecValueListNonNull();
            if (specValues.size() > valueIndex) {
                return new DishesSpecModel(specModel.getSpec(), specValues.get(valueIndex));
            }
            return new DishesSpecModel(specModel.getSpec(), null);
        }
        return new DishesSpecModel();
    }

    /**
     * 刷新SKU图片信息
     */
    public final synchronized void refreshSkuUploads() {
        // 获取SKU列表布局子控件总个数
        int childSize = binding.panel2Layout3.getChildCount();
        // Returns at once when there are no SKU rows.
        if (childSize <= 0) {
            return;
        }
        // 获取第一层图片信息
        List<UriString> uriList;
        synchronized (this) {
            // The first spec's uploads, one per value, supply the images for the SKU rows.
            uriList = binding.panel2Item1.getUploadList();
        }
        if (uriList == null || uriList.isEmpty()) {
            // 没有图片时清除SKU图片
            for (int i = 0; i < childSize; i++) {
                View item = binding.panel2Layout3.getChildAt(i);
                if (item instanceof DishesSpecItem2) {
                    CustomUploadView skuUploadView = ((DishesSpecItem2) item).uploadView;
                    if (skuUploadView != null) {
                        skuUploadView.clearUpload();
                    }
                }
            }
        } else {
            // 获取第一个规格项的有效规格值数量
            DishesSpecModel specModel = getNameSpec();
            // With the first spec varying fastest, row i belongs to value i % count. For example,
            // with 2 values, rows 0 to 3 take images 0, 1, 0, 1.
            int itemSize = specModel.getSpecValueNumNonZero();
            for (int i = 0; i < childSize; i++) {
                // 获取控件
                View item = binding.panel2Layout3.getChildAt(i);
                if (item instanceof DishesSpecItem2) {
                    CustomUploadView skuUploadView = ((DishesSpecItem2) item).uploadView;
                    // Missing or empty image entries clear the row's upload instead of keeping a
                    // stale image.
                    int temp = i % itemSize;
                    UriString uriString = uriList.size() > temp ? uriList.get(temp) : null;
                    if (uriString == null) {
                        if (skuUploadView != null) {
                            skuUploadView.clearUpload();
                        }
                        continue;
                    }
                    String uri = uriString.toString();
                    if (TextUtils.isEmpty(uri)) {
                        if (skuUploadView != null) {
                            skuUploadView.clearUpload();
                        }
                        continue;
                    }
                    // 设置SKU图片
                    if (skuUploadView != null) {
                        skuUploadView.uploadUri = new UriString(0, uri);
                        ImageView uploadView = skuUploadView.getUploadView();
                        if (uploadView != null) {
                            AppUtils.loadImageByUrl(skuUploadView.getContext(), uri, 2131231901, uploadView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Attached to every gallery item made by addImageItem.
     */
    public final EditDishesSpecItemListener uploadItemListener = new EditDishesSpecItemListener(this, 0);

    /**
     * A spec row counts as primary only when its view id is the fixed layout row's id, which is
     * why rebuildSkus can tell which branch to take.
     */
    public static boolean isPrimaryItem(DishesSpecItem specItem) {
        return specItem.getId() == R.id.panel2Item1;
    }

    /** The main (first) spec row, which can't be removed (isPrimaryItem). */
    public static boolean isMainSpecItem(DishesSpecItem specItem) {
        return isPrimaryItem(specItem);
    }

    /** The first spec, whose values the combination rows start from (getNameSpec). */
    public final DishesSpecModel getPrimarySpecModel() {
        return getNameSpec();
    }

    /**
     * 清除SKU表格第二级列
     */
    public final synchronized void resetSkuValues() {
        // 获取SKU列表布局子控件总个数
        int skuSize = binding.panel2Layout3.getChildCount();
        // addSpecValue(null, null) gives each row one more empty column. rebuildSkuTable later
        // fills it in.
        for (int i = 0; i < skuSize; i++) {
            // 获取SKU控件
            View skuItem = binding.panel2Layout3.getChildAt(i);
            if (skuItem instanceof DishesSpecItem2) {
                // 清除SKU的第二级列数据
                ((DishesSpecItem2) skuItem).addSpecValue(null, null);
            }
        }
    }

    /**
     * 规格项回调
     */
    public final MultiTargetCallback adapterCallback = new MultiTargetCallback(this, 10);

    /**
     * 规格交互回调
     */
    public final SpecItemEventListener specEventListener = new SpecItemEventListener(this, 0);

    /**
     * Attached to every SKU row made by addSkuItem.
     */
    public final EditDishesSpecItemListener skuItemListener = new EditDishesSpecItemListener(this, 1);

    /**
     * 重建SKU表格
     */
    public final synchronized void rebuildSkuTable() {
        // Relabels the existing rows in place and never adds or removes any. maxNum is the product
        // of each spec's non-zero value count, starting from the first spec.
        final ArrayList<DishesSpecModel> specList = new ArrayList<>();
        final ArrayList<Integer> numList = new ArrayList<>();
        final DishesSpecModel spec = getNameSpec();

        // 规格项的可用规格值数量
        numList.add(spec.getSpecValueNumNonZero());
        // 总共创建多少条SKU
        int maxNum = spec.getSpecValueNumNonZero();

        specList.add(spec);

        final int size2 = binding.panel2Layout2.getChildCount();
        for (int i = 0; i < size2; i++) {
            View item = binding.panel2Layout2.getChildAt(i);
            if (item instanceof DishesSpecItem) {
                DishesSpecModel specModel = ((DishesSpecItem) item).getDishesSpecModel();
                numList.add(specModel.getSpecValueNumNonZero());
                // 有效SKU总数量
                maxNum *= specModel.getSpecValueNumNonZero();
                specList.add(specModel);
            }
        }

        // 替换SKU第二级列
        final ArrayList<PackModel<List<DishesSpecModel>>> specPackList = new ArrayList<>();
        // Uses the same mixed-radix order as rebuildSkus, so row x shows the same combination that
        // rebuildSkus placed there.
        for (int x = 0; x < maxNum; x++) {
            // 单个SKU规格值列表集合
            final ArrayList<DishesSpecModel> pack = new ArrayList<>();
            int num = 1;
            for (int y = 0; y < numList.size(); y++) {
                int z = x / num % numList.get(y);
                num *= numList.get(y);
                pack.add(getSpecValueModel(specList, y, z));
            }
            specPackList.add(new PackModel<>(pack));
        }

        // 第三级列表布局
        int size3 = binding.panel2Layout3.getChildCount();
        // Only min(combinations, rows) rows are updated.
        for (int i = 0; i < specPackList.size() && i < size3; i++) {
            View item = binding.panel2Layout3.getChildAt(i);
            if (item instanceof DishesSpecItem2) {
                // 获取指定项的所有规格项
                List<DishesSpecModel> modelList = specPackList.get(i).getData();
                DishesSpecItem2 item2 = (DishesSpecItem2) item;
                // 获取第一个规格值的规格名称
                DishesSpecModel model = modelList.get(0);
                String specName = model.getSpec();
                TextView nameView = item2.title;
                if (nameView != null) {
                    nameView.setText(specName);
                }
                String specValue = model.getSpecValue();
                TextView valueView = item2.text;
                if (valueView != null) {
                    valueView.setText(specValue);
                }
                for (int j = 1; j < modelList.size(); j++) {
                    model = modelList.get(j);
                    // Column 0 is the row's title and value. Later specs go to extra columns j -
                    // 1, which addSpecValue or addSkuItem must already have created.
                    item2.updateSpecValue(j - 1, model.getSpec(), model.getSpecValue());
                }
            }
        }

    }

    /**
     * One dialog instance is reused for every prompt and released in onDestroyView.
     */
    public AlertDialogFragment dialog = null;

    /**
     * Reuses or creates the fragment's dialog, sets its texts and shows it in the child fragment
     * manager. The secondary button runs `listener` and the primary button has no listener.
     */
    public static void showEditDialog(EditDishesSpecFragment fragment,
                                      String content, String description, DebouncedClickListener listener) {
        synchronized (fragment) {
            if (fragment.dialog == null) {
                fragment.dialog = new AlertDialogFragment();
            }
            // 设置对话框属性
            fragment.dialog.contentText = content;
            fragment.dialog.descriptionText = description;
            fragment.dialog.primaryText = fragment.getString(2131954897);
            fragment.dialog.primaryClickListener = null;
            fragment.dialog.secondaryText = fragment.getString(2131954900);
            fragment.dialog.secondaryClickListener = listener;
            fragment.dialog.showSafely(fragment.getChildFragmentManager());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and cleared so that a later view creates a fresh one.
        if (dialog != null) {
            dialog.dismissSafely();
            dialog = null;
        }
    }

    /**
     * @param visibility 设置所有SKU属性行列显示行为
     */
    public final synchronized void setSkuVisibility(int visibility) {
        // Hides or shows each SKU row's container. The rows stay in the layout, so they are still
        // counted and collected.
        int childSize = binding.panel2Layout3.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View item = binding.panel2Layout3.getChildAt(i);
            if (item instanceof DishesSpecItem2) {
                ((DishesSpecItem2) item).setContainerVisibility(visibility);
            }
        }
    }

    /**
     * SKU折叠或展开
     *
     * @param expand true展开 false折叠
     */
    public final synchronized void setExpanded(boolean expand) {
        // Stores the state first, because rows added later by addSkuItem callers read specExpanded
        // for their own visibility.
        specExpanded = expand;
        if (specExpanded) {
            binding.panel2Btn12.setText(2131953176);
            binding.panel2Btn12.setBackgroundResource(2131231024);
            // 显示图片占位
            View rangeView = binding.panel2Item1.imageContainer;
            if (rangeView != null) {
                rangeView.setVisibility(View.VISIBLE);
            }
            setSkuVisibility(View.VISIBLE);
        } else {
            binding.panel2Btn12.setText(2131953175);
            binding.panel2Btn12.setBackgroundResource(2131230965);
            // 隐藏图片占位
            View rangeView = binding.panel2Item1.imageContainer;
            if (rangeView != null) {
                rangeView.setVisibility(View.GONE);
            }
            setSkuVisibility(View.GONE);
        }
    }

    /** The names the editor's activity and item listeners call, for the members above. */
    public final void addImage(int index, UriString uriString) {
        // Gallery items and the host activity add images through this entry point.
        addImageItem(index, uriString);
    }

    /**
     * Relabels all rows and then copies the images again, in that order, so the images follow the
     * updated combinations.
     */
    public final void refreshSpecs() {
        rebuildSkuTable();
        refreshSkuUploads();
    }

    /**
     * Copies the first spec's images onto the SKU rows again without relabelling them.
     */
    public final void refreshSkuImages() {
        refreshSkuUploads();
    }

    public final void regenerateSkus(DishesSpecItem selectItem) {
        rebuildSkus(selectItem);
    }

    public final ArrayList<UriString> getImageList() {
        return collectImageUris();
    }

    public final android.app.Activity getHostActivity() {
        return requireActivity();
    }

    /**
     * Passes straight through to showEditDialog, so the same single dialog instance is reused.
     */
    public static void showConfirmDialog(EditDishesSpecFragment fragment,
                                         String content, String description, DebouncedClickListener listener) {
        showEditDialog(fragment, content, description, listener);
    }
}
