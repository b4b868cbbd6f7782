/*
 * Builds the editing form for a product's gallery, video, specs and SKU rows, prefills it from
 * wares when that field is set, and writes it back into a WaresModel through the collect methods.
 * The main spec lives in panel2Item1, extra specs are appended to panel2Layout2, and panel2Layout3
 * holds one SKU row per combination of spec values, with the main spec's value changing fastest.
 * regenerateSkus inserts rows as values appear, clearSkuItems widens rows, buildSkuRows relabels
 * them and refreshSkuImages copies main-value images onto them. onPreInit reads readOnly and
 * wares, so both must be set before it runs.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.DishesSpecFormBinding;
import app.decor.DebouncedClickListener;
import app.dialog2.AlertDialogFragment;
import app.callback.ViewFactory;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.CustomUploadView2;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.UploadViewItem;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;
import com.velromex.heybang.framework.repository.model.PackModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.MultiModeCallback;
import com.velromex.heybang.settled.cate.SpecItemEventListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditWaresSpecFragment extends BaseFragment<DishesSpecFormBinding> {
  public int selectedIndex = -1;
  /**
   * When true, SKU row containers and the main item's image container are shown; setExpanded keeps
   * it in step with the toggle button, and onPreInit turns it on when any main value has an image.
   */
  public boolean specExpanded = false;

  /**
   * When true, onPreInit hides the main upload row, keeps only the first value of each spec
   * option, and addSpecItem builds items that cannot be edited.
   */
  public boolean readOnly = false;
  /**
   * Only read in onPreInit: when non-null its gallery, video, spec options and SKUs prefill the
   * form, otherwise the form starts with one empty main value and one empty SKU row.
   */
  public WaresModel wares = null;

  /**
   * One instance is shared by every upload item added through addUploadItem.
   */
  public final EditWaresSpecListener uploadItemListener = new EditWaresSpecListener(this, 0);
  /**
   * Shared by panel2Item1 and every spec item from addSpecItem as both the name and the value
   * adapter.
   */
  public final MultiModeCallback specItemListener = new MultiModeCallback(this, 10);
  /**
   * Shared by panel2Item1 and every added spec item for their spec-option and spec-row slots.
   */
  public final SpecItemEventListener skuItemListener = new SpecItemEventListener(this, 1);
  /**
   * Shared by every SKU row that addSkuItem creates.
   */
  public final EditWaresSpecListener skuRowListener = new EditWaresSpecListener(this, 1);
  /**
   * Created lazily by showConfirmDialog and reused on later calls; onDestroy dismisses it and sets
   * it back to null so a new one is made next time.
   */
  public AlertDialogFragment loadingDialog = null;

  public EditWaresSpecFragment() {
  }

  /**
   * The activity this fragment is attached to, under the name its item listeners call.
   */
  public final android.app.Activity getHostActivity() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so listeners
    // must not call this after detach.
    return requireActivity();
  }

  /**
   * The form's view binding.
   */
  public final DishesSpecFormBinding getBinding() {
    return this.binding;
  }

  /**
   * Locks on the fragment so concurrent callers do not both create the dialog. Every call
   * overwrites the texts of the single shared dialog and clears the primary listener, so only the
   * secondary button runs the given action.
   */
  public static void showConfirmDialog(EditWaresSpecFragment _this, String contentText, String descriptionText, DebouncedClickListener debouncedClickListener) {
    synchronized (_this) {
      if (_this.loadingDialog == null) {
        _this.loadingDialog = new AlertDialogFragment();
      }
      _this.loadingDialog.contentText = contentText;
      _this.loadingDialog.descriptionText = descriptionText;
      _this.loadingDialog.primaryClickListener = null;
      _this.loadingDialog.primaryText = _this.getString(2131954897);
      _this.loadingDialog.secondaryClickListener = debouncedClickListener;
      _this.loadingDialog.secondaryText = _this.getString(2131954900);
      _this.loadingDialog.showSafely(_this.getChildFragmentManager());
    }
  }

  /**
   * Returns one (spec, value) pair for a combination. Example: with data holding a spec Size whose
   * values are S and M, (0, 1) gives Size/M, (0, 2) gives Size with a null value, and (1, 0) gives
   * an empty model because there is no second spec.
   */
  public static DishesSpecModel pickSpecValue(ArrayList data, int specIndex, int valueIndex) {
    if (data.size() > specIndex) {
      DishesSpecModel specModel = (DishesSpecModel) data.get(specIndex);
      List<String> valueList = specModel.getSpecValueListNonNull();
      if (valueList.size() > valueIndex) {
        return new DishesSpecModel(specModel.getSpec(), valueList.get(valueIndex));
      }
      return new DishesSpecModel(specModel.getSpec(), null);
    }
    return new DishesSpecModel();
  }

  /**
   * readOnly changes only when the "param1" argument holds a Boolean; any other value, or none,
   * leaves it false.
   */
  @Override
  public final void onInitView() {
    Object object = this.getArgumentValue("param1");
    if (object instanceof Boolean) {
      this.readOnly = (Boolean) object;
    }
  }

  @Override
  public final void onPreInit() {
    this.getBinding().panel2Title.setText(2131953209);
    this.getBinding().actionBtn1.setText(2131953227);

    // The main spec keeps the add-value row hidden in every mode; upload rows are hidden only in
    // read-only mode.
    View addValueRow = this.getBinding().panel2Item1.addValueRow;
    if (addValueRow != null) {
      addValueRow.setVisibility(View.GONE);
    }
    TextView titleView = this.getBinding().panel2Item1.titleView;
    if (titleView != null) {
      titleView.setText(2131953210);
    }
    TextView editText = this.getBinding().panel2Item1.editText;
    if (editText != null) {
      editText.setHint(2131953211);
    }
    View uploadRow = this.getBinding().panel2Item1.uploadRow;
    if (uploadRow != null) {
      uploadRow.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    }

    if (this.wares != null) {
      // panel1
      List<UriString> uploadList = new ArrayList<>();
      List<String> imageList = this.wares.getGoodsGalleryList();
      if (imageList != null && !imageList.isEmpty()) {
        // At most the first five gallery images are used, whatever the list length.
        for (int index = 0; index < imageList.size() && index < 5; index++) {
          String url = imageList.get(index);
          uploadList.add(new UriString(0, url));
        }
        synchronized(this) {
          if (!uploadList.isEmpty()) {
            for (int index = 0; index < uploadList.size() && index < 5; index++) {
              // Placing the fifth image hides panel1UploadView1, so it is not shown while five
              // images are in the panel.
              if ((index + 1) == 5) {
                this.getBinding().panel1UploadView1.setVisibility(View.GONE);
              }
              // Each image is inserted at its own index, so the images keep gallery order ahead of
              // any later children of panel1Layout1.
              this.addUploadItem(index, uploadList.get(index));
            }
          }
        }
      }
      String videoUrl = this.wares.getGoodsVideo();
      if (!TextUtils.isEmpty(videoUrl)) {
        CustomUploadView2 videoUploadView = this.getBinding().panel1UploadView2;
        videoUploadView.uploadUri = new UriString(1, videoUrl);
        ImageView videoImageView = videoUploadView.getUploadView();
        if (videoImageView != null) {
          AppUtils.loadImageByUrl(videoUploadView.getContext(), videoUrl, 2131231896, videoImageView);
        }
        this.getBinding().panel1UploadView2.setIconVisibility(View.VISIBLE);
      }

      // panel2
      List<SpecOptionModel> optionList = this.wares.getSpecOptionList();
      if (optionList != null && !optionList.isEmpty()) {
        List<SkuModel> skuList = this.wares.getSkuList();
        // The first option fills the existing main item; every later option gets a new spec item
        // from addSpecItem, appended in order.
        for (int optionIndex = 0; optionIndex < optionList.size(); optionIndex++) {
          SpecOptionModel option = optionList.get(optionIndex);
          if (optionIndex == 0) {
            DishesSpecItem mainItem = this.getBinding().panel2Item1;
            TextView specEditText = mainItem.editText;
            if (specEditText != null) {
              specEditText.setText(option.getLabel());
            }
            List<String> optionValues = option.getOptionValues();
            if (optionValues == null || optionValues.isEmpty()) {
              mainItem.addValueItem(null, false);
              mainItem.addUploadPlaceholder();
              // An option without values still gets one empty value and a row, so the SKU table
              // never starts without a row for it.
              this.regenerateSkus(mainItem);
            } else {
              for (int valueIndex = 0; valueIndex < optionValues.size(); valueIndex++) {
                // Read-only mode shows only the first value of each option.
                if (this.readOnly && valueIndex > 0) {
                  break;
                }
                mainItem.addValueItem(optionValues.get(valueIndex), false);
                String url = null;
                // Main value i takes the first gallery image of SKU i. In combination order the
                // main spec changes fastest, so the first rows pair each main value with the first
                // value of every other spec.
                if (skuList != null && skuList.size() > valueIndex) {
                  SkuModel sku = skuList.get(valueIndex);
                  List<String> imgList = sku.getGoodsGalleryList();
                  if (imgList != null && !imgList.isEmpty()) {
                    url = imgList.get(0);
                  }
                }
                if (!TextUtils.isEmpty(url)) {
                  mainItem.addUploadItem(url);
                  this.specExpanded = true;
                } else {
                  mainItem.addUploadPlaceholder();
                }
                // Called after each value so rows for that value are inserted before the next
                // value is counted.
                this.regenerateSkus(mainItem);
              }
            }
          } else {
            DishesSpecItem specItem = this.addSpecItem(option.getLabel(), false);
            List<String> optionValues = option.getOptionValues();
            if (optionValues == null || optionValues.isEmpty()) {
              specItem.addValueItem(null, false);
              // An added spec with a single value keeps the number of combinations, so existing
              // rows only get one more empty spec entry.
              this.clearSkuItems();
            } else {
              for (int valueIndex = 0; valueIndex < optionValues.size(); valueIndex++) {
                if (this.readOnly && valueIndex > 0) {
                  break;
                }

                specItem.addValueItem(optionValues.get(valueIndex), false);
                // The first value only widens the rows; each further value multiplies the
                // combinations, so regenerateSkus inserts the new rows.
                if (valueIndex == 0) {
                  this.clearSkuItems();
                } else {
                  this.regenerateSkus(specItem);
                }
              }
            }
          }
        }
        // Rows built during the loop carry placeholder labels; this relabels them from the final
        // specs before the SKU fields are copied in.
        this.buildSkuRows();
        if (skuList != null && !skuList.isEmpty()) {
          int rowCount = this.getBinding().panel2Layout3.getChildCount();
          // Copies stop at whichever is shorter, the SKU list or the row list, pairing SKU i with
          // row i.
          for (int index = 0; index < skuList.size() && index < rowCount; index++) {
            View child = this.getBinding().panel2Layout3.getChildAt(index);
            if (child instanceof DishesSpecItem2) {
              SkuModel sku = skuList.get(index);
              DishesSpecItem2 row = (DishesSpecItem2) child;
              String weight = AppUtils.formatDouble(sku.getWeight());
              TextView attrView = row.edit1;
              if (attrView != null) {
                attrView.setText(weight);
              }
              String price = AppUtils.formatDouble(sku.getPrice());
              TextView priceView = row.edit2;
              if (priceView != null) {
                priceView.setText(price);
              }
              String quantity = String.valueOf(sku.getQuantity());
              TextView quantityView = row.edit3;
              if (quantityView != null) {
                quantityView.setText(quantity);
              }
              String sn = sku.getSn();
              TextView snView = row.edit4;
              if (snView != null) {
                snView.setText(sn);
              }
              // The SKU id is kept on the row, which lets its later SKU model refer back to the
              // existing SKU.
              row.data = sku.getSkuId();
            }
          }
        }
        if (this.specExpanded) {
          // Only needed when some main value got an image, so rows reuse those images.
          this.refreshSkuImages();
        }
      } else {
        this.getBinding().panel2Item1.addValueItem(null, false);
        this.getBinding().panel2Item1.addUploadPlaceholder();
        // specExpanded is still false on this path, so the single row starts hidden.
        this.addSkuItem(-1, null, null).setContainerVisibility(this.specExpanded ? View.VISIBLE : View.GONE);
      }
      this.setExpanded(specExpanded);
    } else {
      // setExpanded runs before any row exists, so the new row's visibility is set explicitly from
      // specExpanded.
      this.setExpanded(specExpanded);
      this.getBinding().panel2Item1.addValueItem(null, false);
      this.getBinding().panel2Item1.addUploadPlaceholder();
      this.addSkuItem(-1, null, null).setContainerVisibility(this.specExpanded ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void onInitData() {
    // The integer picks the action each click listener takes: gallery slot, video slot, or the
    // video icon.
    this.getBinding().panel1UploadView1.setUploadViewClickListener(new EditWaresSpecClickListener(this, 0));
    this.getBinding().panel1UploadView2.setUploadViewClickListener(new EditWaresSpecClickListener(this, 1));
    this.getBinding().panel1UploadView2.setIconClickListener(new EditWaresSpecClickListener(this, 2));

    // panel2Item1 comes from the layout, so it is wired here; items from addSpecItem get the same
    // listeners when created.
    this.getBinding().panel2Item1.nameAdapter = this.specItemListener;
    this.getBinding().panel2Item1.valueAdapter = this.specItemListener;
    this.getBinding().panel2Item1.nameSpecOptions = this.skuItemListener;
    this.getBinding().panel2Item1.valueSpecOptions = this.skuItemListener;
    this.getBinding().panel2Item1.nameSpecRow = this.skuItemListener;
    this.getBinding().panel2Item1.valueSpecRow = this.skuItemListener;
  }

  /**
   * 为每个SKU行追加一个空的规格项
   */
  public final synchronized void clearSkuItems() {
    // Used when a new spec adds no combinations. Example: three rows and a new spec with one value
    // still give three combinations, so each row just gets one more empty spec entry at its end.
    int rowCount = this.getBinding().panel2Layout3.getChildCount();
    for (int index = 0; index < rowCount; index++) {
      View child = this.getBinding().panel2Layout3.getChildAt(index);
      if (child instanceof DishesSpecItem2) {
        ((DishesSpecItem2) child).addSpecValue(null, null);
      }
    }
  }

  /**
   * 添加产品规格
   */
  public final synchronized DishesSpecItem addSpecItem(String name, boolean focus) {
    // The new item goes to the end of panel2Layout2, so spec order in the layout matches the order
    // collectSpecOptions and the row builders read.
    String nameHint = this.getString(2131953212);
    String valueHint = this.getString(2131953213);
    int defaultMargin = getResources().getDimensionPixelSize(
        2131165684);

    DishesSpecItem specItem = ViewFactory.createSpecItem(this.requireContext(), nameHint, name, !this.readOnly);
    specItem.setPadding(0, defaultMargin, 0, 0);

    specItem.nameAdapter = this.specItemListener;
    specItem.valueAdapter = this.specItemListener;
    specItem.nameSpecOptions = this.skuItemListener;
    specItem.valueSpecOptions = this.skuItemListener;
    specItem.nameSpecRow = this.skuItemListener;
    specItem.valueSpecRow = this.skuItemListener;

    TextView hintView = specItem.editText;
    if (hintView != null) {
      hintView.setHint(valueHint);
    }
    this.getBinding().panel2Layout2.addView(specItem);

    // Focus is requested only for specs the user adds, not for ones prefilled from wares.
    if (focus) {
      View editText = specItem.editText;
      if (editText != null) {
        editText.setFocusable(true);
        editText.requestFocus();
      }
    }
    return specItem;
  }

  /**
   * 添加SKU属性
   */
  public final synchronized DishesSpecItem2 addSkuItem(int index, String name, String value) {
    // The title and text show the row's first spec entry; later entries are added by the caller
    // with addSpecValue. An index of -1 appends to panel2Layout3.
    int topMargin = getResources().getDimensionPixelSize(
        2131165684);

    DishesSpecItem2 skuItem = new DishesSpecItem2(this.requireContext());
    TextView specView = skuItem.title;
    if (specView != null) {
      specView.setText(name);
    }
    TextView specValueView = skuItem.text;
    if (specValueView != null) {
      specValueView.setText(value);
    }

    skuItem.setPadding(0, topMargin, 0, 0);
    skuItem.listener = this.skuRowListener;
    this.getBinding().panel2Layout3.addView(skuItem, index);
    return skuItem;
  }

  /**
   * 重新生产SKU属性规格列表
   */
  public final synchronized void regenerateSkus(DishesSpecItem startItem) {
    // Inserts the rows for one value just added to startItem, keeping row order with the main spec
    // changing fastest. counterList and valueList hold every spec except startItem; startIndex is
    // where startItem's name enters each combination. Each block of nameCount new rows is inserted
    // after skipping groupCount existing rows.
    ArrayList<DishesSpecModel> valueList = new ArrayList<>();
    ArrayList<Integer> counterList = new ArrayList<>();

    int childCount;
    int startIndex;
    int groupCount;
    int nameCount;
    int itemCount;

    if (isMainSpecItem(startItem)) {
      // For the main item only the other specs vary among the new rows. Example: main now at 3
      // values, rows (m0,o0)(m1,o0)(m0,o1)(m1,o1): groupCount is 2, so new rows land at indexes 2
      // and 5.
      groupCount = Math.max(this.getPrimarySpecModel().getSpecValueNum() - 1, 1);

      childCount = this.getBinding().panel2Layout2.getChildCount();
      itemCount = 1;
      for (int childIndex = 0; childIndex < childCount; childIndex++) {
        View child = this.getBinding().panel2Layout2.getChildAt(childIndex);
        if (child instanceof DishesSpecItem) {
          DishesSpecItem specItem = (DishesSpecItem) child;
          DishesSpecModel specModel = specItem.getDishesSpecModel();
          counterList.add(specModel.getSpecValueNumNonZero());
          itemCount *= specModel.getSpecValueNumNonZero();
          valueList.add(specModel);
        }
      }
      // With nameCount 1, m rises on every row, so each new row skips another groupCount existing
      // rows.
      nameCount = 1;
      startIndex = 0;
    } else {
      DishesSpecModel mainModel = this.getPrimarySpecModel();
      counterList.add(mainModel.getSpecValueNumNonZero());
      itemCount = mainModel.getSpecValueNumNonZero();
      groupCount = mainModel.getSpecValueNumNonZero();
      nameCount = mainModel.getSpecValueNumNonZero();
      valueList.add(mainModel);

      int indexOf = this.getBinding().panel2Layout2.indexOfChild(startItem);
      childCount = this.getBinding().panel2Layout2.getChildCount();
      for (int index = 0; index < childCount; index++) {
        View child = this.getBinding().panel2Layout2.getChildAt(index);
        if (child instanceof DishesSpecItem) {
          DishesSpecItem specItem = (DishesSpecItem) child;
          DishesSpecModel specModel = specItem.getDishesSpecModel();

          if (index == indexOf) {
            // startItem's own count, less the new value, multiplies the rows to skip; specs before
            // it also widen each block of new rows.
            groupCount *= Math.max(specModel.getSpecValueNum() - 1, 1);
          } else {
            if (index < indexOf) {
              groupCount *= specModel.getSpecValueNumNonZero();
              nameCount *= specModel.getSpecValueNumNonZero();
            }
            counterList.add(specModel.getSpecValueNumNonZero());
            itemCount *= specModel.getSpecValueNumNonZero();
            valueList.add(specModel);
          }
        }
      }
      // counterList starts with the main spec at position 0, so the added item's position in the
      // layout shifts by one.
      startIndex = indexOf + 1;
    }

    ArrayList<PackModel> skuList = new ArrayList<>();
    if (!counterList.isEmpty()) {
      for (int index = 0; index < itemCount; index++) {
        ArrayList<DishesSpecModel> outputList = new ArrayList<>();
        for (int i = 0, j = 1; i < counterList.size(); i++) {
          if (i == startIndex) {
            outputList.add(new DishesSpecModel(startItem.getEditText(), null));
          }
          // Mixed-radix split of index: j is the product of earlier counts. Example with counts 2
          // and 3, index 4: first spec 4/1%2 = 0, second 4/2%3 = 2.
          int valueIndex = index / j % counterList.get(i);
          j *= counterList.get(i);
          outputList.add(pickSpecValue(valueList, i, valueIndex));
        }
        // When startItem comes after every counted spec, its name goes at the end of each
        // combination.
        if (startIndex == counterList.size()) {
          outputList.add(new DishesSpecModel(startItem.getEditText(), null));
        }
        skuList.add(new PackModel(outputList));
      }

      childCount = this.getBinding().panel2Layout3.getChildCount();
      for (int index = 0, n = 0, m = 0; index < skuList.size(); index++) {
        PackModel packModel = skuList.get(index);
        List<DishesSpecModel> packList = (List) packModel.getData();

        DishesSpecModel specModel = packList.get(0);
        // m rises at the start of every nameCount block, and m starts at 0, so the first new row
        // is inserted after groupCount existing rows.
        if (n % nameCount == 0) {
          m++;
        }
        int childIndex = m * groupCount + index;
        DishesSpecItem2 skuItem;
        // addView accepts an index up to the child count, so an index beyond it falls back to
        // appending.
        if (childIndex > this.getBinding().panel2Layout3.getChildCount()) {
          skuItem = this.addSkuItem(-1, specModel.getSpec(), specModel.getSpecValue());
        } else {
          skuItem = this.addSkuItem(childIndex, specModel.getSpec(), specModel.getSpecValue());
        }

        for (int i = 1; i < packList.size(); i++) {
          DishesSpecModel model = packList.get(i);
          skuItem.addSpecValue(model.getSpec(), model.getSpecValue());
        }
        // Rows follow the current expanded state instead of always being visible.
        skuItem.setContainerVisibility(this.specExpanded ? View.VISIBLE : View.GONE);
        n++;
      }
    } else {
      // No other specs exist, so exactly one row titled with startItem's name is appended.
      DishesSpecItem2 skuItem = this.addSkuItem(-1, startItem.getEditText(), null);
      skuItem.setContainerVisibility(!this.specExpanded ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * 添加图片信息
   */
  public final synchronized void addUploadItem(int index, UriString uriString) {
    // An empty URL leaves the item's image unset; the icon is shown either way.
    String url = uriString.toString();

    UploadViewItem viewItem = new UploadViewItem(this.requireContext());
    if (!TextUtils.isEmpty(url)) {
      CustomUploadView uploadView = viewItem.uploadView;
      if (uploadView != null) {
        uploadView.setUploadView(url);
      }
    }

    viewItem.setIconVisibility(View.VISIBLE);
    viewItem.listener = this.uploadItemListener;
    this.getBinding().panel1Layout1.addView(viewItem, index);
  }

  /**
   * 收集图片信息
   */
  public final synchronized ArrayList<UriString> collectUploadUris() {
    ArrayList<UriString> uploadList = new ArrayList<>();
    // The loop stops before the last child of panel1Layout1, which is not read as an image; an
    // empty layout gives -1 and no iterations. Example: three images plus one trailing child give
    // indexes 0 to 2. Items without a URI are skipped.
    int childCount = this.getBinding().panel1Layout1.getChildCount() - 1;
    for (int index = 0; index < childCount; index++) {
      View child = this.getBinding().panel1Layout1.getChildAt(index);
      if (child instanceof UploadViewItem) {
        UploadViewItem viewItem = (UploadViewItem) child;
        UriString uriString = viewItem.getUriString();
        if (uriString != null) {
          uploadList.add(uriString);
        }
      }
    }
    return uploadList;
  }

  /**
   * 收集产品规格信息
   */
  public final synchronized boolean collectSpecOptions(WaresModel wares) {
    // The main spec is built with false and every extra spec with true. Any item that yields null
    // makes the method return false before wares is changed, so the option list is stored only
    // when every spec builds.
    ArrayList<SpecOptionModel> optionList = new ArrayList<>();
    ArrayList errorList = new ArrayList<>();

    SpecOptionModel mainOption = this.getBinding().panel2Item1.buildSpecOption(errorList, false);
    if (mainOption != null) {
      optionList.add(mainOption);
    } else {
      return false;
    }
    int childCount = this.getBinding().panel2Layout2.getChildCount();
    if (childCount > 0) {
      for (int index = 0; index < childCount; index++) {
        View child = this.getBinding().panel2Layout2.getChildAt(index);
        if (child instanceof DishesSpecItem) {
          DishesSpecItem specItem = (DishesSpecItem) child;
          SpecOptionModel option = specItem.buildSpecOption(errorList, true);
          if (option != null) {
            optionList.add(option);
          } else {
            return false;
          }
        }
      }
    }

    wares.setSpecOptionList(optionList);
    return true;
  }

  /**
   * 收集SKU信息
   */
  public final synchronized boolean collectSkus(WaresModel wares) {
    // An empty row list shows a toast and fails. Any row that yields no model makes the method
    // return false with wares unchanged; children that are not SKU rows are skipped.
    int childCount = this.getBinding().panel2Layout3.getChildCount();
    if (childCount <= 0) {
      AppUtils2.showToast(this.requireContext(),
          2131954777, Toast.LENGTH_SHORT);
      return false;
    }
    ArrayList<DelicacyDishesSkuModel> skuList = new ArrayList<>();
    for (int index = 0; index < childCount; index++) {
      View child = this.getBinding().panel2Layout3.getChildAt(index);
      if (child instanceof DishesSpecItem2) {
        DishesSpecItem2 skuRow = (DishesSpecItem2) child;
        DelicacyDishesSkuModel skuModel = skuRow.buildSkuModel();
        if (skuModel != null) {
          skuList.add(skuModel);
        } else {
          return false;
        }
      }
    }
    wares.setUploadSkuList(skuList);
    return true;
  }

  /**
   * 获取PanelItem1中的主规格model
   */
  public final DishesSpecModel getPrimarySpecModel() {
    return this.getBinding().panel2Item1.getDishesSpecModel();
  }

  /**
   * 从PanelItem1中判断是不是主规格
   */
  public static boolean isMainSpecItem(DishesSpecItem specItem) {
    // Identified by view id, so only the item with the layout's panel2Item1 id counts as main.
    return specItem.getId() == R.id.panel2Item1;
  }

  /**
   * 设置SKU行全部显示或者隐藏
   */
  public final synchronized void setSkuVisibility(int visible) {
    // Changes only row visibility; specExpanded is left as it is, so rows created later may
    // differ.
    int rowCount = this.getBinding().panel2Layout3.getChildCount();
    for (int index = 0; index < rowCount; index++) {
      View row = this.getBinding().panel2Layout3.getChildAt(index);
      if (row instanceof DishesSpecItem2) {
        ((DishesSpecItem2) row).setContainerVisibility(visible);
      }
    }
  }

  /**
   * 设置展开/收起当前的规格
   */
  public final synchronized void setExpanded(boolean expanded) {
    // Stored before the views change so rows created afterwards pick up the same state.
    this.specExpanded = expanded;
    if (expanded) {
      this.getBinding().panel2Btn12.setText(2131953176);
      this.getBinding().panel2Btn12.setBackgroundResource(
          2131231024);
      if (this.getBinding().panel2Item1.imageContainer != null) {
        this.getBinding().panel2Item1.imageContainer.setVisibility(View.VISIBLE);
      }
      this.setSkuVisibility(View.VISIBLE);
    } else {
      this.getBinding().panel2Btn12.setText(2131953175);
      this.getBinding().panel2Btn12.setBackgroundResource(2131230965);
      if (this.getBinding().panel2Item1.imageContainer != null) {
        this.getBinding().panel2Item1.imageContainer.setVisibility(View.GONE);
      }
      this.setSkuVisibility(View.GONE);
    }
  }

  /**
   * 更新SKU行图片，跟随主规格图片变化
   */
  public final void refreshSkuImages() {
    // Row i takes the main image at i % main value count, since the main spec changes fastest.
    // Example: three main values and images u0, u1, u2: row 4 takes u1. A missing or empty URL
    // clears that row's image, and an empty list clears every row.
    synchronized(this) {
      int childCount = this.getBinding().panel2Layout3.getChildCount();
      if (childCount > 0) {
        List<UriString> uploadList = null;
        synchronized (this) {
          uploadList = this.getBinding().panel2Item1.getUploadList();
        }

        if (uploadList == null || uploadList.isEmpty()) {
          for (int index = 0; index < childCount;index++) {
            View child = this.getBinding().panel2Layout3.getChildAt(index);
            if (child instanceof DishesSpecItem2) {
              CustomUploadView uploadView = ((DishesSpecItem2) child).uploadView;
              if (uploadView != null) {
                uploadView.clearUpload();
              }
            }
          }
          return;
        } else {
          int modula = this.getPrimarySpecModel().getSpecValueNumNonZero();
          for (int index = 0; index < childCount; index++) {
            View child = this.getBinding().panel2Layout3.getChildAt(index);
            if (child instanceof DishesSpecItem2) {
              DishesSpecItem2 sku = (DishesSpecItem2) child;
              int index2 = index % modula;
              UriString uriString = uploadList.size() > index2 ? uploadList.get(index2) : null;
              if (uriString != null) {
                String url = uriString.toString();
                if (!TextUtils.isEmpty(url)) {
                  CustomUploadView uploadView = sku.uploadView;
                  if (uploadView != null) {
                    uploadView.uploadUri = new UriString(0, url);
                    ImageView imageView = uploadView.getUploadView();
                    if (imageView != null) {
                      AppUtils.loadImageByUrl(uploadView.getContext(), url, 2131231901, imageView);
                    }
                  }
                  continue;
                }
              }
              CustomUploadView uploadView = sku.uploadView;
              if (uploadView != null) {
                uploadView.clearUpload();
              }
            }
          }
        }
      }
    }
  }

  /**
   * 按全部规格的组合刷新已有SKU行的规格文字
   */
  public final synchronized void buildSkuRows() {
    // Rewrites labels of existing rows in place from the full product of every spec, main first.
    // Example: sizes S, M and colors red, blue give (S,red)(M,red)(S,blue)(M,blue). Rows beyond
    // the combination count keep their labels and surplus combinations are ignored.
    ArrayList<DishesSpecModel> valueList = new ArrayList<>();
    ArrayList<Integer> counterList = new ArrayList<>();

    DishesSpecModel mainModel = this.getPrimarySpecModel();
    counterList.add(mainModel.getSpecValueNumNonZero());
    int itemCount = mainModel.getSpecValueNumNonZero();
    valueList.add(mainModel);

    int childCount = this.getBinding().panel2Layout2.getChildCount();
    for (int index = 0; index < childCount; index++) {
      View child = this.getBinding().panel2Layout2.getChildAt(index);
      if (child instanceof DishesSpecItem) {
        DishesSpecItem specItem = (DishesSpecItem) child;
        DishesSpecModel specModel = specItem.getDishesSpecModel();
        counterList.add(specModel.getSpecValueNumNonZero());
        itemCount *= specModel.getSpecValueNumNonZero();
        valueList.add(specModel);
      }
    }

    ArrayList<PackModel> skuList = new ArrayList<>();
    for (int index = 0; index < itemCount; index++) {
      ArrayList<DishesSpecModel> outputList = new ArrayList<>();
      for (int i = 0, j = 1; i < counterList.size(); i++) {
        int valueIndex = index / j % counterList.get(i);
        j *= counterList.get(i);
        outputList.add(pickSpecValue(valueList, i, valueIndex));
      }
      skuList.add(new PackModel(outputList));
    }

    childCount = this.getBinding().panel2Layout3.getChildCount();
    for (int index = 0; index < skuList.size(); index++) {
      if (index >= childCount) {
        break;
      }
      View child = this.getBinding().panel2Layout3.getChildAt(index);
      if (child instanceof DishesSpecItem2) {
        PackModel packModel = skuList.get(index);
        List<DishesSpecModel> packList = (List) packModel.getData();
        DishesSpecItem2 skuItem = (DishesSpecItem2) child;
        DishesSpecModel specModel = packList.get(0);
        TextView specView = skuItem.title;
        if (specView != null) {
          specView.setText(specModel.getSpec());
        }
        TextView specValueView = skuItem.text;
        if (specValueView != null) {
          specValueView.setText(specModel.getSpecValue());
        }
        for (int i = 1; i < packList.size(); i++) {
          DishesSpecModel model = packList.get(i);
          // Entry 0 went to the title and text, so entry i updates the row's spec slot i-1.
          skuItem.updateSpecValue(i - 1, model.getSpec(), model.getSpecValue());
        }
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Dropping the reference lets the next showConfirmDialog create a fresh dialog.
    if (this.loadingDialog != null) {
      this.loadingDialog.dismissSafely();
      this.loadingDialog = null;
    }
  }

  @OnClick(R.id.panel2Btn11)
  public synchronized void onPanel2Btn11Clicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    // The new spec has one empty value and adds no combinations, so rows are only widened; images
    // are then reapplied from the main values.
    this.addSpecItem(null, true)
        .addValueItem(null, false);
    this.clearSkuItems();

    this.refreshSkuImages();
  }

  @OnClick(R.id.panel2Btn12)
  public synchronized void onPanel2Btn12Clicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    // Toggles the expanded state, which updates the button and every row's visibility.
    this.setExpanded(!this.specExpanded);
  }

  @OnClick(R.id.actionBtn1)
  public synchronized void onActionBtn1Clicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    // Hands off to ImageUtils with the host activity; this fragment itself collects nothing here.
    ImageUtils.submitWaresForm(this.requireActivity());
  }

  @OnClick(R.id.actionBtn2)
  public synchronized void onActionBtn2Clicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    // Also delegated to ImageUtils with the host activity, behind the same fast-click guard.
    ImageUtils.advanceEditStep(this.requireActivity());
  }
}
