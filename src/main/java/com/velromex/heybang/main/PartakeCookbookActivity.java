/*
 * Edits a recipe in one screen: a cover image or video, a title, a story, a list of ingredient
 * rows and a list of numbered step rows. The screen can save, preview or publish the recipe. The
 * cookbook model comes in as an intent extra, or is fetched by id on first resume, and
 * populateFields copies it into the views. From then on the views hold the working copy, and
 * validateAndFill or saveDraft read them back into a model. Media pickers and reorder screens
 * return through onActivityResult, which dispatches on the pendingRequestCode set by the click
 * that opened them. Destroying the screen writes a local draft unless saveOnExit was cleared
 * first.
 */
package com.velromex.heybang.main;

import app.binding.DetailScreenBinding;
import app.callback.ViewFactory;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantC;
import app.dialogaction.ActionDialogVariantD;
import app.helper.AppUtils;
import app.util2.ImageUtils;
import keyboard.KeyboardUtils;
import app.order.label.ShareLinkUtils;
import app.order.label.UriMappingStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.MaterialItem;
import com.velromex.heybang.framework.component.view.ProcessItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookFoodModel;
import com.velromex.heybang.framework.repository.model.CookOptionsModel;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.UgcModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.input.pointer.ScreenInputCallback;

/**
 * Most view and field updates lock on this activity's monitor. The synchronized methods and the
 * nested synchronized blocks can call each other freely because Java monitors are reentrant.
 */
@SuppressLint("NonConstantResourceId")
public class PartakeCookbookActivity extends BaseActivity<DetailScreenBinding> implements ActionDialogCallback, SettingListener {

    /**
     * Used as a list and array index in place of a literal zero.
     */
    public static final int ZERO_VALUE = 0;
    public CookbookSaveViewModel viewModel;
    /**
     * Copied from the model's isNew flag, or forced to false when the cookbook is loaded by id.
     * canGoBack uses it to pick which exit dialog to show.
     */
    public boolean newFlag = true;
    /**
     * While true, onDestroy and onLowMemory write a local draft. allowNegativeDismiss and bus
     * event 203 clear it right before finishing, so those exits skip the draft.
     */
    public boolean saveOnExit = true;
    public boolean unpublished = false;
    public String noteId;
    /**
     * Null until the intent extra, a load by id or a returned result supplies it. The click
     * handlers show a warning toast and stop while it is null. validateAndFill and setCover
     * dereference it without checking, so callers must ensure it is set.
     */
    public CookbookModel cookbook;
    /**
     * Filled from bus event 1002 and handed to the settings screen the next time it opens; it can
     * still be null at that point.
     */
    public CookOptionsModel cookOptions;
    /**
     * Target row for a picked image when pendingRequestCode is 102. It is cleared after one use.
     */
    public ProcessItem pendingStepItem;
    /**
     * Ingredient snapshot exchanged with the adjust screen and the model; refreshFoodItems turns
     * it back into rows.
     */
    public List<CookFoodModel> foodItems;
    /**
     * Step snapshot exchanged with the adjust screen and the model; refreshProcessItems turns it
     * back into rows.
     */
    public List<CookStepModel> stepItems;
    /**
     * Selects how onActivityResult handles picked media: 100 sets the cover, 101 fills or appends
     * step rows, 102 fills pendingStepItem. It stays -1 until a picker is opened.
     */
    public int pendingRequestCode;
    /**
     * Holds either "HORIZONTAL" or "VERTICAL". It picks the action-area height of step rows and is
     * saved as the model's switchTags flag.
     */
    public String orientation;
    /**
     * Pixel heights for a step row's action area, one per orientation.
     */
    public final int horizontalItemHeight;
    public final int verticalItemHeight;
    public ConfirmDialogFragment iconDialog;
    public AlertDialogFragment progressDialog;
    public ActionSheetFragment stepCheckDialog;
    public ActionDialogVariantC videoCoverDialog;
    public ActionDialogVariantD imageCoverDialog;
    /**
     * Installed on the recommend layout in onPostInit as its child click listener.
     */
    public final CookbookPresenter childClickListener;
    /**
     * Bound to every step row this class creates, through bindListeners.
     */
    public final ScreenInputCallback stepActionListener;

    public PartakeCookbookActivity() {
        this.noteId = null;
        this.cookbook = null;
        this.cookOptions = null;
        this.pendingStepItem = null;
        this.viewModel = null;
        this.foodItems = new ArrayList<>();
        this.stepItems = new ArrayList<>();
        this.pendingRequestCode = -1;
        this.orientation = "HORIZONTAL";
        // Dimensions are read through MyApplication.instance, so the application instance must
        // already be set when this activity is constructed.
        this.horizontalItemHeight = MyApplication.instance.getResources().getDimensionPixelSize(R.dimen.hbpt_add_note_item_height);
        this.verticalItemHeight = MyApplication.instance.getResources().getDimensionPixelSize(R.dimen.hbpt_panel2_input_item_height);
        this.iconDialog = null;
        this.childClickListener = new CookbookPresenter(this, 0);
        this.stepActionListener = new ScreenInputCallback(this, 27);
        this.progressDialog = null;
        this.stepCheckDialog = null;
        this.videoCoverDialog = null;
        this.imageCoverDialog = null;
    }

