/*
 * Turns the server's order, payment, delivery and after-sale status codes into localized strings,
 * colors and ordered lists of MessageBox action entries for the order screens, with strings read
 * through MyApplication.context. Most methods are stateless lookups that call equals on a string
 * literal, so a null or unknown code falls to a default such as an empty string instead of
 * throwing. The static state is small. It holds lazily created CountdownTimer instances per order
 * tab, and the dining position kept per signed-in user in MMKV, read back with defaultPoi as
 * fallback. Other helpers convert location, address, pay-detail and order-detail models into
 * PoiModel, CateTradeModel and OrderBriefModel objects, and format distances, scores, sales counts
 * and time slots.
 */
package app.order.label;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.text.ConcatHelper;

import app.helper.AppUtils;
import app.helper.SessionStore;
import app.timer.CountdownTimer;

import com.library.amap.model.LocationModel;
import com.library.amap.model.PoiModel;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomDragView;
import com.velromex.heybang.framework.component2.CustomDragLayout;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.OrderBriefModel;
import com.velromex.heybang.framework.repository.model.OrderDetailItemModel;
import com.velromex.heybang.framework.repository.model.OrderDetailModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.OrderOperationModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.PackModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 订单/售后状态文案、操作按钮、评分、距离与位置等展示规则工具。
 */
public abstract class OrderLabels {

    /**
     * The timer shared by the merchant's pending-order tabs (CateOrderListFragment2) and their
     * rows' accept countdowns (DelicacyOrderAdapterItem).
     */
    public static CountdownTimer sharedTimer;


    /**
     * Builds the greyed entry that buildCateOperations puts first for auto-cancelled payments: it
     * passes 0 and 3 and the menu_order_disabled text formatted with an empty argument.
     * placeholderAction builds the same values for buildOrderOperations.
     */
    public static MessageBox disabledAction() {
        return new MessageBox(0, 3, MyApplication.context.getString(R.string.menu_order_disabled, ""));
    }

    /**
     * Classifies an order number by its first letter after upper-casing, so case does not matter:
     * "t123" gives "TRADE" and "d9" gives "DELICACY_ORDER". Any other start, including an empty
     * string, falls through to "RECHARGE". orderSn must not be null, because toUpperCase is called
     * on it.
     */
    public static String orderTypeFromPrefix(String orderSn) {
        return orderSn.toUpperCase().startsWith("O") ? "ORDER" :
                (orderSn.toUpperCase().startsWith("T") ? "TRADE" :
                        (orderSn.toUpperCase().startsWith("D") ? "DELICACY_ORDER" :
                                (orderSn.toUpperCase().startsWith("P") ? "PRIZE_ORDER" : "RECHARGE")));
    }

    /**
     * Reports whether any spec offers a real choice, meaning more than one option value. For
     * example, specs with values [S] and [red, blue] give true, while [S] and [red] give false. A
     * null or empty list, or specs whose value lists are null, give false.
     */
    public static boolean hasMultiValueSpec(List<SpecOptionModel> specs) {
        if (specs == null || specs.isEmpty()) {
            return false;
        }

        for (SpecOptionModel spec : specs) {
            List<String> optionValues = spec.getOptionValues();
            if (optionValues != null && optionValues.size() > 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps an apply status to one action box: "PENDING" gives 1 and 2 with the cancel-apply text,
     * and "CANCEL" or "REFUSE" give 2 and 2 with the apply-status text. Every other value, null
     * included, returns null, so callers must check before adding the result to a menu.
     */
    public static MessageBox applyStatusAction(String applyStatus) {
        if ("PENDING".equals(applyStatus)) {
            return new MessageBox(1, 2, MyApplication.context.getString(R.string.menu_order_cancel_apply));
        }
        if ("CANCEL".equals(applyStatus) || "REFUSE".equals(applyStatus)) {
            return new MessageBox(2, 2, MyApplication.context.getString(R.string.menu_order_apply_status));
        }
        return null;
    }

    /**
     * Rounds a price down to a coarse tier by integer division, so nothing rounds up: 23456
     * becomes 20000, 4321 becomes 4000 and 789 becomes 700. Anything from 1 to 499 is returned
     * unchanged, and zero or negative prices map to 200 rather than 0.
     */
    public static int roundPriceTier(int price) {
        if (price >= 10000) {
            return (price / 10000) * 10000;
        }
        if (price >= 1000) {
            return (price / 1000) * 1000;
        }
        if (price >= 500) {
            return (price / 100) * 100;
        }
        return price <= 0 ? 200 : price;
    }

    /**
     * Copies a saved delivery address into the PoiModel shape used for positions. The house number
     * becomes the title, the street address becomes the snippet, and codes, names and coordinates
     * are copied one to one. The address must not be null.
     */
    public static PoiModel addressToPoi(DeliveryAddressModel address) {
        PoiModel poi = new PoiModel();
        poi.setAddressId(address.getId());
        poi.setAdCode(address.getDistrictCode());
        poi.setAdName(address.getDistrictName());
        poi.setCityCode(address.getCityCode());
        poi.setCityName(address.getCityName());
        poi.setLatitude(address.getLat());
        poi.setLongitude(address.getLon());
        poi.setProvinceCode(address.getProvinceCode());
        poi.setProvinceName(address.getProvinceName());
        poi.setSnippet(address.getAddress());
        poi.setTitle(address.getHouseNumber());
        return poi;
    }


    /**
     * Inclusive threshold test used by ratingLabel and ratingHint, so a score exactly on a
     * boundary, such as 4.5, takes the higher band.
     */
    public static boolean isAtLeast(double value, double threshold) {
        return value >= threshold;
    }

    /**
     * Keeps a score within (0, 5]: 6.2 becomes 5.0 and 3.7 stays 3.7. Zero, negative values and
     * NaN all fail the > 0.0 test and are replaced by 4.5, so a missing score reads as a good one.
     */
    public static double clampScore(double score) {
        if (score > 0.0) {
            return Math.min(score, 5.0);
        }
        return 4.5;
    }

    /**
     * Averages two clamped scores and lifts the result to at least 3.0. For example, (0, 2.0)
     * clamps to 4.5 and 2.0, which average to 3.25 and is kept. (1.0, 2.0) averages to 1.5 and is
     * raised to 3.0.
     */
    public static double mergedRatingMin3(double first, double second) {
        double firstValue = clampScore(first);
        double secondValue = clampScore(second);
        double merged = (firstValue + secondValue) / 2.0;
        return Math.max(merged, 3.0);
    }

    /**
     * Works like mergedRatingMin3 but with a floor of 4.0: (3.0, 4.0) averages to 3.5 and returns
     * 4.0, while two missing scores both clamp to 4.5 and average to 4.5.
     */
    public static double mergedRatingMin4(double first, double second) {
        double firstValue = clampScore(first);
        double secondValue = clampScore(second);
        double merged = (firstValue + secondValue) / 2.0;
        return Math.max(merged, 4.0);
    }

    /**
     * Returns the plain mean of three clamped scores with no floor. For example, (0, 5.0, 4.0)
     * becomes 4.5, 5.0 and 4.0, giving 13.5 / 3 = 4.5.
     */
    public static double averageThreeScores(double first, double second, double third) {
        double firstValue = clampScore(first);
        double secondValue = clampScore(second);
        double thirdValue = clampScore(third);
        return (firstValue + secondValue + thirdValue) / 3.0;
    }

    /**
     * Maps a tab code to its tab title. The literal is the receiver of each equals call, so null
     * or an unknown tab yields an empty string rather than an exception; the other label lookups
     * below follow the same pattern.
     */
    public static String orderTabLabel(String orderTab) {
        return "TOBEPAY".equals(orderTab) ? MyApplication.context.getString(R.string.new_order_tab_to_be_paid) :
                ("TOBEDELIVERED".equals(orderTab) ? MyApplication.context.getString(R.string.new_order_tab_to_be_delivered) :
                        ("TOBECONFIRM".equals(orderTab) ? MyApplication.context.getString(R.string.new_order_tab_to_be_confirmed) :
                                ("CONFIRM".equals(orderTab) ? MyApplication.context.getString(R.string.new_order_tab_confirmed) :
                                        ("REFUSE".equals(orderTab) ? MyApplication.context.getString(R.string.new_order_tab_refused) : ""))));
    }

    /**
     * Maps payment tab codes to titles. Here "REFUSE" shows the refund title, while orderTabLabel
     * shows the refused title for the same code.
     */
    public static String payTabLabel(String payTab) {
        return "TOBEPAY".equals(payTab) ? MyApplication.context.getString(R.string.new_order_tab_to_be_paid) :
                ("PAY".equals(payTab) ? MyApplication.context.getString(R.string.new_order_tab_paid) :
                        ("REFUSE".equals(payTab) ? MyApplication.context.getString(R.string.new_order_tab_refund) : ""));
    }

    /**
     * Gives the plain label for each order status, independent of service type; orderDisplayStatus
     * and takeoutStatusLabel fall back on these same status_* strings. Unknown codes give an empty
     * string.
     */
    public static String orderStatusLabel(String orderStatus) {
        if ("UNPAID".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_UNPAID);
        }
        if ("PENDING".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_PENDING);
        }
        if ("ACCEPTED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_ACCEPTED);
        }
        if ("MEAL_READY".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_MEAL_READY);
        }
        if ("DELIVERED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_DELIVERED);
        }
        if ("VERIFIED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_VERIFIED);
        }
        if ("COMPLETED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_COMPLETED);
        }
        return "CANCELLED".equals(orderStatus) ? MyApplication.context.getString(R.string.status_CANCELLED) : "";
    }

