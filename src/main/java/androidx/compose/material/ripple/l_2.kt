package androidx.compose.material.ripple

import android.content.ClipboardManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.G0_2
import androidx.compose.ui.platform.H0_2
import app.ui.behavior.SheetSettlePoster
import app.binding.ListRefreshBinding
import app.binding.RecommendPageBinding
import cache.AnalyticsTracker
import app.dialog.UiUtils
import cn.jpush.android.api.JPushInterface
import com.google.android.material.sidesheet.SideSheetBehavior
import com.journeyapps.barcodescanner.CameraPreview
import com.library.glue2.component.refreshlayout.GlueRefreshLayout
import com.velromex.heybang.R
import com.velromex.heybang.drinks.ConsumptionRecordActivity
import com.velromex.heybang.drinks.DrinksActivityCallback
import com.velromex.heybang.drinks.ExchangeDataCallback
import com.velromex.heybang.drinks.ExchangeDrinksActivity
import com.velromex.heybang.drinks.ReceiveDrinksActivity
import com.velromex.heybang.drinks.RewardRecordActivity
import com.velromex.heybang.framework.core.BaseActivity
import com.velromex.heybang.framework.repository.server.BuyerApi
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
import app.dialog2.DialogUtils
import draw.DrawContextHolder
import events.EventCallback
import events.EventSource
import app.helper.SessionStore
import app.order.label.ShareLinkUtils
import app.util3.AppUtils2

/**
 * Runs one of many unrelated actions picked by a; b must be the type that branch casts to, or the
 * cast throws ClassCastException. Any a outside 0 to 28, negative values included, falls to the
 * last branch.
 */
