/*
 * Collects a complaint about the order item passed as "param1": a reason chosen from a list, a
 * free-text description with a live character count, and picked images. onFirstResume loads the
 * local reason array and requests the server's reason list. onReasonLayoutClicked shows a picker
 * that is created once, and its selection callback fills selectedReason. Picked images come back
 * through onActivityResult and are added both to the flow layout and to imageUris, in the same
 * order. onActionBtnClicked checks the item, the reason and the text, builds an OrderComplainModel
 * and either uploads images first or submits straight away; OrderComplainCallback receives the
 * result.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.binding.ReasonPanelBinding;
import app.callback.ItemLongClickListener;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import nav.ActivityRouter;
import io.reactivex.rxjava3.core.Observable;
import app.ui.text.TextInputDispatcher;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class OrderComplainActivity extends BaseActivity<ReasonPanelBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read from the optional "param2" extra; it stays false unless that extra is a Boolean.
     */
    public boolean fromOrderList = false;
    public OrderItemModel orderItem = null;
    /**
     * Set through the picker's selection callback; the submit handler refuses while it is null or
     * empty.
     */
    public String selectedReason = null;

    public MallViewModel3 viewModel = null;

    /**
     * Reasons from the server; while it is empty, the picker uses the local reasonOptions array
     * instead.
     */
    public final ArrayList reasonList = new ArrayList<>();
    /**
     * Holds one entry per album view added to flowLayout, in the same order; its size is the count
     * checked against the limit of 4 on multiple picks.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();
    public String[] reasonOptions = null;
    public OptionPickerFragment optionPicker = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallViewModel3.class);

        // Text changes go to a TextInputDispatcher tagged 11 rather than being handled in this
        // class.
        binding.panel2Content.addTextChangedListener(new TextInputDispatcher(this, 11));
        binding.flowLayout.setChildClickListener(flowChildClickListener);
    }

    @Override
    public final void onBindCompleted() {
        orderItem = (OrderItemModel) getIntentSerializable("param1");

        Object param = getIntentSerializable("param2");
        if (param instanceof Boolean) {
            fromOrderList = (boolean) param;
        }
    }

    @Override
    public final void onFirstResume() {
        // Loaded before the request, so the picker has options even when the server list stays
        // empty.
        reasonOptions = getResources().getStringArray(R.array.complain_reason_options);

        // The reason category sent to the server is the fixed value COMPLAIN, encoded the same way
        // as other request parameters.
        String param = OkhttpDownloadUtil.encodeOrEmpty("COMPLAIN");
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchAfterSaleReasons(param))
                .observe(this, new OrderComplainCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // Starts the counter at 0 out of 200 and formats the image label with the limit of 4.
        updateCountText("");
        binding.panel2Content.setText("");
        binding.actionCount.setText(getString(R.string.holder_8, 4));
    }

    public final synchronized void updateCountText(String string) {
        if (null != binding) {
            // Null text counts as length 0; e.g. a 37-character text shows 37 against 200. The
            // binding check lets this be called before the binding exists without throwing.
            binding.panel2Count.setText(getString(R.string.setting_text_limit, null != string ? string.length() : 0, 200));
        }
    }

    @OnClick(R.id.reason_layout)
    public synchronized void onReasonLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // The picker is built once and reused, and its selection listener is set only when it is
        // built.
        if (null == optionPicker) {
            optionPicker = new OptionPickerFragment();
            optionPicker.selectionListener = new MultiModeCallback(this, 2);
        }

        // Server reasons are used when there are any; otherwise the string array loaded in
        // onFirstResume is shown. In both cases the current selection is passed along.
        if (null == reasonList || reasonList.isEmpty()) {
            optionPicker.setOptions(selectedReason, Arrays.asList(reasonOptions));
        } else {
            optionPicker.setOptions(selectedReason, reasonList);
        }
        optionPicker.hintText = getString(R.string.select_complain_reason);
        optionPicker.show(getSupportFragmentManager());
    }

    public final synchronized void addImage(Uri uri) {
        AlbumItem1 itemView = new AlbumItem1(this);
        itemView.setImageUri(uri);
        itemView.setTag(R.id.item_uri, uri);
        // Each view carries its uri and a nonce derived from the uri path as tags, so listeners
        // that receive only the view can recover them.
        itemView.setTag(R.id.item_nonce, AppUtils.createNonce(uri.getPath()));

        int size = getResources().getDimensionPixelSize(R.dimen.album_item_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        binding.flowLayout.addView(itemView, params);
        // The uri is added right after its view, so the list and the layout grow together.
        imageUris.add(uri);

        itemView.setOnLongClickListener(new ItemLongClickListener(this, 8));
    }

    public final ClickRouter flowChildClickListener = new ClickRouter(this, 8);

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (null == orderItem) {
            AppUtils.showWarningToast();
            return;
        }

        String skuId = orderItem.getSkuId(); //required
        String goodsId = orderItem.getGoodsId(); //required
        String orderSn = orderItem.getOrderSn(); //required
        // A missing identifier shows the generic warning rather than a specific tip.
        if (TextUtils.isEmpty(skuId)
                || TextUtils.isEmpty(goodsId)
                || TextUtils.isEmpty(orderSn)) {

            AppUtils.showWarningToast();
            return;
        }

        if (TextUtils.isEmpty(selectedReason)) {
            //required
            AppUtils2.showToast(this, R.string.compliant_tip_1, Toast.LENGTH_SHORT);
            return;
        }

        // Text made only of whitespace is rejected, but the untrimmed text is what gets sent.
        String content = AppUtils.getTextString(binding.panel2Content); //required
        if (content.trim().isEmpty()) {
            //required
            AppUtils2.showToast(this, R.string.compliant_tip_2, Toast.LENGTH_SHORT);
            return;
        }

        // The loading indicator goes up only after every check has passed, so the early returns
        // leave nothing to dismiss.
        UiUtils.showLoading(this);

        OrderComplainModel model = new OrderComplainModel();
        model.setComplainTopic(selectedReason);
        model.setContent(content);
        model.setOrderSn(orderSn);
        model.setGoodsId(goodsId);
        model.setSkuId(skuId);

        // upload the picked images first when there are any
        Observable call;
        if (null != imageUris && !imageUris.isEmpty()) {
            MallTaskHandler uploadCallback = new MallTaskHandler(viewModel, model, 0);
            call = RestRepository.uploadFiles("image/*", imageUris, uploadCallback);
        } else {
            // Without images, the complaint is submitted at once with null as the second argument.
            call = RestRepository.submitOrderComplain(model, null);
        }

        // Both paths report to the same callback with tag 1; tag 0 is used for the reason-list
        // response.
        viewModel.throttledRequest(call).observe(this, new OrderComplainCallback(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that ActivityRouter does not accept as OK are ignored, and so is an OK result
        // with no intent.
        if (ActivityRouter.isActivityResultOk(requestCode, resultCode)) {
            if (data == null) {
                return;
            }

            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // pick multiple picture
                int size = clipData.getItemCount();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        // Items are added until 4 images are held; the first item past that shows
                        // the limit toast and ends the loop. E.g. with 3 images already added and
                        // 3 picked, only the first new one is kept.
                        if (imageUris.size() < 4) {
                            addImage(clipData.getItemAt(i).getUri());
                        } else {
                            AppUtils2.showToastText(this, getString(R.string.album_tip, 4), Toast.LENGTH_SHORT);
                            break;
                        }
                    }
                }
            } else {
                //single file
                Uri uri = data.getData();
                if (uri != null) {
                    addImage(uri);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Closes the loading indicator and both dialogs, so none of them stays attached after the
        // activity is gone.
        UiUtils.dismissLoading();
        if (null != deleteDialog) {
            deleteDialog.dismissDialog();
            deleteDialog = null;
        }

        if (null != optionPicker) {
            optionPicker.dismiss();
            optionPicker = null;
        }
    }

    /**
     * Dismissed and set to null in onDestroy when present.
     */
    public AlertDialogFragment deleteDialog = null;

}
