/*
 * Shows and edits the set-menu groups attached to a dish. groupList is the one list backing the
 * adapter: onPreInit seeds it from dishesModel and setGroups replaces its contents. Row clicks
 * fold and unfold entries, and taps on a delete button open a confirmation dialog. fillGroupList
 * turns the current order into group ids with positions for saving. The panel action opens
 * SelectDishesMenuActivity with the list.
 */
package com.velromex.heybang.settled.cate;

import app.binding.ListPanelBinding2;
import app.dialog2.AlertDialogFragment;
import app.helper.AppUtils;
import app.util2.ImageUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.keys.ResourceUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.GoodGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class EditDishesMenuFragment extends BaseFragment<ListPanelBinding2> implements com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {

    // The existing dish whose groups seed the list. Null leaves the list empty.
    public DelicacyDishesModel dishesModel = null;

    public MultiTypeAdapter adapter = null;
    // Final and handed to the adapter, so it is changed in place rather than reassigned.
    public final ArrayList groupList = new ArrayList();
    // A single dialog reused for every confirmation, dismissed and cleared in onDestroyView.
    public AlertDialogFragment editDialog = null;

    // Once true it is never reset in this class, so the panel stays visible even if the list later
    // empties.
    public boolean hasGroups = false;

    // Every text and listener is set again on each call, so the reused dialog never keeps an
    // earlier handler. The primary button gets no listener, and the handler goes on the secondary
    // button.
    public final synchronized void showEditDialog(String content, DrinksActionHandler handler) {
        if (editDialog == null) {
            editDialog = new AlertDialogFragment();
        }

        editDialog.headlineText = getString(2131951801);
        editDialog.contentText = content;
        editDialog.primaryText = getString(2131954897);
        editDialog.primaryClickListener = null;
        editDialog.secondaryText = getString(2131954900);
        editDialog.secondaryClickListener = handler;
        editDialog.showSafely(getChildFragmentManager());
    }

    // When hasGroups is already true the panel is simply shown. Otherwise hasGroups is recomputed
    // from whether groupList has items.
    public final synchronized void updatePanelVisibility() {
        if (hasGroups) {
            binding.panel1Layout.setVisibility(View.VISIBLE);
        } else {
            if (groupList == null || groupList.isEmpty()) {
                hasGroups = false;
            } else {
                hasGroups = true;
            }
            binding.panel1Layout.setVisibility(!hasGroups ? View.GONE : View.VISIBLE);
        }
    }

    public final void refreshAdapter() {
        updatePanelVisibility();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Replaces the contents and folds every incoming group. Null or empty input leaves the list
    // empty before the refresh.
    public final synchronized void setGroups(List groups) {
        groupList.clear();
        if (groups != null && !groups.isEmpty()) {
            for (Object obj : groups) {
                SetMenuGroupModel model = (SetMenuGroupModel) obj;
                model.setFold(true);
                groupList.add(model);
            }
        }
        refreshAdapter();
    }

    // An empty list fails with a toast. Otherwise each group becomes its id paired with its list
    // index; for example, groups with ids 5 and 9 become (5, 0) and (9, 1).
    public final synchronized boolean fillGroupList(DelicacyDishesModel dishes) {
        if (groupList == null || groupList.isEmpty()) {
            AppUtils2.showToast(requireContext(), 2131954782, Toast.LENGTH_SHORT);
            return false;
        }

        List<GoodGroupModel> list = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            SetMenuGroupModel model = (SetMenuGroupModel) groupList.get(i);
            list.add(new GoodGroupModel(model.getId(), i));
        }
        dishes.setGroupList(list);
        return true;
    }

    @Override
    public final void onPreInit() {
        if (dishesModel != null) {
            // Groups are copied in folded before the adapter is built, so the first layout shows
            // them collapsed.
            List<SetMenuGroupModel> groups = dishesModel.getSetMenuDetailVOList();
            if (groups != null && !groups.isEmpty()) {
                for (SetMenuGroupModel group : groups) {
                    group.setFold(true);
                    groupList.add(group);
                }
            }
        }

        updatePanelVisibility();
        adapter = new MultiTypeAdapter(this, groupList, DishesMenuAdapterItem.class);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourceUtils.getDrawable(requireContext(), 2131231723);
        // Throws at once when the divider drawable is missing, instead of passing null to
        // setDrawable.
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final synchronized void onRowChildClick(View view, int pos) {
        if (groupList == null) {
            return;
        }

        if (groupList.size() > pos && view.getId() == R.id.drinks_menu_list_item_delete_btn) {
            SetMenuGroupModel model = (SetMenuGroupModel) groupList.get(pos);
            showEditDialog(getString(2131954958), new DrinksActionHandler(this, 10, model));
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem source, View view, int pos, Object view2) {
        synchronized (this) {
            if (groupList == null || groupList.size() <= pos) {
                return;
            }

            for (int i = 0; i < groupList.size(); i++) {
                SetMenuGroupModel group = (SetMenuGroupModel) groupList.get(i);
                if (i == pos) {
                    group.changeFold();
                } else {
                    group.setFold(true);
                }
            }
            refreshAdapter();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (editDialog != null) {
            editDialog.dismissSafely();
            editDialog = null;
        }
    }

    @OnClick({R.id.panel1Action})
    public synchronized void onPanel1ActionClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Synchronises on ActivityNavigator.class. The activity is launched only when
        // AppUtils.isRecordedToday returns false for its class with 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SelectDishesMenuActivity.class, 500L)) {
                ActivityLauncher.launch(requireActivity(), SelectDishesMenuActivity.class, groupList);
            }
        }
    }

    @OnClick({R.id.actionBtn1})
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ImageUtils.submitDishesForm(requireActivity());
    }

    @OnClick({R.id.actionBtn2})
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ImageUtils.advanceEditStep(requireActivity());
    }
}
