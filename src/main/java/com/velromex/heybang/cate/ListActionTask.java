/*
 * Reacts to the outcome of a list action, such as a delete, a like or a page load, on whichever
 * screen or fragment is held in target. The kind code picks both the cast of target and what is
 * done, and position is passed through to that branch. onComplete changes the in-memory list and
 * refreshes its adapter. onResult handles the two kinds, 14 and 15, that need the returned value.
 * onRetry and onErrorFallback show and dismiss the loading indicator for the kinds that use one.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.Toast;
import app.binding.ListStateBinding3;
import app.binding.ListStateBinding4;
import app.binding.PanelGridBinding;
import app.binding.PostDetailBinding;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerStateBinding;
import app.binding.RefreshListBinding4;
import app.binding.StatePanelBinding2;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.CommentDetailActivity;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomeNotesFragment2;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.mall.AddressListActivity;
import com.velromex.heybang.mall.BrowseRecordsActivity;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.UgcListFragment;
import com.velromex.heybang.mine.DiscardDraftListActivity;
import com.velromex.heybang.mine.DraftListActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.MineViewModel3;
import com.velromex.heybang.mine.MyLikeFragment;
import com.velromex.heybang.mine.ObtainCommentOrCallActivity;
import com.velromex.heybang.mine.PromotionPosterActivity;
import com.velromex.heybang.mine.SystemMessageActivity;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.mine.UserNoteListFragment;

import java.util.List;

public final class ListActionTask extends ToastObserver {

   /**
    * Screen or fragment the outcome is applied to. Each kind casts it to one concrete class, so a
    * kind paired with the wrong target throws ClassCastException.
    */
   public final Object target;
   // list position, page number, sex or platform, depending on kind
   public final int position;
   /**
    * Branch selector shared by all four callbacks; it fixes both the target's class and what
    * position means.
    */
   public final int kind;

   public ListActionTask(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   /**
    * Applies the finished action to the target's list and redraws it; no reply value is read here.
    */
   @Override
   public void onComplete() {
      int position = this.position;
      Object target = this.target;
      switch (this.kind) {
         // Deleted receipt: shows the toast string used by the other delete branches, then removes
         // the row. The removal has no range check, so position must be valid. The empty state is
         // revealed once the list is empty, and the adapter is refreshed last.
         case 0: {
            MemberReceiptListActivity activity = (MemberReceiptListActivity)target;
            AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
            activity.receipts.remove(position);
            if(activity.receipts.isEmpty()) {
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
            }

            activity.notifyDataChanged();
            break;
         }
         // Like branches (kinds 1, 3, 4, 5, 9, 13, 16, 17 and 18) update the model at position
         // first, so the adapter refresh that follows draws the new state.
         case 1: {
            com.velromex.heybang.home.BrowseRecordsActivity activity = (com.velromex.heybang.home.BrowseRecordsActivity)target;
            ((UgcModel)activity.records.get(position)).likeNote();
            activity.notifyDataChanged();
            break;
         }
         case 2: {
            CommentDetailActivity activity = (CommentDetailActivity)target;
            AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
            // This branch checks that position is still inside the list, so a stale index skips
            // the removal. Otherwise the count label is updated, and when the last comment goes
            // the empty state is shown and panelLayout is hidden.
            if(activity.comments != null && activity.comments.size() > position) {
               activity.comments.remove(position);
               activity.updateCommentCount();
               if(activity.comments.isEmpty()) {
                  activity.showEmptyState();
                  activity.binding.panelLayout.setVisibility(View.GONE);
               }
            }
            break;
         }
         case 3: {
            HomeNotesFragment2 fragment = (HomeNotesFragment2)target;
            ((UgcModel)fragment.items.get(position)).likeNote();
            fragment.refreshAdapter();
            // Posts event 1006 carrying the updated note, tagged with the source tab. Kinds 4, 16,
            // 17 and 18 do the same with their own tags.
            BusEvent event = new BusEvent(1006, fragment.items.get(position));
            event.tag = "TAB_FOLLOW";
            AppUtils.postEvent(event);
            break;
         }
         case 4: {
            HomeNotesFragment fragment = (HomeNotesFragment)target;
            ((UgcModel)fragment.records.get(position)).likeNote();
            fragment.notifyDataChanged();
            BusEvent event = new BusEvent(1006, fragment.records.get(position));
            event.tag = "TAB_RECOMMEND";
            AppUtils.postEvent(event);
            break;
         }
         case 5: {
            HomeSearchActivity activity = (HomeSearchActivity)target;
            ((UgcModel)activity.notes.get(position)).likeNote();
            activity.notifyAdapter();
            break;
         }
         // Address deletes (kinds 6 and 8) follow kind 0: a toast, an unchecked removal at
         // position, the empty state when nothing is left, then an adapter refresh.
         case 6: {
            AddressListActivity activity = (AddressListActivity)target;
            AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
            activity.addresses.remove(position);
            if(activity.addresses.isEmpty()) {
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
            }

            activity.refreshAdapter();
            break;
         }
         case 7: {
            BrowseRecordsActivity activity = (BrowseRecordsActivity)target;
            // Removal is guarded by a size check. Afterwards an empty list hides the app bar text
            // and shows the empty state. A list below 20 items reloads page 1 instead: deleting
            // one of 20 leaves 19 and triggers requestRecords(1, true).
            if(activity.records.size() > position) {
               activity.records.remove(position);
               activity.refreshAdapter();
            }

            if(activity.records.isEmpty()) {
               activity.binding.appbar.setAppbarTextVisibility(8);
               activity.binding.stateText.setText(2131954983);
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
            } else if(activity.records.size() < 20) {
               activity.requestRecords(1, true);
            }
            break;
         }
         case 8: {
            OrderAddressListActivity activity = (OrderAddressListActivity)target;
            AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
            activity.addresses.remove(position);
            if(activity.addresses.isEmpty()) {
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
            }

            activity.notifyAdapterChanged();
            break;
         }
         case 9: {
            UgcListFragment fragment = (UgcListFragment)target;
            ((UgcModel)fragment.notes.get(position)).likeNote();
            fragment.notifyAdapterChanged();
            break;
         }
         case 10: {
            DiscardDraftListActivity activity = (DiscardDraftListActivity)target;
            // Same pattern as kind 7, with requestPage(1, true, false) for the reload. The empty
            // branch also sets the refresh layout's B flag to false.
            if(activity.dataList.size() > position) {
               activity.dataList.remove(position);
               activity.refreshAdapter();
            }

            // It hides the prompt panel while the empty state is shown.
            if(activity.dataList.isEmpty()) {
               activity.binding.panelPrompt.setVisibility(View.GONE);
               activity.binding.stateText.setText(2131955055);
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
               activity.binding.refreshLayout.B = false;
            } else if(activity.dataList.size() < 20) {
               activity.requestPage(1, true, false);
            }
            break;
         }
         case 11: {
            // Kinds 11 and 12 repeat the kind 10 steps on their own lists and reload calls,
            // without touching a prompt panel.
            DraftListActivity activity = (DraftListActivity)target;
            if(activity.list.size() > position) {
               activity.list.remove(position);
               activity.refreshAdapter();
            }

            if(activity.list.isEmpty()) {
               activity.binding.stateText.setText(2131955055);
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
               activity.binding.refreshLayout.B = false;
            } else if(activity.list.size() < 20) {
               activity.loadPage(1, true, false);
            }
            break;
         }
         case 12: {
            ExamineListActivity activity = (ExamineListActivity)target;
            if(activity.itemList.size() > position) {
               activity.itemList.remove(position);
               activity.notifyAdapter();
            }

            if(activity.itemList.isEmpty()) {
               activity.binding.stateText.setText(2131955055);
               activity.binding.stateLayout.setVisibility(View.VISIBLE);
               activity.binding.refreshLayout.B = false;
            } else if(activity.itemList.size() < 20) {
               activity.requestPage(1, true, false);
            }
            break;
         }
         case 13: {
            // Liking a comment calls NoteCommentModel.like rather than likeNote, and posts no
            // event.
            ObtainCommentOrCallActivity activity = (ObtainCommentOrCallActivity)target;
            ((NoteCommentModel)activity.commentList.get(position)).like();
            activity.notifyAdapterChanged();
            break;
         }
         case 16: {
            UserNoteListFragment fragment = (UserNoteListFragment)target;
            ((UgcModel)fragment.noteList.get(position)).likeNote();
            fragment.notifyAdapterChanged();
            BusEvent event = new BusEvent(1006, fragment.noteList.get(position));
            event.tag = "TAB_COLLECTION";
            AppUtils.postEvent(event);
            break;
         }
         case 17: {
            MyLikeFragment fragment = (MyLikeFragment)target;
            ((UgcModel)fragment.dataList.get(position)).likeNote();
            fragment.refreshAdapter();
            BusEvent event = new BusEvent(1006, fragment.dataList.get(position));
            event.tag = "TAB_LIKE";
            AppUtils.postEvent(event);
            break;
         }
         case 18: {
            com.velromex.heybang.mine.UgcListFragment fragment = (com.velromex.heybang.mine.UgcListFragment)target;
            // Items here are MultiAdapterModel wrappers, so the note is unwrapped first. That same
            // object is then liked and sent in the event.
            NoteModel itemEntity = (UgcModel)((MultiAdapterModel)fragment.itemList.get(position)).getItemEntity();
            itemEntity.likeNote();
            fragment.notifyAdapterChanged();
            BusEvent event = new BusEvent(1006, itemEntity);
            event.tag = "TAB_NOTE";
            AppUtils.postEvent(event);
            break;
         }
         case 19: {
            UserInfoActivity activity = (UserInfoActivity)target;
            // 0 and 1 are the two known sexes; anything else clears the label
            activity.binding.panelText4.setText(position != 0
                  ? position != 1 ? "" : MyApplication.instance.getString(2131953591)
                  : MyApplication.instance.getString(2131953590));
            // The label above changes even when member is null. Only when a member is present is
            // the sex stored, event 4002 posted with the member and the update request sent, in
            // that order.
            MemberModel member = activity.member;
            if(member != null) {
               member.setSex(position);
               AppUtils.postEventWithObject(4002, activity.member);
               activity.viewModel.updateMemberInfo(activity.member);
            }
            break;
         }
         // Kinds 14, 15 and any unlisted kind leave the lists untouched here.
         default:
      }
   }

   /**
    * Dismisses the loading indicator for the kinds that show one in onRetry, plus kind 14. For
    * kind 15 it ends both the refresh and the load-more animations on the message list, so neither
    * spinner is left running.
    */
   @Override
   public void onErrorFallback() {
      switch (this.kind) {
         case 0:
         case 2:
         case 6:
         case 7:
         case 8:
         case 10:
         case 11:
         case 12:
         case 13:
         case 19:
            UiUtils.dismissLoading();
            break;
         case 14:
            UiUtils.dismissLoading();
            break;
         case 15: {
            // The activity is held through its BaseActivity type, so binding is cast to
            // RefreshListBinding4 to reach refreshLayout.
            BaseActivity activity = (SystemMessageActivity)this.target;
            ((RefreshListBinding4)activity.binding).refreshLayout.finishRefresh();
            ((RefreshListBinding4)activity.binding).refreshLayout.finishLoadMore();
            break;
         }
         default:
            break;
      }

   }

   /**
    * Shows a loading indicator on the target activity for the delete kinds, comment-like kind 13
    * and profile kind 19. The note-like kinds and kinds 14 and 15 show none here.
    */
   @Override
   public void onRetry() {
      switch (this.kind) {
         case 0: {
            MemberReceiptListActivity activity = (MemberReceiptListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 2: {
            CommentDetailActivity activity = (CommentDetailActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 6: {
            AddressListActivity activity = (AddressListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 7: {
            BrowseRecordsActivity activity = (BrowseRecordsActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 8: {
            OrderAddressListActivity activity = (OrderAddressListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 10: {
            DiscardDraftListActivity activity = (DiscardDraftListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 11: {
            DraftListActivity activity = (DraftListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 12: {
            ExamineListActivity activity = (ExamineListActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 13: {
            ObtainCommentOrCallActivity activity = (ObtainCommentOrCallActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         case 19: {
            UserInfoActivity activity = (UserInfoActivity)this.target;
            UiUtils.showLoading(activity);
            break;
         }
         default:
            break;
      }

   }

   /**
    * Handles the kinds whose reply value matters; any other kind passes the result on to the
    * superclass.
    */
   @Override
   public void onResult(Object result) {
      Object target = this.target;
      int position = this.position;
      switch (this.kind) {
         // The returned string is cached in shareCode and then passed with position to
         // shareToPlatform.
         case 14: {
            String code = (String)result;
            PromotionPosterActivity activity = (PromotionPosterActivity)target;
            activity.shareCode = code;
            activity.shareToPlatform(position, code);
            break;
         }
         // One page of system messages, with position as the page number. Page 1 counts as a
         // refresh and any other page as a load-more, and the matching animation is ended.
         case 15: {
            ListModel model = (ListModel)result;
            boolean firstPage;
            if(position == 1) {
               firstPage = true;
            } else {
               firstPage = false;
            }

            SystemMessageActivity activity = (SystemMessageActivity)target;
            if(firstPage) {
               activity.binding.refreshLayout.finishRefresh();
            } else {
               activity.binding.refreshLayout.finishLoadMore();
            }

            List records = model.getRecords();
            com.library.glue.component.refreshlayout.GlueRefreshLayout refreshLayout = activity.binding.refreshLayout;
            refreshLayout.B = false;
            // Load-more stays on only when the page came back full, with 30 or more records: 30
            // keeps it on and 12 turns it off.
            refreshLayout.setEnableLoadMore(records.size() >= 30);
            // An empty page shows one toast on the first page and another on later pages.
            // currentPage advances and records are appended only when the page has content.
            if(records.isEmpty()) {
               if(firstPage) {
                  ToastObserver.showToastOne();
               } else {
                  ToastObserver.showToastFour();
               }
            } else {
               activity.currentPage = position;
               activity.messages.addAll(records);
               activity.refreshAdapter();
            }

            // After the first page is handled, a read-message request is sent through the view
            // model and simple event 5005 is posted.
            if(firstPage) {
               MineViewModel3 viewModel = activity.viewModel;
               viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.hybplant.com/").readMessage());
               AppUtils.postSimpleEvent(5005);
            }
            break;
         }
         default:
            super.onResult(result);
      }

   }
}
