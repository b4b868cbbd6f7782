/*
 * Bundles many small screen and background tasks into one Runnable, so that each can be posted
 * elsewhere as a target object plus an action code. The constructor only stores this pair. run()
 * casts the target to the type its code expects and runs one branch, so a code paired with the
 * wrong target type fails with a ClassCastException when it runs. Codes 0 to 15 each have their
 * own branch, and any other code is handled as a load-more request on a SmartRefreshLayout. Most
 * branches change views and so must run on the main thread, while code 13 loops over reads from a
 * source and writes to a cache.
 */
package com.velromex.heybang.main;

import app.binding.DetailPageBinding;
import app.binding.FollowListBinding;
import app.binding.OrderDetailBinding2;
import app.binding.ScanBinding;
import app.binding.ScoreProfileBinding;
import cache.CacheWriter;
import app.helper.AppUtils;
import identifier.IdentifierHelper;
import idprovider.IdDatabase;
import keyboard.KeyboardUtils;
import refresh.RefreshListener;
import state.StateHolder;

import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.library.glue2.widget.gallery.GlueZoomGallery;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.general.ScanCodeActivity;
import com.velromex.heybang.mall.CouponFragment;
import com.velromex.heybang.mall.GoodsScoreFragment;
import com.velromex.heybang.mall.ReceiptDetailActivity;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.mine.CouponTabsFragment;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.mine.MyWalletCallback;

