/*
 * Runs the checkout screen for a food order: it loads the store's settlement data, lets the user
 * choose take-out, self-pickup or dine-in, fill in times, table, contact number, tableware,
 * remark, coupons and invoice, and then submits the order through the view model. The mode lives
 * in orderType, with previousOrderType remembering the last non-dine-in mode, and every amount
 * shown is the cart's discounted price plus OrderLabels.priceForService for the current mode.
 * Pickers are created on first use, reused, and report back through the listener methods this
 * class implements; results from other screens arrive in onActivityResult. Handlers that need the
 * cart show a warning toast while it is still null. onDestroy dismisses every picker.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import app.binding.OrderPanelBinding;
import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import app.callback.ViewFactory;
import app.media3.WindowHelper;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.AppointmentModel;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTableModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.SelectCateTableModel;
import com.velromex.heybang.mall.CouponSelectFragment;
import com.velromex.heybang.mall.OnKeywordChangeListener;
import com.velromex.heybang.mall.SearchInputFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the picker callback interfaces so each bottom panel can report its choice straight
 * back to this activity, which then updates its fields and labels.
 */
@SuppressLint("NonConstantResourceId")
public class CateOrderPaymentActivity extends BaseActivity<OrderPanelBinding>
		implements AppointmentSelectListener, PaymentPanelListener,
		OnKeywordChangeListener, CountSelectListener, OnActionButtonClickListener {

	public static final int ZERO = 0;
	/**
	 * With timeOffset this gives the clock the time pickers use: elapsedRealtime minus
	 * startElapsedTime plus timeOffset. Both start at 0, so until they are set that sum is just
	 * the time since boot.
	 */
	public long startElapsedTime = 0L;
	/**
	 * Also used on its own as the reference for "today" when onAppointmentSelected builds its
	 * label.
	 */
	public long timeOffset = 0L;

	public String orderNote = null;
	/**
	 * Start time string of the chosen dine-in slot, in "yyyy-MM-dd HH:mm:ss" form, matched by
	 * string equality in showPickupTimeDialog and required at submit when no table choice is
	 * needed.
	 */
	public String selectedTime = null;
	/**
	 * Holds the dine-in contact number typed in the numeric dialog; it pre-fills that dialog, is
	 * checked with isValidPhone and goes out as contactNo.
	 */
	public String tableNo = null;
	/**
	 * Null or empty start or end means no booked slot, so the submit sends hasAppointmentTime as
	 * false.
	 */
	public String appointmentEndTime = null;
	public String appointmentStartTime = null;
	/**
	 * Holds one of "TAKE_OUT", "SELF_PICKUP" or "DINE_IN"; it chooses the service fee and which
	 * checks the submit runs.
	 */
	public String orderType = "TAKE_OUT";
	/**
	 * Remembers the non-dine-in mode: switchToDineIn saves the old mode here, and the two booking
	 * rows write their own mode here so that onAppointmentSelected adopts it.
	 */
	public String previousOrderType = "TAKE_OUT";

	/**
	 * -2 means no choice yet and makes the submit open the tableware picker; -1 and zero and up
	 * are real choices (see onCountSelected).
	 */
	public int tablewareCount = -2;
	/**
	 * Read from the "param1" intent extra in onBindCompleted; encodeOrEmpty is applied before it
	 * goes into a request.
	 */
	public String storeId = null;

	public CateCartModel cart = null;
	public SelectCateTableModel selectedTable = null;
	public DeliveryAddressModel deliveryAddress = null;

	public CateOrderViewModel2 viewModel = null;
	/**
	 * Platform and store coupon lists are re-read from the cart each time their panel opens, so
	 * the flags set on them reflect the cart at that moment.
	 */
	public List platformCoupons = null;
	public List storeCoupons = null;

	/**
	 * Each picker below is built on first use, kept for reuse, and dismissed and nulled in
	 * onDestroy.
	 */
	public AppointmentPickerFragment appointmentDialog = null;
	public AppointmentPanelFragment pickupTimeDialog = null;

	public ConfirmDialogFragment tableNoDialog = null;
	/**
	 * Becomes the negative-button listener of the contact number dialog in showTableNoDialog.
	 */
	public final CateViewClickListener tableNoListener = new CateViewClickListener(this, 2);
	public CouponSelectFragment platformCouponDialog = null;
	/**
	 * The two coupon panels get separate listener instances, built with different second
	 * arguments, so a platform choice and a store choice reach this activity apart.
	 */
	public final CouponClickListener platformCouponListener = new CouponClickListener(this, 0);

	public CouponSelectFragment storeCouponDialog = null;
	public final CouponClickListener storeCouponListener = new CouponClickListener(this, 1);
	public SearchInputFragment remarkDialog = null;
	public QuantityPanelFragment tablewareDialog = null;
	public ReceiptFormFragment receiptDialog = null;

	/**
	 * Scans skuList in order and returns the discounted price of the first SKU whose id equals
	 * skuId by TextUtils.equals; with no match or an empty list it returns 0.0. Example: ids A and
	 * B with prices 12.5 and 8.0, looking up B, gives 8.0.
	 */
	public static double findDiscountedPriceBySkuId(CateOrderPaymentActivity activity,
			String skuId, List skuList) {
		double discountedPrice;

		Iterator<CateSkuModel> iterator = skuList.iterator();
		while (true) {
			if (iterator.hasNext()) {
				CateSkuModel sku = iterator.next();
				if (TextUtils.equals(sku.getSkuId(), skuId)) {
					discountedPrice = sku.getDiscountedPrice();
					break;
				}
			} else {
				discountedPrice = 0.0;
				break;
			}
		}
		return discountedPrice;
	}

	/**
	 * Rebuilds panel 2 from the cart: the coupon line, the total, the bottom price and the item
	 * lists. It reads activity.cart without a null check, so cart must be set first.
	 */
	public static void bindPanel2(CateOrderPaymentActivity activity) {
		double storeCouponAmount = activity.cart.getStoreCouponAmount();
		double platformAmount = activity.cart.getPlatformCouponAmount();
		boolean hasStoreCoupon = storeCouponAmount > 0.0;
		// A coupon line appears when either amount is above zero; zero or negative amounts do not
		// count.
		boolean hasAnyCoupon = platformAmount > 0.0 || hasStoreCoupon;

		if (hasAnyCoupon) {
			// Combined coupon discount, highlighted after the label prefix
			int orangeColor = activity.getColor(2131100022);
			Object[] callbackArgs = new Object[1];
			// The label shows the sum with two-decimal formatting.
			// For example, 5.0 platform plus 3.0 store shows "8.00".
			double totalCouponAmount = platformAmount + storeCouponAmount;
			callbackArgs[0] = AppUtils.formatDecimal(totalCouponAmount, 2);
			String stringCoupon = activity.getString(2131952081, callbackArgs);

			SpannableString spanText = new SpannableString(stringCoupon);
			// The span runs from character index 3 to the end of the formatted text, so that text
			// must be at least three characters long.
			int prefixLength = 3;
			spanText.setSpan(
					new ForegroundColorSpan(orangeColor),
					prefixLength,
					spanText.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
			activity.binding.panel2Discount.setText(spanText);
		}
		else {
			// With no coupon amount the line is emptied rather than hidden, so the row keeps its
			// place.
			activity.binding.panel2Discount.setText("");
		}

		// Calculate total amount
		double cartAmount = activity.cart.getDiscountedPrice();
		double estimatedFee = activity.cart.getEstimatedDeliveryFee();
		// The fee depends on orderType, so a change of mode changes the total even though the cart
		// itself is unchanged.
		double priceForService = OrderLabels.priceForService(activity.orderType, estimatedFee);
		// Example: a discounted price of 40.0 and a fee of 5.0 show "45.00" here and at the
		// bottom.
		double totalAmount = cartAmount + priceForService;
		activity.binding.panel2Amount.setText(
				AppUtils.formatDecimal(totalAmount, 2)
		);
		activity.updateBottomPrice(cartAmount, priceForService);

		// Bind product items: the first three are always shown, the rest in the collapsible list
		activity.binding.panel2Layout1.removeAllViews();
		activity.binding.panel2Layout2.removeAllViews();
		List<CateSkuModel> skuList = activity.cart.getCartSkuListNonNull();

		// Example with five items: indexes 0, 1 and 2 go into the first container, which is always
		// visible, and 3 and 4 go into the container that onPanel2Layout3Clicked folds open and
		// shut. The index is passed on to createCateItem2 as well.
		for (int i = 0; i < skuList.size(); i++) {
			CateSkuModel sku = skuList.get(i);
			if (i < 3) {
				View view = ViewFactory.createCateItem2(activity, sku, i);
				activity.binding.panel2Layout1.addView(view);
			}
			else {
				View view = ViewFactory.createCateItem2(activity, sku, i);
				activity.binding.panel2Layout2.addView(view);
			}
		}
	}

	@Override public final void onPostInit() {
		// onFirstResume and every submit or receipt request go through this view model, so it has
		// to exist before them.
		this.viewModel = obtainViewModel(this, CateOrderViewModel2.class);
	}
	@Override public final void onBindCompleted() {
		// The cast expects a String; a missing extra leaves storeId null, which the address row
		// check and encodeOrEmpty then handle.
		storeId = (String) getIntentSerializable("param1");
	}
	@Override public final void setupTransparentStatusBar() {
		WindowHelper.applyTransparentStatusBar(getWindow());
	}

	/**
	 * Fetches the settlement data for the store; the result is observed with this activity as
	 * lifecycle owner and handled by PaymentTask built with index 0.
	 */
	@Override public final void onFirstResume() {
		CateOrderViewModel2 model = viewModel;
		String encodedStoreId = OkhttpDownloadUtil.encodeOrEmpty(storeId);
		model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSettlement(encodedStoreId))
				.observe(this, new PaymentTask(this, 0));
	}

	/**
	 * Called by both booking pickers when a slot is chosen. It first restores orderType from
	 * previousOrderType, which the row that opened the picker set, so choosing a slot also
	 * switches between take-out and self-pickup. It then styles the chosen row as selected and the
	 * other two as reset, stores the slot's times, and refreshes the totals for the mode that may
	 * now be different.
	 */
	@Override
	public final void onAppointmentSelected(AppointmentModel selectedItem) {
		orderType = previousOrderType;

		binding.panel1Sign1.setVisibility(View.GONE);
		binding.panel1Time1.setTextColor(getColor(2131100019));
		binding.panel1Title1.setTextColor(getColor(2131100019));
		binding.panel1Layout12.setBackgroundResource(2131231030);

		// Whether it is self-pickup
		boolean isPickupMode = "SELF_PICKUP".equals(previousOrderType);
		// Self-pickup marks row 3 as chosen and resets row 2; any other mode does the reverse.
		if (isPickupMode) {
			binding.panel1Sign2.setVisibility(View.GONE);
			binding.panel1Icon2.setVisibility(View.VISIBLE);
			binding.panel1Time2.setText(2131952063);
			binding.panel1Time2.setTextColor(getColor(2131100019));
			binding.panel1Title2.setTextColor(getColor(2131100019));
			binding.panel1Layout13.setBackgroundResource(2131231030);

			binding.panel1Time3.setTextColor(getColor(2131099815));
			binding.panel1Title3.setTextColor(getColor(2131099815));

			String startTime = selectedItem.getAppointmentStartTime();
			// "Today" is formatted from timeOffset alone, not from the elapsed-time clock the
			// pickers use.
			String todayDate = AppUtils.formatDate(timeOffset, getString(2131952247));
			String timeRange = OrderLabels.formatTimeRangeShort(
					selectedItem.getAppointmentStartTime(),
					selectedItem.getAppointmentEndTime());
			// The isEmpty check matters because every string starts with "", so an empty date
			// would give the today label to every slot.
			if (!TextUtils.isEmpty(todayDate) && startTime.startsWith(todayDate)) {
				binding.panel1Time3.setText(getString(2131952060, timeRange));
			} else {
				long startTimestamp = AppUtils.parseDateTime(startTime);
				String dateStr = AppUtils.formatDate(startTimestamp, getString(2131952249));
				binding.panel1Time3.setText(getString(2131952061, dateStr, timeRange));
			}
			binding.panel1Layout16.setBackgroundResource(2131231020);

			this.appointmentStartTime = selectedItem.getAppointmentStartTime();
			this.appointmentEndTime = selectedItem.getAppointmentEndTime();
			binding.panel1Sign3.setVisibility(View.VISIBLE);
			binding.panel1Icon3.setVisibility(View.GONE);
		} else {
			binding.panel1Sign3.setVisibility(View.GONE);
			binding.panel1Icon3.setVisibility(View.VISIBLE);
			binding.panel1Time3.setText(2131952063);
			binding.panel1Time3.setTextColor(getColor(2131100019));
			binding.panel1Title3.setTextColor(getColor(2131100019));
			binding.panel1Layout16.setBackgroundResource(2131231030);

			binding.panel1Time2.setTextColor(getColor(2131099815));
			binding.panel1Title2.setTextColor(getColor(2131099815));

			String startTime = selectedItem.getAppointmentStartTime();
			String todayDate = AppUtils.formatDate(timeOffset, getString(2131952247));
			String timeRange = OrderLabels.formatTimeRangeShort(
					selectedItem.getAppointmentStartTime(),
					selectedItem.getAppointmentEndTime());
			// Same today-or-other-day label as the self-pickup branch, written to row 2 instead of
			// row 3.
			if (!TextUtils.isEmpty(todayDate) && startTime.startsWith(todayDate)) {
				binding.panel1Time2.setText(getString(2131952060, timeRange));
			} else {
				long startTimestamp = AppUtils.parseDateTime(startTime);
				String dateStr = AppUtils.formatDate(startTimestamp, getString(2131952249));
				binding.panel1Time2.setText(getString(2131952061, dateStr, timeRange));
			}
			binding.panel1Layout13.setBackgroundResource(2131231020);

			this.appointmentStartTime = selectedItem.getAppointmentStartTime();
			this.appointmentEndTime = selectedItem.getAppointmentEndTime();

			binding.panel1Sign2.setVisibility(View.VISIBLE);
			binding.panel1Icon2.setVisibility(View.GONE);
		}
		// Recomputed after orderType changed above, so the fee belongs to the mode just adopted.
		double serviceFee = OrderLabels.priceForService(orderType, cart.getEstimatedDeliveryFee());
		binding.panel2Amount.setText(AppUtils.formatDecimal(cart.getDiscountedPrice() + serviceFee, 2));
		updateBottomPrice(cart.getDiscountedPrice(), serviceFee);
	}

	@Override
	public final void initViews() {
		this.resetToolbar();
		// The runnable is posted to the appbar so it runs after the view is laid out.
		binding.appbar.post(new LayoutAdjustRunnable(this, 5));
	}

	@Override public final void onKeywordChanged(String newKeyword) {
		// The remark picker writes its result only into this view; the submit reads the remark
		// back from the view.
		binding.panel3Remark.setText(newKeyword);
	}

	/**
	 * Apply the chosen invoice, or clear it when none is given
	 */
	public final void onReceiptSelected(ReceiptModel receipt) {
		// A null receipt means "no invoice". It is cleared on the device when the cart exists and
		// either needs no receipt or has no member receipt; in every other case, including a null
		// cart, the server is asked to cancel the selection and PaymentTask with index 1 handles
		// the reply.
		if (receipt == null) {
			CateCartModel currentCart = cart;
			if (currentCart != null && (!currentCart.isNeedReceipt() || cart.getMemberReceipt() == null)) {
				ReceiptFormFragment dialog = this.receiptDialog;
				if (dialog != null) {
					dialog.dismissPanel();
				}
				cart.setNeedReceipt(false);
				binding.panel4Invoice.setText(2131955204);
			} else {
				CateOrderViewModel2 model = viewModel;
				String encodedStoreId = OkhttpDownloadUtil.encodeOrEmpty(storeId);
				model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").cancelSelectCartReceipt(encodedStoreId))
						.observe(this, new PaymentTask(this, 1));
			}
		} else {
			// A chosen receipt is sent with the storeId and the receipt's id, mobile and email;
			// ResponseTask gets the receipt object too, for use when the reply arrives.
			CateOrderViewModel2 model = viewModel;
			HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(model.apiClient, "storeId", storeId);
			params.put("receiptId", receipt.getId());
			params.put("mobile", receipt.getMobile());
			params.put("email", receipt.getEmail());
			model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").selectDelicacyReceipt(params))
					.observe(this, new ResponseTask(this, 5, receipt));
		}
	}

	/**
	 * Switch back to the previous takeaway order mode
	 */
	public final void switchToTakeOut() {
		// Restores the last non-dine-in mode, which may be self-pickup as well as take-out.
		orderType = previousOrderType;

		NestedScrollView scrollView = binding.scrollView;
		// Negating the current offsets makes the smooth scroll end at the top left corner.
		int dx = 0 - scrollView.getScrollX();
		int dy = 0 - scrollView.getScrollY();
		scrollView.smoothScrollBy(dx, dy);

		binding.actionText2.setBackgroundResource(2131231000);
		binding.actionText2.setTextColor(getColor(2131100019));
		binding.actionText1.setBackgroundResource(2131231044);
		binding.actionText1.setTextColor(getColor(2131099769));

		// Shows the delivery, prompt, fee and tableware sections and hides the dine-in section,
		// the reverse of switchToDineIn.
		binding.panel1Layout1.setVisibility(View.VISIBLE);
		binding.bottomTextPrompt.setVisibility(View.VISIBLE);
		binding.panel2Layout6.setVisibility(View.VISIBLE);
		binding.panel3Layout2.setVisibility(View.VISIBLE);
		binding.panel1Layout2.setVisibility(View.GONE);

		// Totals are recomputed because the service fee depends on the mode just restored.
		double amount = cart.getDiscountedPrice();
		double fee = cart.getEstimatedDeliveryFee();
		double serviceFee = OrderLabels.priceForService(orderType, fee);

		binding.panel2Amount.setText(
				AppUtils.formatDecimal(amount + serviceFee, 2));
		updateBottomPrice(amount, serviceFee);
	}

	@Override public void onActionBtnClicked(View view) {
		// Every screen launch in this class takes the ActivityNavigator lock and checks
		// AppUtils.isRecordedToday for the target class first, launching only when the check
		// returns false.
		synchronized (ActivityNavigator.class) {
			if (!AppUtils.isRecordedToday(MemberReceiptListActivity.class, 500L)) {
				ActivityLauncher.launch(this, MemberReceiptListActivity.class, Boolean.TRUE);
			}
		}
	}

	@OnClick({
			R.id.actionText1
	})
	public synchronized void onActionText1Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		final CateCartModel currentCart = cart;
		if (currentCart != null) {
			if (currentCart.isTakeout()) {
				switchToTakeOut();
			} else {
				AppUtils2.showToast(CateOrderPaymentActivity.this,
						2131954841, Toast.LENGTH_SHORT);
			}
		} else {
			AppUtils.showWarningToast();
		}
	}

	@OnClick({
			R.id.action_text_2
	})
	public synchronized void onActionText2Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}

		final CateCartModel currentCart = cart;
		if (currentCart != null) {
			boolean isDineInOnly = currentCart.isDineIn();
			if (isDineInOnly) {
				switchToDineIn();
			} else {
				boolean isTakeout = cart.isTakeout();
				boolean isPickup = cart.isSelfPickup();
				if (isTakeout && !isPickup) {
					AppUtils2.showToast(CateOrderPaymentActivity.this,
							2131954843, Toast.LENGTH_SHORT);
				} else if (!isTakeout && isPickup) {
					AppUtils2.showToast(CateOrderPaymentActivity.this,
							2131954844, Toast.LENGTH_SHORT);
				} else {
					AppUtils2.showToast(CateOrderPaymentActivity.this,
							2131954842, Toast.LENGTH_SHORT);
				}
			}
		} else {
			AppUtils.showWarningToast();
		}
	}

	@Override
	public final void onActivityResult(int requestCode,
			int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results that carry data are handled, and the "param1" payload is dispatched by
		// its runtime type.
		if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
			Object payload = data.getSerializableExtra("param1");

			// A cart payload updates the address, the delivery time label, the fee and the totals.
			// Only its estimated delivery fee is copied into this.cart; the rest of the returned
			// cart is not kept.
			if (payload instanceof CateCartModel) {
				CateCartModel newCart = (CateCartModel) payload;
				deliveryAddress = newCart.getAddress();
				showDeliveryAddress(deliveryAddress);

				Object[] args1 = new Object[1];
				args1[0] = OrderLabels.formatTimeRangeShort(
						newCart.getExpectedDeliveryStart(),
						newCart.getExpectedDeliveryEnd());
				binding.panel1Time1.setText(
						getString(2131952113, args1));

				// The fee is recomputed for the current orderType before it is shown; the raw fee
				// is stored.
				double price = OrderLabels.priceForService(orderType,
						newCart.getEstimatedDeliveryFee());

				Object[] args2 = new Object[1];
				args2[0] = AppUtils.formatDouble(price);
				binding.panel2Price.setText(
						getString(2131952073, args2));

				double discountedPrice = newCart.getDiscountedPrice();
				binding.panel2Amount.setText(
						AppUtils.formatDecimal(discountedPrice + price, 2));

				// The cart gets the raw fee, and bindPanel2 and the mode switches later pass it
				// through priceForService again.
				cart.setEstimatedDeliveryFee(newCart.getEstimatedDeliveryFee());
				updateBottomPrice(discountedPrice, price);
			} else if (payload instanceof DeliveryAddressModel) {
				DeliveryAddressModel newAddress = (DeliveryAddressModel) payload;
				deliveryAddress = newAddress;
				showDeliveryAddress(deliveryAddress);
			} else if (payload instanceof SelectCateTableModel) {
				SelectCateTableModel tableModel = (SelectCateTableModel) payload;
				selectedTable = tableModel;

				List tables = selectedTable.getCateTableListNonNull();
				int count = tables.size();

				if (count > 1) {
					Object[] args = new Object[3];
					String startTime = selectedTable.getStartTime();
					String endTime = selectedTable.getEndTime();
					args[0] = OrderLabels.formatTimeSlot(
							MyApplication.getAppContext(), startTime, endTime);

					TextView tableText = binding.panel1Table;
					// Only the first table's name is shown; the count tells how many there are in
					// all.
					args[1] = ((CateTableModel) tables.get(0)).getName();
					args[2] = Integer.valueOf(count);
					tableText.setText(getString(2131951894, args));
				} else if (count == 1) {
					Object[] args = new Object[2];
					String startTime = selectedTable.getStartTime();
					String endTime = selectedTable.getEndTime();
					args[0] = OrderLabels.formatTimeSlot(
							MyApplication.getAppContext(), startTime, endTime);

					TextView tableText = binding.panel1Table;
					args[1] = ((CateTableModel) tables.get(0)).getName();
					tableText.setText(getString(2131954633, args));
				} else {
					selectedTable = null;
					binding.panel1Table.setText("");
				}
			} else if (payload instanceof ReceiptModel) {
				androidx.fragment.app.Fragment dialog = receiptDialog;
				if (dialog != null && dialog.isAdded()) {
					ReceiptFormFragment receiptDialog = this.receiptDialog;
					ReceiptModel selectedReceipt = (ReceiptModel) payload;
					Button button = receiptDialog.invoiceButton;
					if (button != null) {
						receiptDialog.receipt = selectedReceipt;
						receiptDialog.titleClickListener.bind(button);
						receiptDialog.updateReceiptFields();
					}
				}
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Closes the loading indicator and every picker this activity opened, then drops their
		// references.
		UiUtils.dismissLoading();
		if (tableNoDialog != null) {
			tableNoDialog.dismissDialog();
			tableNoDialog = null;
		}
		if (appointmentDialog != null) {
			appointmentDialog.dismissPanel();
			appointmentDialog = null;
		}
		if (pickupTimeDialog != null) {
			pickupTimeDialog.dismissPanel();
			pickupTimeDialog = null;
		}
		if (platformCouponDialog != null) {
			platformCouponDialog.dismissPanel();
			platformCouponDialog = null;
		}
		if (storeCouponDialog != null) {
			storeCouponDialog.dismissPanel();
			storeCouponDialog = null;
		}
		if (remarkDialog != null) {
			remarkDialog.dismissPanel();
			remarkDialog = null;
		}
		if (tablewareDialog != null) {
			tablewareDialog.dismissPanel();
			tablewareDialog = null;
		}
		if (receiptDialog != null) {
			receiptDialog.dismissPanel();
			receiptDialog = null;
		}
	}

	@OnClick({
			R.id.panel_1_layout_11,
			2131362969
	})
	public synchronized void onPanel1Layout11Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		if (!TextUtils.isEmpty(storeId)) {
			String storeId = this.storeId;
			synchronized (ActivityNavigator.class) {
				if (!AppUtils.isRecordedToday(CateOrderAddressListActivity.class, 500L)) {
					ActivityLauncher.launchWithParams(this, CateOrderAddressListActivity.class,
							storeId, Boolean.TRUE);
				}
			}
		} else {
			AppUtils.showWarningToast();
		}
	}

	@OnClick({
			R.id.panel_1_layout_12
	})
	public synchronized void onPanel1Layout12Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		binding.panel1Sign2.setVisibility(View.GONE);
		binding.panel1Icon2.setVisibility(View.VISIBLE);
		binding.panel1Time2.setText(2131952063);
		binding.panel1Time2.setTextColor(getColor(2131100019));
		binding.panel1Title2.setTextColor(getColor(2131100019));
		binding.panel1Layout13.setBackgroundResource(2131231030);

		binding.panel1Sign3.setVisibility(View.GONE);
		binding.panel1Icon3.setVisibility(View.VISIBLE);
		binding.panel1Time3.setText(2131952063);
		binding.panel1Time3.setTextColor(getColor(2131100019));
		binding.panel1Title3.setTextColor(getColor(2131100019));
		binding.panel1Layout16.setBackgroundResource(2131231030);

		binding.panel1Layout12.setBackgroundResource(2131231020);
		binding.panel1Title1.setTextColor(getColor(2131099815));
		binding.panel1Time1.setTextColor(getColor(2131099815));
		binding.panel1Sign1.setVisibility(View.VISIBLE);

		appointmentStartTime = null;
		appointmentEndTime = null;
	}

	@OnClick({
			R.id.panel_1_layout_13
	})
	public synchronized void onPanel1Layout13Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		final CateCartModel currentCart = cart;
		if (currentCart != null) {
			// Passes true only when the mode is already take-out, so a stored slot is pre-selected
			// only for the mode it was chosen in. previousOrderType is set afterwards so that
			// onAppointmentSelected adopts take-out.
			boolean isTakeout = "TAKE_OUT".equals(orderType);
			showAppointmentDialog(getString(2131952107),
					currentCart, isTakeout);
			previousOrderType = "TAKE_OUT";
		} else {
			AppUtils.showWarningToast();
		}
	}

	@OnClick({
			2131362973,
			2131362988,
			2131362989
	})
	public synchronized void onPanel1Layout15Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		// Only the navigation lock is taken; nothing is launched from here
		synchronized (ActivityNavigator.class) {
		}
	}

	@OnClick({
			R.id.panel_1_layout_16
	})
	public synchronized void onPanel1Layout16Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		final CateCartModel currentCart = cart;
		if (currentCart != null) {
			// Same as the take-out row but for self-pickup: a stored slot is pre-selected only
			// when the mode is already self-pickup, and choosing one switches the mode to
			// self-pickup.
			boolean isTakeout = "SELF_PICKUP".equals(orderType);
			showAppointmentDialog(getString(2131952098),
					currentCart, isTakeout);
			previousOrderType = "SELF_PICKUP";
		} else {
			AppUtils.showWarningToast();
		}
	}

	@OnClick({
			R.id.panel_1_layout_3
	})
	public synchronized void onPanel1Layout3Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		// Opens table selection with the cart and the current selection, which may be null; the
		// choice returns through onActivityResult.
		CateCartModel currentCart = cart;
		if (currentCart == null) {
			AppUtils.showWarningToast();
			return;
		}
		SelectCateTableModel tableModel = selectedTable;
		synchronized (ActivityNavigator.class) {
			if (!AppUtils.isRecordedToday(SelectDiningTableActivity.class, 500L)) {
				ActivityLauncher.launchWithParams(this,
						SelectDiningTableActivity.class, currentCart, tableModel);
			}
		}
	}

	@OnClick({
			R.id.panel1Text1,
			2131362977
	})
	public synchronized void onPanel1Text1Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		final CateCartModel currentCart = cart;
		if (currentCart != null) {
			showPickupTimeDialog(currentCart);
		} else {
			AppUtils.showWarningToast();
		}
	}

	@OnClick({
			2131363014,
			2131362978,
			2131362979
	})
	public synchronized void onPanel1Text2Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		showTableNoDialog();
	}

	@OnClick({
			R.id.panel2Layout3
	})
	public synchronized void onPanel2Layout3Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		// Folds or unfolds the list that holds the fourth item onward, swapping the label and
		// arrow to match.
		if (binding.panel2Layout2.getVisibility() == View.VISIBLE) {
			binding.panel2Layout2.setVisibility(View.GONE);
			binding.panel2Tv.setText(2131952070);
			binding.panel2Iv.setImageResource(2131231663);
		} else {
			binding.panel2Layout2.setVisibility(View.VISIBLE);
			binding.panel2Tv.setText(2131952071);
			binding.panel2Iv.setImageResource(2131231535);
		}
	}

	@OnClick({
			R.id.panel2Layout4
	})
	public synchronized void onPanel2Layout4Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		CateCartModel currentCart = cart;
		if (currentCart == null) {
			AppUtils.showWarningToast();
			return;
		}
		// The list fetched here is kept in platformCoupons and its flags are changed in place
		// before it is shown.
		List<CouponModel> coupons = currentCart.getPlatformCouponList();
		platformCoupons = coupons;

		// A null or empty list shows a toast and opens no panel.
		if (coupons == null || coupons.isEmpty()) {
			AppUtils2.showToast(this, 2131954997, Toast.LENGTH_SHORT);
			return;
		}

		CouponModel selectedCoupon = cart.getPlatformCoupon();
		for (int i = 0; i < platformCoupons.size(); i++) {
			CouponModel coupon = (CouponModel) platformCoupons.get(i);
			// A coupon can be used only when it has no reason text, and it counts as in use when
			// its id equals the cart's chosen platform coupon. Example: with chosen id 7 and
			// coupons 5 and 7, only coupon 7 is marked in use.
			coupon.setCanUse(TextUtils.isEmpty(coupon.getReason()));
			boolean isUsed = selectedCoupon != null &&
					TextUtils.equals(coupon.getId(), selectedCoupon.getId());
			coupon.setUse(isUsed);
		}
		showPlatformCoupons(platformCoupons,
				cart.getPlatformCouponAmount());
	}

	@OnClick({
			R.id.panel_2_layout_5
	})
	public synchronized void onPanel2Layout5Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		CateCartModel currentCart = cart;
		if (currentCart == null) {
			AppUtils.showWarningToast();
			return;
		}
		// Same flagging as the platform panel, using the store coupon list and the cart's chosen
		// store coupon.
		List<CouponModel> coupons = currentCart.getStoreCouponList();
		storeCoupons = coupons;

		if (coupons == null || coupons.isEmpty()) {
			AppUtils2.showToast(this, 2131954997, Toast.LENGTH_SHORT);
			return;
		}
		CouponModel selectedCoupon = cart.getStoreCoupon();
		for (int i = 0; i < storeCoupons.size(); i++) {
			CouponModel coupon = (CouponModel) storeCoupons.get(i);
			coupon.setCanUse(TextUtils.isEmpty(coupon.getReason()));
			boolean isUsed = selectedCoupon != null &&
					TextUtils.equals(coupon.getId(), selectedCoupon.getId());
			coupon.setUse(isUsed);
		}

		showStoreCoupons(storeCoupons,
				cart.getStoreCouponAmount());
	}

	@OnClick({
			R.id.panel_3_layout_1
	})
	public synchronized void onPanel3Layout1Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		// The picker is seeded with the remark now shown, so editing starts from the current text.
		String remark = binding.panel3Remark
				.getText().toString();
		synchronized (this) {
			if (remarkDialog == null) {
				remarkDialog = new SearchInputFragment();
				remarkDialog.keywordListener = this;
			}
			SearchInputFragment dialog = remarkDialog;
			dialog.defaultText = remark;
			dialog.showPanel(getSupportFragmentManager());
		}
	}

	@OnClick({
			R.id.panel3Layout2
	})
	public synchronized void onPanel3Layout2Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		showTablewareDialog();
	}

	@OnClick({
			R.id.panel_4_layout_2
	})
	public synchronized void onPanel4Layout2Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
	}

	@OnClick({
			R.id.panel_4_layout_3
	})
	public synchronized void onPanel4Layout3Clicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		showReceiptDialog();
	}

	@Override
	public final void onReceivedEvent(BusEvent event) {
		DeliveryAddressModel currentAddress;
		super.onReceivedEvent(event);
		int eventCode = event.code;
		// Handles only event codes 3002 and 3003, and only when an address is selected. For 3002
		// the updated address must have the same id; it replaces the current one when
		// DeliveryAddressModel.compare holds, otherwise the selection is cleared. For 3003 a
		// String payload equal to the current id clears the selection.
		if (eventCode != 3002) {
			if (eventCode != 3003) {
				return;
			}
			currentAddress = deliveryAddress;
			if (currentAddress != null) {
				Object payload = event.payload;
				if (payload instanceof String) {
					String addressId = (String) payload;
					if (TextUtils.equals(addressId, currentAddress.getId())) {
						deliveryAddress = null;
						showDeliveryAddress(null);
						return;
					}
					return;
				}
				return;
			}
			return;
		}

		currentAddress = deliveryAddress;
		if (currentAddress != null) {
			Object payload = event.payload;
			if (payload instanceof DeliveryAddressModel) {
				DeliveryAddressModel updatedAddress = (DeliveryAddressModel) payload;
				if (TextUtils.equals(updatedAddress.getId(), currentAddress.getId())) {
					deliveryAddress = DeliveryAddressModel.compare(
							currentAddress, updatedAddress)
							? updatedAddress : null;
					showDeliveryAddress(deliveryAddress);
				}
			}
		}
	}

	/**
	 * Switch to dine-in mode
	 */
	public final void switchToDineIn() {
		// The old mode is saved first so that switchToTakeOut and the booking pickers can restore
		// it.
		previousOrderType = orderType;
		orderType = "DINE_IN";

		NestedScrollView scrollView = binding.scrollView;
		int dx = 0 - scrollView.getScrollX();
		int dy = 0 - scrollView.getScrollY();
		scrollView.smoothScrollBy(dx, dy);

		binding.actionText1.setBackgroundResource(2131231000);
		binding.actionText1.setTextColor(getColor(2131100019));
		binding.actionText2.setBackgroundResource(2131231044);
		binding.actionText2.setTextColor(getColor(2131099769));

		// Shows the dine-in section and hides the delivery, prompt, fee and tableware sections.
		binding.panel1Layout2.setVisibility(View.VISIBLE);
		binding.bottomTextPrompt.setVisibility(View.GONE);
		binding.panel1Layout1.setVisibility(View.GONE);
		binding.panel2Layout6.setVisibility(View.GONE);
		binding.panel3Layout2.setVisibility(View.GONE);

		double goodsAmount = cart.getDiscountedPrice();
		double deliveryFee = cart.getEstimatedDeliveryFee();
		// The fee for "DINE_IN" comes from OrderLabels, so the total may change even though the
		// cart does not.
		double basePrice = OrderLabels.priceForService(orderType, deliveryFee);
		double total = goodsAmount + basePrice;

		binding.panel2Amount.setText(
				AppUtils.formatDecimal(total, 2));
		updateBottomPrice(goodsAmount, basePrice);
	}

	/**
	 * Show the delivery address card
	 */
	public final void showDeliveryAddress(DeliveryAddressModel address) {
		// A null address shows the empty-address prompt and leaves the old text in the hidden
		// fields.
		if (address != null) {
			// Address content
			String detail = getString(2131952619,
					address.getAddress(),
					address.getHouseNumber());
			binding.panel1Address.setText(detail);
			// User name and phone number
			String maskedPhone = AppUtils.maskPhone(address.getMobile());
			// Uses the same two-part format as the address line, here with the contact name and
			// the masked phone number.
			String nameAndPhone = getString(2131952619,
					address.getContacts(),
					maskedPhone);
			binding.panel1Contacts.setText(nameAndPhone);
			binding.panel1Layout111.setVisibility(View.GONE);
		} else {
			binding.panel1Layout111.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Appointment time dialog with hourly slots for today and tomorrow
	 */
	public final synchronized void showAppointmentDialog(String title,
			CateCartModel cart, boolean pickup) {

		// Builds hourly slots for today and tomorrow from the store's opening times and the cart's
		// expected delivery window. When pickup is true, it also marks the slot matching the
		// stored appointment and its date.
		if (appointmentDialog == null) {
			appointmentDialog = new AppointmentPickerFragment();
			appointmentDialog.listener = this;
		}
		String timeFormat = "yyyy-MM-dd HH:mm:ss";
		long offset = timeOffset;
		// Current time for slot building: the elapsed time since startElapsedTime added to
		// timeOffset.
		long currentTimestamp = SystemClock.elapsedRealtime() - startElapsedTime + offset;
		String todayDateStr = AppUtils.formatDate(currentTimestamp, getString(2131952247));

		long closingTimestamp = AppUtils.parseDateTime(
				todayDateStr + " " + cart.getOpeningEndTime());
		long openingTimestamp = AppUtils.parseDateTime(
				todayDateStr + " " + cart.getOpeningStartTime());

		// A zero timestamp from parseDateTime is treated as unusable opening hours, so a toast is
		// shown and no picker opens.
		if (openingTimestamp == 0L || closingTimestamp == 0L) {
			AppUtils.showDefaultToast();
			return;
		}
		// Business hours spanning two days
		if (openingTimestamp > closingTimestamp) {
			// Example: open 22:00 and close 02:00 parse to a close that lies before the open, so
			// the close moves one day on to the next day's 02:00.
			closingTimestamp += 86400000L;
		}

		ArrayList dateList = new ArrayList<>();
		ArrayList timeList = new ArrayList<>();
		String feeStr = AppUtils.formatDouble(cart.getEstimatedDeliveryFee());

		// Generate a reservation time for today
		boolean isWithinBusinessHours = currentTimestamp > openingTimestamp
				&& currentTimestamp < closingTimestamp
				&& AppUtils.parseDateTime(cart.getExpectedDeliveryEnd()) <= closingTimestamp;
		if (isWithinBusinessHours) {
			long expectedStart = Math.max(
					AppUtils.parseDateTime(cart.getExpectedDeliveryStart()),
					currentTimestamp
			) + 3600000L;
			// Adds an hour to the later of the expected start and now, then truncates to a whole
			// hour of the epoch. Example: now 10:20 and expected start 10:50 give 11:50, then
			// 11:00.
			long roundedStart = expectedStart / 3600000L * 3600000L;

			if (roundedStart <= closingTimestamp) {
				AppointmentModel dateItem = new AppointmentModel();
				dateItem.setSelected(false);
				dateItem.setAppointmentId(todayDateStr);
				dateItem.setAppointmentText(getString(2131952108, AppUtils.getWeekdayName(currentTimestamp)));
				dateList.add(dateItem);

				long startTime = roundedStart;
				// Slots run an hour each while their start is not after closing. Example: from
				// 11:00 with closing at 13:00 this gives 11-12, 12-13 and 13-14.
				while (startTime <= closingTimestamp) {
					AppointmentModel node = new AppointmentModel();
					node.setSelected(false);
					node.setGroupId(todayDateStr);
					node.setAppointmentText(getString(2131952111, feeStr));
					node.setAppointmentStartTime(AppUtils.formatDate(startTime, timeFormat));
					startTime += 3600000L;
					node.setAppointmentEndTime(AppUtils.formatDate(startTime, timeFormat));
					timeList.add(node);
				}
			}
		}
		// Generate reservation time for the next day
		long nextDayTimestamp = currentTimestamp + 86400000L;
		String tomorrowDateStr = AppUtils.formatDate(
				nextDayTimestamp, getString(2131952247));

		AppointmentModel dateItem = new AppointmentModel();
		dateItem.setSelected(false);
		dateItem.setAppointmentId(tomorrowDateStr);
		dateItem.setAppointmentText(
				AppUtils.formatDate(nextDayTimestamp,
						getString(2131952249)));
		dateList.add(dateItem);

		long nextEnd = closingTimestamp + 86400000L;
		long nextStart = openingTimestamp + 86400000L;
		// Tomorrow's hours are today's hours shifted by one day; a span under an hour gets a
		// single slot from opening to closing.
		boolean lessThanOneHour = nextEnd - nextStart < 3600000L;

		if (lessThanOneHour) {
			AppointmentModel node = new AppointmentModel();
			node.setGroupId(tomorrowDateStr);
			node.setAppointmentText(getString(2131952111, feeStr));
			node.setAppointmentStartTime(AppUtils.formatDate(nextStart, timeFormat));
			node.setAppointmentEndTime(AppUtils.formatDate(nextEnd, timeFormat));
			timeList.add(node);
		} else {
			// First full hour after tomorrow's opening time
			long slotStart = (openingTimestamp + 90000000L) / 3600000L * 3600000L;

			while (slotStart <= nextEnd) {
				AppointmentModel slotNode = new AppointmentModel();
				slotNode.setSelected(false);
				slotNode.setGroupId(tomorrowDateStr);
				slotNode.setAppointmentText(getString(2131952111, feeStr));
				slotNode.setAppointmentStartTime(AppUtils.formatDate(slotStart, timeFormat));
				slotStart += 3600000L;
				slotNode.setAppointmentEndTime(AppUtils.formatDate(slotStart, timeFormat));
				timeList.add(slotNode);
			}
		}

		boolean hasSelectedTime = !TextUtils.isEmpty(appointmentStartTime)
				&& !TextUtils.isEmpty(appointmentEndTime);
		// Slots are matched by both start and end strings. The first match is marked, and then any
		// date entry whose id equals that slot's group id is marked too.
		if (pickup && hasSelectedTime) {
			String targetGroupId = null;
			for (int i = 0; i < timeList.size(); i++) {
				AppointmentModel current = (AppointmentModel) timeList.get(i);
				boolean startMatches = TextUtils.equals(
						appointmentStartTime, current.getAppointmentStartTime());
				if (startMatches) {
					boolean endMatches = TextUtils.equals(
							appointmentEndTime, current.getAppointmentEndTime());
					if (endMatches) {
						targetGroupId = current.getGroupId();
						current.setSelected(true);
						break;
					}
				}
			}

			if (!TextUtils.isEmpty(targetGroupId)) {
				for (int j = 0; j < dateList.size(); j++) {
					AppointmentModel dateNode = (AppointmentModel) dateList.get(j);
					String dateId = dateNode.getAppointmentId();
					if (TextUtils.equals(targetGroupId, dateId)) {
						dateNode.setSelected(true);
					}
				}
			}
		}
		AppointmentPickerFragment dialog = appointmentDialog;
		// The title, dates and slots are set on the reused panel before it is shown, replacing
		// whatever the last opening left.
		dialog.title = title;
		dialog.dateList = dateList;
		dialog.appointments = timeList;
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Dine-in time dialog with half-hour slots for today and tomorrow
	 */
	public final synchronized void showPickupTimeDialog(CateCartModel cart) {
		// Builds half-hour dine-in slots for today and tomorrow, carrying start times only, from
		// the same opening-hours rules as the booking picker. A stored selectedTime is
		// pre-selected.
		if (pickupTimeDialog == null) {
			pickupTimeDialog = new AppointmentPanelFragment();
			pickupTimeDialog.listener = this;
		}
		String timeFormat = "yyyy-MM-dd HH:mm:ss";
		long offset = timeOffset;
		long currentTimestamp = SystemClock.elapsedRealtime() - startElapsedTime + offset;
		String todayDateStr = AppUtils.formatDate(currentTimestamp, getString(2131952247));

		long closingTimestamp = AppUtils.parseDateTime(
				todayDateStr + " " + cart.getOpeningEndTime());
		long openingTimestamp = AppUtils.parseDateTime(
				todayDateStr + " " + cart.getOpeningStartTime());

		if (openingTimestamp == 0L || closingTimestamp == 0L) {
			AppUtils.showDefaultToast();
			return;
		}

		if (openingTimestamp > closingTimestamp) {
			closingTimestamp += 86400000L;
		}

		ArrayList dateList = new ArrayList<>();
		ArrayList timeList = new ArrayList<>();
		if (currentTimestamp > openingTimestamp && currentTimestamp < closingTimestamp) {
			// Moves to the next half-hour boundary after now. Example: 10:10 gives 10:30, and
			// exactly 10:30 gives 11:00.
			long adjustedStartForDisplay = (currentTimestamp + 1800000L) / 1800000L * 1800000L;

			// Today is offered only if at least one full half hour fits before closing.
			if (adjustedStartForDisplay + 1800000L <= closingTimestamp) {
				AppointmentModel dateItem = new AppointmentModel();
				dateItem.setSelected(false);
				dateItem.setAppointmentId(todayDateStr);
				dateItem.setAppointmentText(getString(2131952108, AppUtils.getWeekdayName(currentTimestamp)));
				dateList.add(dateItem);

				long start = adjustedStartForDisplay;
				// A slot is added only when its start plus 30 minutes is not after closing.
				// Example: from 10:30 with closing at 12:00 this gives 10:30, 11:00 and 11:30.
				while (true) {
					long rawSlotStart = start;
					start = rawSlotStart + 1800000L;
					if (start > closingTimestamp) {
						break;
					}

					AppointmentModel node = new AppointmentModel();
					node.setSelected(false);
					node.setGroupId(todayDateStr);
					node.setAppointmentStartTime(AppUtils.formatDate(rawSlotStart, timeFormat));
					timeList.add(node);
				}
			}
		}

		long nextDayTimestamp = currentTimestamp + 86400000L;
		String tomorrowDateStr = AppUtils.formatDate(
				nextDayTimestamp, getString(2131952247));

		AppointmentModel dateItem = new AppointmentModel();
		dateItem.setSelected(false);
		dateItem.setAppointmentId(tomorrowDateStr);
		dateItem.setAppointmentText(AppUtils.formatDate(nextDayTimestamp, getString(2131952249)));
		dateList.add(dateItem);

		long nextEndTime = closingTimestamp + 86400000L;
		long nextStartTime = openingTimestamp + 86400000L;

		if (nextEndTime - nextStartTime >= 3600000L) {
			// Round tomorrow's opening time up to the next half hour
			if (nextStartTime % 1800000L > 0L) {
				nextStartTime = (openingTimestamp + 88200000L) / 1800000L * 1800000L;
			}

			while (true) {
				long nextT = nextStartTime + 1800000L;
				if (nextT > nextEndTime) {
					break;
				}

				AppointmentModel node = new AppointmentModel();
				node.setSelected(false);
				node.setGroupId(tomorrowDateStr);
				node.setAppointmentStartTime(AppUtils.formatDate(nextStartTime, timeFormat));
				timeList.add(node);

				nextStartTime = nextT;
			}
		} else {
			// With under an hour open tomorrow, a single slot at opening time is offered.
			AppointmentModel node = new AppointmentModel();
			node.setGroupId(tomorrowDateStr);
			node.setAppointmentStartTime(AppUtils.formatDate(nextStartTime, timeFormat));
			timeList.add(node);
		}

		// Matching uses the start string alone, since these slots carry no end time; the matching
		// slot's date entry is marked too.
		if (!TextUtils.isEmpty(selectedTime)) {
			String groupId = null;
			for (int selectedIndex = 0; selectedIndex < timeList.size(); selectedIndex++) {
				AppointmentModel current = (AppointmentModel) timeList.get(selectedIndex);
				boolean timeMatches = TextUtils.equals(
						selectedTime, current.getAppointmentStartTime());
				if (timeMatches) {
					groupId = current.getGroupId();
					current.setSelected(true);
					break;
				}
			}
			if (!TextUtils.isEmpty(groupId)) {
				for (int l = 0; l < dateList.size(); l++) {
					AppointmentModel dateItem2 = (AppointmentModel) dateList.get(l);
					String dateId2 = dateItem2.getAppointmentId();
					if (TextUtils.equals(groupId, dateId2)) {
						dateItem2.setSelected(true);
					}
				}
			}
		}
		AppointmentPanelFragment dialog = pickupTimeDialog;
		dialog.dateList = dateList;
		dialog.appointments = timeList;
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Numeric input dialog for the dine-in contact number
	 */
	public final synchronized void showTableNoDialog() {
		// Sets up the reused dialog as a one-line field that takes at most 11 digits, pre-filled
		// with the stored number.
		if (tableNoDialog == null) {
			tableNoDialog = new ConfirmDialogFragment();
		}

		int MAX_PHONE_LENGTH = 11;
		ConfirmDialogFragment dialog = this.tableNoDialog;
		dialog.maxLines = 1;
		dialog.maxLength = MAX_PHONE_LENGTH;
		dialog.digits = "0123456789";
		dialog.inputText = tableNo;
		dialog.titleRes = 2131952067;
		// 2 is InputType.TYPE_CLASS_NUMBER, which brings up the numeric keyboard.
		dialog.inputType = 2;
		dialog.hint = getString(2131954796);
		ConfirmDialogFragment dialog2 = tableNoDialog;
		String positiveButtonText = getString(2131954897);
		// The positive button gets no listener; only the negative button gets tableNoListener.
		dialog2.positiveListener = null;
		dialog2.positiveText = positiveButtonText;
		ConfirmDialogFragment dialog3 = tableNoDialog;
		String negativeButtonText = getString(2131954900);
		dialog3.negativeListener = tableNoListener;
		dialog3.negativeText = negativeButtonText;
		tableNoDialog.showDialog(getSupportFragmentManager());
	}

	/**
	 * Select the number of eating utensils
	 */
	public final synchronized void showTablewareDialog() {
		if (tablewareDialog == null) {
			tablewareDialog = new QuantityPanelFragment();
			tablewareDialog.listener = this;
		}
		QuantityPanelFragment dialog = this.tablewareDialog;
		// Passes the stored count on, -2 included, so the stepper opens on the last choice.
		dialog.selectedQuantity = tablewareCount;
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Stores the count and updates the label: 0 shows its own text and a toast, a positive count
	 * shows that number, and -1 shows a third text.
	 */
	public final void onCountSelected(int count) {
		tablewareCount = count;

		if (count == 0) {
			binding.panel3Tableware.setText(2131952041);
			AppUtils2.showToast(this, 2131952042, Toast.LENGTH_SHORT);
			return;
		}

		binding.panel3Tableware.setText(
				count > 0 ? getString(2131952040, Integer.valueOf(count)) :
						getString(2131952039));
	}

	/**
	 * Select an invoice
	 */
	public final synchronized void showReceiptDialog() {
		if (receiptDialog == null) {
			receiptDialog = new ReceiptFormFragment();
			receiptDialog.listener = this;
		}
		ReceiptModel memberReceipt = null;
		// With no cart the form opens with hasInvoice false and no receipt.
		boolean needReceipt = cart != null && cart.isNeedReceipt();
		CateCartModel cart = this.cart;
		if (cart != null) {
			memberReceipt = cart.getMemberReceipt();
		}
		ReceiptFormFragment dialog = receiptDialog;
		dialog.hasInvoice = needReceipt;
		dialog.receipt = memberReceipt;
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Select a platform coupon
	 */
	public final synchronized void showPlatformCoupons(List coupons,
			double discountAmount) {
		// The platform and store panels are separate instances, so each keeps its own listener and
		// coupon list.
		if (platformCouponDialog == null) {
			platformCouponDialog = new CouponSelectFragment();
			platformCouponDialog.listener = platformCouponListener;
		}
		CouponSelectFragment dialog = platformCouponDialog;
		dialog.coupons = coupons;
		dialog.totalAmount = (discountAmount);
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Select a store coupon
	 */
	public final synchronized void showStoreCoupons(List coupons,
			double discountAmount) {
		if (storeCouponDialog == null) {
			storeCouponDialog = new CouponSelectFragment();
			storeCouponDialog.listener = storeCouponListener;
		}
		CouponSelectFragment dialog = storeCouponDialog;
		dialog.coupons = coupons;
		dialog.totalAmount = (discountAmount);
		dialog.showPanel(getSupportFragmentManager());
	}

	/**
	 * Modify the order amount at the bottom
	 */
	public final void updateBottomPrice(double goodsAmount, double deliveryFee) {
		// Example: 40.0 plus 5.0 shows "45.00" in the bottom bar.
		double total = goodsAmount + (deliveryFee);
		binding.bottomTextPrice.setText(
				AppUtils.formatDecimal(total, 2));
	}

	@OnClick({
			R.id.action_button
	})
	public synchronized void onActionBtnClicked() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		final CateCartModel currentCart = cart;
		if (currentCart == null) {
			AppUtils.showWarningToast();
			return;
		}
		boolean hasAppointmentTime = true;
		String startTime;
		String endTime;
		String remark;
		int tablewareCount;

		if ("DINE_IN".equals(orderType)) {
			SelectCateTableModel selectedTable;
			boolean requireChooseTable = currentCart.isNeedChooseTable();
			// Without table selection a dine-in time must be chosen first
			if (!requireChooseTable) {
				if (TextUtils.isEmpty(selectedTime)) {
					showPickupTimeDialog(cart);
					return;
				}
			}
			// Contact number is required
			if (TextUtils.isEmpty(tableNo)) {
				showTableNoDialog();
				return;
			}
			// A number that fails isValidPhone gives a toast and reopens the dialog for
			// correction.
			if (!AppUtils.isValidPhone(tableNo)) {
				AppUtils2.showToast(this,
						2131954848, Toast.LENGTH_SHORT);
				showTableNoDialog();
				return;
			}
			if (requireChooseTable) {
				selectedTable = this.selectedTable;
				// Select a table
				if (selectedTable == null) {
					AppUtils2.showToast(this,
							2131954765, Toast.LENGTH_SHORT);
					return;
				}
				startTime = selectedTable.getStartTime();
				endTime = this.selectedTable.getEndTime();
				// Table information is incorrect
				boolean invalidTableinfo = TextUtils.isEmpty(startTime)
						|| TextUtils.isEmpty(endTime)
						|| this.selectedTable.getNumber() <= 0
						|| this.selectedTable.getCateTableListNonNull().isEmpty();
				if (invalidTableinfo) {
					AppUtils2.showToast(this,
							2131954766, Toast.LENGTH_SHORT);
					return;
				}
			} else {
				// Without table selection only the chosen start is sent, with an empty end.
				startTime = selectedTime;
				endTime = "";
			}
			// -1 is sent as the tableware count for dine-in orders.
			tablewareCount = -1;
		} else {
			if ("TAKE_OUT".equals(orderType)) {
				// Takeaway orders need a delivery address
				if (deliveryAddress == null) {
					AppUtils2.showToast(this,
							2131954849, Toast.LENGTH_SHORT);
					return;
				}
			}
			tablewareCount = this.tablewareCount;
			// Tableware count has not been chosen yet
			if (tablewareCount < -1) {
				showTablewareDialog();
				return;
			}
			if (TextUtils.isEmpty(appointmentStartTime) || TextUtils.isEmpty(appointmentEndTime)) {
				hasAppointmentTime = false;
			}
			// These may be null when no slot was booked; hasAppointmentTime then tells the view
			// model that no slot was chosen.
			startTime = appointmentStartTime;
			endTime = appointmentEndTime;
		}
		remark = binding.panel3Remark.getText().toString();
		String orderType = this.orderType;
		String contactNo = this.tableNo;

		synchronized (this) {
			// Sends the current mode, table, times, contact number, tableware count and remark;
			// PaymentTask with index 2 handles the reply.
			viewModel.submitDiningOrder(
					storeId, orderType, this.selectedTable,
					hasAppointmentTime, startTime, endTime,
					contactNo, tablewareCount, remark).observe(this, new PaymentTask(this, 2));
		}
	}

	/** The tableware count under the name the stepper calls. */
	public final void setTablewareCount(int count) {
		// Same as onCountSelected.
		onCountSelected(count);
	}

	/** The chosen invoice (null clears it) under the name the invoice form calls. */
	public final void applyReceipt(ReceiptModel receipt) {
		// Same as onReceiptSelected, so null clears the invoice there.
		onReceiptSelected(receipt);
	}

}