class l_2(val b: Any, val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // The ripple host view work itself lives in RippleHostView.a; this branch only
                // forwards b to it.
                RippleHostView.a(b as RippleHostView)
            }
            1 -> {
                val captureManager = b as androidx.compose.ui.contentcapture.b_2
                // The whole snapshot pass runs only when g() holds; otherwise nothing is compared
                // and no field is changed.
                if (captureManager.g()) {
                    val view = captureManager.a_5
                    view.v(true)
                    // n and l both get the current root and the old snapshot o, before o is
                    // replaced at the end of this branch.
                    captureManager.n(view.semanticsOwner.a(), captureManager.o)
                    captureManager.l(view.semanticsOwner.a(), captureManager.o)
                    val currentNodes = captureManager.f()
                    val keys = currentNodes.b
                    val metadata = currentNodes.a
                    // Each metadata word packs 8 one-byte slot tags, and key index = group * 8 +
                    // slot; with 3 words, length is 1, so groups 0 and 1 are scanned.
                    val length = metadata.size - 2
                    val captureList = captureManager.n
                    // Scan the occupied slots of the packed hash map.
                    if (length >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A word whose every byte has the high bit set and the low bit clear
                            // holds no tag below 128, so it is skipped.
                            if (((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L)) {
                                // min is 8 while group < length and 7 when group == length; for
                                // example with length 1, group 0 scans 8 slots and group 1 scans
                                // 7.
                                val min = (8 - ((group - length).inv() ushr 31))
                                for (slot in 0 until min) {
                                    // A tag byte below 128 marks an occupied slot; after each slot
                                    // the word shifts right 8 bits to bring the next tag down.
                                    if ((word and 0xffL) < 128L) {
                                        val key = keys[(group shl 3) + slot]
                                        val previous = captureList.e(key) as G0_2?
                                        val current = currentNodes.e(key) as H0_2?
                                        val semanticsNode = current?.a
                                        // A key found in the metadata must have a value; a missing
                                        // one is a broken map state and aborts with
                                        // NullPointerException.
                                        if (semanticsNode == null) {
                                            UiUtils.failStateCheck("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = semanticsNode.g
                                        val semanticsConfiguration = semanticsNode.d
                                        if (previous == null) {
                                            // A node absent from the old snapshot reports its text
                                            // once for every matching entry, even if nothing
                                            // changed.
                                            for (entry in semanticsConfiguration) {
                                                if (entry.key == androidx.compose.ui.semantics.r_2.v) {
                                                    val list =
                                                        androidx.compose.ui.semantics.l_2.c(semanticsConfiguration,
                                                            androidx.compose.ui.semantics.r_2.v) as List<*>?
                                                    val text =
                                                        if (list != null) kotlin.collections.p_2.K(list) as androidx.compose.ui.text.g_2? else null
                                                    // The text is sent through a string template, so a
                                                    // node with no text sends the string "null".
                                                    captureManager.m(nodeId, "$text")
                                                }
                                            }
                                        } else {
                                            // A node seen before reports only when the value taken
                                            // from its text list differs from the one in the old
                                            // snapshot.
                                            for (entry2 in semanticsConfiguration) {
                                                if (entry2.key == androidx.compose.ui.semantics.r_2.v) {
                                                    val list2 =
                                                        androidx.compose.ui.semantics.l_2.c(previous.a,
                                                            androidx.compose.ui.semantics.r_2.v) as List<*>?
                                                    val previousText =
                                                        if (list2 != null) kotlin.collections.p_2.K(list2) as androidx.compose.ui.text.g_2? else null
                                                    val list3 =
                                                        androidx.compose.ui.semantics.l_2.c(semanticsConfiguration,
                                                            androidx.compose.ui.semantics.r_2.v) as List<*>?
                                                    val currentText =
                                                        if (list3 != null) kotlin.collections.p_2.K(list3) as androidx.compose.ui.text.g_2? else null
                                                    if (previousText != currentText) {
                                                        captureManager.m(nodeId, "$currentText")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A group that scanned fewer than 8 slots is the last one, so the
                                // scan ends there.
                                if (min != 8) {
                                    break
                                }
                            }
                            if (group == length) {
                                break
                            }
                            group++
                        }
                    }
                    // Must run only after the comparison above, which reads the previous entries
                    // from captureList before it is rebuilt below.
                    captureList.a()
                    val currentNodes2 = captureManager.f()
                    val keys2 = currentNodes2.b
                    val values = currentNodes2.c
                    val metadata2 = currentNodes2.a
                    val length2 = metadata2.size - 2
                    if (length2 >= 0) {
                        var group2 = 0
                        while (true) {
                            var word2 = metadata2[group2]
                            if (((((word2.inv() shl 7) and word2) and -9187201950435737472L) != -9187201950435737472L)) {
                                // Same partial-last-group rule as the first scan: 8 slots per
                                // group, 7 in the group where group2 == length2.
                                val min2 = (8 - ((group2 - length2).inv() ushr 31))
                                for (slot2 in 0 until min2) {
                                    if ((word2 and 0xffL) < 128L) {
                                        val index2 = (group2 shl 3) + slot2
                                        val key2 = keys2[index2]
                                        val current2 = values[index2] as H0_2
                                        // Each current node is stored together with a fresh f()
                                        // result, so the next run compares against this pass.
                                        captureList.h(
                                            key2,
                                            G0_2(
                                                current2.a,
                                                captureManager.f()
                                            )
                                        )
                                    }
                                    word2 = word2 shr 8
                                }
                                if (min2 != 8) {
                                    break
                                }
                            }
                            if (group2 == length2) {
                                break
                            }
                            group2++
                        }
                    }
                    // o and p are reset last, once both scans are done; n and l above must still
                    // see the old o.
                    captureManager.o = G0_2(view.semanticsOwner.a(), captureManager.f())
                    captureManager.p = false
                }
            }
            2 -> {
                val poster = b as SheetSettlePoster
                // Clears the posted flag first, so continueSettlingToState below can post this
                // runnable again.
                poster.posted = false
                val sideSheetBehavior = poster.owner as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                // While the drag helper is still moving, settling is rescheduled; the target state
                // is applied only after it stops, and only when h is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    poster.continueSettlingToState(poster.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(poster.targetState)
                }
            }
            3 -> {
                val ignored = GlueRefreshLayout.DEFAULT_MODE
                val header = (b as GlueRefreshLayout).refreshHeader
                // A layout with no header skips the reset.
                header?.reset();
            }
            4 -> {
                val event = b as DrawContextHolder
                val listener = event.first as EventCallback?
                listener?.onEvent(event.second as EventSource, event.third as View, true)
            }
            5 -> {
                (b as com.google.android.material.textfield.c_2).t(true)
            }
            6 -> {
                val helper = b as com.google.android.material.textfield.h_2
                val isPopupShowing = helper.h.isPopupShowing
                // The popup state is read once, so t and the stored m always get the same value.
                helper.t(isPopupShowing)
                helper.m = isPopupShowing
            }
            7 -> {
                CameraPreview.a((b as androidx.compose.ui.input.pointer.g_2).b as CameraPreview)
            }
            8 -> {
                val ignored = ConsumptionRecordActivity.DEFAULT_PAGE
                (b as ConsumptionRecordActivity).loadPage(1, true)
            }
            9 -> {
                val ignored = ExchangeDrinksActivity.defaultValue
                val exchangeDrinksActivity = b as ExchangeDrinksActivity
                val payViewModel = exchangeDrinksActivity.payViewModel
                val map = cn.jpush.android.ab.e.g(payViewModel.repository)
                val call = AppUtils2.createServer("https://api.store.example/").getDrinksInfo(map)
                payViewModel.request(call).observe(exchangeDrinksActivity, ExchangeDataCallback(exchangeDrinksActivity, 0))
            }
            10 -> {
                val ignored = ReceiveDrinksActivity.DEFAULT_CODE
                val receiveDrinksActivity = b as ReceiveDrinksActivity
                val viewModel = receiveDrinksActivity.viewModel
                val map2 = cn.jpush.android.ab.e.g(viewModel.repository)
                val call2 = AppUtils2.createServer("https://api.store.example/").getDrinksInfo(map2)
                viewModel.request(call2).observe(receiveDrinksActivity, DrinksActivityCallback(receiveDrinksActivity, 2))
            }
            11 -> {
                val ignored = RewardRecordActivity.INITIAL_PAGE
                (b as RewardRecordActivity).loadPage(1, true)
            }
            12 -> {
                val ignored = BaseActivity.DEFAULT_ARG
                val baseActivity = b as BaseActivity
                // Any missing step (no service, no primary clip, zero items) leaves str empty, and
                // the empty check below then ends the branch.
                val clipboardManager = baseActivity.getSystemService("clipboard") as ClipboardManager?
                var str = ""
                if (!(clipboardManager == null) && clipboardManager.hasPrimaryClip()) {
                    val primaryClip = clipboardManager.primaryClip
                    if (!(primaryClip == null) && clipboardManager.primaryClip!!.itemCount > 0) {
                        str = java.lang.String.valueOf(clipboardManager.primaryClip!!.getItemAt(0).text)
                    }
                }
                // Clipboard text containing the session storage key is ignored, so that content is
                // never acted on here.
                if (!TextUtils.isEmpty(str) && !str.contains(SessionStore.createStorageKey())) {
                    val shareLink1 = "https://share.store.example/download?"
                    // Download links are checked first; the part after the prefix is parsed as a
                    // URI and its path parameter chooses the action.
                    if (str.contains(shareLink1)) {
                        val uri = Uri.parse(ShareLinkUtils.extractSegment(str, shareLink1))
                        if (uri != null) {
                            val path = uri.getQueryParameter("path")
                            if (!TextUtils.isEmpty(path)) {
                                // For invite, a non-empty code is saved under inviteCode and
                                // nothing is shown.
                                if ("invite".equals(path)) {
                                    val code = uri.getQueryParameter("code")
                                    if (!TextUtils.isEmpty(code)) {
                                        AnalyticsTracker.AppCacheStore.put("inviteCode", code)
                                    }
                                } else if ("detail".equals(path)) {
                                    // For detail, the first non-empty parameter wins in the order
                                    // ugcId, waresId, cateId; the dialog is shown before each
                                    // share call.
                                    val ugcId = uri.getQueryParameter("ugcId")
                                    if (!TextUtils.isEmpty(ugcId)) {
                                        DialogUtils.show(baseActivity)
                                        baseActivity.shareCollection(ugcId, true)
                                    } else {
                                        val waresId = uri.getQueryParameter("waresId")
                                        if (!TextUtils.isEmpty(waresId)) {
                                            DialogUtils.show(baseActivity)
                                            baseActivity.shareWares(waresId, true)
                                        } else {
                                            val cateId = uri.getQueryParameter("cateId")
                                            if (!TextUtils.isEmpty(cateId)) {
                                                DialogUtils.show(baseActivity)
                                                baseActivity.shareLink(cateId, true)
                                            }
                                        }
                                    }
                                } else if ("store".equals(path)) {
                                    val delicacyId = uri.getQueryParameter("delicacyId")
                                    if (!TextUtils.isEmpty(delicacyId)) {
                                        DialogUtils.show(baseActivity)
                                        baseActivity.shareItem(delicacyId, true)
                                    }
                                }
                            }
                            // Once a download link has parsed, the branch ends here, so a preview
                            // link in the same text is not checked.
                            return
                        }
                    }
                    // Preview links need a non-empty ugcId; anything else is ignored without a
                    // message.
                    if (str.contains("https://share.store.example/share/preview?")) {
                        val uri3 = Uri.parse(ShareLinkUtils.extractSegment(
                                str, "https://share.store.example/share/preview?"))
                        if (uri3 != null) {
                            val queryParameter = uri3.getQueryParameter("ugcId")
                            if (!TextUtils.isEmpty(queryParameter)) {
                                DialogUtils.show(baseActivity)
                                baseActivity.shareCollection(queryParameter, true)
                            }
                        }
                    }
                }
            }
            13 -> {
                val ignored = CookbookDetailActivity.DEFAULT_FLAG
                (b as CookbookDetailActivity).loadComments(1, true)
            }
            14 -> {
                val ignored = NoteDetailActivity.defaultIndex
                (b as NoteDetailActivity).loadComments(1, true)
            }
            15 -> {
                val ignored = VideoDetailActivity.DEFAULT_INDEX
                (b as VideoDetailActivity).loadComments(1, true)
            }
            16 -> {
                val ignored = AlbumActivity.DEFAULT_TAB
                (b as AlbumActivity).updatePermissionState()
            }
            17 -> {
                val ignored = CommixAlbumActivity.DEFAULT
                (b as CommixAlbumActivity).updateActionBar()
            }
            18 -> {
                val ignored = MainActivity.DEFAULT_TAB_INDEX
                val mainActivity = b as MainActivity
                // The explanation is shown before the permission request, so the user sees it
                // while the system prompt is open.
                mainActivity.showLoading(
                    mainActivity.getString(
                        R.string.request_permission_tips13,
                        mainActivity.getString(R.string.application_name),
                        mainActivity.getString(R.string.app_notify_name)))
                JPushInterface.requestRequiredPermission(mainActivity)
            }
            19 -> {
                val memberListFragment = b as MemberListFragment
                // Holds the fragment's lock while the binding is read and used, so it is not read
                // halfway through a change made under the same lock.
                synchronized(memberListFragment) {
                    val binding = memberListFragment.binding
                    if (binding != null) {
                        val listRefreshBinding = binding as ListRefreshBinding
                        listRefreshBinding.refreshLayout.finishRefresh()
                        listRefreshBinding.refreshLayout.refreshEnabled = false
                        // 0 is View.VISIBLE, so the state layout shows once refreshing is stopped
                        // and disabled.
                        listRefreshBinding.stateLayout.setVisibility(0)
                    }
                }
            }
            20 -> {
                val listLoadCallback = b as ListLoadCallback
                val marketHomeFragment = listLoadCallback.owner
                // Existing wares only reveal the recommend layout; only an empty list triggers a
                // request for page 1.
                if (!marketHomeFragment.wares.isEmpty()) {
                    (marketHomeFragment.binding as RecommendPageBinding).recommendLayout.setVisibility(0)
                }
                else {
                    val marketHomeViewModel = marketHomeFragment.viewModel
                    marketHomeViewModel.repository.javaClass
                    val call3 = BuyerApi.getUpMarketGoods(1, true, null, null)
                    marketHomeViewModel.request(call3).observe(marketHomeFragment, ListLoadCallback(marketHomeFragment, true, 1, 1))
                }
            }
            21 -> {
                val listLoadCallback2 = b as ListLoadCallback2
                val defaultMarketListFragment = listLoadCallback2.owner
                // Same rule as the branch above: existing wares only reveal the layout, and an
                // empty list loads page 1.
                if (!defaultMarketListFragment.wares.isEmpty()) {
                    (defaultMarketListFragment.binding as RecommendPageBinding).recommendLayout.setVisibility(0)
                }
                else {
                    val defaultMarketListViewModel = defaultMarketListFragment.viewModel
                    defaultMarketListViewModel.repository.javaClass
                    val call4 = BuyerApi.getUpMarketGoods(1, true, null, null)
                    defaultMarketListViewModel.request(call4).observe(defaultMarketListFragment, ListLoadCallback2(defaultMarketListFragment, true, 1, 1))
                }
            }
            22 -> {
                (b as OrderDetailActivity).onFirstResume()
            }
            23 -> {
                val ignored = OrderAfterSalesActivity.TYPE_DEFAULT
                (b as OrderAfterSalesActivity).javaClass
            }
            24 -> {
                val ignored = OrderAfterSalesSelectActivity.TYPE_DEFAULT
                (b as OrderAfterSalesSelectActivity).javaClass
            }
            25 -> {
                val aiSpeechListener = b as AiSpeechListener
                val activity = aiSpeechListener.activity
                activity.javaClass
                AppUtils2.showToast(activity, R.string.speech_failure, 0)
                activity.stopAllPlayback()
            }
            26 -> {
                val aiChatSpeechListener = b as AiChatSpeechListener
                val activity2 = aiChatSpeechListener.activity
                val managedTextToSpeech = activity2.ttsHolder
                // Speech is stopped before the toast; a missing holder or engine skips only the
                // stop, not the reset below.
                if (managedTextToSpeech != null) {
                    val textToSpeech = managedTextToSpeech.target as TextToSpeech?
                    if (textToSpeech != null) {
                        textToSpeech.stop()
                    }
                }
                AppUtils2.showToast(activity2, R.string.speech_failure, 0)
                activity2.stopAllPlaying()
                // Clears the paused span, so nothing stays marked as paused after the failure.
                activity2.pausedSpanId = null
            }
            27 -> {
                val ignored = AiDialogueListActivity.defaultValue
                (b as AiDialogueListActivity).loadPage(1, true)
            }
            28 -> {
                val ignored = AiViolationReportActivity.DEFAULT_INDEX
                val aiViolationReportActivity = b as AiViolationReportActivity
                val aiViolationReportViewModel = aiViolationReportActivity.viewModel
                aiViolationReportViewModel.repository.javaClass
                val call5 = AppUtils2.createServer("https://api.store.example/").getViolationTypes()
                aiViolationReportViewModel.request(call5).observe(aiViolationReportActivity, ViolationTypeCallback(aiViolationReportActivity, 0))
            }
            else -> {
                (b as AiViolationReportDetailActivity).onFirstResume()
            }
        }
    }
}
