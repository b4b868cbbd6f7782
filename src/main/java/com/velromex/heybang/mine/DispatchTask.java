/*
 * Drives one screen's reaction to one request: each instance pairs an integer code with a screen
 * object, and every overridden callback switches on that code and casts the object to the one
 * screen type that code expects. onRetry puts up the shared loading dialog, and onErrorFallback
 * takes it down again, sometimes also moving on to a result screen. onResult and onResultWithTime
 * copy the returned model into the screen's fields and views. showToast turns error messages into
 * error state views or shortened toasts, and onComplete handles payload-free success with a toast,
 * an event and usually finish(). Codes with no case fall back to ToastObserver in onResult,
 * onResultWithTime and showToast, and do nothing in the other three callbacks.
 */
package com.velromex.heybang.mine;

import app.binding.FollowerListBinding;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CheckItem;
import com.velromex.heybang.framework.component.view.FollowerItem;
import com.velromex.heybang.framework.core.FragmentListAdapter;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ArticleModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.LogisticModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.framework.repository.model.StoreTableModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.cate.DelicacyEntryFragment;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DiningTableSettingsActivity;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderResultActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksDetailActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.cate.SendDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.supplier.DeliverWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyListActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierEntryFragment;
import com.velromex.heybang.settled.supplier.SupplyEntryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Request observer whose callbacks dispatch on {@link #type} to the screen held in {@link #target}.
 */
public final class DispatchTask extends ToastObserver {

  /**
   * Selects the branch in every callback (values 0 to 29 appear). The same code must always be
   * paired with the target type its cases cast to, or the first cast throws ClassCastException.
   */
  public final int type;
  /**
   * The screen the callbacks act on: an activity, a fragment or a ReceiptViewModel, depending on
   * type. It is referenced for as long as this observer is reachable, and code 16 never reads it.
   */
  public final Object target;

  /**
   * Takes the code first and the screen second, the reverse of the two-argument constructor at the
   * end of the class.
   */
  public DispatchTask(int type, Object target, boolean discardable) {
    this.type = type;
    this.target = target;
  }

  /**
   * Shows the loading dialog against the target for the listed codes, and does nothing for any
   * other code. For most of these codes the dialog is closed in onErrorFallback. Code 19 has no
   * case there, so onResult and showToast close it instead.
   */
  @Override
  public void onRetry() {
    switch (type) {
      case 1:
        // ReceiptViewModel is not itself a Context, so the dialog is anchored to the context from
        // its requireContext().
        UiUtils.showLoading(((ReceiptViewModel) target).requireContext());
        break;
      case 2:
        EditIntroductionActivity introductionActivity = (EditIntroductionActivity) target;
        UiUtils.showLoading(introductionActivity);
        break;
      case 3:
        EditNickNameActivity nickNameActivity = (EditNickNameActivity) target;
        UiUtils.showLoading(nickNameActivity);
        break;
      case 4:
        ExchangeTicketCouponActivity couponActivity = (ExchangeTicketCouponActivity) target;
        UiUtils.showLoading(couponActivity);
        break;
      case 5:
        ModifyPasswordByOldPasswordActivity modifyPwdActivity = (ModifyPasswordByOldPasswordActivity) target;
        UiUtils.showLoading(modifyPwdActivity);
        break;
      case 10:
        PayRechargeOrderActivity payRechargeOrderActivity = (PayRechargeOrderActivity) target;
        UiUtils.showLoading(payRechargeOrderActivity);
        break;
      case 11:
        RealNameAuthenticationActivity realNameActivity = (RealNameAuthenticationActivity) target;
        UiUtils.showLoading(realNameActivity);
        break;
      case 12:
        RechargeResultActivity rechargeResultActivity = (RechargeResultActivity) target;
        UiUtils.showLoading(rechargeResultActivity);
        break;
      case 13:
        SetupPasswordActivity setupPasswordActivity = (SetupPasswordActivity) target;
        UiUtils.showLoading(setupPasswordActivity);
        break;
      case 14:
        VerifyPasswordActivity verifyPasswordActivity = (VerifyPasswordActivity) target;
        UiUtils.showLoading(verifyPasswordActivity);
        break;
      case 17:
        DiningTableSettingsActivity diningTableSettingsActivity = (DiningTableSettingsActivity) target;
        UiUtils.showLoading(diningTableSettingsActivity);
        break;
      case 19:
        MyDelicacyActivity myDelicacyActivity = (MyDelicacyActivity) target;
        UiUtils.showLoading(myDelicacyActivity);
        break;
      case 20:
        PayDrinksOrderActivity payDrinksOrderActivity = (PayDrinksOrderActivity) target;
        UiUtils.showLoading(payDrinksOrderActivity);
        break;
      case 21:
        PayDrinksOrderResultActivity payDrinksOrderResultActivity = (PayDrinksOrderResultActivity) target;
        UiUtils.showLoading(payDrinksOrderResultActivity);
        break;
      case 22:
        ReplenishDrinksDetailActivity replenishDrinksDetailActivity = (ReplenishDrinksDetailActivity) target;
        UiUtils.showLoading(replenishDrinksDetailActivity);
        break;
      case 23:
        ReplenishDrinksOrderShippingInfoActivity replenishShippingInfoActivity = (ReplenishDrinksOrderShippingInfoActivity) target;
        UiUtils.showLoading(replenishShippingInfoActivity);
        break;
      case 24:
        SendDrinksOrderShippingInfoActivity sendDrinksOrderShippingInfoActivity = (SendDrinksOrderShippingInfoActivity) target;
        UiUtils.showLoading(sendDrinksOrderShippingInfoActivity);
        break;
      case 25:
        DeliverWaresActivity deliverWaresActivity = (DeliverWaresActivity) target;
        UiUtils.showLoading(deliverWaresActivity);
        break;
      case 27:
        LogisticsCompanyListActivity logisticsCompanyListActivity = (LogisticsCompanyListActivity) target;
        UiUtils.showLoading(logisticsCompanyListActivity);
        break;
      case 28:
        MySupplierActivity mySupplierActivity = (MySupplierActivity) target;
        UiUtils.showLoading(mySupplierActivity);
        break;
    }
  }

  /**
   * Closes the loading dialog opened by onRetry for every listed code. Codes 10, 12, 20 and 21
   * also change the screen, so the user is not left on a blank page once loading ends.
   */
  @Override
  public void onErrorFallback() {
    switch (type) {
      case 1:
        UiUtils.dismissLoading();
        break;
      case 2:
        UiUtils.dismissLoading();
        break;
      case 3:
        UiUtils.dismissLoading();
        break;
      case 4:
        UiUtils.dismissLoading();
        break;
      case 5:
        UiUtils.dismissLoading();
        break;
      case 10: {
        UiUtils.dismissLoading();
        PayRechargeOrderActivity activity = (PayRechargeOrderActivity) target;
        // Holds the activity's monitor across both steps, so the result screen is opened with the
        // current rechargeSn and this screen is finished as one block with respect to other code
        // synchronized on the same activity.
        synchronized (activity) {
          ActivityNavigator.openRechargeResult(activity.rechargeSn);
          activity.finish();
        }
      } break;
      case 11:
        UiUtils.dismissLoading();
        break;
      case 12: {
        UiUtils.dismissLoading();
        RechargeResultActivity activity = (RechargeResultActivity) target;
        // Reveals the result area, which stays hidden until loading has ended.
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
        break;
      }
      case 13:
        UiUtils.dismissLoading();
        break;
      case 14:
        UiUtils.dismissLoading();
        break;
      case 15:
        UiUtils.dismissLoading();
        break;
      // These codes only need the dialog closed, and their screens are updated from onResult or
      // showToast.
      case 7:
      case 9:
      case 17:
      case 18:
      case 22:
      case 25:
      case 26:
      case 27:
        UiUtils.dismissLoading();
        break;
      case 20: {
        UiUtils.dismissLoading();
        PayDrinksOrderActivity activity = (PayDrinksOrderActivity) target;
        // Hands off to the activity's own result navigation once the dialog is gone.
        activity.navigateToResult();
        break;
      }
      case 21: {
        UiUtils.dismissLoading();
        PayDrinksOrderResultActivity activity = (PayDrinksOrderResultActivity) target;
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
        break;
      }
      case 23:
      case 24:
      case 28:
      case 29:
        UiUtils.dismissLoading();
        break;
    }
  }

  /**
   * Casts the payload to the model type for the code and writes it into the target. Several
   * branches check for null before casting the target, and default hands any other code to
   * ToastObserver.
   */
  @Override
  public void onResult(Object result) {
    switch (type) {
      case 0:
        ListModel verifications = (ListModel) result;
        // A null list leaves the label untouched. Otherwise getTotal() fills the members format
        // string, so a total of 12 shows the formatted text for 12.
        if (verifications != null) {
          DistributionCenterFragment2 fragment = (DistributionCenterFragment2) target;
          fragment.binding.panel2Text31.setText(fragment.getString(R.string.app_mine2_members_format, verifications.getTotal()));
        }
        break;
      case 1:
        String accountId = (String) result;
        // A null or empty id shows ToastObserver's static toast and neither copies nor confirms
        // anything.
        if (TextUtils.isEmpty(accountId)) {
          ToastObserver.showToastTwo();
        } else {
          ReceiptViewModel viewModel = (ReceiptViewModel) target;
          // The id is copied through UiUtils.copyText before the success toast, so the toast only
          // follows a copy attempt.
          UiUtils.copyText(viewModel.requireContext(), accountId);
          AppUtils2.showToast(viewModel.requireContext(), R.string.app_mine_receipt_success, Toast.LENGTH_SHORT);
        }
        break;
      case 4:
        CouponModel coupon = (CouponModel) result;
        ExchangeTicketCouponActivity exchangeTicketCouponActivity = (ExchangeTicketCouponActivity) target;
        // The success toast is shown even when the coupon is null. The dialog below appears only
        // for a non-null coupon.
        AppUtils2.showToast(exchangeTicketCouponActivity, R.string.app_mine3_ticket_coupon_exchange_success, Toast.LENGTH_SHORT);
        if (coupon != null) {
          synchronized (exchangeTicketCouponActivity) {
            // The CouponDialog is created once and kept in the activity's loadingDialog field.
            // Later results replace its coupon and show the same instance again.
            if (exchangeTicketCouponActivity.loadingDialog == null) {
              exchangeTicketCouponActivity.loadingDialog = new CouponDialog();
            }
            exchangeTicketCouponActivity.loadingDialog.coupon = coupon;
            exchangeTicketCouponActivity.loadingDialog.show(exchangeTicketCouponActivity.getSupportFragmentManager());
          }
        }
        break;
      case 6:
        List<FollowerModel> followerModels = (List<FollowerModel>) result;
        // A null or empty page changes nothing and does not advance pageIndex.
        if (followerModels != null && !followerModels.isEmpty()) {
          MyFollowFragment3 fragment = (MyFollowFragment3) target;
          // Wraps the cursor into the list's range. With pageIndex 5 and 3 followers it becomes 2,
          // the third follower is shown, and the increment below leaves 3, which the next call
          // wraps to 0.
          fragment.pageIndex = fragment.pageIndex % followerModels.size();
          fragment = (MyFollowFragment3) target;
          FollowerModel model = followerModels.get(fragment.pageIndex);
          synchronized (fragment) {
            // Remembers the follower now on screen, so other fragment code can act on the one
            // shown.
            fragment.selectedFollower = model;
            FollowerListBinding binding = fragment.binding;
            FollowerItem followerItem = binding.followerItem;
            String avatar = model.getAvatar();
            ImageView avatarView = followerItem.avatarView;
            // Each sub-view of FollowerItem is checked for null before use. The avatar loads as a
            // circle, with the default avatar as placeholder.
            if (avatarView != null) {
              AppUtils.loadImageCircle(followerItem.getContext(), avatar, R.drawable.app_avatar_default, avatarView);
            }
            String nickname = model.getNickname();
            TextView nicknameView = followerItem.nicknameView;
            if (nicknameView != null) {
              nicknameView.setText(nickname);
            }
            Button actionButton = followerItem.actionButton;
            // Restyles the action button to the followed state: label, text appearance, background
            // and a tint built from two theme colours.
            if (actionButton != null) {
              actionButton.setText(R.string.app_follow_followed);
              int textColor = followerItem.getResources().getColor(R.color.app_follow_button_text, null);
              int textColor2 = followerItem.getResources().getColor(R.color.app_follow_button_text2, null);
              actionButton.setTextAppearance(R.style.app_follow_button_text_appearance);
              actionButton.setBackgroundResource(R.drawable.app_follow_button_bg);
              io.reactivex.rxjava3.internal.observers.AppUiHelpers.setBackgroundTint(actionButton, textColor, textColor2);
            }
            // The bottom layout is shown only when updateHasMore(1) returns true. This code never
            // hides it again.
            if (fragment.updateHasMore(1)) {
              binding.bottomLayout.setVisibility(View.VISIBLE);
            }
          }
          // Advances after the synchronized block, so the next result shows the following follower
          // in order.
          fragment.pageIndex++;
        }
        break;
      case 7:
        // The activity's fragment list is rebuilt from scratch on every result, replacing any
        // earlier list.
        DistributionInfoModel distributionInfo = (DistributionInfoModel) result;
        PartnerCenterActivity activity = (PartnerCenterActivity) target;
        activity.distributionInfo = distributionInfo;
        activity.fragments = new ArrayList<>();
        Fragment f1 = new PartnerCenterFragment1();
        Bundle args1 = new Bundle();
        // All four pages receive the same DistributionInfoModel under the "param1" key, even when
        // it is null.
        args1.putSerializable("param1", distributionInfo);
        f1.setArguments(args1);
        activity.fragments.add(f1);
        Fragment f2 = new PartnerCenterFragment2();
        Bundle args2 = new Bundle();
        args2.putSerializable("param1", distributionInfo);
        f2.setArguments(args2);
        activity.fragments.add(f2);
        Fragment f3 = new PartnerCenterFragment3();
        Bundle args3 = new Bundle();
        args3.putSerializable("param1", distributionInfo);
        f3.setArguments(args3);
        activity.fragments.add(f3);
        Fragment f4 = new PartnerCenterFragment4();
        Bundle args4 = new Bundle();
        args4.putSerializable("param1", distributionInfo);
        f4.setArguments(args4);
        activity.fragments.add(f4);
        FragmentListAdapter adapter = new FragmentListAdapter(activity.getSupportFragmentManager(), activity.fragments);
        // The offscreen limit equals the page count (4), so the pager keeps every page alive
        // instead of recreating them on swipe.
        activity.binding.viewPager.setOffscreenPageLimit(activity.fragments.size());
        activity.binding.viewPager.setAdapter(adapter);
        // Starts on tab 3 for a promotioner or either retreated state, and on tab 0 otherwise,
        // including when the info is null.
        if (distributionInfo != null && (distributionInfo.isPromotioner() || distributionInfo.isRetreated() || distributionInfo.isRetreatedTgds())) {
          activity.updateTabState(3, distributionInfo);
        } else {
          activity.updateTabState(0, distributionInfo);
        }
        break;
      case 8:
        ListModel members = (ListModel) result;
        // Same pattern as code 0: a null list leaves the label alone, and otherwise the total
        // fills the members format string.
        if (members != null) {
          PartnerCenterFragment4 fragment = (PartnerCenterFragment4) target;
          fragment.binding.panel2Text5.setText(fragment.getString(R.string.app_mine2_members_format, members.getTotal()));
        }
        break;
      case 9:
        ArticleModel articleModel = (ArticleModel) result;
        PartnerInstructionsActivity activity3 = (PartnerInstructionsActivity) target;
        // No article shows the empty state, passing false as the last flag where the error path in
        // showToast passes true.
        if (articleModel == null) {
          String message = activity3.getString(R.string.app_article_empty);
          activity3.binding.stateView.showState(R.drawable.share_loading_empty_icon, message, false);
        } else {
          String content = articleModel.getContentNonNull();
          // A blank body skips loading the WebView, but the content layout is still revealed
          // below.
          if (!content.trim().isEmpty()) {
            // The body is wrapped by AppUtils.wrapHtmlFrame and loaded as UTF-8 HTML with no base
            // URL, so relative links have no origin to resolve against.
            activity3.binding.webView.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(content), "text/html", "UTF-8", null);
          }
          activity3.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        break;
      case 11:
        IdentityModel identityModel = (IdentityModel) result;
        RealNameAuthenticationActivity realNameActivity = (RealNameAuthenticationActivity) target;
        // The identity is stored before it is shown, and a null result is passed straight through
        // to both.
        realNameActivity.identity = identityModel;
        realNameActivity.showIdentityModel(identityModel);
        break;
      case 12:
        Boolean isSuccess = (Boolean) result;
        // A false result routes to showToast with a null message, and code 12 there swaps in the
        // failure icon and text. A true result changes nothing.
        if (!isSuccess) {
          showToast(null);
        }
        break;
      case 16:
        MemberModel member = (MemberModel) result;
        // Saves the member under the "u_member_info" key before posting event 5001, so listeners
        // handling the event can read the fresh copy. A null member skips both steps.
        if (member != null) {
          LocalRepository.save(member, "u_member_info");
          AppUtils.postSimpleEvent(5001);
        }
        break;
      case 17:
        StoreTableModel storeTable = (StoreTableModel) result;
        DiningTableSettingsActivity diningTableSettingsActivity = (DiningTableSettingsActivity) target;
        // Shows the bottom bar and then reveals both layouts. The StoreTableModel payload is not
        // read on this path.
        diningTableSettingsActivity.setBottomBarVisibility(268435456);
        diningTableSettingsActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
        diningTableSettingsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        break;
      case 18:
        DelicacyDishesModel dish = (DelicacyDishesModel) result;
        EditDishesActivity activity2 = (EditDishesActivity) target;
        // No dish shows the empty state. Otherwise the dish is stored on the activity before
        // bindDish fills the form.
        if (dish == null) {
          String message = activity2.getString(R.string.app_earn_dishes_detail_empty);
          activity2.binding.stateView.showState(R.drawable.share_loading_empty_icon, message, false);
        } else {
          activity2.dish = dish;
          activity2.bindDish(dish);
        }
        break;
      case 19:
        StoreRegistrationInfoModel storeRegistrationInfoModel = (StoreRegistrationInfoModel) result;
        MyDelicacyActivity myDelicacyActivity = (MyDelicacyActivity) target;
        // storeInfo is assigned before any check, so a null payload also clears it. This code
        // expects fragments in the order StoreEntryFragment, DelicacyEntryFragment,
        // DelicacyManageFragment, and the casts fail otherwise.
        myDelicacyActivity.storeInfo = storeRegistrationInfoModel;
        if (storeRegistrationInfoModel != null) {
          if (storeRegistrationInfoModel.isApplied()) {
            // Applied: the dialog is closed, the light back-arrow style is applied, and the entry
            // page shows its state through showState(false).
            UiUtils.dismissLoading();
            myDelicacyActivity.binding.appbar.setIcon(R.drawable.app_ww3_back_icon);
            myDelicacyActivity.binding.appbar.setTitleColor(myDelicacyActivity.getColor(R.color.ww_color_text_top_bar));
            myDelicacyActivity.binding.rootLayout.setBackgroundColor(myDelicacyActivity.getColor(R.color.ww_color_bg_primary));
            ((StoreEntryFragment) myDelicacyActivity.fragments.get(0)).showState(false);
            break;
          } else if (storeRegistrationInfoModel.isRefused()) {

            // Refused: the same light style is applied, the entry page shows its empty state, and
            // the form page is prefilled from the rejected application so it can be corrected.
            UiUtils.dismissLoading();
            myDelicacyActivity.binding.appbar.setIcon(R.drawable.app_ww3_back_icon);
            myDelicacyActivity.binding.appbar.setTitleColor(myDelicacyActivity.getColor(R.color.ww_color_text_top_bar));
            myDelicacyActivity.binding.rootLayout.setBackgroundColor(myDelicacyActivity.getColor(R.color.ww_color_bg_primary));
            ((StoreEntryFragment) myDelicacyActivity.fragments.get(0)).showEmptyState();
            DelicacyEntryFragment fragment = (DelicacyEntryFragment) myDelicacyActivity.fragments.get(1);
            fragment.storeAddressPath = storeRegistrationInfoModel.getCompanyAddressPath();
            fragment.storeAddressIdPath = storeRegistrationInfoModel.getCompanyAddressIdPath();
            // Each stored image reference goes through toHttpUriString before it is kept, and the
            // loads below use these converted values.
            fragment.storeLogo = DelicacyEntryFragment.toHttpUriString(storeRegistrationInfoModel.getStoreLogo());
            fragment.storeCover = DelicacyEntryFragment.toHttpUriString(storeRegistrationInfoModel.getStoreCover());
            fragment.frontPhoto = DelicacyEntryFragment.toHttpUriString(storeRegistrationInfoModel.getFrontPhoto());
            fragment.licensePhoto = DelicacyEntryFragment.toHttpUriString(storeRegistrationInfoModel.getLicensePhoto());
            fragment.foodLicensePhoto = DelicacyEntryFragment.toHttpUriString(storeRegistrationInfoModel.getFoodLicensePhoto());
            // The legal photos come as one comma-joined string: the first item is the
            // national-emblem side and the second is the portrait. "e.jpg,p.jpg" fills both, while
            // a single item sets only the emblem.
            String[] legals = storeRegistrationInfoModel.getLegalPhotoNonNull().split(",");
            if (legals.length > 0) {
              fragment.legalPhotoOfNationalEmblem = DelicacyEntryFragment.toHttpUriString(legals[0]);
            }
            if (legals.length > 1) {
              fragment.legalPhotoOfPortrait = DelicacyEntryFragment.toHttpUriString(legals[1]);
            }
            fragment.binding.editText1.setEditText(storeRegistrationInfoModel.getStoreName());
            fragment.binding.editText2.setEditText(storeRegistrationInfoModel.getCompanyRegion());
            fragment.binding.editText3.setEditText(storeRegistrationInfoModel.getStoreAddressDetail());
            fragment.binding.editText7.setEditText(storeRegistrationInfoModel.getLinkName());
            fragment.binding.editText8.setEditText(storeRegistrationInfoModel.getLinkPhone());
            // An image is loaded into its upload slot, and its icon is revealed, only when its
            // converted value is non-null. A missing photo therefore leaves the slot's default
            // image.
            if (fragment.storeLogo != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.storeLogo, R.drawable.app_upload_img_default, fragment.binding.uploadView12.getUploadView());
              fragment.binding.uploadView12.setIconVisibility(View.VISIBLE);
            }
            if (fragment.storeCover != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.storeCover, R.drawable.app_upload_img_default, fragment.binding.uploadView13.getUploadView());
              fragment.binding.uploadView13.setIconVisibility(View.VISIBLE);
            }
            if (fragment.frontPhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.frontPhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView14.getUploadView());
              fragment.binding.uploadView14.setIconVisibility(View.VISIBLE);
            }
            if (fragment.licensePhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.licensePhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView23.getUploadView());
              fragment.binding.uploadView23.setIconVisibility(View.VISIBLE);
            }
            if (fragment.foodLicensePhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.foodLicensePhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView25.getUploadView());
              fragment.binding.uploadView25.setIconVisibility(View.VISIBLE);
            }
            if (fragment.legalPhotoOfPortrait != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.legalPhotoOfPortrait, R.drawable.app_upload_img_default, fragment.binding.uploadView33.getUploadView());
              fragment.binding.uploadView33.setIconVisibility(View.VISIBLE);
            }
            if (fragment.legalPhotoOfNationalEmblem != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.legalPhotoOfNationalEmblem, R.drawable.app_upload_img_default, fragment.binding.uploadView34.getUploadView());
              fragment.binding.uploadView34.setIconVisibility(View.VISIBLE);
            }
            break;
          } else if (storeRegistrationInfoModel.isOpening()) {
            // Opening and closed share the manage style: close icon, manage title and common
            // background. They switch straight to page 2 and differ only in storeSwitchAllowed.
            // Neither branch closes the loading dialog.
            myDelicacyActivity.dirty = false;
            myDelicacyActivity.binding.appbar.setIcon(R.drawable.app_ww3_close_icon);
            myDelicacyActivity.binding.appbar.setTitle(R.string.app_earn_my_store_manage_title);
            myDelicacyActivity.binding.appbar.setTitleColor(myDelicacyActivity.getColor(R.color.ww_color_primary));
            myDelicacyActivity.binding.rootLayout.setBackgroundColor(myDelicacyActivity.getColor(R.color.ww_color_bg_common));
            DelicacyManageFragment fragment = (DelicacyManageFragment) myDelicacyActivity.fragments.get(2);
            // True only for an opening store. The closed branch below sets false, so the manage
            // page's switch can be used only while the store is open.
            fragment.storeSwitchAllowed = true;
            // Passing false turns off the ViewPager's smooth scroll, so page 2 appears without
            // swiping past the entry pages.
            myDelicacyActivity.binding.viewPager.setCurrentItem(2, false);
            break;
          } else if (storeRegistrationInfoModel.isClosed()) {
            myDelicacyActivity.dirty = false;
            myDelicacyActivity.binding.appbar.setIcon(R.drawable.app_ww3_close_icon);
            myDelicacyActivity.binding.appbar.setTitle(R.string.app_earn_my_store_manage_title);
            myDelicacyActivity.binding.appbar.setTitleColor(myDelicacyActivity.getColor(R.color.ww_color_primary));
            myDelicacyActivity.binding.rootLayout.setBackgroundColor(myDelicacyActivity.getColor(R.color.ww_color_bg_common));
            DelicacyManageFragment fragment = (DelicacyManageFragment) myDelicacyActivity.fragments.get(2);
            fragment.storeSwitchAllowed = false;
            myDelicacyActivity.binding.viewPager.setCurrentItem(2, false);
            break;
          } else {
            // Any other status, like a null payload below, closes the dialog and calls
            // enterEditMode(false).
            UiUtils.dismissLoading();
            myDelicacyActivity.enterEditMode(false);
            break;
          }
        } else {
          UiUtils.dismissLoading();
          myDelicacyActivity.enterEditMode(false);
          // Every path in case 19 ends in its own break, so control never falls through into case
          // 21.
          break;
        }
      case 21:
        isSuccess = (Boolean) result;
        // Success posts event 8004 carrying the activity's tradeModel. Failure calls
        // showToast(null), which for code 21 marks the result as failed and clears orderSn.
        if (isSuccess) {
          AppUtils.postEventWithObject(8004,
              ((PayDrinksOrderResultActivity) target).tradeModel);
        } else {
          showToast(null);
        }
        break;
      case 22:
        StorePrizeModel model = (StorePrizeModel) result;
        ReplenishDrinksDetailActivity activity1 = (ReplenishDrinksDetailActivity) target;
        if (model == null) {
          String message = activity1.getString(R.string.app_earn_dishes_detail_empty);
          activity1.binding.stateView.showState(R.drawable.share_loading_empty_icon, message, false);
        } else {
          // Pool items are appended to the activity's existing items without clearing, so a
          // repeated result adds its pools again.
          activity1.prizeModel = model;
          activity1.binding.panel1Text1.setText(model.getSn());
          activity1.binding.panel1Text2.setText(model.getCreateTime());
          // The status text comes from OrderLabels.orderTabLabel applied to the auth flag.
          activity1.binding.panel1Text3.setText(OrderLabels.orderTabLabel(model.getAuthFlag()));
          activity1.binding.panel1Text4.setText(model.getShippingInfo());
          activity1.binding.panel1Text5.setText(model.getStoreAddress());
          List<StorePrizePoolModel> poolModels = model.getAddPrizePoolsList();
          if (poolModels != null && !poolModels.isEmpty()) {
            activity1.items.addAll(poolModels);
          }
          activity1.refreshAdapter();
          // Unconfirmed shows both action buttons, and completed shows only the first. Any other
          // status leaves both buttons as they were.
          if (model.isUnConfirm()) {
            activity1.binding.actionBtn1.setVisibility(View.VISIBLE);
            activity1.binding.actionBtn2.setVisibility(View.VISIBLE);
          } else if (model.isCompleted()) {
            activity1.binding.actionBtn1.setVisibility(View.VISIBLE);
            activity1.binding.actionBtn2.setVisibility(View.GONE);
          }
          activity1.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        break;
      case 26:
        WaresModel model2 = (WaresModel) result;
        EditWaresActivity activity4 = (EditWaresActivity) target;
        // Same pattern as code 18: a null payload shows the empty state, otherwise the wares are
        // stored and then applied to the form.
        if (model2 == null) {
          String message = activity4.getString(R.string.app_earn_dishes_detail_empty);
          activity4.binding.stateView.showState(R.drawable.share_loading_empty_icon, message, false);
        } else {
          activity4.wares = model2;
          activity4.applyWares(model2);
        }
        break;
      case 27:
        List companies = (List) result;
        LogisticsCompanyListActivity activity5 = (LogisticsCompanyListActivity) target;
        // Companies are appended to the list already held and the adapter is refreshed. A null or
        // empty result shows the empty logistics state instead.
        if (companies != null && !companies.isEmpty()) {
          activity5.companies.addAll(companies);
          activity5.refreshAdapter();
          activity5.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
          String message2 = activity5.getString(R.string.app_logistics_state_empty);
          activity5.binding.stateView.showState(R.drawable.share_loading_empty_icon, message2, false);
        }
        break;
      case 28:
        SupplierModel model3 = (SupplierModel) result;
        MySupplierActivity mySupplierActivity = (MySupplierActivity) target;
        // Mirrors code 19 for suppliers. The supplier is stored even when null, and fragments must
        // hold SupplyEntryFragment at 0 and SupplierEntryFragment at 1.
        mySupplierActivity.supplier = model3;
        if (model3 != null) {
          // Applied: light styling, and the entry page shows its state view through
          // showStateView(false).
          if (model3.isApplied()) {
            mySupplierActivity.binding.appbar.setIcon(R.drawable.app_ww3_back_icon);
            mySupplierActivity.binding.appbar.setTitleColor(mySupplierActivity.getColor(R.color.ww_color_text_top_bar));
            mySupplierActivity.binding.rootLayout.setBackgroundColor(mySupplierActivity.getColor(R.color.ww_color_bg_primary));
            SupplyEntryFragment f0 = (SupplyEntryFragment) mySupplierActivity.fragments.get(0);
            f0.showStateView(false);
            break;
          } else if (model3.isRefused()) {
            // Refused: the entry page swaps its content for the refused message plus the bottom
            // bar. The form page is then prefilled from the rejected application.
            mySupplierActivity.binding.appbar.setIcon(R.drawable.app_ww3_back_icon);
            mySupplierActivity.binding.appbar.setTitleColor(mySupplierActivity.getColor(R.color.ww_color_text_top_bar));
            mySupplierActivity.binding.rootLayout.setBackgroundColor(mySupplierActivity.getColor(R.color.ww_color_bg_primary));
            SupplyEntryFragment f0 = (SupplyEntryFragment) mySupplierActivity.fragments.get(0);
            f0.binding.contentLayout.setVisibility(View.GONE);
            f0.binding.stateText.setText(R.string.app_supplier_entry_refused);
            f0.binding.stateLayout.setVisibility(View.VISIBLE);
            f0.binding.bottomLayout.setVisibility(View.VISIBLE);

            SupplierEntryFragment fragment = (SupplierEntryFragment) mySupplierActivity.fragments.get(1);
            fragment.supplierModel = model3;
            fragment.addressPath = model3.getAddressPath();
            fragment.addressIdPath = model3.getAddressIdPath();
            fragment.licensePhoto = SupplierEntryFragment.toUriStringIfHttp(model3.getLicensePhoto());
            // As for stores, the first comma-separated item is the emblem photo and the second is
            // the portrait. The references here are converted with toUriStringIfHttp.
            String[] legals = model3.getLegalPhotoNonNull().split(",");
            if (legals.length > 0) {
              fragment.legalEmblemPhoto = SupplierEntryFragment.toUriStringIfHttp(legals[0]);
            }
            if (legals.length > 1) {
              fragment.legalPortraitPhoto = SupplierEntryFragment.toUriStringIfHttp(legals[1]);
            }
            fragment.binding.editText1.setEditText(model3.getSupplierName());
            fragment.binding.editText21.setEditText(model3.getDeliveryCycle());
            fragment.binding.editText22.setEditText(model3.getPaymentTerms());
            fragment.binding.editText3.setEditText(model3.getCountry());
            fragment.binding.editText4.setEditText(model3.getAddressRegion());
            fragment.binding.editText5.setEditText(model3.getAddressDetail());
            fragment.binding.editText6.setEditText(model3.getPostalCode());
            fragment.binding.editText7.setEditText(model3.getLinkName());
            fragment.binding.editText8.setEditText(model3.getLinkPhone());
            fragment.binding.editText9.setEditText(model3.getLinkEmail());
            CheckItem checkBox10 = fragment.binding.checkBox10;
            boolean distributor = model3.isDistributor();
            CompoundButton checkButton = checkBox10.checkButton;
            // The distributor flag is applied only when the CheckItem has a check button.
            if (checkButton != null) {
              checkButton.setChecked(distributor);
            }
            if (fragment.licensePhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.licensePhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView23.getUploadView());
              fragment.binding.uploadView23.setIconVisibility(View.VISIBLE);
            }
            fragment.binding.editText31.setEditText(model3.getLegalIdNumber());
            if (fragment.legalPortraitPhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.legalPortraitPhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView33.getUploadView());
              fragment.binding.uploadView33.setIconVisibility(View.VISIBLE);
            }
            if (fragment.legalEmblemPhoto != null) {
              AppUtils.loadImageByModel(fragment.requireContext(), fragment.legalEmblemPhoto, R.drawable.app_upload_img_default, fragment.binding.uploadView34.getUploadView());
              fragment.binding.uploadView34.setIconVisibility(View.VISIBLE);
            }
            break;
          } else if (model3.isOpening()) {
            // Opening and closed run identical steps here: leave editing mode, use the close icon,
            // and pick the title from supplierType (1 gives the hunting title, anything else the
            // manage title). Both then show the action area and jump to page 2 without smooth
            // scroll.
            mySupplierActivity.editing = false;
            mySupplierActivity.binding.appbar.setIcon(R.drawable.app_ww3_close_icon);
            if (mySupplierActivity.supplierType == 1) {
              mySupplierActivity.binding.appbar.setTitle(R.string.app_supplier_my_hunting_title);
            } else {
              mySupplierActivity.binding.appbar.setTitle(R.string.app_supplier_my_manage_title);
            }
            mySupplierActivity.binding.appbarActionLayout.setVisibility(View.VISIBLE);
            mySupplierActivity.binding.appbar.setTitleColor(mySupplierActivity.getColor(R.color.ww_color_primary));
            mySupplierActivity.binding.rootLayout.setBackgroundColor(mySupplierActivity.getColor(R.color.ww_color_bg_common));
            mySupplierActivity.binding.viewPager.setCurrentItem(2, false);
            break;
          } else if (model3.isClosed()) {
            mySupplierActivity.editing = false;
            mySupplierActivity.binding.appbar.setIcon(R.drawable.app_ww3_close_icon);
            if (mySupplierActivity.supplierType == 1) {
              mySupplierActivity.binding.appbar.setTitle(R.string.app_supplier_my_hunting_title);
            } else {
              mySupplierActivity.binding.appbar.setTitle(R.string.app_supplier_my_manage_title);
            }
            mySupplierActivity.binding.appbarActionLayout.setVisibility(View.VISIBLE);
            mySupplierActivity.binding.appbar.setTitleColor(mySupplierActivity.getColor(R.color.ww_color_primary));
            mySupplierActivity.binding.rootLayout.setBackgroundColor(mySupplierActivity.getColor(R.color.ww_color_bg_common));
            mySupplierActivity.binding.viewPager.setCurrentItem(2, false);
            break;
          } else {
            // An unknown status, or a null supplier below, returns to the entry tab through
            // showEntryTab(false).
            mySupplierActivity.showEntryTab(false);
            break;
          }
        } else {
          mySupplierActivity.showEntryTab(false);
          break;
        }
      default:
        // Reached only by codes with no case above, since every matched case ends in break.
        super.onResult(result);
    }
  }

  /**
   * Codes 23 and 24 build the same shipping timeline from the carrier traces plus two local steps.
   * They differ only in which activity field supplies the order (prizeModel or model). Other codes
   * go to ToastObserver.
   */
  @Override
  public void onResultWithTime(Object result, long requestTime) {
    switch (type) {
      case 23:
        LogisticModel logisticModel = (LogisticModel) result;
        // A null payload becomes an empty model, so the steps below still produce the two local
        // entries.
        if (logisticModel == null) {
          logisticModel = new LogisticModel();
        }
        ReplenishDrinksOrderShippingInfoActivity shippingInfoActivity = (ReplenishDrinksOrderShippingInfoActivity) target;
        List<LogisticModel.TracesRouteListBean> routes = logisticModel.getTracesRouteListNonNull();
        if (!routes.isEmpty()) {
          for (LogisticModel.TracesRouteListBean route : routes) {
            String location = route.getLocation();
            String acceptStation = route.getAcceptStation();
            // A route with a location gets its info formatted from location and station. Without a
            // location the station text is used as is.
            if (!TextUtils.isEmpty(location)) {
              acceptStation = shippingInfoActivity.getString(R.string.app_logistics_info_format, location, acceptStation);
            }
            route.setInfo(acceptStation);
          }
        }

        // The shipped and created entries are appended after the carrier traces, so the list runs
        // from newest to oldest. Their times come from the order's logistics and create times.
        LogisticModel.TracesRouteListBean shippedItem = new LogisticModel.TracesRouteListBean();
        shippedItem.setAction(shippingInfoActivity.getString(R.string.app_order_sent));
        shippedItem.setInfo(shippingInfoActivity.getString(R.string.app_logistics_shipped_info));
        shippedItem.setAcceptTime(shippingInfoActivity.prizeModel.getLogisticsTime());
        routes.add(shippedItem);

        LogisticModel.TracesRouteListBean createdItem = new LogisticModel.TracesRouteListBean();
        createdItem.setAction(shippingInfoActivity.getString(R.string.app_order_created));
        createdItem.setInfo(shippingInfoActivity.getString(R.string.app_logistics_constructed));
        createdItem.setAcceptTime(shippingInfoActivity.prizeModel.getCreateTime());
        routes.add(createdItem);

        // The header shows carrier name and tracking number joined by the common separator format.
        shippingInfoActivity.binding.panelInfo.setText(shippingInfoActivity.getString(R.string.ww_common_separator_format,
            shippingInfoActivity.prizeModel.getLogisticsName(), shippingInfoActivity.prizeModel.getLogisticsNo()));

        // Index 0 always exists because two entries were just appended. With no carrier traces it
        // is the shipped entry.
        LogisticModel.TracesRouteListBean nextRoute = routes.get(0);
        String action = nextRoute.getActionTransformNone();
        shippingInfoActivity.binding.panelStatus.setText(action);
        String routeLabel = OrderLabels.charLabelOrNull(nextRoute.getActionTransformNone());
        // If the action has no short label, the icon is left blank and the done drawable is shown
        // instead.
        if (!TextUtils.isEmpty(routeLabel)) {
          shippingInfoActivity.binding.panel1Icon.setText(routeLabel);
        } else {
          shippingInfoActivity.binding.panel1Icon.setText("");
          shippingInfoActivity.binding.panel1Icon.setBackgroundResource(R.drawable.earn_order_route_icon_done);
        }
        shippingInfoActivity.binding.panel1Status.setText(action);
        // The time is formatted against requestTime, the moment the request was made, and then the
        // route's info text is appended.
        shippingInfoActivity.binding.panel1Info.setText(
            AppUtils.formatMinuteTime(requestTime, nextRoute.getAcceptTime()) + " " + nextRoute.getInfo());

        int size = routes.size();
        shippingInfoActivity.binding.panel1Route.setVisibility(View.VISIBLE);
        // The rest start at index 1, because index 0 is the header panel. With 3 traces the size
        // is 5, rows 1 to 4 are added, and only row 4, the created entry, gets the last-row flag.
        for (int i = 1; i < size; i++) {
          LogisticModel.TracesRouteListBean route = routes.get(i);
          View routeView = ViewFactory.createRouteView(shippingInfoActivity,
              route, OrderLabels.charLabel(route.getActionTransformNone()), requestTime, i == size - 1);
          // Rows are appended to panel1Layout without removing earlier ones, so a repeated result
          // adds a second set.
          shippingInfoActivity.binding.panel1Layout.addView(routeView);
        }
        shippingInfoActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        break;
      case 24:
        // Same steps as code 23, reading the order from the activity's model field instead of
        // prizeModel.
        logisticModel = (LogisticModel) result;
        if (logisticModel == null) {
          logisticModel = new LogisticModel();
        }
        SendDrinksOrderShippingInfoActivity shippingInfoActivity1 = (SendDrinksOrderShippingInfoActivity) target;
        routes = logisticModel.getTracesRouteListNonNull();
        if (!routes.isEmpty()) {
          for (LogisticModel.TracesRouteListBean route : routes) {
            String location = route.getLocation();
            String acceptStation = route.getAcceptStation();
            if (!TextUtils.isEmpty(location)) {
              acceptStation = shippingInfoActivity1.getString(R.string.app_logistics_info_format, location, acceptStation);
            }
            route.setInfo(acceptStation);
          }
        }

        LogisticModel.TracesRouteListBean shippedItem3 = new LogisticModel.TracesRouteListBean();
        shippedItem3.setAction(shippingInfoActivity1.getString(R.string.app_order_sent));
        shippedItem3.setInfo(shippingInfoActivity1.getString(R.string.app_logistics_shipped_info));
        shippedItem3.setAcceptTime(shippingInfoActivity1.model.getLogisticsTime());
        routes.add(shippedItem3);

        LogisticModel.TracesRouteListBean createdItem3 = new LogisticModel.TracesRouteListBean();
        createdItem3.setAction(shippingInfoActivity1.getString(R.string.app_order_created));
        createdItem3.setInfo(shippingInfoActivity1.getString(R.string.app_logistics_constructed));
        createdItem3.setAcceptTime(shippingInfoActivity1.model.getCreateTime());
        routes.add(createdItem3);

        shippingInfoActivity1.binding.panelInfo.setText(shippingInfoActivity1.getString(R.string.ww_common_separator_format,
            shippingInfoActivity1.model.getLogisticsName(), shippingInfoActivity1.model.getLogisticsNo()));
        // Safe to index because the two local entries guarantee at least two routes.
        LogisticModel.TracesRouteListBean nextRoute1 = routes.get(0);
        String action1 = nextRoute1.getActionTransformNone();
        shippingInfoActivity1.binding.panelStatus.setText(action1);
        String routeLabel1 = OrderLabels.charLabelOrNull(nextRoute1.getActionTransformNone());
        if (!TextUtils.isEmpty(routeLabel1)) {
          shippingInfoActivity1.binding.panel1Icon.setText(routeLabel1);
        } else {
          shippingInfoActivity1.binding.panel1Icon.setText("");
          shippingInfoActivity1.binding.panel1Icon.setBackgroundResource(R.drawable.earn_order_route_icon_done);
        }
        shippingInfoActivity1.binding.panel1Status.setText(action1);
        shippingInfoActivity1.binding.panel1Info.setText(
            AppUtils.formatMinuteTime(requestTime, nextRoute1.getAcceptTime()) + " " + nextRoute1.getInfo());

        int size1 = routes.size();
        shippingInfoActivity1.binding.panel1Route.setVisibility(View.VISIBLE);
        // As above, index 0 is the header and the flag marks only the final row, which is the
        // created entry.
        for (int i = 1; i < size1; i++) {
          LogisticModel.TracesRouteListBean route = routes.get(i);
          View routeView = ViewFactory.createRouteView(shippingInfoActivity1,
              route, OrderLabels.charLabel(route.getActionTransformNone()), requestTime, i == size1 - 1);
          shippingInfoActivity1.binding.panel1Layout.addView(routeView);
        }
        shippingInfoActivity1.binding.contentLayout.setVisibility(View.VISIBLE);
        break;
      default:
        super.onResultWithTime(result, requestTime);
    }
  }

  /**
   * The message may be null, since onResult calls this with null for codes 12 and 21. Screens with
   * a state view show it with the error icon and true as the last flag.
   */
  @Override
  public void showToast(String message) {
    switch (type) {
      case 7: {
        PartnerCenterActivity activity = (PartnerCenterActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 9: {
        PartnerInstructionsActivity activity = (PartnerInstructionsActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 12: {
        RechargeResultActivity activity = (RechargeResultActivity) target;
        // Code 12 ignores the message and switches the result to the failed icon and failed
        // loading text.
        activity.binding.resultIcon.setImageResource(R.drawable.app_account_recharge_failed);
        activity.binding.resultText.setText(R.string.app_common_loading_failed);
      }
      break;
      case 15:
        // only the part before the first ';' is shown
        if (!TextUtils.isEmpty(message) && message.contains(";")) {
          // For example "Name in use;detail" becomes "Name in use". A null or empty message is
          // passed on unchanged.
          super.showToast(message.split(";")[0]);
        } else {
          super.showToast(message);
        }
        break;
      case 17: {
        DiningTableSettingsActivity activity = (DiningTableSettingsActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 18: {
        EditDishesActivity activity = (EditDishesActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 19:
        // The dialog opened by onRetry is closed here, because code 19 has no onErrorFallback
        // case.
        UiUtils.dismissLoading();
        super.showToast(message);
        break;
      case 21: {
        PayDrinksOrderResultActivity activity = (PayDrinksOrderResultActivity) target;
        activity.binding.resultIcon.setImageResource(R.drawable.app_account_recharge_failed);
        activity.binding.resultText.setText(R.string.app_common_loading_failed);
        // After the failed display, the order number is also cleared on the activity.
        activity.orderSn = null;
      }
      break;
      case 22: {
        ReplenishDrinksDetailActivity activity = (ReplenishDrinksDetailActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 23: {
        ReplenishDrinksOrderShippingInfoActivity activity = (ReplenishDrinksOrderShippingInfoActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 24: {
        SendDrinksOrderShippingInfoActivity activity = (SendDrinksOrderShippingInfoActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 26: {
        EditWaresActivity activity = (EditWaresActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 27: {
        LogisticsCompanyListActivity activity = (LogisticsCompanyListActivity) target;
        activity.binding.stateView.showState(R.drawable.share_loading_error_icon, message, true);
      }
      break;
      case 29:
        // Same trimming as code 15: only the text before the first ';' reaches the toast.
        if (!TextUtils.isEmpty(message) && message.contains(";")) {
          super.showToast(message.split(";")[0]);
        } else {
          super.showToast(message);
        }
        break;
      default:
        // Codes without special handling get ToastObserver's standard toast.
        super.showToast(message);
    }
  }

  /**
   * Runs the success step for requests with no payload. Codes without a case here do nothing.
   */
  @Override
  public void onComplete() {
    switch (type) {
      case 2: {
        EditIntroductionActivity activity = (EditIntroductionActivity) target;
        AppUtils2.showToast(activity, R.string.app_edit_success, Toast.LENGTH_SHORT);
        // Posts event 4002 with the new introduction, then saves it through the view model, and
        // finishes only after both.
        AppUtils.postEventWithObject(4002, activity.introduction);
        activity.viewModel.saveMemberInfo(activity.introduction);
        activity.finish();
      }
      break;
      case 3: {
        EditNickNameActivity activity = (EditNickNameActivity) target;
        AppUtils2.showToast(activity, R.string.app_edit_success, Toast.LENGTH_SHORT);
        // Same sequence as code 2, with the nickname as both the event payload and the saved
        // value.
        AppUtils.postEventWithObject(4002, activity.nickName);
        activity.viewModel.saveMemberInfo(activity.nickName);
        activity.finish();
      }
      break;
      case 5: {
        ModifyPasswordByOldPasswordActivity activity = (ModifyPasswordByOldPasswordActivity) target;
        AppUtils2.showToast(activity, R.string.app_modify_pwd_success, Toast.LENGTH_SHORT);
        // Event 4004 is posted before finish, so listeners hear of the password change while this
        // activity is still alive.
        AppUtils.postSimpleEvent(4004);
        activity.finish();
      }
      break;
      case 13: {
        SetupPasswordActivity activity = (SetupPasswordActivity) target;
        AppUtils2.showToast(activity, R.string.app_setup_pwd_toast_ok, Toast.LENGTH_SHORT);
        AppUtils.postSimpleEvent(4004);
        activity.finish();
      }
      break;
      case 14: {
        VerifyPasswordActivity activity = (VerifyPasswordActivity) target;
        AppUtils2.showToast(activity, R.string.app_verify_pwd_toast_ok, Toast.LENGTH_SHORT);

        // Verification for mobile binding or account cancellation opens the next screen and
        // finishes. Any other verifyType leaves the activity open after the toast.
        if ("BIND_MOBILE".equals(activity.verifyType)) {
          ActivityNavigator.openBindingMobile();
          activity.finish();
        } else if ("CANCEL_ACCOUNT".equals(activity.verifyType)) {
          ActivityNavigator.openAccountWriteOff();
          activity.finish();
        }
      }
      break;
      case 15:
        // Uses the fragment's host activity, and requireActivity throws if the fragment is no
        // longer attached.
        ImageUtils.resetStoreApplying(((DelicacyEntryFragment) target).requireActivity());
        break;
      case 25: {
        DeliverWaresActivity activity = (DeliverWaresActivity) target;
        AppUtils2.showToast(activity, R.string.app_send_success, Toast.LENGTH_SHORT);
        // Opens the supplier wares list before finishing this activity.
        ActivityNavigator.openSupplierWaresList();
        activity.finish();
      }
      break;
      case 29:
        // Same as code 15, but reached from SupplierEntryFragment.
        ImageUtils.resetStoreApplying(((SupplierEntryFragment) target).requireActivity());
        break;
    }
  }

  /**
   * Takes the screen first and the code second, and passes false to ToastObserver's constructor.
   */
  public DispatchTask(Object target, int type) {
    super(false);
    this.type = type;
    this.target = target;
  }
}
