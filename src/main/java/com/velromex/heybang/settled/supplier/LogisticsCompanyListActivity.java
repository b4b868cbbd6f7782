/*
 * Lists logistics companies and lets the user open a company's detail screen or act on a selected
 * company. initViews binds the companies list to a MultiTypeAdapter that shows
 * LogisticsCompanyAdapterItem rows. onFirstResume requests the list and hands the response to
 * DispatchTask with code 27. A bus event with code 9001 and a company id marks that company
 * selected and redraws the list. Row child clicks open LogisticsCompanyDetailActivity for the
 * first action, or show a confirm dialog for the second action on a selected company.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.NavigationListBinding;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import stateview.StateActionListener;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class LogisticsCompanyListActivity extends BaseActivity<NavigationListBinding> implements StateActionListener, RowChildClickListener {

    public static final int NO_VALUE = 0;

    // Null until initViews runs. refreshAdapter checks for that, so an early event does not crash.
    public MultiTypeAdapter adapter = null;

    public LogisticsCompanyViewModel viewModel = null;

    // ================================================ Init ================================================

	@Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, LogisticsCompanyViewModel.class);
        binding.stateView.setOnStateActionListener(this);
	}

    @Override
    public final void onFirstResume() {
        requestLogisticCompanies();
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // The adapter holds the companies list itself, so edits to that list appear after
        // notifyDataSetChanged. The field is initialised at construction even though it is
        // declared further down, so it is never null here.
        adapter = new MultiTypeAdapter(this, companies, LogisticsCompanyAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Shows the loading dialog, then runs ActionRunner with code 3 on the UI thread after 1000
        // ms.
        MyApplication.instance.runOnUiThreadDelayed(new ActionRunner(this, 3), 1000L);
    }

    // ================================================ Data Request ================================================

    private void requestLogisticCompanies() {
        // The response is passed to DispatchTask with code 27 and this activity.
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchLogisticsCompanies()).observe(this, new DispatchTask(27, this, false));
    }

    // Redraws every row, because the list is changed in place without item-level notifications.
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // ================================================ Internal Data Change ================================================

    public final ArrayList<LogisticCompanyModel> companies = new ArrayList<>();

    public AlertDialogFragment confirmDialog = null;

	@Override
	public final void onDestroy() {
		super.onDestroy();
        UiUtils.dismissLoading();

        // Dismissed on destroy and dropped, so the activity does not keep the dialog past its
        // life.
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
	}

    // ================================================ Event Trigger ================================================

    @Override
    public final void onReceivedEvent(BusEvent mail) {
        super.onReceivedEvent(mail);

        // Events that arrive before the list has loaded are ignored, since there is no row to
        // mark.
        if ((companies != null) && !companies.isEmpty()) {
            // Code 9001 must carry a non-empty String id. The first company with that id is marked
            // selected and the loop stops, so any later duplicate stays unchanged. Selected flags
            // on other rows are never cleared here.
            if (mail.code == 9001) {
                Object payload = mail.payload;
                String logisticsId = null;

                if (payload instanceof String) {
                    logisticsId = (String) payload;
                }

                if (!TextUtils.isEmpty(logisticsId)) {
                    for (int i = 0; i < companies.size(); i++) {
                        LogisticCompanyModel model = companies.get(i);

                        if (TextUtils.equals(model.getLogisticsId(), logisticsId)) {
                            companies.get(i).setSelected(true);
                            refreshAdapter();
                            break;
                        }
                    }
                }
            }
        }
    }

    // ================================================ Interaction Events ================================================

    // Click on a child view of a list item
    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions at or past the end of the list are ignored, for example a stale position 5 in
        // a four-item list.
        if ((companies == null) || (companies.size() <= position)) {
            return;
        }

        LogisticCompanyModel model = companies.get(position);

        switch (view.getId()) {
            case R.id.item_action_1: {
                // Locking on ActivityNavigator.class makes this check-and-launch atomic with the
                // same pattern in MySupplierActivity. The launch is skipped when
                // AppUtils.isRecordedToday returns true for the detail class with 500L.
                synchronized (ActivityNavigator.class) {
                    if (AppUtils.isRecordedToday(LogisticsCompanyDetailActivity.class, 500L)) {
                        return;
                    }

                    // Passes the tapped model to the detail screen.
                    ActivityLauncher.launchWith(MyApplication.instance, LogisticsCompanyDetailActivity.class, model);
                    return;
                }
            }

            case R.id.item_action_2: {
                // Only selected rows react. On unselected rows the adapter item hides this action
                // anyway.
                if (model.isSelected()) {
                    String text = getString(R.string.text_switch_off_warning);
                    // This handler, built with code 13 and the tapped model, is attached to the
                    // negative button. The positive button gets no listener.
                    DrinksActionHandler handler = new DrinksActionHandler(this, 13, model);

                    synchronized (this) {
                        // One dialog is created lazily and reused, with every text and listener
                        // reassigned before each show.
                        if (confirmDialog == null) {
                            confirmDialog = new AlertDialogFragment();
                        }

                        confirmDialog.titleText = getString(R.string.title_switch_off_warning);
                        confirmDialog.messageText = text;
                        confirmDialog.positiveListener = null;
                        confirmDialog.positiveText = getString(R.string.button_continue);
                        confirmDialog.negativeListener = handler;
                        confirmDialog.negativeText = getString(R.string.button_switch_off);
                        confirmDialog.showDialog(getSupportFragmentManager());
                    }
                }
                break;
            }

            default: {
                break;
            }
        }
    }

}