public final class DeferredUiAction
        implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 15 falls through to the default
     * load-more branch.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its required type differs for each action
     * code.
     */
    public final Object target;

    public DeferredUiAction(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                PartakeCreationActivity partakeCreationActivity = (PartakeCreationActivity) target;
                // Hides the soft keyboard for this activity's window; case 1 does the same for the
                // video screen.
                KeyboardUtils.hideSoftInput(partakeCreationActivity.getWindow());
                break;
            }
            case 1: {
                PartakeVideoActivity partakeVideoActivity = (PartakeVideoActivity) target;
                KeyboardUtils.hideSoftInput(partakeVideoActivity.getWindow());
                break;
            }
            case 2: {
                CouponFragment couponFragment = (CouponFragment) target;
                int currentPosition = couponFragment.currentPosition;
                break;
            }
            case 3: {
                ReceiptDetailActivity receiptDetailActivity = (ReceiptDetailActivity) target;
                // Pushes the app bar down by the status bar height. The cast needs the bar's
                // parent to supply MarginLayoutParams, and cases 4, 5 and 9 repeat the same steps
                // for other screens.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) receiptDetailActivity.binding.appbar.getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight();
                receiptDetailActivity.binding.appbar.setLayoutParams(layoutParams);
                break;
            }
            case 4: {
                ShopHomepageActivity shopHomepageActivity = (ShopHomepageActivity) target;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shopHomepageActivity.binding.appbar.getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight();
                shopHomepageActivity.binding.appbar.setLayoutParams(layoutParams);
                break;
            }
            case 5: {
                WaresDetailActivity waresDetailActivity = (WaresDetailActivity) target;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) waresDetailActivity.binding.appbar.getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight();
                waresDetailActivity.binding.appbar.setLayoutParams(layoutParams);
                break;
            }
            case 6: {
                GoodsScoreFragment goodsScoreFragment = (GoodsScoreFragment) target;
                ViewGroup.LayoutParams layoutParams = goodsScoreFragment.binding.viewPager2.getLayoutParams();
                // Copies viewLayout's current height onto the pager. If this ran before layout,
                // getHeight() would return 0 and the pager would get zero height.
                layoutParams.height = goodsScoreFragment.binding.viewLayout.getHeight();
                goodsScoreFragment.binding.viewPager2.setLayoutParams(layoutParams);
                break;
            }
            case 7: {
                MyWalletCallback myWalletCallback = (MyWalletCallback) target;
                MyWalletActivity myWalletActivity = myWalletCallback.activity;
                // Leaves input mode, then selects the first preset amount both as the value and in
                // the item list; presetAmounts must have at least one element or this throws.
                myWalletActivity.setInputMode(false);
                myWalletActivity.selectedAmount = myWalletActivity.presetAmounts[0];
                myWalletActivity.selectAmountItem(0);
                break;
            }
            case 8: {
                CouponTabsFragment couponTabsFragment = (CouponTabsFragment) target;
                int currentTab = couponTabsFragment.currentTab;
                break;
            }
            case 9: {
                ScanCodeActivity scanCodeActivity = (ScanCodeActivity) target;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scanCodeActivity.binding.appbar.getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight();
                scanCodeActivity.binding.appbar.setLayoutParams(layoutParams);
                break;
            }
            case 10: {
                // Runs only when the twelve counters sum to more than zero; when all of them are
                // 0, nothing is built, inserted or reset.
                if (IdentifierHelper.oaidA + IdentifierHelper.oaidB + IdentifierHelper.oaidC + IdentifierHelper.oaidD + IdentifierHelper.vaidA + IdentifierHelper.vaidB + IdentifierHelper.vaidC + IdentifierHelper.vaidD + IdentifierHelper.aaidA + IdentifierHelper.aaidB + IdentifierHelper.aaidC + IdentifierHelper.aaidD > 0) {
                    // A single row with three values, each built by buildId from its own four
                    // counters.
                    ContentValues[] valuesArray = {new ContentValues()};
                    valuesArray[0].put("oaid", IdentifierHelper.buildId((IdentifierHelper) target, IdentifierHelper.oaidA, IdentifierHelper.oaidB, IdentifierHelper.oaidC, IdentifierHelper.oaidD));
                    valuesArray[0].put("vaid", IdentifierHelper.buildId((IdentifierHelper) target, IdentifierHelper.vaidA, IdentifierHelper.vaidB, IdentifierHelper.vaidC, IdentifierHelper.vaidD));
                    valuesArray[0].put("aaid", IdentifierHelper.buildId((IdentifierHelper) target, IdentifierHelper.aaidA, IdentifierHelper.aaidB, IdentifierHelper.aaidC, IdentifierHelper.aaidD));
                    IdDatabase database = IdentifierHelper.idProvider;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        // A failed insert is only logged, and execution goes on to the reset below
                        // either way.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + database.context.getContentResolver().bulkInsert(uri, valuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters go back to zero even if the insert failed, so the next run
                    // skips the insert until they are raised again.
                    IdentifierHelper.oaidA = 0;
                    IdentifierHelper.oaidB = 0;
                    IdentifierHelper.oaidC = 0;
                    IdentifierHelper.oaidD = 0;
                    IdentifierHelper.vaidA = 0;
                    IdentifierHelper.vaidB = 0;
                    IdentifierHelper.vaidC = 0;
                    IdentifierHelper.vaidD = 0;
                    IdentifierHelper.aaidA = 0;
                    IdentifierHelper.aaidB = 0;
                    IdentifierHelper.aaidC = 0;
                    IdentifierHelper.aaidD = 0;
                    break;
                }
                break;
            }
            case 11:
                ((GlueZoomGallery) target).handler.sendEmptyMessage(0);
                break;
            case 12: {
                TextView textView = (TextView) target;
                textView.setText(textView.getText());
                break;
            }
            case 13: {
                // copies the source into the cache, reporting progress on the way
                CacheWriter cacheWriter = (CacheWriter) target;
                // -1 marks a length that is not yet known; it is the value the finally block
                // reports if open() or length() throws.
                long sourceLength = -1L;
                long offset = 0L;
                try {
                    // Starting from the bytes already cached lets the copy resume. With 1000 bytes
                    // cached, the source opens at 1000, and after one full 8192-byte read the
                    // offset becomes 9192.
                    offset = cacheWriter.cache.available();
                    cacheWriter.source.open(offset);
                    sourceLength = cacheWriter.source.length();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int readBytes = cacheWriter.source.read(buffer);
                        if (readBytes != -1) {
                            // The stop flag and the interrupt are checked under stopLock just
                            // before append, so a stop request cannot race a write; once stopped,
                            // the loop exits without writing the chunk it just read.
                            synchronized (cacheWriter.stopLock) {
                                if (Thread.currentThread().isInterrupted() || cacheWriter.stopped) {
                                    break;
                                }
                                cacheWriter.cache.append(readBytes, buffer);
                            }
                            offset += readBytes;
                            cacheWriter.notifyProgress(offset, sourceLength);
                            continue;
                        }
                        synchronized (cacheWriter.stopLock) {
                            // The cache is marked complete only when its size equals the source
                            // length and no stop or interrupt has happened; otherwise it stays
                            // partial.
                            if (!Thread.currentThread().isInterrupted() && !cacheWriter.stopped && cacheWriter.cache.available() == cacheWriter.source.length()) {
                                cacheWriter.cache.complete();
                            }
                        }
                        // Reached only when read() returns -1, since a stop inside the loop breaks
                        // out before this; 100 percent can therefore be reported even when
                        // complete() was skipped above.
                        cacheWriter.percentsAvailable = 100;
                        cacheWriter.notifyPercents(cacheWriter.percentsAvailable);
                        break;
                    }
                } catch (Throwable th) {
                    // Errors are counted on the writer and handed to the static handler instead of
                    // being thrown out of run().
                    cacheWriter.readErrors.incrementAndGet();
                    CacheWriter.onError(th);
                } finally {
                    // Runs on every path, including a stop or an error, so the source is closed
                    // and a final progress value is sent.
                    cacheWriter.closeSource();
                    cacheWriter.notifyProgress(offset, sourceLength);
                }
                break;
            }
            case 14:
                ((StateHolder) target).setState(0);
                break;
            case 15: {
                androidx.drawerlayout.widget.ViewDragCallback dragCallback = (androidx.drawerlayout.widget.ViewDragCallback) target;
                int edgeSize = dragCallback.dragger.getEdgeSize();
                int gravity = dragCallback.gravity;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT; any other gravity is treated
                // as the right edge.
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = dragCallback.layout;
                View drawer = androidx.drawerlayout.widget.ViewDragCallback.findDrawer(drawerLayout, leftEdge ? 3 : 5);
                // The peek position leaves edgeSize pixels of the drawer on screen. A 300 px left
                // drawer with edgeSize 20 targets left -280, and a right drawer on a 1080 px wide
                // layout targets 1060.
                int targetLeft = leftEdge ? -(drawer != null ? drawer.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                // Slides only when the drawer exists and is hidden further than the peek position;
                // otherwise run() returns with no change.
                if (drawer != null && ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft))) {
                    // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so a locked drawer does not
                    // peek.
                    if (drawerLayout.getDrawerLockMode(drawer) == 0) {
                        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                        dragCallback.dragger.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                        androidx.drawerlayout.widget.ViewDragCallback.setPeeking(layoutParams);
                        drawerLayout.invalidate();
                        // The opposite drawer is closed, so only the peeking drawer slides into
                        // view.
                        int otherGravity = gravity == 3 ? 5 : 3;
                        View otherDrawer = androidx.drawerlayout.widget.ViewDragCallback.findDrawer(drawerLayout, otherGravity);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // Sends ACTION_CANCEL (action 3) to every child, then sets the flag, so a
                        // later peek does not send it again while the flag stays set.
                        if (!androidx.drawerlayout.widget.ViewDragCallback.touchCanceled(drawerLayout)) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            }
                            // One obtained event is shared by all children and recycled only after
                            // the loop.
                            cancelEvent.recycle();
                            androidx.drawerlayout.widget.ViewDragCallback.setTouchCanceled(drawerLayout);
                            break;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            }
            default: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener = com.scwang.smart.refresh.layout.LoadMoreAccess.listener(smartRefreshLayout);
                if (listener != null) {
                    listener.onLoadMore(smartRefreshLayout);
                    break;
                } else {
                    // With no listener, the load-more state is finished after a 2000 ms delay so
                    // the footer does not stay in its loading state.
                    smartRefreshLayout.finishLoadMore(2000);
                    break;
                }
            }
        }
    }
}
