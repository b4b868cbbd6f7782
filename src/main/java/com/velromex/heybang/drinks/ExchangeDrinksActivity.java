/*
 * Shows a horizontal row of drink prizes that unlock at spending thresholds, with each prize's
 * progress and actions to view or exchange it. onFirstResume requests spending data and hands the
 * response to an ExchangeDataCallback, and renderPrizes turns a prize list into item views, hidden
 * threshold labels and, on the first pass only, text tips. A LifecycleTimer tick slides the row
 * back and forth while more than four prizes exist. The scrolling flag and scrollOffset are shared
 * by rendering, dialogs and ticks, which synchronize on the activity. Bus events clear the bonus,
 * close the screen, or zero the amount and mark the list for a later redraw.
 */
package com.velromex.heybang.drinks;

import app.binding.MultiPanelBinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import app.callback.ItemEventListener;
import app.decor.DebouncedClickListener;
import app.decor.LifecycleTimer;
import app.decor.TimerListener;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.media3.DensityUtil;
import app.callback.ViewFactory;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;
import com.velromex.heybang.framework.component2.view.PopoverItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;

import dialog.PromptDialog;

import listener.AmountChipClickListener;
import state.StateActionListener;

import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ExchangeDrinksActivity extends BaseActivity<MultiPanelBinding> implements StateActionListener, TimerListener, ItemEventListener,
        DialogInterface.OnDismissListener {

    public static final int DEFAULT_KIND;

    /**
     * Width of one prize slot, a quarter of the screen width; it stays 0 until the runnable posted
     * in initViews runs.
     */
    public int itemWidth = 0;
    /**
     * Offset within the back-and-forth scroll cycle, advanced by 4 per timer tick and used by
     * renderPrizes to restore the row after a redraw.
     */
    public int scrollOffset = 0;
    /**
     * How far the prize row extends past the screen in pixels; auto-scroll only moves the row
     * while this is positive.
     */
    public int contentWidth = 0;

    /**
     * Amounts start at -1 as a not-loaded marker: renderPrizes computes progress from
     * currentAmount only once it is above -1, and the threshold ratio falls back to 100 while
     * rangeAmount is not positive.
     */
    public double initialAmount = -1D;
    public double baseAmount = -1D;
    public double rangeAmount = -1D;
    public double currentAmount = -1D;

    public String sourceTitle = null;
    public String sourceId = null;

    /**
     * Extra amount from the launching intent, never negative, added to currentAmount for both the
     * badge and each prize's progress.
     */
    public double bonusAmount = 0.0;
    /**
     * Set by the 3102 event so that loadIfFirstVisit redraws the cached prizes.
     */
    public boolean pendingRefresh = false;
    /**
     * Gate read by onTimerTick; cleared while a dialog is open or a render runs, and set again
     * only when more than four prizes exist.
     */
    public boolean scrolling = false;
    public LifecycleTimer timer = null;

    /**
     * List of DrinksPrizeModel items; each item view stores its position here, so onItemClick
     * looks models up by that index.
     */
    public List prizes = null;
    public PrizePayViewModel viewModel = null;
    public PromptDialog dialog = null;

    static {
        DEFAULT_KIND = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, PrizePayViewModel.class);
        // Returning true consumes every touch, so the row cannot be dragged by hand and only the
        // timer scrolls it.
        binding.scrollLayout.setOnTouchListener((view, event) -> true);
        binding.stateView.setOnStateActionListener(this);
        timer = new LifecycleTimer(0);
        getLifecycle().addObserver(timer);
        timer.addListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // param1 is compared with event payloads in onReceivedEvent; a param3 that is not a Double
        // leaves bonusAmount at 0.
        sourceId = (String) getIntentSerializable("param1");
        sourceTitle = (String) getIntentSerializable("param2");
        Object amountObj = getIntentSerializable("param3");
        if (amountObj instanceof Double) {
            // Negative bonuses are clamped, e.g. -5.0 becomes 0.0.
            bonusAmount = Math.max((double) amountObj, 0.0);
        }
    }

    @Override
    public final void onFirstResume() {
        // The loading indicator is shown before the request, whose result is observed with this
        // activity as lifecycle owner.
        UiUtils.showLoading(this);
        PrizePayViewModel model = viewModel;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.params);
        model.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchSumExpense(map))
                .observe(this, new ExchangeDataCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Posting defers the work until after layout, when topLayout has a measured height;
        // renderPrizes depends on the itemWidth set here.
        binding.appbar.post(() -> {
            binding.panel2Supply.setMinimumHeight(binding.topLayout.getMeasuredHeight());
            // Four slots fill the screen width, so four prizes or fewer never overflow the row.
            itemWidth = getResources().getDisplayMetrics().widthPixels / 4;
        });
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Clearing the flag before rendering gives one redraw per 3102 event.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (prizes != null && !prizes.isEmpty())
                renderPrizes(prizes);
        }
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The retry action is kept in retryRunner and posted with a one-second delay.
        retryRunner = new androidx.compose.material.ripple.DeferredScreenAction(this, 9);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    /**
     * Rebuilds the row from scratch: stops auto-scroll, clears old views, lays out one prize view
     * and one hidden label per model, restores the position from scrollOffset, and resumes the
     * timer when more than four prizes exist. Synchronization keeps onTimerTick and the dialog
     * methods from seeing half-built scroll state.
     */
    public final synchronized void renderPrizes(List list) {
        timer.pause();
        scrolling = false;
        binding.panel1Layout2.removeAllViews();
        binding.scrollLayout.scrollTo(0, 0);

        // Captured before the loop: tips are added only when the tip panel starts empty, so
        // repeated renders do not duplicate them.
        int panelChildCount = binding.panel2Layout1.getChildCount();
        int labelGap = getResources().getDimensionPixelSize(2131165609);
        int paddingTop = getResources().getDimensionPixelSize(2131165653);
        int paddingBottom = getResources().getDimensionPixelSize(2131165684);

        int tipPaddingTop = getResources().getDimensionPixelSize(2131165636);
        int labelOffset = getResources().getDimensionPixelSize(2131165673);
        int paddingSide = getResources().getDimensionPixelSize(2131165660);
        // Overflow past the screen; e.g. itemWidth 270, six prizes and paddingSide 30 on a
        // 1080-pixel screen give 1620 + 30 - 1080 = 570. Zero or less means the row fits.
        contentWidth = itemWidth * list.size() + paddingSide - com.bumptech.glide.ScreenUtils.getScreenWidth(this);

        for (int i = 0; i < list.size(); i++) {
            DrinksPrizeModel model = (DrinksPrizeModel) list.get(i);
            double itemAmount = model.getPrice();
            String itemName = model.getPrizeName();
            double threshold = model.getThresholdAmount();
            // Where the threshold sits on the bar as a percentage of the amount range; e.g. base
            // 0, range 200 and threshold 50 give 25.
            double ratio = rangeAmount > 0.0 ? ((threshold - baseAmount) * 100) / rangeAmount : 100;
            // Percent progress from the loaded amount plus bonus, e.g. current 30 and bonus 10
            // toward threshold 80 give 50; before the amount loads, or for a zero threshold, the
            // model's own progress is used.
            double progress = threshold > 0.0 && currentAmount > -1.0
                    ? ((currentAmount + bonusAmount) * 100) / threshold
                    : model.getProgress();

            // view item
            DrinksPrizeItem prizeItem = ViewFactory.createPrizeItem(this, ratio, progress, model.getPrizePhoto(), itemName, itemAmount);
            // Each item is offset by its slot, e.g. index 2 with itemWidth 270 and paddingSide 30
            // starts at 570.
            int left = i * itemWidth + paddingSide;
            prizeItem.applyPadding(left, paddingTop, paddingSide, paddingBottom);
            prizeItem.setEventListener(this);
            prizeItem.adjustSize(itemWidth);
            prizeItem.setIndex(i);
            if (model.getQuantity() > 0) {
                prizeItem.setReceived();
            } else {
                prizeItem.resetDefault();
            }
            binding.panel1Layout2.addView(prizeItem);

            // tip text
            String format = getString(progress >= 100 ? 2131951919 : 2131951921, threshold);
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12));
            textView.setTextColor(getColor(2131099770));
            textView.setText(format);
            // The label is added invisible; LabelLayoutListener receives its layout callbacks with
            // the slot centre and the threshold position in pixels.
            textView.setVisibility(View.INVISIBLE);
            binding.panel1Layout2.addView(textView);

            // Centre of this slot, e.g. index 1 with itemWidth 270 gives 135 + 270 = 405.
            int leftMargin = itemWidth / 2 + i * itemWidth;
            int percent = (int) prizeItem.percentToPixels(ratio);
            textView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LabelLayoutListener(textView, paddingSide, leftMargin, paddingTop, labelGap, percent, paddingBottom, labelOffset));

            // tip
            if (panelChildCount == 0) {
                String text = getString(2131951939, i + 1, AppUtils.formatDouble(threshold),
                        AppUtils.formatDouble(itemAmount), itemName);
                TextView tipView = new TextView(this);
                tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12));
                tipView.setTextColor(getColor(2131099770));
                tipView.setText(text);
                tipView.setPadding(0, tipPaddingTop, 0, 0);
                binding.panel2Layout1.addView(tipView);
            }
        }

        // set scroll pos
        if (scrollOffset > 0) {
            // The cycle is the smallest multiple of 8 above twice the overflow: overflow 101 gives
            // 202 and then 208, overflow 100 gives 200 and then 208. Offsets in the first half map
            // to the same position and the second half mirrors back, e.g. offset 150 in a 208
            // cycle restores position 58.
            int offset = 2 * contentWidth;
            int scroll = 8 - offset % 8 + offset;
            int index = scrollOffset % scroll;
            if (index > scroll / 2) {
                binding.scrollLayout.scrollTo(scroll - index, 0);
            } else {
                binding.scrollLayout.scrollTo(index, 0);
            }
        }
        binding.panel2Layout.setVisibility(View.VISIBLE);

        // resume
        if (list.size() > 4) {
            scrolling = true;
            timer.resume();
        }
    }

    @Override
    public final void onItemSelected(Object obj) {
        if (obj instanceof PopoverItem) {
            ActivityNavigator.openConsumptionRecord();
        }
    }

    @Override
    public final void onItemClick(View anchorView, Object obj) {
        if (obj instanceof DrinksPrizeItem) {
            int index = ((DrinksPrizeItem) obj).getIndex();
            // Indexes outside the current prize list are ignored.
            if (index <= -1 || prizes == null || prizes.size() <= index) {
                return;
            }
            DrinksPrizeModel model = (DrinksPrizeModel) prizes.get(index);
            switch (anchorView.getId()) {
                case R.id.itemLayout:
                    ActivityNavigator.openDrinksDetail(model);
                    break;
                case R.id.drinksActionButton:
                    synchronized (this) {
                        // 是否可兑换
                        if (model.getQuantity() > 0) {
                            String id = model.getId();
                            double amount = model.getThresholdAmount();
                            // Confirmation needs a positive amount that covers the threshold;
                            // otherwise the shortfall is shown, e.g. threshold 80 with current 30
                            // reports 50.
                            if (currentAmount > 0 && currentAmount >= amount) {
                                showExchangeConfirmDialog(id, amount);
                            } else {
                                showInsufficientDialog(id, amount - currentAmount);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reuses a single PromptDialog, created on first use with this activity as dismiss listener so
     * onDismiss can restart scrolling; each call overwrites its texts and listeners before showing
     * it.
     */
    public final synchronized void showDialog(String title, SpannableString content,
                                              String actionTxt, AmountChipClickListener actionListener,
                                              String cancelTxt, DebouncedClickListener cancelListener) {
        if (dialog == null) {
            dialog = new PromptDialog();
            dialog.dismissListener = this;
        }
        // Auto-scroll stops while the dialog is up.
        scrolling = false;
        dialog.title = title;
        dialog.content = content;
        dialog.actionListener = actionListener;
        dialog.actionText = actionTxt;
        dialog.cancelListener = cancelListener;
        dialog.cancelText = cancelTxt;
        dialog.showIn(getSupportFragmentManager());
    }

    public final synchronized void showInsufficientDialog(String prizeId, double lack) {
        String title = getString(2131951934);
        int c1 = getColor(2131099833);
        int c2 = getColor(2131099834);
        String amount = AppUtils.formatDouble(lack);
        // The spans assume a 7-character lead-in before the amount: lead-in and tail get colour c2
        // at 14dp, the amount c1 at 18dp in bold; e.g. amount "12.5" styles characters 7 to 11.
        SpannableString content = new SpannableString(getString(2131951935, amount));
        content.setSpan(new ForegroundColorSpan(c2), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(14, true), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(c1), 7, amount.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(18, true), 7, amount.length() + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 7, amount.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(c2), amount.length() + 7, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(14, true), amount.length() + 7, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String actionTxt = getString(2131951936);
        String cancelTxt = getString(2131951937);
        showDialog(title, content, actionTxt, new AmountChipClickListener(this, 8), cancelTxt, new DrinksActionHandler(this, 0, prizeId));
    }

    public final synchronized void showExchangeConfirmDialog(String id, double amount) {
        String title = getString(2131951931);
        int c1 = getColor(2131099833);
        int c2 = getColor(2131099834);
        String amt = AppUtils.formatDouble(amount);
        // Same span layout as the shortfall dialog but with a 5-character lead-in, e.g. amount
        // "80" covers characters 5 to 7.
        SpannableString content = new SpannableString(getString(2131951932, amt));
        content.setSpan(new ForegroundColorSpan(c2), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(14, true), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(c1), 5, amt.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(18, true), 5, amt.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 5, amt.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(c2), amt.length() + 5, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(14, true), amt.length() + 5, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String actionTxt = getString(2131954901);
        String cancelTxt = getString(2131951933);
        // No action listener is set; PrizeExchangeClickListener, given the amount and prize id, is
        // attached in the cancel slot.
        showDialog(title, content, actionTxt, null, cancelTxt, new PrizeExchangeClickListener(amount, this, id));
    }

    public final void showActionBadge(double amount) {
        // The badge shows the amount plus the intent bonus, e.g. 30 + 10 displays 40.
        double total = amount + bonusAmount;
        binding.actionText.setText(getString(2131951917, total));
        binding.actionBadge.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBadge)
    public synchronized void onActionBadgeClicked() {
        // Rapid repeated taps are dropped by the isFastClick check.
        if (AppUtils.isFastClick())
            return;
        ActivityNavigator.openConsumptionRecord();
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick())
            return;
        ActivityNavigator.openRewardRecord();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object payload = event.payload;
        switch (event.code) {
            case 3004:
            case 3005:
                if (payload instanceof String) {
                    // Events for other sources are ignored; a match clears the bonus and redraws
                    // the badge from currentAmount.
                    if (!TextUtils.equals((String) payload, sourceId))
                        break;
                    bonusAmount = 0.0;
                    showActionBadge(currentAmount);
                }
                break;
            case 3100:
                if (payload instanceof String) {
                    // Closes this screen only when the payload matches the source id.
                    if (TextUtils.equals((String) payload, sourceId))
                        finish();
                }
                break;
            case 3102:
                if (payload instanceof CateTradeModel) {
                    // The amount is zeroed before the list check, so the badge updates even with
                    // no prizes loaded.
                    currentAmount = 0;
                    showActionBadge(0D);

                    if (prizes == null || prizes.isEmpty())
                        break;
                    String prizeId = ((CateTradeModel) payload).getPrizeId();
                    for (DrinksPrizeModel model : ((List<DrinksPrizeModel>) prizes)) {
                        // Only the matching prize is marked received, but every prize's progress
                        // is reset to 0; the views redraw later through pendingRefresh.
                        if (TextUtils.equals(model.getId(), prizeId))
                            model.received();
                        model.setProgress(0);
                    }
                    pendingRefresh = true;
                }
                break;
        }
    }

    @Override
    public final void onTimerTick(long timeUsed, long millis) {
        // Moves the row 4 pixels per tick: right while the offset is in the first half of the
        // cycle, left in the second half and at the wrap to 0. With a 208 cycle, offsets 4 to 104
        // move right 104 pixels and offsets 108 to 204 plus 0 move left 104, so the row returns to
        // its start; a multiple of 8 keeps both halves equal.
        synchronized (ExchangeDrinksActivity.this) {
            if (scrolling && contentWidth > 0) {
                int offset = 2 * contentWidth;
                int scroll = 8 - offset % 8 + offset;
                int dx = 4;
                int index = (scrollOffset + dx) % scroll;
                scrollOffset = index;
                if (index == 0 || index > scroll / 2)
                    dx = -dx;
                binding.scrollLayout.smoothScrollBy(dx, 0);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Restores auto-scroll after a dialog closes, under the same more-than-four rule as
        // renderPrizes.
        scrolling = prizes != null && prizes.size() > 4;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        // The loading indicator and the shared dialog are dismissed, and the reference cleared, as
        // the screen is destroyed.
        UiUtils.dismissLoading();
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

}