    /**
     * Chooses the status text for an order row. For orderKind "REFUND" the after-sale status is
     * checked first and wins when it is AFTER_SALE, MUST_NOT, FAIL, COMPLETED or UNAPPLY; any
     * other value falls through to the normal order checks below. The order of those checks
     * matters: a cancelled, unpaid or pending order keeps its own text even when payStatus is
     * "REFUNDED".
     */
    public static String orderDisplayStatus(String orderKind, String serviceType, String orderStatus, String payStatus,
                                                   String afterSaleStatus, long countdownMs) {
        if ("REFUND".equals(orderKind)) {
            if ("AFTER_SALE".equals(afterSaleStatus)) {
                return MyApplication.context.getString(R.string.label_after_sale_status_doing);
            }
            if ("MUST_NOT".equals(afterSaleStatus) || "FAIL".equals(afterSaleStatus)) {
                return MyApplication.context.getString(R.string.label_after_sale_status_cannot);
            }
            if ("COMPLETED".equals(afterSaleStatus)) {
                // A completed after-sale whose payment was refunded reads as refunded; any other
                // pay status reads as completed.
                return "REFUNDED".equals(payStatus) ?
                        MyApplication.context.getString(R.string.label_after_sale_status_refunded) :
                        MyApplication.context.getString(R.string.label_after_sale_status_completed);
            }
            if ("UNAPPLY".equals(afterSaleStatus)) {
                return MyApplication.context.getString(R.string.label_after_sale_status_apply);
            }
        }

        if ("CANCELLED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_CANCELLED_ORDER);
        }
        if ("UNPAID".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_UNPAID);
        }
        if ("PENDING".equals(orderStatus)) {
            // Pending take-out orders get their own base text, and every other service type, null
            // included, gets the normal pending text.
            String base = "TAKE_OUT".equals(serviceType) ?
                    MyApplication.context.getString(R.string.status_PENDING_TAKE_OUT) :
                    MyApplication.context.getString(R.string.status_PENDING_NORMAL);
            // A countdown of at least one second is appended through AppUtils.formatPlayTime. So
            // 1500 ms adds a formatted time, while 999 ms, zero or a negative value leaves the
            // base text alone.
            return countdownMs >= 1000L ? ConcatHelper.builder(base).append(AppUtils.formatPlayTime(countdownMs)).toString() : base;
        }
        // Checked only after the cancelled, unpaid and pending cases have returned, so the
        // refunded text covers accepted, ready and later orders.
        if ("REFUNDED".equals(payStatus)) {
            return MyApplication.context.getString(R.string.new_order_status_refunded);
        }
        if ("ACCEPTED".equals(orderStatus)) {
            return "TAKE_OUT".equals(serviceType) ?
                    MyApplication.context.getString(R.string.status_ACCEPTED_TAKE_OUT) :
                    MyApplication.context.getString(R.string.status_ACCEPTED_NORMAL);
        }
        // Only take-out and self-pickup have a special ready text. A ready dine-in order, or one
        // with an unknown service type, drops to orderStatusLabel below.
        if ("MEAL_READY".equals(orderStatus)) {
            if ("TAKE_OUT".equals(serviceType)) {
                return MyApplication.context.getString(R.string.status_MEAL_READY_TAKE_OUT);
            }
            if ("SELF_PICKUP".equals(serviceType)) {
                return MyApplication.context.getString(R.string.status_MEAL_READY_SELF_PICKUP);
            }
        }
        // Statuses not handled above, such as VERIFIED, DELIVERED or COMPLETED, use the plain
        // status label.
        return orderStatusLabel(orderStatus);
    }

    /**
     * Maps a delivery status to text. "PAID", "UNDELIVERED" and "UNSUPPLIERDELIVERED" all read as
     * waiting for delivery. The remaining codes are matched one by one, and null or an unknown
     * code reaches the innermost branch and yields an empty string.
     */
    public static String deliveryStatusLabel(String deliveryStatus) {
        return "UNPAID".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_unpaid) :
                ("STAY_PICKED_UP".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_wait_pick_up) :
                        (!"PAID".equals(deliveryStatus) && !"UNDELIVERED".equals(deliveryStatus) && !"UNSUPPLIERDELIVERED".equals(deliveryStatus) ?
                                ("DELIVERED".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_already_delivery) :
                                        ("TAKE".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_take) :
                                                ("COMPLETED".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_done) :
                                                        ("CANCELLED".equals(deliveryStatus) ? MyApplication.context.getString(R.string.delivery_status_cancel) : "")))) :
                                MyApplication.context.getString(R.string.delivery_status_wait_delivery)));
    }

    /**
     * Labels the steps of a delivery progress view. Only four step codes have text; all others,
     * null included, yield an empty string.
     */
    public static String deliveryStepLabel(String step) {
        return "UNSUPPLIERDELIVERED".equals(step) ? MyApplication.context.getString(R.string.delivery_step_un_supplier_delivered) :
                ("DELIVERED".equals(step) ? MyApplication.context.getString(R.string.delivery_step_delivered) :
                        ("COMPLETED".equals(step) ? MyApplication.context.getString(R.string.delivery_step_completed) :
                                ("CANCELLED".equals(step) ? MyApplication.context.getString(R.string.delivery_step_cancelled) : "")));
    }

    /**
     * Only unpaid and cancelled payments have a label; other pay states, paid included, give an
     * empty string.
     */
    public static String paymentStatusLabel(String payStatus) {
        return "UNPAID".equals(payStatus) ? MyApplication.context.getString(R.string.new_order_payment_unpaid) :
                ("CANCELLED".equals(payStatus) ? MyApplication.context.getString(R.string.new_order_payment_cancelled) : "");
    }

    /**
     * Labels the steps of the offline payment flow. Codes are matched exactly, so "COMPLETE" is
     * recognised here but "COMPLETED" is not.
     */
    public static String paymentStepLabel(String step) {
        return "OUT".equals(step) ? MyApplication.context.getString(R.string.offline_pay_step_out) :
                ("CHECK".equals(step) ? MyApplication.context.getString(R.string.offline_pay_step_check) :
                        ("PAY".equals(step) ? MyApplication.context.getString(R.string.offline_pay_step_pay) :
                                ("COMPLETE".equals(step) ? MyApplication.context.getString(R.string.offline_pay_step_complete) : "")));
    }

    /**
     * Gives the status text for the take-out order screens, where the accepted and ready texts
     * depend on the service type.
     */
    public static String takeoutStatusLabel(String serviceType, String orderStatus) {
        if ("UNPAID".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_UNPAID);
        }
        if ("PENDING".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_PENDING);
        }
        if ("ACCEPTED".equals(orderStatus)) {
            // An accepted order whose service type is not TAKE_OUT, DINE_IN or SELF_PICKUP is not
            // matched here and falls through to an empty string.
            if ("TAKE_OUT".equals(serviceType)) {
                return MyApplication.context.getString(R.string.takeout_order_status_accepted_takeout);
            }
            if ("DINE_IN".equals(serviceType) || "SELF_PICKUP".equals(serviceType)) {
                return MyApplication.context.getString(R.string.takeout_order_status_accepted_eat_in);
            }
        }
        // A ready order that is not take-out also falls through the checks below and ends as an
        // empty string.
        if ("MEAL_READY".equals(orderStatus) && "TAKE_OUT".equals(serviceType)) {
            return MyApplication.context.getString(R.string.takeout_order_status_ready_takeout);
        }
        if ("VERIFIED".equals(orderStatus)) {
            return MyApplication.context.getString(R.string.status_VERIFIED);
        }
        // Both "COMPLETED" and "DELIVERED" show the completed text. Cancelled gets its own text,
        // and everything else gets an empty string.
        if (!"COMPLETED".equals(orderStatus) && !"DELIVERED".equals(orderStatus)) {
            return "CANCELLED".equals(orderStatus) ? MyApplication.context.getString(R.string.status_CANCELLED) : "";
        }
        return MyApplication.context.getString(R.string.status_COMPLETED);
    }

    /**
     * Uses four bands chosen through isAtLeast: 4.5 and above, 4.0 to below 4.5, 3.0 to below 4.0,
     * and anything lower. For example, 4.49 gets order_rating_4 and 2.9 gets order_rating_low.
     */
    public static String ratingLabel(double score) {
        return isAtLeast(score, 4.5) ? MyApplication.context.getString(R.string.order_rating_5) :
                (isAtLeast(score, 4.0) ? MyApplication.context.getString(R.string.order_rating_4) :
                        (isAtLeast(score, 3.0) ? MyApplication.context.getString(R.string.order_rating_3) :
                                MyApplication.context.getString(R.string.order_rating_low)));
    }

    /**
     * Uses the same bands as ratingLabel, but scores below 3.0 get no hint, only an empty string.
     */
    public static String ratingHint(double score) {
        return isAtLeast(score, 4.5) ? MyApplication.context.getString(R.string.order_rating_hint_5) :
                (isAtLeast(score, 4.0) ? MyApplication.context.getString(R.string.order_rating_hint_4) :
                        (isAtLeast(score, 3.0) ? MyApplication.context.getString(R.string.order_rating_hint_3) :
                                ""));
    }

    /**
     * Picks the text color for a status. Non-refund orders turn grey_999EA8B8 only when completed
     * or cancelled. Refund rows turn grey only for the MUST_NOT, UNAPPLY or FAIL after-sale
     * states. Everything else, unknown codes included, uses font_color_red.
     */
    public static int statusColor(String orderKind, String orderStatus, String afterSaleStatus) {
        if (!"REFUND".equals(orderKind)) {
            return ("COMPLETED".equals(orderStatus) || "CANCELLED".equals(orderStatus)) ?
                    MyApplication.context.getColor(R.color.grey_999EA8B8) :
                    MyApplication.context.getColor(R.color.font_color_red);
        }
        return ("MUST_NOT".equals(afterSaleStatus) ||
                "UNAPPLY".equals(afterSaleStatus) ||
                "FAIL".equals(afterSaleStatus)) ?
                MyApplication.context.getColor(R.color.grey_999EA8B8) :
                MyApplication.context.getColor(R.color.font_color_red);
    }

    /**
     * Picks between two format resources by the hundredths digit after rounding to hundredths. 4.5
     * gives 450 and 4.0 gives 400, both ending in 0, so score_integral is used; 4.56 gives 456 and
     * uses score_decimal. A negative value such as -4.56 gives -456, whose remainder is -6, so it
     * also uses score_decimal.
     */
    public static String formatScore(double value) {
        return Math.round(100.0 * value) % 10L == 0L ?
                MyApplication.context.getString(R.string.score_integral, value) :
                MyApplication.context.getString(R.string.score_decimal, value);
    }

    /**
     * Maps a service type code to its text; unknown codes give an empty string.
     */
    public static String serviceTypeLabel(String serviceType) {
        return "TAKE_OUT".equals(serviceType) ?
                MyApplication.context.getString(R.string.order_service_take_out) :
                ("DINE_IN".equals(serviceType) ?
                        MyApplication.context.getString(R.string.order_service_dine_in) :
                        ("SELF_PICKUP".equals(serviceType) ?
                                MyApplication.context.getString(R.string.order_service_self_pickup) :
                                ""));
    }

    /**
     * Maps a payment channel code to its display name; unknown codes give an empty string. Three
     * of these four codes, WALLET, ALIPAY and WECHAT, are the ones the default pay-method lists
     * below produce.
     */
    public static String payChannelLabel(String channel) {
        return "WECHAT".equals(channel) ?
                MyApplication.context.getString(R.string.select_pay_channel_wechat) :
                ("ALIPAY".equals(channel) ?
                        MyApplication.context.getString(R.string.select_pay_channel_alipay) :
                        ("WALLET".equals(channel) ?
                                MyApplication.context.getString(R.string.select_pay_channel_wallet) :
                                ("UNION_PAY".equals(channel) ? MyApplication.context.getString(R.string.select_pay_channel_union_pay) : "")));
    }

    /**
     * Shortens a sales count for display, truncating within each tier: 23456 becomes "2" plus the
     * ten-thousand unit and "+", 4321 becomes "4000+", 789 becomes "700+" and 42 stays "42". Zero
     * or negative counts show "0".
     */
    public static String formatSalesCount(int count) {
        return count >= 10000 ?
                (count / 10000) + MyApplication.context.getString(R.string.common_unit_ten_thousand) + "+" :
                (count >= 1000 ? (count / 1000) + "000+" : (count >= 500 ? (count / 100) + "00+" : (count > 0 ? String.valueOf(count) : "0")));
    }

    /**
     * Joins two clock times with a dash, trimming any 8-character HH:mm:ss value to HH:mm, so
     * "08:30:00" and "21:00" give "08:30-21:00". Values of other lengths are used as they are, and
     * an empty or null side yields an empty string.
     */
    public static String formatDateRange(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }

        String from = start.length() == 8 ? start.substring(0, 5) : start;
        String to = end.length() == 8 ? end.substring(0, 5) : end;
        return ConcatHelper.concat(from, "-", to);
    }

    /**
     * Formats a start/end slot against the day of nowMs. Full values are 19-character "yyyy-MM-dd
     * HH:mm:ss" strings: cutting to 16 characters drops the seconds, characters 0 to 10 give the
     * date, and 11 to 16 give HH:mm.
     */
    public static String formatTimeSlot(long nowMs, String start, String end) {
        // A slot with no start shows a single dash, whatever the end is.
        if (TextUtils.isEmpty(start)) {
            return "-";
        }

        // For an open-ended slot, a full timestamp on today's date shows only as today plus its
        // time. Any other start is returned as given, with the seconds cut if it was 19
        // characters.
        if (TextUtils.isEmpty(end)) {
            if (start.length() == 19) {
                start = start.substring(0, 16);
                if (TextUtils.equals(start.substring(0, 10), AppUtils.formatDate(nowMs, "yyyy-MM-dd"))) {
                    return MyApplication.context.getString(R.string.account_time_scope_today, start.substring(11, 16));
                }
            }

            return start;
        }

        // Strings of any other length skip all trimming and go into account_time_scope_date
        // unchanged.
        if (start.length() == 19 && end.length() == 19) {
            start = start.substring(0, 16);
            end = end.substring(0, 16);
            String startDate = start.substring(0, 10);
            // For a same-day slot, today's slot is shown as today with two times. A slot on
            // another day keeps the full start but cuts the end to HH:mm, so the date is not
            // repeated.
            if (TextUtils.equals(startDate, end.substring(0, 10))) {
                if (TextUtils.equals(startDate, AppUtils.formatDate(nowMs, "yyyy-MM-dd"))) {
                    return MyApplication.context.getString(R.string.account_time_scope_today_range,
                            start.substring(11, 16), end.substring(11, 16));
                }
                end = end.substring(11, 16);
            }
        }

        // Reached for slots spanning different days, for same-day slots that are not today (with
        // the end already shortened), and for values of non-standard length.
        return MyApplication.context.getString(R.string.account_time_scope_date, start, end);
    }

    /**
     * The time slot as of now, for callers that pass a context.
     */
    public static String formatTimeSlot(android.content.Context context, String start, String end) {
        return formatTimeSlot(System.currentTimeMillis(), start, end);
    }

    /**
     * Shows only the times of two full timestamps: 19-character values are cut to their HH:mm
     * part, giving "HH:mm-HH:mm" for a slot on any date. Other lengths pass through unchanged, and
     * an empty side gives an empty string.
     */
    public static String formatTimeRangeShort(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }

        String from = start.length() == 19 ? start.substring(11, 16) : start;
        String to = end.length() == 19 ? end.substring(11, 16) : end;
        return ConcatHelper.concat(from, "-", to);
    }

    /**
     * Returns the special VAT text only when the receipt says so; every other receipt reads as an
     * ordinary electronic invoice.
     */
    public static String invoiceTypeLabel(ReceiptModel receipt) {
        return receipt.isSpecialInvoice() ?
                MyApplication.context.getString(R.string.invoice_type_special_vat) :
                MyApplication.context.getString(R.string.invoice_type_ordinary_e);
    }

    /**
     * Returns the company title when the receipt says so, and the personal title otherwise.
     */
    public static String invoiceTitleLabel(ReceiptModel receipt) {
        return receipt.isTitleCompany() ?
                MyApplication.context.getString(R.string.common_company) :
                MyApplication.context.getString(R.string.invoice_title_personal);
    }

    /**
     * Builds the invoice action list in a fixed order. An invoiced receipt gets a single entry
     * (4). One that is not completed or not invoiced gets entries 1 and 3. Any other receipt gets
     * 1 and 2. The branches are exclusive, so isInvoiced wins when several flags are set, and each
     * entry passes 0 as its second value.
     */
    public static ArrayList<MessageBox> receiptOperations(ReceiptModel receipt) {
        ArrayList<MessageBox> menus = new ArrayList<>();
        if (receipt.isInvoiced()) {
            menus.add(new MessageBox(4, 0, MyApplication.context.getString(R.string.invoice_operation_issued)));
        } else if (receipt.isNotCompleted() || receipt.isNotInvoiced()) {
            menus.add(new MessageBox(1, 0, MyApplication.context.getString(R.string.invoice_operation_receipt)));
            menus.add(new MessageBox(3, 0, MyApplication.context.getString(R.string.invoice_operation_p_i_nreceipted)));
        } else {
            menus.add(new MessageBox(1, 0, MyApplication.context.getString(R.string.invoice_operation_receipt)));
            menus.add(new MessageBox(2, 0, MyApplication.context.getString(R.string.invoice_operation_received)));
        }

        return menus;
    }

    /**
     * Builds the action buttons for a goods order from its status strings and the permission flags
     * in op. A flag only adds its button in the status branch that offers it, and buttons are
     * added in display order. The list can come back empty, for example for orderStatus "PENDING"
     * with payStatus "UNPAID", which matches no branch.
     */
    public static ArrayList<MessageBox> buildOrderOperations(OrderOperationModel op,
                                                                    String orderType,
                                                                    String orderStatus,
                                                                    String payStatus,
                                                                    String deliveryStatus) {
        ArrayList<MessageBox> menus = new ArrayList<>();
        // Either the order status or a pay status of "CANCEL" routes here. The greyed entry needs
        // payStatus "AUTO_CANCELLED", so it only appears when orderStatus is "CANCELLED" as well.
        if ("CANCELLED".equals(orderStatus) || "CANCEL".equals(payStatus)) {
            if ("AUTO_CANCELLED".equals(payStatus)) {
                menus.add(placeholderAction());
            }
            if (op.isAddToCart()) {
                menus.add(new MessageBox(13, 0, MyApplication.context.getString(R.string.menu_order_add_to_shopping_cart)));
            }
            if (op.isDeleteOrder()) {
                menus.add(new MessageBox(14, 0, MyApplication.context.getString(R.string.menu_order_delete_record)));
            }
        } else if ("UNPAID".equals(orderStatus) && "UNPAID".equals(payStatus)) {
            if (op.isPay()) {
                menus.add(new MessageBox(1, 2, MyApplication.context.getString(R.string.menu_order_pay_now)));
            }
            if (op.isEditConsignee()) {
                menus.add(new MessageBox(2, 0, MyApplication.context.getString(R.string.menu_order_edit_consignee)));
            }
            if (op.isCancel()) {
                menus.add(new MessageBox(3, 0, MyApplication.context.getString(R.string.menu_order_cancel_order)));
            }
        } else if ("PAID".equals(orderStatus) || "PAID".equals(payStatus)) {
            // A not-yet-shipped stage, from either the order or the delivery status, goes to the
            // last else, which offers editing the consignee and cancelling.
            if (!"UNDELIVERED".equals(orderStatus) &&
                    !"UNSUPPLIERDELIVERED".equals(orderStatus) &&
                    !"UNDELIVERED".equals(deliveryStatus)) {
                // An order shipped by either status goes to the else below, which offers receipt
                // confirmation and logistics.
                if (!"DELIVERED".equals(orderStatus) && !"DELIVERED".equals(deliveryStatus)) {
                    if ("COMPLETED".equals(orderStatus)) {
                        // Evaluation and follow-up are exclusive. An order that can still be
                        // evaluated gets evaluate plus after-sales; otherwise one allowing
                        // follow-up gets after-sales plus the followUpAction entry.
                        if (op.isEvaluate()) {
                            menus.add(new MessageBox(10, 1, MyApplication.context.getString(R.string.menu_order_evaluate)));
                            menus.add(new MessageBox(12, 0, MyApplication.context.getString(R.string.menu_order_apply_for_after_sales)));
                        } else if (op.isFollowUpEvaluate()) {
                            menus.add(new MessageBox(12, 0, MyApplication.context.getString(R.string.menu_order_apply_for_after_sales)));
                            menus.add(followUpAction());
                        }

                        if (op.canViewInvoice()) {
                            menus.add(new MessageBox(20, 0, MyApplication.context.getString(R.string.menu_order_view_receipt)));
                        }
                    }

                    // Add-to-cart is offered at this stage whether or not the order is completed,
                    // but delete only for completed orders.
                    if (op.isAddToCart()) {
                        menus.add(new MessageBox(13, 0, MyApplication.context.getString(R.string.menu_order_add_to_shopping_cart)));
                    }

                    if ("COMPLETED".equals(orderStatus) && op.isDeleteOrder()) {
                        menus.add(new MessageBox(14, 0, MyApplication.context.getString(R.string.menu_order_delete_record)));
                    }
                } else {
                    if (op.isRog()) {
                        menus.add(new MessageBox(7, 1, MyApplication.context.getString(R.string.menu_order_confirm_receipt)));
                    }

                    // Virtual orders get no logistics button even when the flag allows it.
                    if (!"VIRTUAL".equals(orderType) && op.isShowLogistics()) {
                        menus.add(new MessageBox(5, 0, MyApplication.context.getString(R.string.menu_order_check_the_logistics)));
                    }
                }
            } else {
                if (op.isEditConsignee()) {
                    menus.add(new MessageBox(2, 0, MyApplication.context.getString(R.string.menu_order_edit_consignee)));
                }

                if (op.isCancel()) {
                    menus.add(new MessageBox(3, 0, MyApplication.context.getString(R.string.menu_order_cancel_order)));
                }
            }
        }

        return menus;
    }

    /**
     * Builds the action buttons for a food order. Unlike buildOrderOperations, it takes plain
     * booleans for paying and after-sale, and adds add-to-cart, delete and cancel unconditionally
     * in the matching states.
     */
    public static ArrayList<MessageBox> buildCateOperations(String orderType,
                                                                   String orderStatus,
                                                                   String payStatus,
                                                                   String deliveryStatus,
                                                                   String evalStatus,
                                                                   boolean canPay,
                                                                   boolean afterSaleAvailable) {
        ArrayList<MessageBox> menus = new ArrayList<>();
        // Reached when either field reads "CANCELLED". An "AUTO_CANCELLED" payment can only arrive
        // here with orderStatus "CANCELLED", and it gets the disabledAction entry first.
        if ("CANCELLED".equals(orderStatus) || "CANCELLED".equals(payStatus)) {
            if ("AUTO_CANCELLED".equals(payStatus)) {
                menus.add(disabledAction());
            }
            menus.add(new MessageBox(13, 0, MyApplication.context.getString(R.string.cate_menu_add_shopping_cart)));
            menus.add(new MessageBox(14, 0, MyApplication.context.getString(R.string.menu_order_delete_record)));
        } else if ("UNPAID".equals(orderStatus) && "UNPAID".equals(payStatus)) {
            if (canPay) {
                menus.add(new MessageBox(1, 2, MyApplication.context.getString(R.string.menu_order_pay_now)));
            }
            menus.add(new MessageBox(3, 0, MyApplication.context.getString(R.string.menu_order_cancel_order)));
        } else if ("PENDING".equals(orderStatus) || "PAID".equals(payStatus) || "REFUNDED".equals(payStatus)) {
            if ("PENDING".equals(orderStatus)) {
                menus.add(new MessageBox(3, 0, MyApplication.context.getString(R.string.menu_order_cancel_order)));
                return menus;
            }

            // Completed orders get a reorder entry with 13 and 2. Take-out orders that are ready
            // or delivered instead get confirm-receipt and logistics. Other service types at
            // earlier stages get neither.
            if ("COMPLETED".equals(orderStatus)) {
                menus.add(new MessageBox(13, 2, MyApplication.context.getString(R.string.menu_order_again)));
            } else if ("TAKE_OUT".equals(orderType) &&
                    ("MEAL_READY".equals(orderStatus) ||
                            "DELIVERED".equals(orderStatus) ||
                            "DELIVERED".equals(deliveryStatus))) {
                menus.add(new MessageBox(7, 1, MyApplication.context.getString(R.string.menu_order_cate_confirm_receipt)));
                menus.add(new MessageBox(5, 0, MyApplication.context.getString(R.string.menu_order_cate_check_logistics)));
            }

            // After-sale is offered in any paid, refunded or completed state that reaches here
            // when the caller allows it, placed before evaluation and delete.
            if (afterSaleAvailable) {
                menus.add(new MessageBox(18, 1, MyApplication.context.getString(R.string.menu_order_after_sales)));
            }

            // The evaluation entry depends on evalStatus: "PENDING" asks for one, "EVALUATED"
            // shows it, and other values add nothing. Delete always closes a completed order's
            // list.
            if ("COMPLETED".equals(orderStatus)) {
                if ("PENDING".equals(evalStatus)) {
                    menus.add(new MessageBox(10, 0, MyApplication.context.getString(R.string.menu_order_cate_evaluate)));
                } else if ("EVALUATED".equals(evalStatus)) {
                    menus.add(new MessageBox(11, 0, MyApplication.context.getString(R.string.menu_order_view_evaluate)));
                }

                menus.add(new MessageBox(14, 0, MyApplication.context.getString(R.string.menu_order_delete_record)));
            }
        }

        return menus;
    }

    /**
     * Returns false for boxes whose code is 3 or 14. In the builders above, those numbers are the
     * first argument of the cancel-order and delete-record entries.
     */
    public static boolean isActionAllowed(MessageBox menu) {
        int code = menu.code;
        return code != 3 && code != 14;
    }

    /**
     * Returns true when the box's code is greater than zero; zero and negative codes give false.
     */
    public static boolean hasPositiveType(MessageBox menu) {
        return menu.code > 0;
    }

    /**
     * Maps an after-sale detail status code to text. Six codes are known; the rest, null included,
     * give an empty string.
     */
    public static String afterSaleStatusLabel(String afterSaleStatus) {
        return "PENDING".equals(afterSaleStatus) ?
                MyApplication.context.getString(R.string.label_after_sale_detail_status_pending) :
                ("AGREED".equals(afterSaleStatus) ?
                        MyApplication.context.getString(R.string.label_after_sale_detail_status_agreed) :
                        ("REFUSE".equals(afterSaleStatus) ?
                                MyApplication.context.getString(R.string.label_after_sale_detail_status_refuse) :
                                ("CANCEL".equals(afterSaleStatus) ?
                                        MyApplication.context.getString(R.string.label_after_sale_detail_status_cancel) :
                                        ("REFUNDED".equals(afterSaleStatus) ?
                                                MyApplication.context.getString(R.string.label_after_sale_detail_status_refunded) :
                                                ("REFUND_FAILED".equals(afterSaleStatus) ?
                                                        MyApplication.context.getString(R.string.label_after_sale_detail_status_refund_failed) : "")))));
    }

    /**
     * Collapses after-sale progress into three texts. The four stages NEW, WAIT_APPEAL,
     * COMMUNICATION and WAIT_ARBITRATION read as processing. CANCEL and COMPLETE have their own
     * texts. Anything else, null included, gives an empty string.
     */
    public static String afterSaleProgressLabel(String afterSaleProgress) {
        return !"NEW".equals(afterSaleProgress)
                && !"WAIT_APPEAL".equals(afterSaleProgress)
                && !"COMMUNICATION".equals(afterSaleProgress)
                && !"WAIT_ARBITRATION".equals(afterSaleProgress) ?
                ("CANCEL".equals(afterSaleProgress) ?
                        MyApplication.context.getString(R.string.label_after_sale_progress_cancel) :
                        ("COMPLETE".equals(afterSaleProgress) ?
                                MyApplication.context.getString(R.string.label_after_sale_progress_complete) : "")) :
                MyApplication.context.getString(R.string.label_after_sale_progress_processing);
    }

    /**
     * Names the kind of after-sale, testing refund first, then exchange, then goods return, so the
     * first set flag wins. A record with none of them gives an empty string, which then fills the
     * type slot in the texts built by buildAfterSaleStatus.
     */
    public static String afterSaleTypeLabel(AfterSaleModel afterSale) {
        return afterSale.isReturnMoney() ?
                MyApplication.context.getString(R.string.label_after_sale_refund) :
                (afterSale.isExchangeGoods() ?
                        MyApplication.context.getString(R.string.label_after_sale_exchange) :
                        (afterSale.isReturnGoods() ?
                                MyApplication.context.getString(R.string.label_after_sale_refund_goods) :
                                ""));
    }

    /**
     * Decides the after-sale state shown for one goods line, returning a PackModel of a number (0,
     * 1 or 2), an optional hint, an optional label and a flag. NEW and EXPIRED orders answer at
     * once. Otherwise the first non-cancelled record whose goods id and sku id both equal the
     * line's decides by stage and type, and is attached via setAdditionalObj. If nothing returns,
     * the NOT_APPLIED and default cases at the end apply.
     */
    public static PackModel buildAfterSaleStatus(String goodsId,
                                                                String skuId,
                                                                String orderRefundApply,
                                                                String afterSaleStatus,
                                                                List<AfterSaleModel> afterSaleList) {
        if ("NEW".equals(orderRefundApply)) {
            return new PackModel<>(0,
                    null,
                    MyApplication.context.getString(R.string.label_after_sale_apply),
                    false);
        }

        if ("EXPIRED".equals(orderRefundApply)) {
            return new PackModel<>(0,
                    null,
                    MyApplication.context.getString(R.string.label_after_sale_cannot),
                    false);
        }

        // With no records, a line on an order that already applied or was fully or partly refunded
        // still shows the apply label. Other states continue to the checks at the end.
        if (afterSaleList == null || afterSaleList.isEmpty()) {
            if ("ALREADY_APPLIED".equals(orderRefundApply) ||
                    "ALL_REFUND".equals(afterSaleStatus) ||
                    "PART_AFTER_SALE".equals(orderRefundApply) ||
                    "PART_REFUND".equals(afterSaleStatus)) {
                return new PackModel<>(0,
                        null,
                        MyApplication.context.getString(R.string.label_after_sale_apply),
                        false);
            }
        } else {
            for (int i = 0; i < afterSaleList.size(); i++) {
                AfterSaleModel afterSale = afterSaleList.get(i);
                // TextUtils.equals treats two nulls as equal, so a record with null ids matches a
                // line whose ids are also null.
                if (TextUtils.equals(goodsId, afterSale.getGoodsId()) &&
                        TextUtils.equals(skuId, afterSale.getSkuId()) &&
                        !afterSale.isAfterSaleCanceled()) {
                    // Stages are tested in this order and the first that returns wins. A record
                    // can pass a stage test yet return nothing when none of its type flags
                    // matches; the next stage is then tried.
                    if (afterSale.isAfterSaleApply()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        return new PackModel<>(1,
                                MyApplication.context.getString(R.string.label_after_sale_status_doing_hint, typeLabel),
                                MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                false).setAdditionalObj(afterSale);
                    }

                    if (afterSale.isAfterSalePass()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        if (afterSale.isReturnMoney()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_pass_refund),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isExchangeGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_pass_exchange),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isReturnGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_pass_refund_goods),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }
                    }

                    // Refused records return the refusal hint for their type, with a null label
                    // and the flag true, whereas the earlier stages carry the apply label and
                    // false.
                    if (afterSale.isAfterSaleRefuse()) {
                        afterSaleTypeLabel(afterSale);
                        if (afterSale.isReturnMoney()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_refuse_refund),
                                    null,
                                    true).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isExchangeGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_refuse_exchange),
                                    null,
                                    true).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isReturnGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_refuse_refund_goods),
                                    null,
                                    true).setAdditionalObj(afterSale);
                        }
                    }

                    // The returned and confirmed stages only have texts for exchanges and goods
                    // returns, so a money-only refund at these stages produces nothing here.
                    if (afterSale.isAfterSaleReturned()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        if (afterSale.isExchangeGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_return_exchange),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isReturnGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_return_refund_goods),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }
                    }

                    if (afterSale.isAfterSaleConfirm()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        if (afterSale.isExchangeGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_confirm_exchange),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }

                        if (afterSale.isReturnGoods()) {
                            return new PackModel<>(1,
                                    MyApplication.context.getString(R.string.label_after_sale_confirm_refund_goods),
                                    MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                    false).setAdditionalObj(afterSale);
                        }
                    }

                    if (afterSale.isAfterSaleShipped()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        return new PackModel<>(1,
                                MyApplication.context.getString(R.string.label_after_sale_shipped),
                                MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                false).setAdditionalObj(afterSale);
                    }

                    // Termination, like refusal, returns a null label with the flag true and has
                    // one text for every type.
                    if (afterSale.isAfterSaleTermination()) {
                        return new PackModel<>(1,
                                MyApplication.context.getString(R.string.label_after_sale_termination),
                                null,
                                true).setAdditionalObj(afterSale);
                    }

                    if (afterSale.isAfterSaleWaitRefund()) {
                        String typeLabel = afterSaleTypeLabel(afterSale);
                        return new PackModel<>(1,
                                MyApplication.context.getString(R.string.label_after_sale_wait_refund_goods),
                                MyApplication.context.getString(R.string.label_order_after_sale_type_apply, typeLabel),
                                false).setAdditionalObj(afterSale);
                    }

                    // A completed record uses 2 for money refunds and goods returns but 1 for
                    // exchanges. A full case (ALREADY_APPLIED or ALL_REFUND) adds the cannot-apply
                    // label. A partial case needs both PART_AFTER_SALE and PART_REFUND, and leaves
                    // the label null with the flag true. Any other pairing returns nothing here.
                    if (afterSale.isAfterSaleCompleted()) {
                        if (afterSale.isReturnMoney()) {
                            if ("ALREADY_APPLIED".equals(orderRefundApply) || "ALL_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(2,
                                        MyApplication.context.getString(R.string.new_order_status_refunded),
                                        MyApplication.context.getString(R.string.label_after_sale_cannot),
                                        false).setAdditionalObj(afterSale);
                            }

                            if ("PART_AFTER_SALE".equals(orderRefundApply) && "PART_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(2,
                                        MyApplication.context.getString(R.string.new_order_status_refunded),
                                        null,
                                        true).setAdditionalObj(afterSale);
                            }
                        }

                        if (afterSale.isExchangeGoods()) {
                            if ("ALREADY_APPLIED".equals(orderRefundApply) || "ALL_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(1,
                                        MyApplication.context.getString(R.string.label_after_sale_exchanged),
                                        MyApplication.context.getString(R.string.label_after_sale_cannot),
                                        false).setAdditionalObj(afterSale);
                            }

                            if ("PART_AFTER_SALE".equals(orderRefundApply) && "PART_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(1,
                                        MyApplication.context.getString(R.string.label_after_sale_exchanged),
                                        null,
                                        true).setAdditionalObj(afterSale);
                            }
                        }

                        if (afterSale.isReturnGoods()) {
                            if ("ALREADY_APPLIED".equals(orderRefundApply) || "ALL_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(2,
                                        MyApplication.context.getString(R.string.label_after_sale_status_refund_goods),
                                        MyApplication.context.getString(R.string.label_after_sale_cannot),
                                        false).setAdditionalObj(afterSale);
                            }

                            if ("PART_AFTER_SALE".equals(orderRefundApply) && "PART_REFUND".equals(afterSaleStatus)) {
                                return new PackModel<>(2,
                                        MyApplication.context.getString(R.string.label_after_sale_status_refund_goods),
                                        null,
                                        true).setAdditionalObj(afterSale);
                            }
                        }
                    }

                    // 只处理第一条匹配的售后记录
                    i = afterSaleList.size();
                }
            }
        }

        // Reached when no records were given, when none matched, or when the matched record
        // returned nothing. A NOT_APPLIED order then shows no texts and sets the flag.
        if ("NOT_APPLIED".equals(orderRefundApply)) {
            return new PackModel<>(0,
                    null,
                    null,
                    true);
        }

        // All remaining cases, such as an unmatched line on an order in another state, show the
        // apply label with the flag false.
        return new PackModel<>(0,
                null,
                MyApplication.context.getString(R.string.label_after_sale_apply),
                false);
    }

    /**
     * Gives the short status text for an after-sale list item. Stages are tested in a fixed order
     * and the first hit wins. Pass, confirm and completed also depend on the type, and move on to
     * later stages when no type flag is set. A record matching nothing gives an empty string.
     */
    public static String afterSaleDisplayLabel(AfterSaleModel afterSale) {
        if (afterSale.isAfterSaleApply()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_apply);
        }

        if (afterSale.isAfterSaleRefuse()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_refuse);
        }

        if (afterSale.isAfterSalePass()) {
            if (afterSale.isReturnMoney()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_pass_refund);
            }

            if (afterSale.isExchangeGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_pass_exchange);
            }

            if (afterSale.isReturnGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_pass_refund_goods);
            }
        }

        if (afterSale.isAfterSaleReturned()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_returned);
        }

        if (afterSale.isAfterSaleConfirm()) {
            if (afterSale.isExchangeGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_exchange);
            }

            if (afterSale.isReturnGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_refund_goods);
            }
        }

        if (afterSale.isAfterSaleTermination()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_termination);
        }

        if (afterSale.isAfterSaleShipped()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_shipped);
        }

        if (afterSale.isAfterSaleWaitRefund()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_wait_refund);
        }

        if (afterSale.isAfterSaleCanceled()) {
            return MyApplication.context.getString(R.string.account_after_sale_status_canceled);
        }

        if (afterSale.isAfterSaleCompleted()) {
            if (afterSale.isReturnMoney()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_refunded);
            }

            if (afterSale.isExchangeGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_exchanged);
            }

            if (afterSale.isReturnGoods()) {
                return MyApplication.context.getString(R.string.account_after_sale_status_goods_refunded);
            }
        }

        return "";
    }

    /**
     * Guesses the courier from the waybill number's prefix. It tests anchored patterns through
     * AppUtils.matchesRegex from top to bottom and returns a fixed courier name for the first that
     * matches, so the order decides any overlap. A null, empty or unmatched number gives an empty
     * string.
     */
    public static String expressCompanyName(String expressNo) {
        if (TextUtils.isEmpty(expressNo)) {
            return "";
        }
        if (AppUtils.matchesRegex(expressNo, "^JT.*$")) {
            return "极兔快递";
        }
        if (AppUtils.matchesRegex(expressNo, "^YT.*$")) {
            return "圆通速递";
        }
        if (AppUtils.matchesRegex(expressNo, "^SF.*$")) {
            return "顺丰速运";
        }
        if (AppUtils.matchesRegex(expressNo, "^(DPK|DPL).*$")) {
            return "德邦快递";
        }
        if (AppUtils.matchesRegex(expressNo, "^(JD|VA|VE).*$")) {
            return "京东快递";
        }
        if (AppUtils.matchesRegex(expressNo, "^(A|B|K8|C000).*$")) {
            return "百世快递";
        }
        if (AppUtils.matchesRegex(expressNo, "^(368|468|558|772|773|888).*$")) {
            return "申通快递";
        }
        if (AppUtils.matchesRegex(expressNo, "^(GA|KA|96|98|99).*$")) {
            return "邮政快递包裹";
        }
        if (AppUtils.matchesRegex(expressNo, "^((735)|(789)|Z).*$")) {
            return "中通";
        }
        if (AppUtils.matchesRegex(expressNo, "^((312)|(428)|(434)|(464)).*$")) {
            return "韵达速递";
        }
        if (AppUtils.matchesRegex(expressNo, "^((E[A-Z])|(10|11|95|97)).*$")) {
            return "EMS";
        }
        return "";
    }

    /**
     * Trims the value and returns it, or common_default when it is null, empty or only whitespace:
     * "  abc " gives "abc" and "   " gives the default.
     */
    public static String nonBlankOrDefault(String value) {
        return value != null && !value.trim().isEmpty() ? value.trim() : MyApplication.context.getString(R.string.common_default);
    }

    /**
     * Maps a platform code to text. An unknown code is returned unchanged, so null stays null
     * rather than becoming an empty string.
     */
    public static String platformLabel(String platform) {
        return "H5".equals(platform) ?
                MyApplication.context.getString(R.string.order_detail_platform_h5) :
                ("PC".equals(platform) ?
                        MyApplication.context.getString(R.string.order_detail_platform_pc) :
                        ("WECHAT_MP".equals(platform) ?
                                MyApplication.context.getString(R.string.order_detail_platform_wechat_mp) :
                                ("APP".equals(platform) ?
                                        MyApplication.context.getString(R.string.order_detail_platform_app) : platform)));
    }


    /**
     * Creates the default timer on first use and returns the same instance afterwards.
     */
    public static CountdownTimer defaultCache() {
        if (defaultCache == null) {
            defaultCache = new CountdownTimer();
        }

        return defaultCache;
    }

    /**
     * Gives each of the ALL, WAIT_PAY and SEARCH_ALL tabs its own lazily created timer, so a tab
     * always gets the same instance. Any other tab, null included, gets null, which callers must
     * handle.
     */
    public static CountdownTimer cacheForTab(String orderTab) {
        if (TextUtils.equals("ALL", orderTab)) {
            if (allCache == null) {
                allCache = new CountdownTimer();
            }
            return allCache;
        }

        if (TextUtils.equals("WAIT_PAY", orderTab)) {
            if (waitPayCache == null) {
                waitPayCache = new CountdownTimer();
            }
            return waitPayCache;
        }

        if (TextUtils.equals("SEARCH_ALL", orderTab)) {
            if (searchAllCache == null) {
                searchAllCache = new CountdownTimer();
            }
            return searchAllCache;
        }

        return null;
    }

    /**
     * Builds the follow-up entry that buildOrderOperations adds after the after-sales entry.
     */
    public static MessageBox followUpAction() {
        return new MessageBox(11, 0, MyApplication.context.getString(R.string.menu_order_follow_up));
    }

    /**
     * Styles a badge by refund status. PASS and REFUSE each set their own color, background and
     * text; any other status, null included, gets the third style. Each branch sets all three
     * attributes, so a recycled view never keeps parts of an earlier style.
     */
    public static void styleRefundBadge(TextView textView, String refundStatus) {
        if ("PASS".equals(refundStatus)) {
            textView.setTextColor(MyApplication.context.getColor(R.color.apply_select_finish));
            textView.setBackgroundResource(R.drawable.shape_apply_select_finish);
            textView.setText(R.string.badge_text_industry_specialist_business_licence_finish);
            return;
        }

        if ("REFUSE".equals(refundStatus)) {
            textView.setTextColor(MyApplication.context.getColor(R.color.apply_select_refused));
            textView.setBackgroundResource(R.drawable.shape_apply_select_refused);
            textView.setText(R.string.badge_text_industry_specialist_business_licence_unclaimed);
            return;
        }

        textView.setTextColor(MyApplication.context.getColor(R.color.apply_select_un_upload));
        textView.setBackgroundResource(R.drawable.shape_apply_select_un_upload);
        textView.setText(R.string.badge_text_industry_specialist_business_licence_un_upload);
    }


    /**
     * Places the drag view near the bottom right of the screen and shows it. The box is iconSize
     * wide and titleHeight tall, inset from the right by the horizontal margin and from the bottom
     * by titleHeight plus the app bar height. For example, a 1080 × 2340 screen with icon 120,
     * margin 48, title 144 and app bar 180 gives left 912, top 2016, right 1032, bottom 2160.
     */
    public static void layoutDragView(CustomDragView dragView) {
        Resources resources = MyApplication.context.getResources();
        int iconSize = resources.getDimensionPixelSize(R.dimen.no_elderly_mode_icon_size);
        int titleHeight = resources.getDimensionPixelSize(R.dimen.example5_page_header_button_height);
        int screenRightMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        int topOffset = resources.getDimensionPixelSize(R.dimen.app_bar_height);
        int screenWidth = com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.context);
        int screenHeight = com.bumptech.glide.ScreenUtils.getScreenHeight(MyApplication.context);
        int right = screenWidth - iconSize - screenRightMargin;
        int top = screenHeight - titleHeight - topOffset;
        dragView.setLayoutBounds(right, top, right + iconSize, top + titleHeight);
        dragView.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the same text into both views and redraws the layout. It then posts a
     * SyncedTextRunnable on collapsedView's queue, so that work runs after this call returns. The
     * method is synchronized on the class, so two callers cannot interleave their setText calls.
     */
    public static synchronized void showSyncedText(CustomDragLayout dragView,
                                        TextView collapsedView,
                                        TextView expandedView,
                                        String text) {
        collapsedView.setText(text);
        expandedView.setText(text);
        dragView.invalidate();
        collapsedView.post(new SyncedTextRunnable(dragView, collapsedView, expandedView, text));
    }

    /**
     * Dine-in and self-pickup orders get 0.0 for this price. Every other service type, null
     * included, keeps the given price.
     */
    public static double priceForService(String serviceType, double price) {
        return "DINE_IN".equals(serviceType) || "SELF_PICKUP".equals(serviceType) ? 0.0 : price;
    }

    /**
     * Formats metres. Below 1000 it shows whole metres, e.g. 999 gives "999m". From 1000 it shows
     * kilometres with one decimal, truncated to hundreds of metres by integer division first, so
     * 1299 gives 12 * 0.1 and "1.2km". A trailing ".0" is removed, so 2000 gives "2km".
     * Locale.CHINA keeps the decimal point a dot, which the replace relies on. Negative distances
     * give an empty string.
     */
    public static String formatDistance(int distance) {
        if (distance < 0) {
            return "";
        }
        if (distance >= 1000) {
            return String.format(Locale.CHINA, "%.1fkm", (distance / 100 * 0.1)).replace(".0", "");
        }
        return distance + "m";
    }

    /**
     * Converts a location fix into a PoiModel, copying codes, names and coordinates; the snippet
     * is the street and street number joined with no separator. The title takes the first
     * non-empty of POI name, AOI name, street and district, then falls back to the city unchecked,
     * so it can still be empty or null.
     */
    public static PoiModel toPoiModel(LocationModel location) {
        PoiModel poi = new PoiModel();
        poi.setAdCode(location.getAdCode());
        poi.setAdName(location.getDistrict());
        poi.setCityCode(location.getCityCode());
        poi.setCityName(location.getCity());
        poi.setLatitude(location.getLatitude());
        poi.setLongitude(location.getLongitude());
        poi.setProvinceName(location.getProvince());
        poi.setSnippet(location.getStreet() + location.getStreetNum());
        String name = location.getPoiName();
        if (!TextUtils.isEmpty(name)) {
            poi.setTitle(name);
            return poi;
        }

        name = location.getAoiName();
        if (!TextUtils.isEmpty(name)) {
            poi.setTitle(name);
            return poi;
        }

        name = location.getStreet();
        if (!TextUtils.isEmpty(name)) {
            poi.setTitle(name);
            return poi;
        }

        name = location.getDistrict();
        if (!TextUtils.isEmpty(name)) {
            poi.setTitle(name);
            return poi;
        }

        poi.setTitle(location.getCity());
        return poi;
    }

    /**
     * Stores the dining position picked by the signed-in member under "u_cate_position_info",
     * where loadSavedPoi reads it. Without a user id nothing is stored.
     */
    public static void savePoi(PoiModel poi) {
        String userId = SessionStore.getUserId();
        // A null poi is also skipped, so saving never clears a value stored earlier.
        if (!TextUtils.isEmpty(userId) && poi != null) {
            MMKV.k(2, userId).g("u_cate_position_info", new StoreParcel(poi));
        }
    }

    /**
     * Returns the current user's saved position, or defaultPoi when no user id is set or nothing
     * is stored under the key. The stored StoreParcel is turned back into a PoiModel with
     * toObject.
     */
    public static PoiModel loadSavedPoi() {
        String userId = SessionStore.getUserId();
        PoiModel item = null;
        if (!TextUtils.isEmpty(userId)) {
            StoreParcel storeParcel = (StoreParcel) MMKV.k(2, userId).c("u_cate_position_info");
            if (storeParcel != null) {
                item = (PoiModel) storeParcel.toObject(PoiModel.class);
            }
        }

        if (item != null) {
            return item;
        }
        return defaultPoi;
    }

    /**
     * Returns the coordinates of the saved position or defaultPoi, using
     * AppUtils.getLocationCenter() only when both are null.
     */
    public static String[] getCoordinateOrDefault() {
        PoiModel item = loadSavedPoi();
        if (item != null) {
            return item.getCoordinate();
        }

        return AppUtils.getLocationCenter();
    }

    /**
     * Tells whether nowMs falls inside today's open window; only timeType "OPEN" can return true.
     * The start and end strings are appended to today's date and parsed, and a non-positive parse
     * result on either side gives false.
     */
    public static boolean isInOpenWindow(String timeType, String rangTimeStart, String rangTimeEnd, long nowMs) {
        if ("OPEN".equals(timeType)) {
            String today = AppUtils.formatDate(nowMs, "yyyy-MM-dd");
            long startAt = AppUtils.parseDateTime(today + " " + rangTimeStart);
            long endAt = AppUtils.parseDateTime(today + " " + rangTimeEnd);
            // For an overnight window such as 22:00 to 02:00, at 01:00 the first test (yesterday
            // 22:00 to today 02:00) holds, and at 23:00 the second (today 22:00 to tomorrow 02:00)
            // holds. At 12:00 neither does. Equal start and end also land in the overnight branch
            // and count as open at any time today.
            if (startAt > 0L && endAt > 0L) {
                // A same-day window is half-open: open from the start and closed at the end.
                if (startAt < endAt) {
                    return startAt <= nowMs && nowMs < endAt;
                }
                // 跨天营业：结束时间早于开始时间
                return ((startAt - 86400000L) <= nowMs && nowMs < endAt) ||
                        (startAt <= nowMs && nowMs < endAt + 86400000L);
            }
        }

        return false;
    }

    /**
     * Builds the same greyed entry as disabledAction; buildOrderOperations uses this one for
     * auto-cancelled payments.
     */
    public static MessageBox placeholderAction() {
        return new MessageBox(0, 3, MyApplication.context.getString(R.string.menu_order_disabled, ""));
    }

    /**
     * Scans the text character by character, testing all eight string resources at each position
     * before moving on, and returns the first resource that equals a character. If none matches,
     * the first character of the text is returned. Empty or null text gives an empty string.
     */
    public static String charLabel(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String candidate = MyApplication.context.getString(R.string.char_check_produce_rural_entrepreneurship_district);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_giving_blood_rural_entrepreneurship_district);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_structure_district);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_giving_blood_structure_district);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_host);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_giving_blood_host);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_beauty);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
            candidate = MyApplication.context.getString(R.string.char_check_produce_giving_blood_beauty);
            if (TextUtils.equals(String.valueOf(c), candidate)) {
                return candidate;
            }
        }

        return String.valueOf(text.charAt(0));
    }

    /**
     * Returns null when any character equals the char_check_produce_titles resource, and otherwise
     * the result of charLabel. Empty text gives an empty string rather than null, so callers see
     * three different outcomes.
     */
    public static String charLabelOrNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String excluded = MyApplication.context.getString(R.string.char_check_produce_titles);
        for (int i = 0; i < text.length(); i++) {
            if (TextUtils.equals(String.valueOf(text.charAt(i)), excluded)) {
                return null;
            }
        }

        return charLabel(text);
    }

    /**
     * Flattens an order detail into an OrderBriefModel with parallel lists, so index i of
     * quantities, prices, names and images all describe the i-th order item in the detail's order.
     * The paid total, status and payment time come from the order info, not from the items.
     */
    public static OrderBriefModel toOrderBrief(String orderNo, OrderDetailModel detail) {
        ArrayList<Double> prices = new ArrayList<>();
        ArrayList<Integer> quantities = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> pics = new ArrayList<>();
        for (OrderDetailItemModel sku : detail.getOrderItemsNonNull()) {
            quantities.add(sku.getNumNonZero());
            prices.add(sku.getGoodsPrice());
            names.add(sku.getGoodsName());
            pics.add(sku.getImage());
        }

        OrderBriefModel brief = new OrderBriefModel();
        brief.setSn(orderNo);
        brief.setNum(quantities);
        brief.setFlowPrice(prices);
        brief.setGroupNames(names);
        brief.setGroupImages(pics);
        OrderInfoModel info = detail.getOrderNonNull();
        brief.setPayPrice(info.getFlowPrice());
        brief.setOrderStatus(info.getOrderStatus());
        brief.setPaymentTime(info.getPaymentTime());
        return brief;
    }

    /**
     * Works like toOrderBrief for food orders, with the same parallel lists. Here prices are unit
     * prices, each name is the goods name, a space and its simple specs, and the total, status and
     * payment time are read from the detail itself.
     */
    public static OrderBriefModel toCateOrderBrief(String orderNo, CateOrderDetailModel detail) {
        ArrayList<Double> prices = new ArrayList<>();
        ArrayList<Integer> quantities = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> pics = new ArrayList<>();
        for (CateSkuModel sku : detail.getGoodsDetailListNonNull()) {
            quantities.add(sku.getNumNonZero());
            prices.add(sku.getUnitPrice());
            names.add(sku.getGoodsName() + " " + sku.getSimpleSpecs());
            pics.add(sku.getThumbnail());
        }

        OrderBriefModel brief = new OrderBriefModel();
        brief.setSn(orderNo);
        brief.setNum(quantities);
        brief.setFlowPrice(prices);
        brief.setGroupNames(names);
        brief.setGroupImages(pics);
        brief.setPayPrice(detail.getPayPrice());
        brief.setOrderStatus(detail.getOrderStatus());
        brief.setPaymentTime(detail.getPaymentTime());
        return brief;
    }

    /**
     * toCateTrade under the name the pay callbacks call.
     */
    public static CateTradeModel toTradeModel(OrderPayDetailModel payDetail) {
        return toCateTrade(payDetail);
    }

    /**
     * Copies the pay detail into a CateTradeModel. The trade number becomes the order number,
     * price becomes the pay price and goods price the original price; the remaining time and
     * supported methods are copied as they are.
     */
    public static CateTradeModel toCateTrade(OrderPayDetailModel payDetail) {
        CateTradeModel trade = new CateTradeModel();
        trade.setOrderSn(payDetail.getTradeSn());
        trade.setPayPrice(payDetail.getPrice());
        trade.setRemainTime(payDetail.getRemainTime());
        trade.setOriginalPrice(payDetail.getGoodsPrice());
        trade.setSupportPaymentMethods(payDetail.getSupport());
        return trade;
    }

    /**
     * Returns the given list itself when it has entries. Otherwise it builds a new list of WALLET,
     * ALIPAY and WECHAT, so an empty input is never modified and each call gets its own default
     * list.
     */
    public static List paymentMethodsOrDefault(List methods) {
        if (methods != null && !methods.isEmpty()) {
            return methods;
        }

        ArrayList<String> defaults = new ArrayList<>();
        defaults.add("WALLET");
        defaults.add("ALIPAY");
        defaults.add("WECHAT");
        return defaults;
    }

    /**
     * Applies the same rule and defaults as paymentMethodsOrDefault, including WALLET, which
     * withDefaultPayMethodsList leaves out.
     */
    public static List supportedMethodsOrDefault(List methods) {
        if (methods != null && !methods.isEmpty()) {
            return methods;
        }

        ArrayList<String> defaults = new ArrayList<>();
        defaults.add("WALLET");
        defaults.add("ALIPAY");
        defaults.add("WECHAT");
        return defaults;
    }

    /**
     * Holds the timer that defaultCache hands out, created on its first call.
     */
    public static CountdownTimer defaultCache;

    public static CountdownTimer spareCache;

    /**
     * Holds the ALL tab timer, created by cacheForTab on first request.
     */
    public static CountdownTimer allCache;

    /**
     * Holds the WAIT_PAY tab timer, created by cacheForTab on first request.
     */
    public static CountdownTimer waitPayCache;

    /**
     * Holds the SEARCH_ALL tab timer, created by cacheForTab on first request.
     */
    public static CountdownTimer searchAllCache;

    /**
     * Holds the position loadSavedPoi returns when the user has none saved; if it is also null,
     * getCoordinateOrDefault falls back to AppUtils.getLocationCenter().
     */
    public static PoiModel defaultPoi;

    /**
     * The pay methods a trade offers (PAY_METHODS codes: WALLET, ALIPAY, WECHAT...). A trade that
     * names none offers the two pay apps, Alipay and WeChat Pay.
     */
    public static List<String> withDefaultPayMethods(List<String> methods) {
        return withDefaultPayMethodsList(methods);
    }

    /**
     * Returns the list itself when it has entries, otherwise a fresh two-entry list.
     */
    public static List<String> withDefaultPayMethodsList(List<String> methods) {
        if (methods == null || methods.isEmpty()) {
            List<String> defaults = new ArrayList<>();
            defaults.add("ALIPAY");
            defaults.add("WECHAT");
            return defaults;
        }
        return methods;
    }


    /**
     * The courier a waybill number belongs to, told by its format (prefix letters, or the digit
     * count and leading digits the couriers issue); "" when the format is not one of theirs.
     */
    public static String resolveCompanyName(String waybillNo) {
        if (TextUtils.isEmpty(waybillNo)) {
            return "";
        }
        // Trimming and upper-casing first make " sf123 " and "SF123" resolve alike.
        String no = waybillNo.trim().toUpperCase();
        if (no.startsWith("SF")) {
            return "顺丰速运";
        }
        if (no.startsWith("YT")) {
            return "圆通速递";
        }
        // String.matches needs the whole number to fit, so this means exactly 12 digits starting
        // with one of these pairs, such as 73 followed by ten digits.
        if (no.matches("(73|75|76|77|78)\\d{10}")) {
            return "中通快递";
        }
        // This pattern needs exactly 13 digits starting with 31, 43 or 46. A 12-digit number with
        // those starts matches neither pattern and gives an empty string.
        if (no.matches("(31|43|46)\\d{11}")) {
            return "韵达快递";
        }
        return "";
    }
}
