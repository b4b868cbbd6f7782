/*
 * Runs a four-page store application flow in a view pager, with pages in the order
 * StoreEntryFragment, StoreEntryFragment1, StoreEntryFragment2 and StoreEntryFragment3. The pages
 * move between each other by calling setCurrentItem on this activity's binding and by reading its
 * public fields. onPostInit creates the view model, registers a StoreEntryCallback and requests
 * the store categories for ClassifyObserver. fillClassifyItems turns a category list into check
 * items on the last page. onDestroy cancels HttpClient requests and dismisses the one reused
 * confirm dialog.
 */
package com.velromex.heybang.mine;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CheckItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.FragmentTabAdapter;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import common.ConfirmDialog;
import common.HttpClient;
import databinding.StoreEntryBinding;
import kotlin.reflect.IntentNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.util3.AppUtils2;

public class StoreEntryActivity extends BaseActivity<StoreEntryBinding> {
    public static final int INITIAL_CODE = 0; // 初始的Code
    /**
     * Set to true by StoreEntryFragment when its action button moves to page 1.
     */
    public boolean editMode;
    public ArrayList<Fragment> fragments;
    public StoreEntryViewModel viewModel;
    /**
     * StoreEntryFragment2 treats null or empty as not loaded and requests it again.
     */
    public List<WaresClassifyModel> classifyList; // 店铺分类（大类）

    public ConfirmDialog confirmDialog;

    public StoreEntryActivity() {
        this.editMode = false;
        this.fragments = null;
        this.viewModel = null;
        this.classifyList = null;
        this.confirmDialog = null;
    }

    @Override
    public final void initViewModel() {
        this.viewModel = obtainViewModel(this, StoreEntryViewModel.class);
        // The same callback class with code 1 serves as the dialog's confirm listener in
        // showConfirmDialog.
        addActionCallback(new StoreEntryCallback(this, 0));
    }

    @Override
    public final void loadClassifies() {
        this.viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").fetchStoreCategories())
                .observe(this, new ClassifyObserver(this, 0));
    }

    @Override
    public final void initViews() {
        initBase();
        this.fragments = new ArrayList<>();
        this.fragments.add(new StoreEntryFragment());
        this.fragments.add(new StoreEntryFragment1());
        this.fragments.add(new StoreEntryFragment2());
        this.fragments.add(new StoreEntryFragment3());
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), this.fragments);
        // A limit equal to the page count (4) keeps every page's views alive as the user moves
        // between them.
        binding.viewPager.setOffscreenPageLimit(this.fragments.size());
        binding.viewPager.setAdapter(adapter);
    }

    public final synchronized void showConfirmDialog() {
        // Created lazily and reused; its texts and listeners are reset on every call, and the
        // cancel button gets no listener.
        if (this.confirmDialog == null) this.confirmDialog = new ConfirmDialog();
        this.confirmDialog.content = getString(R.string.title_apply_prompt_1);
        this.confirmDialog.subContent = getString(R.string.title_apply_prompt_2);
        this.confirmDialog.button1Listener = null;
        this.confirmDialog.button1Text = getString(R.string.btn_cancel);
        this.confirmDialog.button2Listener = new StoreEntryCallback(this, 1);
        this.confirmDialog.button2Text = getString(R.string.btn_confirm);
        this.confirmDialog.show(getSupportFragmentManager());
    }

    public final void fillClassifyItems(List<WaresClassifyModel> classifyList) {
        // Jumps to the last page without animation before filling it.
        binding.viewPager.setCurrentItem(3, false);
        StoreEntryFragment3 fragment = (StoreEntryFragment3) fragments.get(3);
        // Fills only when that page's views exist and hold no items yet, so a second call adds no
        // duplicates and does not replace earlier items.
        if (fragment.binding != null && fragment.binding.itemLayout.getChildCount() == 0) {
            // Example: three categories give three unchecked CheckItems with index 0, 1 and 2.
            for (int i = 0; i < classifyList.size(); i++) {
                WaresClassifyModel item = classifyList.get(i);
                ViewGroup layout = fragment.binding.itemLayout;
                CheckItem checkItem = new CheckItem(fragment.requireContext(), null);
                TextView textView = checkItem.textView;
                if (textView != null) {
                    textView.setText(item.getName());
                }
                CompoundButton checkBox = checkItem.checkBox;
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                // The index matches the item's position in classifyList.
                checkItem.index = i;
                layout.addView(checkItem);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (IntentNavigator.isResultOk(requestCode, resultCode)) {
            if (data != null) {
                Serializable result = data.getSerializableExtra("param1");
                // Only a PoiModel under "param1" is handled; any other result is ignored.
                if (result instanceof PoiModel) {
                    PoiModel poi = (PoiModel) result;
                    poi.getTitle();
                    poi.getAddress();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HttpClient.cancelAll();
        // Dismissed and dropped so the dialog is not shown against a destroyed activity.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
    }

    /** Runs this screen's own hooks once its pages exist: its view model and back action, then its store classes. */
    @Override
    public final void onPostInit() {
        initViewModel();
        loadClassifies();
    }
}