    /**
     * Obtains the view model that every load and save request goes through, then attaches
     * listeners to the title field and the recommend layout.
     */
    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CookbookSaveViewModel.class);
        binding.editTitle.addTextChangedListener(new EmptyStringCallback(0));
        binding.recommendLayout.setChildClickListener(childClickListener);
    }

    /**
     * Clears saveOnExit before finishing, so the onDestroy that follows skips the draft save.
     */
    @Override
    public final boolean allowNegativeDismiss() {
        saveOnExit = false;
        finish();
        return true;
    }

    @Override
    public final void onBindCompleted() {
        // The "param1" extra is either a full CookbookModel, which is used directly, or its id as
        // a String, which onFirstResume then loads. A null extra leaves noteId null, and any other
        // type fails the String cast.
        Object objSerializableExtra = getIntentSerializable("param1");
        if (objSerializableExtra instanceof CookbookModel) {
            CookbookModel cookbookModel = (CookbookModel) objSerializableExtra;
            cookbook = cookbookModel;
            noteId = cookbookModel.getId();
            newFlag = cookbook.isNew();
            cookbook.isDraft();
            unpublished = cookbook.isUnpublish();
            return;
        }
        noteId = (String) objSerializableExtra;
    }

    @Override
    public final void onFirstResume() {
        CookbookModel cookbookModel = cookbook;
        if (cookbookModel != null) {
            populateFields(cookbookModel);
            return;
        }
        // A note loaded by id counts as an existing one, which later selects imageCoverDialog on
        // exit.
        newFlag = false;
        CookbookSaveViewModel saveViewModel = viewModel;
        String id = noteId;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(saveViewModel.baseParams);
        map.put("saveType", 1);
        map.put("noteId", id);
        saveViewModel.throttledRequest(AppUtils2.createServer("https://service.recipes.example/").fetchNoteById(map))
                .observe(this, new PartakeCookbookCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    /**
     * Back is allowed right away only when there is nothing to lose: no cookbook, or no cover URL.
     * Otherwise an exit dialog is shown and false keeps the screen open.
     */
    @Override
    public final boolean canGoBack() {
        KeyboardUtils.hideSoftInput(getWindow());
        CookbookModel cookbookModel = cookbook;
        if (cookbookModel == null || TextUtils.isEmpty(cookbookModel.getCookBookCoverUrl())) {
            return true;
        }
        // New cookbooks get variant C with both buttons enabled; existing ones get variant D. Each
        // dialog is built once, reused on later back presses, and given this activity as its
        // listener.
        if (newFlag) {
            synchronized (this) {
                if (videoCoverDialog == null) {
                    videoCoverDialog = new ActionDialogVariantC();
                    videoCoverDialog.listener = this;
                }
                ActionDialogVariantC actionDialogVariantC = videoCoverDialog;
                actionDialogVariantC.showNegative = true;
                actionDialogVariantC.showPositive = true;
                actionDialogVariantC.show(obtainFragmentManager());
            }
        } else {
            synchronized (this) {
                if (imageCoverDialog == null) {
                    imageCoverDialog = new ActionDialogVariantD();
                    imageCoverDialog.listener = this;
                }
                imageCoverDialog.show(obtainFragmentManager());
            }
        }
        return false;
    }

    /**
     * Reuses one AlertDialogFragment. The title is the message, the positive button shows the
     * publish-option text with no listener, and the negative button takes the caller's text and
     * listener.
     */
    public final synchronized void showConfirmDialog(String message, String strFixText, DebouncedClickListener estimatedKcalListener) {
        if (progressDialog == null) {
            progressDialog = new AlertDialogFragment();
        }
        AlertDialogFragment alertDialogFragment = progressDialog;
        alertDialogFragment.titleText = message;
        String optionText = getString(R.string.hbpt_ugc_editor_publish_option);
        alertDialogFragment.positiveListener = null;
        alertDialogFragment.positiveText = optionText;
        alertDialogFragment = progressDialog;
        alertDialogFragment.negativeListener = estimatedKcalListener;
        alertDialogFragment.negativeText = strFixText;
        alertDialogFragment.showDialog(obtainFragmentManager());
    }

    /**
     * Appends a step row numbered childCount + 1. Once there are 100 rows it toasts and returns
     * false, and that false stops the batch fill in onActivityResult. A non-null cover is also
     * posted as event 1000 with its Uri.
     */
    public final synchronized boolean addProcessItem(UriString cover) {
        int childCount = binding.panel2Layout2.getChildCount();
        if (childCount >= 100) {
            AppUtils2.showToast(this, R.string.hbpt_ugc_editor_materials_full, Toast.LENGTH_SHORT);
            return false;
        }
        if (cover != null) {
            AppUtils.postEventWithObject(1000, cover.toUri());
        }
        // Height follows the current orientation, so the new row matches the rows resized by
        // onPanel2Action1Clicked.
        ProcessItem childAt = ViewFactory.createProcessItem(this, childCount + 1, "VERTICAL".equals(orientation) ? verticalItemHeight : horizontalItemHeight, cover, "");
        childAt.bindListeners(stepActionListener);
        binding.panel2Layout2.addView(childAt);
        return true;
    }

    /**
     * Appends an ingredient row with the given name and an empty second field, then focuses its
     * empty field. The 108-row cap matches the one in refreshFoodItems.
     */
    public final synchronized boolean addFoodItem(CharSequence source) {
        if (binding.panel1Layout3.getChildCount() >= 108) {
            AppUtils2.showToast(this, R.string.hbpt_ugc_editor_materials_full, Toast.LENGTH_SHORT);
            return false;
        }
        MaterialItem childAt = ViewFactory.createMaterialItem(this, source, "");
        binding.panel1Layout3.addView(childAt);
        childAt.focusEmptyField();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. The branch depends on what
        // firstItemOf returns for the "param1" extra: media lists are handled by
        // pendingRequestCode, ingredient and step lists replace the rows, and a CookbookModel
        // replaces the model.
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            Object objSerializableExtra = data.getSerializableExtra("param1");
            if (firstItemOf(objSerializableExtra) instanceof UriString) {
                List list = (List) objSerializableExtra;
                if (list != null && !list.isEmpty()) {
                    int i2 = 0;
                    switch (pendingRequestCode) {
                        // The first picked item becomes the cover; any extra picks are ignored.
                        case 100:
                            setCover((UriString) list.get(0));
                            binding.scrollView.scrollTo(0, 0);
                            break;
                        case 101:
                            // Fill step slots without a cover first, then append new steps
                            int childCount = binding.panel2Layout2.getChildCount();
                            // i3 is declared outside the loop over picked items, so each item
                            // resumes the scan where the previous one stopped and no slot is
                            // filled twice. Example: rows A (no cover), B (cover), C (no cover)
                            // and four picks. Pick 1 fills A, pick 2 skips B and fills C, and
                            // picks 3 and 4 find i3 at 3 and are appended as rows 4 and 5.
                            int i3 = 0;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                UriString uriString = (UriString) it.next();
                                i2 = 0;
                                while (i3 < childCount) {
                                    View childAt = binding.panel2Layout2.getChildAt(i3);
                                    i3++;
                                    if (childAt instanceof ProcessItem) {
                                        ProcessItem processItem = (ProcessItem) childAt;
                                        if (processItem.getCover() == null) {
                                            processItem.setCover(uriString);
                                            // Focus moves into the step text only when exactly one
                                            // item was picked.
                                            if (list.size() == 1) {
                                                processItem.focusInput();
                                            }
                                            AppUtils.postEventWithObject(1000, uriString.toUri());
                                            i2 = 1;
                                            break;
                                        }
                                    }
                                }
                                // Appended rows lie beyond the captured childCount, so they are
                                // never rescanned. If addProcessItem refuses at the row cap, the
                                // method returns and the remaining picks are dropped.
                                if (i2 == 0 && i3 >= childCount && !addProcessItem(uriString)) {
                                    return;
                                }
                            }
                            break;
                        case 102:
                            if (pendingStepItem != null) {
                                UriString uriString2 = (UriString) list.get(0);
                                pendingStepItem.setCover(uriString2);
                                pendingStepItem.focusInput();
                                // Cleared so that a later 102 result without a new target row
                                // changes nothing.
                                pendingStepItem = null;
                                AppUtils.postEventWithObject(1000, uriString2.toUri());
                                break;
                            }
                            break;
                    }
                }
                return;
            }
            if (firstItemOf(objSerializableExtra) instanceof CookFoodModel) {
                // Lists from the adjust screens replace all rows. Only the first 108 ingredients
                // or 100 steps are rebuilt as rows.
                foodItems = (List) objSerializableExtra;
                refreshFoodItems();
            } else if (firstItemOf(objSerializableExtra) instanceof CookStepModel) {
                stepItems = (List) objSerializableExtra;
                refreshProcessItems();
            } else if (objSerializableExtra instanceof CookbookModel) {
                // A returned model replaces cookbook without refreshing the views; the field
                // values it carries apply on the next fill or save.
                cookbook = (CookbookModel) objSerializableExtra;
            }
        }
    }

    /**
     * Publish button: requires a model with a cover, then asks for confirmation, passing
     * ItemClickListener variant 11 as the dialog's negative action.
     */
    @OnClick({R.id.btnAction1})
    public synchronized void onBottomAction1Clicked() {
        // Every click handler starts with this isFastClick check, so a rapid repeat tap returns
        // before doing anything.
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if (cookbook == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (TextUtils.isEmpty(cookbook.getCookBookCoverUrl())) {
            AppUtils.showWarningToast();
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        showConfirmDialog(getString(R.string.hbpt_ugc_editor_publish_now), getString(R.string.hbpt_publish), new ItemClickListener(this, 11));
    }

    /**
     * Preview button: validates with status 1 but skips the step-description check, fills the
     * model, and opens the detail screen with it. No request is sent from here.
     */
    @OnClick({R.id.btnAction2})
    public synchronized void onBottomAction2Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if (cookbook == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (!validateAndFill(1, false)) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        CookbookModel cookbookModel = cookbook;
        synchronized (ActivityNavigator.class) {
            // The launch is skipped when AppUtils.isRecordedToday returns true for the target
            // class with 500L. The same check, under the ActivityNavigator class lock, comes
            // before every screen this class opens.
            if (!AppUtils.isRecordedToday(PartakeCookbookDetailActivity.class, 500L)) {
                ActivityLauncher.open(MyApplication.instance, PartakeCookbookDetailActivity.class, cookbookModel);
            }
        }
    }

    /**
     * Save button: validates with status 1, including the step-description check, which may show
     * stepCheckDialog and stop. It then shows a loading indicator and sends the model;
     * PartakeCookbookCallback variant 2 handles the result.
     */
    @OnClick({R.id.btnActionBtn})
    public synchronized void onBottomActionBtnClicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if (cookbook == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (!validateAndFill(1, true)) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        UiUtils.showLoading(this);
        viewModel.saveCookbook(cookbook).observe(this, new PartakeCookbookCallback(this, 2));
    }

    /**
     * Opens the settings screen with the model and the options last received through event 1002.
     */
    @OnClick({R.id.llBottomSection1})
    public synchronized void onBottomSection1Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if (cookbook == null) {
            AppUtils.showWarningToast();
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        CookbookModel cookbookModel = cookbook;
        CookOptionsModel cookOptionsModel = cookOptions;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(PartakeCookbookSettingActivity.class, 500L)) {
                ActivityLauncher.openWithOptions(this, PartakeCookbookSettingActivity.class, cookbookModel, cookOptionsModel);
            }
        }
    }

    /**
     * Releases or dismisses every dialog that was created, then writes a draft from the current
     * views unless saveOnExit was cleared.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (imageCoverDialog != null) {
            imageCoverDialog.release();
            imageCoverDialog = null;
        }
        if (videoCoverDialog != null) {
            videoCoverDialog.release();
            videoCoverDialog = null;
        }
        if (stepCheckDialog != null) {
            stepCheckDialog.release();
            stepCheckDialog = null;
        }
        if (iconDialog != null) {
            iconDialog.release();
            iconDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
        if (saveOnExit) {
            saveDraft();
        }
    }

    /**
     * Writes the same draft as onDestroy, under the same saveOnExit condition.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        if (saveOnExit) {
            saveDraft();
        }
    }

    /**
     * Snapshots every ingredient row, blank ones included, which collectFoodItems would drop. It
     * then opens the adjust screen, whose result returns as a CookFoodModel list to
     * onActivityResult.
     */
    @OnClick({R.id.panel1Action1})
    public synchronized void onPanel1Action1Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        foodItems = new ArrayList<>();
        int childCount = binding.panel1Layout3.getChildCount();
        int i = ZERO_VALUE;
        while (i < childCount) {
            View childAt = binding.panel1Layout3.getChildAt(i);
            i++;
            if (childAt instanceof MaterialItem) {
                MaterialItem materialItem = (MaterialItem) childAt;
                CookFoodModel cookFoodModel = new CookFoodModel(materialItem.getEdit1Text().trim(), materialItem.getEdit2Text().trim());
                foodItems.add(cookFoodModel);
            }
        }
        KeyboardUtils.hideSoftInput(getWindow());
        List<CookFoodModel> list = foodItems;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(AdjustFoodIngredientActivity.class, 500L)) {
                ActivityLauncher.openWithList(this, AdjustFoodIngredientActivity.class, (Serializable) list);
            }
        }
    }

    @OnClick({R.id.panel1Action2})
    public synchronized void onPanel1Action2Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        addFoodItem("");
    }

    /**
     * The nested lock on the same monitor is reentrant. iconDialog is created once and shown again
     * on later taps.
     */
    @OnClick({R.id.panel1Icon})
    public void onPanel1IconClicked() {
        synchronized (this) {
            if (app.helper.AppUtils.isFastClick()) {
                return;
            }
            synchronized (this) {
                if (iconDialog == null) {
                    iconDialog = new ConfirmDialogFragment();
                }
                iconDialog.show(obtainFragmentManager());
            }
        }
    }

    /**
     * Toggles the orientation and resizes the action area of every existing step row. i2 starts as
     * the vertical height and switches to the horizontal one only when leaving VERTICAL, so it
     * always holds the height for the new orientation.
     */
    @OnClick({R.id.panel2Action1})
    public synchronized void onPanel2Action1Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        int i2 = verticalItemHeight;
        if ("VERTICAL".equals(orientation)) {
            i2 = horizontalItemHeight;
            orientation = "HORIZONTAL";
            binding.panel2Action1.setText(R.string.hbpt_ugc_editor_switch_tab);
        } else {
            orientation = "VERTICAL";
            binding.panel2Action1.setText(R.string.hbpt_ugc_editor_cancel_switch_tab);
        }
        // Only rows that have an action layout are resized; rows added later get the height
        // through addProcessItem or refreshProcessItems.
        int childCount = binding.panel2Layout2.getChildCount();
        for (int i3 = ZERO_VALUE; i3 < childCount; i3++) {
            View childAt = binding.panel2Layout2.getChildAt(i3);
            if (childAt instanceof ProcessItem) {
                ProcessItem processItem = (ProcessItem) childAt;
                if (processItem.actionLayout != null) {
                    ViewGroup.LayoutParams layoutParams = processItem.actionLayout.getLayoutParams();
                    layoutParams.height = i2;
                    processItem.actionLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @OnClick({R.id.panel2Action2})
    public synchronized void onPanel2Action2Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // Must be set before the picker opens, because onActivityResult dispatches on this field
        // rather than on the request code it receives.
        pendingRequestCode = 101;
        ActivityNavigator.openCommixAlbum(this, false, true, 100);
    }

    @OnClick({R.id.panel2Action3})
    public synchronized void onPanel2Action3Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // Unlike collectStepItems, this keeps empty rows and tags each step with the current
        // orientation before the steps go to the adjust screen.
        stepItems = new ArrayList<>();
        int childCount = binding.panel2Layout2.getChildCount();
        int i = ZERO_VALUE;
        while (i < childCount) {
            View childAt = binding.panel2Layout2.getChildAt(i);
            i++;
            if (childAt instanceof ProcessItem) {
                ProcessItem processItem = (ProcessItem) childAt;
                CookStepModel cookStepModel = new CookStepModel();
                cookStepModel.setUriString(processItem.getCover());
                cookStepModel.setDesc(processItem.getEditText().trim());
                cookStepModel.setOrientation(orientation);
                stepItems.add(cookStepModel);
            }
        }
        KeyboardUtils.hideSoftInput(getWindow());
        List<CookStepModel> list = stepItems;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(AdjustCookingStepActivity.class, 500L)) {
                ActivityLauncher.openWithList(this, AdjustCookingStepActivity.class, (Serializable) list);
            }
        }
    }

    @OnClick({R.id.panel2Action4})
    public synchronized void onPanel2Action4Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // A row without a cover posts no event; the false returned at the row cap is ignored here
        // because addProcessItem already toasts.
        addProcessItem(null);
    }

    @OnClick({R.id.panelText})
    public synchronized void onPanelTextClicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // Marks the coming result as a cover pick, so onActivityResult calls setCover and scrolls
        // to the top.
        pendingRequestCode = 100;
        synchronized (ActivityNavigator.class) {
            ActivityNavigator.openCommixAlbum(this, false, false, -1);
        }
    }

    /**
     * Event 203 closes the screen without a draft save. Event 1002 updates cookOptions only when
     * its payload is a CookOptionsModel. Every event also goes to the base class first.
     */
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        int i2 = event.code;
        if (i2 != 203) {
            if (i2 == 1002) {
                Object obj = event.payload;
                if (obj instanceof CookOptionsModel) {
                    cookOptions = (CookOptionsModel) obj;
                }
            }
        } else {
            saveOnExit = false;
            finish();
        }
    }

    /**
     * Checks the form and copies it into cookbook, which must be non-null. Status 0 checks only
     * the cover. Status 1 also needs a title, at least one ingredient and at least one step, and
     * focuses the first field at fault. checkSteps additionally needs at least one step with a
     * non-blank description. On success the model also receives the status and a location.
     */
    public final boolean validateAndFill(int status, boolean checkSteps) {
        synchronized (this) {
            String cookbookCoverUrl = cookbook.getCookBookCoverUrl();
            if (TextUtils.isEmpty(cookbookCoverUrl)) {
                AppUtils.showWarningToast();
                return false;
            }
            String trim = AppUtils.getTextString(binding.editTitle).trim();
            if (status == 1 && TextUtils.isEmpty(trim)) {
                AppUtils2.showToast(this, R.string.hbpt_ugc_editor_title_is_null, Toast.LENGTH_SHORT);
                binding.editTitle.setFocusable(true);
                binding.editTitle.requestFocus();
                return false;
            }
            ArrayList<CookFoodModel> arrayListCollectFoodItems = collectFoodItems();
            if (status == 1 && arrayListCollectFoodItems.isEmpty()) {
                AppUtils2.showToast(this, R.string.hbpt_ugc_editor_materials_not_complete, Toast.LENGTH_SHORT);
                if (binding.panel1Layout3.getChildCount() > 0) {
                    View childAt = binding.panel1Layout3.getChildAt(ZERO_VALUE);
                    if (childAt instanceof MaterialItem) {
                        MaterialItem item = (MaterialItem) childAt;
                        EditText editText = item.primaryEdit;
                        if (editText != null) {
                            int length = item.getEdit1Text().length();
                            editText.setFocusable(true);
                            editText.requestFocus();
                            editText.setSelection(length);
                        }
                    }
                }
                return false;
            }
            ArrayList<CookStepModel> arrayListCollectStepItems = collectStepItems();
            if (status == 1 && arrayListCollectStepItems.isEmpty()) {
                AppUtils2.showToast(this, R.string.hbpt_ugc_editor_process_not_complete, Toast.LENGTH_SHORT);
                if (binding.panel2Layout2.getChildCount() > 0) {
                    View childAt = binding.panel2Layout2.getChildAt(ZERO_VALUE);
                    if (childAt instanceof ProcessItem) {
                        ((ProcessItem) childAt).focusInput();
                    }
                }
                return false;
            }
            if (checkSteps) {
                // The dialog is shown only when no step has a description
                Iterator<CookStepModel> it = arrayListCollectStepItems.iterator();
                // The loop breaks at the first described step. Reaching the end instead shows
                // stepCheckDialog and returns false.
                while (true) {
                    if (!it.hasNext()) {
                        synchronized (this) {
                            if (stepCheckDialog == null) {
                                stepCheckDialog = new ActionSheetFragment();
                                stepCheckDialog.listener = this;
                            }
                            stepCheckDialog.show(obtainFragmentManager());
                        }
                        return false;
                    }
                    CookStepModel next = it.next();
                    if (!TextUtils.isEmpty(next.getDescNonNull().trim())) {
                        break;
                    }
                }
            }
            // Nothing is written before this point, so every rejected call leaves the model
            // untouched.
            cookbook.setCookBookTitle(trim);
            String trim2 = AppUtils.getTextString(binding.editContent).trim();
            cookbook.setCookBookStory(trim2);
            cookbook.setMaterialsUsed(arrayListCollectFoodItems);
            cookbook.setSwitchTags("VERTICAL".equals(orientation));
            // A non-http cover value is replaced with the URL UriMappingStore holds for it; if
            // there is no mapping, the local value stays.
            if (!AppUtils.isHttpUrl(cookbookCoverUrl)) {
                String mappedUrl = UriMappingStore.findMappingUrl(Uri.parse(cookbookCoverUrl));
                if (!TextUtils.isEmpty(mappedUrl)) {
                    cookbook.setCookBookCoverUrl(mappedUrl);
                }
            }
            // Steps whose non-http image has a mapping are replaced by next2.replica(mappedUrl2);
            // all other steps are added unchanged, keeping the row order.
            ArrayList arrayList = new ArrayList();
            Iterator<CookStepModel> it2 = arrayListCollectStepItems.iterator();
            while (it2.hasNext()) {
                CookStepModel next2 = it2.next();
                String imageUrl = next2.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl) && !AppUtils.isHttpUrl(imageUrl)) {
                    String mappedUrl2 = UriMappingStore.findMappingUrl(Uri.parse(imageUrl));
                    if (!TextUtils.isEmpty(mappedUrl2)) {
                        arrayList.add(next2.replica(mappedUrl2));
                        continue;
                    }
                }
                arrayList.add(next2);
            }
            cookbook.setProcess(arrayList);
            cookbook.setStatus(status);
            // The first element of getLocationCenter is stored as longitude and the second as
            // latitude.
            String[] strArrGetLocationCenter = AppUtils.getLocationCenter();
            cookbook.setLon(strArrGetLocationCenter[ZERO_VALUE]);
            cookbook.setLat(strArrGetLocationCenter[1]);
            return true;
        }
    }

    /**
     * Drops fully blank ingredient rows. When ShareLinkUtils.isHashTag holds for a name, leading
     * characters are stripped while it still holds. The row is kept, with the unstripped name and
     * an empty quantity, only if something remains. Every other row needs a name or a quantity.
     */
    public final synchronized ArrayList<CookFoodModel> collectFoodItems() {
        ArrayList<CookFoodModel> arrayList;
        arrayList = new ArrayList<>();
        int childCount = binding.panel1Layout3.getChildCount();
        int i = ZERO_VALUE;
        while (i < childCount) {
            View childAt = binding.panel1Layout3.getChildAt(i);
            i++;
            if (childAt instanceof MaterialItem) {
                String strTrim = ((MaterialItem) childAt).getEdit1Text().trim();
                if (ShareLinkUtils.isHashTag(strTrim)) {
                    String strTrim2 = strTrim;
                    while (ShareLinkUtils.isHashTag(strTrim2)) {
                        strTrim2 = strTrim2.substring(1);
                    }
                    if (!TextUtils.isEmpty(strTrim2)) {
                        arrayList.add(new CookFoodModel(strTrim, ""));
                    }
                } else {
                    String strTrim3 = ((MaterialItem) childAt).getEdit2Text().trim();
                    if (!TextUtils.isEmpty(strTrim) || !TextUtils.isEmpty(strTrim3)) {
                        arrayList.add(new CookFoodModel(strTrim, strTrim3));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Keeps step rows that have a cover or non-blank text. Orientation is not set on these models.
     */
    public final synchronized ArrayList<CookStepModel> collectStepItems() {
        ArrayList<CookStepModel> arrayList;
        arrayList = new ArrayList<>();
        int childCount = binding.panel2Layout2.getChildCount();
        int i = ZERO_VALUE;
        while (i < childCount) {
            View childAt = binding.panel2Layout2.getChildAt(i);
            i++;
            if (childAt instanceof ProcessItem) {
                UriString cover = ((ProcessItem) childAt).getCover();
                String strTrim = ((ProcessItem) childAt).getEditText().trim();
                if (cover != null || !TextUtils.isEmpty(strTrim)) {
                    CookStepModel cookStepModel = new CookStepModel();
                    cookStepModel.setUriString(cover);
                    cookStepModel.setDesc(strTrim);
                    arrayList.add(cookStepModel);
                }
            }
        }
        return arrayList;
    }

    /**
     * Rebuilds the step rows from stepItems, numbered from 1 and capped at 100 like
     * addProcessItem. A null or empty list still produces one blank row numbered 1, so the panel
     * is never empty.
     */
    public final synchronized void refreshProcessItems() {
        ProcessItem childAt;
        binding.panel2Layout2.removeAllViews();
        if (stepItems == null || stepItems.isEmpty()) {
            int i2 = "VERTICAL".equals(orientation) ? verticalItemHeight : horizontalItemHeight;
            childAt = ViewFactory.createProcessItem(this, 1, i2, null, "");
            childAt.bindListeners(stepActionListener);
            binding.panel2Layout2.addView(childAt);
        } else {
            int i = ZERO_VALUE;
            while (i < stepItems.size() && i < 100) {
                CookStepModel cookStepModel = stepItems.get(i);
                i++;
                childAt = ViewFactory.createProcessItem(this, i, "VERTICAL".equals(orientation) ? verticalItemHeight : horizontalItemHeight, cookStepModel.getUriString(), cookStepModel.getDesc());
                childAt.bindListeners(stepActionListener);
                binding.panel2Layout2.addView(childAt);
            }
        }
        KeyboardUtils.hideSoftInput(getWindow());
    }

    /**
     * Rebuilds the ingredient rows from foodItems, capped at 108 like addFoodItem. A null or empty
     * list still produces one blank row.
     */
    public final synchronized void refreshFoodItems() {
        MaterialItem materialItem;
        binding.panel1Layout3.removeAllViews();
        if (foodItems == null || foodItems.isEmpty()) {
            materialItem = ViewFactory.createMaterialItem(this, "", "");
            binding.panel1Layout3.addView(materialItem);
        } else {
            int i = ZERO_VALUE;
            while (i < foodItems.size() && i < 108) {
                CookFoodModel cookFoodModel = foodItems.get(i);
                materialItem = ViewFactory.createMaterialItem(this, cookFoodModel.getName(), cookFoodModel.getQuantity());
                binding.panel1Layout3.addView(materialItem);
                i++;
            }
        }
        KeyboardUtils.hideSoftInput(getWindow());
    }

    /**
     * Does nothing without a cookbook that has a cover. The title and story are taken from the
     * views untrimmed, the rows go through collectFoodItems and collectStepItems, and the cover
     * URL is stored without mapping. The remaining fields come from cookbook, and
     * ShareLinkUtils.saveGeneratedContent stores the result.
     */
    public final void saveDraft() {
        if (cookbook == null) {
            return;
        }
        String cookbookCoverUrl = cookbook.getCookBookCoverUrl();
        if (TextUtils.isEmpty(cookbookCoverUrl)) {
            return;
        }
        UgcModel ugcModel = new UgcModel();
        ugcModel.setSaveType(1);
        ugcModel.setId(cookbook.getId());
        ugcModel.setType(cookbook.getType());
        ugcModel.setCookBookCoverUrl(cookbookCoverUrl);
        ugcModel.setCookBookCoverWidth(cookbook.getNoteCoverWidth());
        ugcModel.setCookBookCoverHeight(cookbook.getNoteCoverHeight());
        ugcModel.setCookBookTitle(AppUtils.getTextString(binding.editTitle));
        ugcModel.setCookBookStory(AppUtils.getTextString(binding.editContent));
        ugcModel.setSwitchTags("VERTICAL".equals(orientation));
        ugcModel.setMaterialsUsed(collectFoodItems());
        ugcModel.setProcess(collectStepItems());
        ugcModel.setUnpublish();
        ugcModel.setPrivate(cookbook.isPrivate());
        ugcModel.setKitchenware(cookbook.getKitchenware());
        ugcModel.setCookingTime(cookbook.getCookingTime());
        ugcModel.setHeatQuantity(cookbook.showHeatQuantity());
        ugcModel.setCookBookDetail(cookbook.getCookBookDetail());
        ugcModel.setClassification(cookbook.getClassification());
        ugcModel.setProductionUnit(cookbook.getProductionUnit());
        ugcModel.setProductionCount(cookbook.getProductionCount());
        ugcModel.setCookingDifficulty(cookbook.getCookingDifficulty());
        ShareLinkUtils.saveGeneratedContent(ugcModel);
    }

    /**
     * Runs after confirmation. Filling with status 0 checks only the cover before the model is
     * sent, and PartakeCookbookCallback variant 1 handles the result.
     */
    public final synchronized void submitCookbook() {
        UiUtils.showLoading(this);
        validateAndFill(0, false);
        viewModel.saveCookbook(cookbook).observe(this, new PartakeCookbookCallback(this, 1));
    }

    /**
     * Shows the picked cover and records it on cookbook. The ratio range and the measured size
     * depend on whether the item is a video, and type is set to 1 for a video and 0 for an image.
     * Like other picked media, the cover is posted as event 1000.
     */
    public final synchronized void setCover(UriString cover) {
        int video = cover.isVideo() ? 1 : 0;
        binding.panelCover.setRatioRange(AppUtils.getAspectRatio(video != 0));
        int[] iArrGetImageSize = ImageUtils.getImageSize(this, cover.toUri(), video != 0);
        SelfAdaptionImageView panelCover = binding.panelCover;
        panelCover.ratioWidth = iArrGetImageSize[ZERO_VALUE];
        panelCover.ratioHeight = iArrGetImageSize[1];
        app.helper.AppUtils.loadImageByModel(this, cover, R.drawable.bg_empty_default, binding.panelCover);
        cookbook.setCookBookCoverWidth(iArrGetImageSize[ZERO_VALUE]);
        cookbook.setCookBookCoverHeight(iArrGetImageSize[1]);
        cookbook.setCookBookCoverUrl(cover.getUrl());
        cookbook.setType(video);
        AppUtils.postEventWithObject(1000, cover.toUri());
    }

    /**
     * Fills the views from a model. A cover object goes through setCover, which also rewrites the
     * model's cover fields. Without one, the stored URL and dimensions are shown as they are.
     */
    public final void populateFields(CookbookModel cookbook) {
        UriString cover = cookbook.getCover();
        if (cover != null) {
            setCover(cover);
        } else {
            String cookbookCoverUrl = cookbook.getCookBookCoverUrl();
            binding.panelCover.setRatioRange(AppUtils.getAspectRatio(cookbook.isVideo()));
            SelfAdaptionImageView panelCover = binding.panelCover;
            panelCover.ratioWidth = cookbook.getCookBookCoverWidth();
            panelCover.ratioHeight = cookbook.getCookBookCoverHeight();
            app.helper.AppUtils.loadImageByUrl(this, cookbookCoverUrl, R.drawable.bg_empty_default, binding.panelCover);
        }
        binding.editTitle.setText(cookbook.getCookBookTitle());
        binding.editContent.setText(cookbook.getCookBookStory());
        foodItems = cookbook.getMaterialsUsedNonNull();
        refreshFoodItems();
        // Orientation must be set before refreshProcessItems so the rebuilt rows get the matching
        // height. A non-vertical model keeps whatever orientation is current.
        if (cookbook.isVertical()) {
            orientation = "VERTICAL";
        }
        stepItems = cookbook.getProcessNonNull();
        refreshProcessItems();
        // The content and bottom sections become visible only after every field has been filled.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static helper that takes the activity explicitly and locks on it like the instance methods.
     * panel1Layout2 is hidden once the last recommend view is gone.
     */
    public static void removeRecommendView(PartakeCookbookActivity partakeCookbookActivity, View view) {
        synchronized (partakeCookbookActivity) {
            partakeCookbookActivity.binding.recommendLayout.removeView(view);
            if (partakeCookbookActivity.binding.recommendLayout.getChildCount() == 0) {
                partakeCookbookActivity.binding.panel1Layout2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Part of ActionDialogCallback. The cover and step-check dialogs created here register this
     * activity as their listener, and confirming submits the cookbook.
     */
    @Override
    public final void onConfirm() {
        submitCookbook();
    }
}
