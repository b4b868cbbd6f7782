/*
 * Provides one Runnable class that switches on kind and performs a single screen step on target
 * when run. Depending on kind, that step reloads the first page of a list or of comments, or sends
 * a request through a view model's throttledRequest and observes the result with the target as
 * lifecycle owner. Other kinds parse a share link found on the clipboard, toggle views after a
 * refresh, or stop speech playback. No state is kept between runs: each run reads only target and
 * kind, so running the same instance again repeats the same step.
 */
package androidx.compose.material.ripple

import android.content.ClipboardManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import app.binding.ListRefreshBinding
import app.binding.RecommendPageBinding
import analytics.AnalyticsTracker
import app.dialog.UiUtils
import cn.jpush.android.api.JPushInterface
import com.library.glue2.component.refreshlayout.GlueRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.velromex.heybang.R
import com.velromex.heybang.drinks.ConsumptionRecordActivity
import com.velromex.heybang.drinks.DrinksActivityCallback
import com.velromex.heybang.drinks.ExchangeDataCallback
import com.velromex.heybang.drinks.ExchangeDrinksActivity
import com.velromex.heybang.drinks.ReceiveDrinksActivity
import com.velromex.heybang.drinks.RewardRecordActivity
import com.velromex.heybang.framework.core.BaseActivity
import com.velromex.heybang.framework.repository.server.RestRepository
import com.velromex.heybang.home.CookbookDetailActivity
import com.velromex.heybang.home.NoteDetailActivity
import com.velromex.heybang.home.VideoDetailActivity
import com.velromex.heybang.main.AlbumActivity
import com.velromex.heybang.main.CommixAlbumActivity
import com.velromex.heybang.main.MainActivity
import com.velromex.heybang.mall.ListLoadCallback
import com.velromex.heybang.mall.ListLoadCallback2
import com.velromex.heybang.mall.MemberListFragment
import com.velromex.heybang.mall.OrderDetailActivity
import com.velromex.heybang.mall.order.OrderAfterSalesActivity
import com.velromex.heybang.mall.order.OrderAfterSalesSelectActivity
import com.velromex.heybang.mine.AiChatSpeechListener
import com.velromex.heybang.mine.AiDialogueListActivity
import com.velromex.heybang.mine.AiSpeechListener
import com.velromex.heybang.mine.AiViolationReportActivity
import com.velromex.heybang.mine.AiViolationReportDetailActivity
import com.velromex.heybang.mine.ViolationTypeCallback
import app.helper.SessionStore
import app.order.label.ShareLinkUtils
import app.util3.AppUtils2

/**
 * Runs one of many unrelated actions picked by kind; target must be the type that branch casts
 * to, or the cast throws ClassCastException. Any kind outside 3 and 8 to 28, negative values
 * included, falls to the last branch.
 */
class DeferredScreenAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Passes RefreshState.None as both the old and the new state to the layout's refresh
            // header; when the layout has no header, the call is skipped.
            3 -> {
                val ignored = GlueRefreshLayout.DEFAULT_MODE
                val header = (target as GlueRefreshLayout).refreshHeader
                header?.onStateChanged(target as GlueRefreshLayout, RefreshState.None, RefreshState.None);
            }
            // Asks for page 1 with the flag set to true; kinds 11 and 27 make the same call on
            // their own activity types.
            8 -> {
                val ignored = ConsumptionRecordActivity.DEFAULT_PAGE
                (target as ConsumptionRecordActivity).loadPage(1, true)
            }
            9 -> {
                val ignored = ExchangeDrinksActivity.DEFAULT_KIND
                val exchangeDrinksActivity = target as ExchangeDrinksActivity
                val payViewModel = exchangeDrinksActivity.viewModel
                // Request parameters come from emptyParams applied to the view model's repository,
                // and the server is built on each run from a fixed base address, so no client
                // instance is held here.
                val map = cn.jpush.android.ab.ScreenHelpers.emptyParams(payViewModel.repository)
                val call = AppUtils2.createServer("https://api.store.example/").fetchSumExpense(map)
                // Observing with the activity as lifecycle owner ties delivery of the result to
                // that activity; ExchangeDataCallback receives the activity and the fixed value 0.
                payViewModel.throttledRequest(call).observe(exchangeDrinksActivity, ExchangeDataCallback(exchangeDrinksActivity, 0))
            }
            10 -> {
                val ignored = ReceiveDrinksActivity.DEFAULT_CODE
                val receiveDrinksActivity = target as ReceiveDrinksActivity
                val viewModel = receiveDrinksActivity.viewModel
                // This follows the same path as kind 9, except that parameters come from buyerApi
                // and the result goes to a DrinksActivityCallback built with the activity and 2.
                val map2 = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.buyerApi)
                val call2 = AppUtils2.createServer("https://api.store.example/").fetchSumExpense(map2)
                viewModel.throttledRequest(call2).observe(receiveDrinksActivity, DrinksActivityCallback(receiveDrinksActivity, 2))
            }
            11 -> {
                val ignored = RewardRecordActivity.INITIAL_PAGE
                (target as RewardRecordActivity).loadPage(1, true)
            }
            12 -> {
                val ignored = BaseActivity.DEFAULT_ARG
                val baseActivity = target as BaseActivity<*>
                // getSystemService can return null, so the cast is to a nullable type and is
                // checked before the clipboard is used.
                val clipboardManager = baseActivity.getSystemService("clipboard") as ClipboardManager?
                var str = ""
                // Without a primary clip holding at least one item, str stays empty and the
                // emptiness check below ends the branch.
                if (!(clipboardManager == null) && clipboardManager.hasPrimaryClip()) {
                    val primaryClip = clipboardManager.primaryClip
                    if (!(primaryClip == null) && clipboardManager.primaryClip!!.itemCount > 0) {
                        // Only the first item of the clip is read.
                        str = java.lang.String.valueOf(clipboardManager.primaryClip!!.getItemAt(0).text)
                    }
                }
                // Empty text does nothing, and neither does text that contains the value returned
                // by SessionStore.createStorageKey.
                if (!TextUtils.isEmpty(str) && !str.contains(SessionStore.createStorageKey())) {
                    val shareLink1 = "https://share.store.example/download?"
                    // The download-link form is tried first: extractSegment receives the text and
                    // the prefix, and its result is parsed as a Uri whose path query parameter
                    // selects the action.
                    if (str.contains(shareLink1)) {
                        val uri = Uri.parse(ShareLinkUtils.extractSegment(str, shareLink1))
                        if (uri != null) {
                            val path = uri.getQueryParameter("path")
                            if (!TextUtils.isEmpty(path)) {
                                // An invite link only stores its non-empty code under inviteCode;
                                // it shows no loading and makes no call.
                                if ("invite".equals(path)) {
                                    val code = uri.getQueryParameter("code")
                                    if (!TextUtils.isEmpty(code)) {
                                        AnalyticsTracker.AppCacheStore.putString("inviteCode", code)
                                    }
                                } else if ("detail".equals(path)) {
                                    val ugcId = uri.getQueryParameter("ugcId")
                                    if (!TextUtils.isEmpty(ugcId)) {
                                        UiUtils.showLoading(baseActivity)
                                        baseActivity.shareCollection(ugcId, true)
                                    } else {
                                        val waresId = uri.getQueryParameter("waresId")
                                        if (!TextUtils.isEmpty(waresId)) {
                                            UiUtils.showLoading(baseActivity)
                                            baseActivity.shareWares(waresId, true)
                                        } else {
                                            val cateId = uri.getQueryParameter("cateId")
                                            if (!TextUtils.isEmpty(cateId)) {
                                                UiUtils.showLoading(baseActivity)
                                                baseActivity.shareLink(cateId, true)
                                            }
                                        }
                                    }
                                } else if ("store".equals(path)) {
                                    // A store link without a delicacyId does nothing.
                                    val delicacyId = uri.getQueryParameter("delicacyId")
                                    if (!TextUtils.isEmpty(delicacyId)) {
                                        UiUtils.showLoading(baseActivity)
                                        baseActivity.shareStore(delicacyId, true)
                                    }
                                }
                            }
                            // Any parsed download link ends the branch here, even when path is
                            // empty or unknown, so the preview check below runs only when the text
                            // lacks the download prefix or its Uri is null.
                            return
                        }
                    }
                    // A preview link is read only for ugcId, which is handled the same way as a
                    // detail link's ugcId.
                    if (str.contains("https://share.store.example/share/preview?")) {
                        val uri3 = Uri.parse(ShareLinkUtils.extractSegment(
                                str, "https://share.store.example/share/preview?"))
                        if (uri3 != null) {
                            val queryParameter = uri3.getQueryParameter("ugcId")
                            if (!TextUtils.isEmpty(queryParameter)) {
                                UiUtils.showLoading(baseActivity)
                                baseActivity.shareCollection(queryParameter, true)
                            }
                        }
                    }
                }
            }
            13 -> {
                val ignored = CookbookDetailActivity.DEFAULT_FLAG
                (target as CookbookDetailActivity<*>).loadComments(1, true)
            }
            14 -> {
                val ignored = NoteDetailActivity.DEFAULT_VALUE
                (target as NoteDetailActivity<*>).loadComments(1, true)
            }
            15 -> {
                val ignored = VideoDetailActivity.DEFAULT_INDEX
                (target as VideoDetailActivity<*>).loadComments(1, true)
            }
            16 -> {
                val ignored = AlbumActivity.DEFAULT_TAB
                (target as AlbumActivity).updatePermissionState()
            }
            17 -> {
                val ignored = CommixAlbumActivity.NONE
                (target as CommixAlbumActivity).updateActionBar()
            }
            18 -> {
                val ignored = MainActivity.DEFAULT_TAB_INDEX
                val mainActivity = target as MainActivity
                // The tip is formatted with both the application name and the notification name,
                // and it is shown before the permission request is made.
                mainActivity.showLoading(
                    mainActivity.getString(
                        R.string.request_permission_tips13,
                        mainActivity.getString(R.string.application_name),
                        mainActivity.getString(R.string.app_notify_name)))
                JPushInterface.requestRequiredPermission(mainActivity)
            }
            19 -> {
                val memberListFragment = target as MemberListFragment
                // Locks on the fragment itself, so this block never overlaps other code that
                // synchronizes on the same fragment.
                synchronized(memberListFragment) {
                    val binding = memberListFragment.binding
                    // Nothing changes when binding is null.
                    if (binding != null) {
                        val listRefreshBinding = binding as ListRefreshBinding
                        listRefreshBinding.refreshLayout.finishRefresh()
                        // After the current refresh finishes, pull-to-refresh is switched off and
                        // the state layout is shown; 0 is View.VISIBLE.
                        listRefreshBinding.refreshLayout.refreshEnabled = false
                        listRefreshBinding.stateLayout.setVisibility(0)
                    }
                }
            }
            20 -> {
                val listLoadCallback = target as ListLoadCallback
                val marketHomeFragment = listLoadCallback.owner
                // When the owner already holds wares, the recommend layout is made visible and no
                // request is sent; otherwise page 1 of up-market goods is fetched.
                if (!marketHomeFragment.wares.isEmpty()) {
                    (marketHomeFragment.binding as RecommendPageBinding).recommendLayout.setVisibility(0)
                }
                else {
                    val marketHomeViewModel = marketHomeFragment.viewModel
                    marketHomeViewModel.repository.javaClass
                    val call3 = RestRepository.getUpMarketGoods(1, true, null, null)
                    // The result is observed with a new ListLoadCallback, the same type this
                    // branch takes as its target, built with the fragment, true, 1 and 1.
                    marketHomeViewModel.throttledRequest(call3).observe(marketHomeFragment, ListLoadCallback(marketHomeFragment, true, 1, 1))
                }
            }
            21 -> {
                val listLoadCallback2 = target as ListLoadCallback2
                val defaultMarketListFragment = listLoadCallback2.owner
                // Kind 21 mirrors kind 20 for ListLoadCallback2 and its owner; it fetches through
                // the view model that holds server and observes with a new ListLoadCallback2.
                if (!defaultMarketListFragment.wares.isEmpty()) {
                    (defaultMarketListFragment.binding as RecommendPageBinding).recommendLayout.setVisibility(0)
                }
                else {
                    val defaultMarketListViewModel = defaultMarketListFragment.viewModel
                    defaultMarketListViewModel.server.javaClass
                    val call4 = RestRepository.getUpMarketGoods(1, true, null, null)
                    defaultMarketListViewModel.throttledRequest(call4).observe(defaultMarketListFragment, ListLoadCallback2(defaultMarketListFragment, true, 1, 1))
                }
            }
            22 -> {
                (target as OrderDetailActivity).onFirstResume()
            }
            23 -> {
                val ignored = OrderAfterSalesActivity.TYPE_DEFAULT
                (target as OrderAfterSalesActivity).javaClass
            }
            24 -> {
                val ignored = OrderAfterSalesSelectActivity.TYPE_DEFAULT
                (target as OrderAfterSalesSelectActivity).javaClass
            }
            25 -> {
                val aiSpeechListener = target as AiSpeechListener
                val activity = aiSpeechListener.activity
                activity.javaClass
                // Shows the speech_failure text with a duration argument of 0, then stops all
                // playback on the listener's activity.
                AppUtils2.showToast(activity, R.string.speech_failure, 0)
                activity.stopAllPlayback()
            }
            26 -> {
                val aiChatSpeechListener = target as AiChatSpeechListener
                val activity2 = aiChatSpeechListener.activity
                val managedTextToSpeech = activity2.ttsHolder
                // The speech engine is stopped only when the holder and its target are both
                // present; the toast and the stop below run in either case.
                if (managedTextToSpeech != null) {
                    val textToSpeech = managedTextToSpeech.target as TextToSpeech?
                    if (textToSpeech != null) {
                        textToSpeech.stop()
                    }
                }
                AppUtils2.showToast(activity2, R.string.speech_failure, 0)
                activity2.stopAllPlaying()
                // Clearing pausedSpanId after stopping leaves no span marked as paused.
                activity2.pausedSpanId = null
            }
            27 -> {
                val ignored = AiDialogueListActivity.START_PAGE
                (target as AiDialogueListActivity).loadPage(1, true)
            }
            28 -> {
                val ignored = AiViolationReportActivity.DEFAULT_INDEX
                val aiViolationReportActivity = target as AiViolationReportActivity
                val aiViolationReportViewModel = aiViolationReportActivity.viewModel
                aiViolationReportViewModel.serverApi.javaClass
                val call5 = AppUtils2.createServer("https://api.store.example/").fetchAiReportTypes()
                // Report types are fetched with no parameters, and the result goes to a
                // ViolationTypeCallback built with the activity and 0.
                aiViolationReportViewModel.throttledRequest(call5).observe(aiViolationReportActivity, ViolationTypeCallback(aiViolationReportActivity, 0))
            }
            else -> {
                (target as AiViolationReportDetailActivity).onFirstResume()
            }
        }
    }
}
