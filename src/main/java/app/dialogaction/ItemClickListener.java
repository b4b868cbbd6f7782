/*
 * Handles debounced clicks for list rows and banner pages, choosing the action by kind. Each case
 * casts target and data to the types that kind expects, so a mismatched pair throws
 * ClassCastException at click time rather than at construction. Four cases remove an image from an
 * evaluation row, two hand an ImageView to a banner's loader, and the rest send one request
 * through the owner's view model's throttledRequest and observe the result with a callback that
 * receives the owner and position. Any kind outside 0 to 14 falls to the default follow toggle.
 */
package app.dialogaction;

import app.binding.ButtonItemBinding;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.view.View;
import android.widget.ImageView;

import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.cate.CateEvaluateActivity;
import com.velromex.heybang.cate.CateReEvaluateActivity;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.home.CommentDetailActivity;
import com.velromex.heybang.home.NoteViewModel;
import com.velromex.heybang.mall.BrowseRecordsActivity;
import com.velromex.heybang.mall.MallTaskCallback;
import com.velromex.heybang.mall.RepositoryViewModel;
import com.velromex.heybang.mall.TransactionEvaluateActivity;
import com.velromex.heybang.mall.TransactionReEvaluateActivity;
import com.velromex.heybang.mine.AiDialogueListActivity;
import com.velromex.heybang.mine.AiChatViewModel;
import com.velromex.heybang.mine.CollectionStoreListActivity;
import com.velromex.heybang.mine.ApiViewModel;
import com.velromex.heybang.mine.DiscardDraftListActivity;
import com.velromex.heybang.mine.DraftListActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.FollowToggleCallback3;
import com.velromex.heybang.mine.FollowToggleCallback4;
import com.velromex.heybang.mine.FollowerFollowCallback;
import com.velromex.heybang.mine.FollowerListFragment;
import com.velromex.heybang.mine.FollowerViewModel;
import com.velromex.heybang.mine.MineServerStoragePresenter;
import com.velromex.heybang.mine.MyFollowFragment3;
import com.velromex.heybang.mine.MyNewlyFollowerActivity;

import java.util.ArrayList;

/**
 * Click listener shared by banners and list items; {@code kind} selects the action.
 */
public final class ItemClickListener extends DebouncedClickListener {

    /**
     * The owning screen or banner, cast in each case to the class that kind expects.
     */
    public final Object target;
    /**
     * The payload for the action: an id string, a model object, an image URL or an ImageView,
     * depending on kind.
     */
    public final Object data;
    /**
     * Index of the clicked row or page, passed on to callbacks or used to pick a child view.
     */
    public final int position;
    public final int kind;

    /**
     * Puts position before data, while the other constructor puts kind before data; the String and
     * BaseActivity parameter types keep the two overloads apart.
     */
    public ItemClickListener(BaseActivity activity, int position, String data, int kind) {
        this.kind = kind;
        this.target = activity;
        this.position = position;
        this.data = data;
    }

    public ItemClickListener(Object target, int position, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            // Sends the store id, run through encodeOrEmpty first, and gives the callback the
            // goods model type, id and whole model so it can update that row; callback code 3.
            case 9: {
                CollectionStoreListActivity activity = (CollectionStoreListActivity) target;
                StoreBriefModel store = (StoreBriefModel) data;
                String id = store.getId();
                String goodsModelType = store.getGoodsModelType();
                ApiViewModel viewModel = activity.viewModel;
                String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").checkStoreCollection(param))
                        .observe(activity, new MallTaskCallback(activity, position, goodsModelType, id, store, 3));
                break;
            }
            // The lock on the activity makes building and observing this request mutually
            // exclusive with any other code that synchronizes on the same activity.
            case 8: {
                AiDialogueListActivity activity = (AiDialogueListActivity) target;
                String sessionId = (String) data;
                synchronized (activity) {
                    AiChatViewModel viewModel = activity.viewModel;
                    String param = OkhttpDownloadUtil.encodeOrEmpty(sessionId);
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteDeepseekChat(param))
                            .observe(activity, new CateActionTask(activity, sessionId, position, 7));
                }
                break;
            }
            // Cases 7, 6, 3 and 2 share this body and differ only in the activity class the cast
            // requires.
            case 7: {
                BaseActivity activity = (TransactionReEvaluateActivity) target;
                androidx.viewbinding.ViewBinding binding = activity.binding;
                if (binding != null) {
                    int childCount = ((ButtonItemBinding) binding).itemLayout.getChildCount();
                    // Bounds guard: with 3 child rows, position 3 is skipped instead of getChildAt
                    // returning null; the child at a valid index is cast to EvaluateItem and loses
                    // the image named by data.
                    if (childCount > position) {
                        ((EvaluateItem) ((ButtonItemBinding) activity.binding).itemLayout.getChildAt(position))
                                .removeImage((String) data);
                    }
                }
                break;
            }
            case 6: {
                BaseActivity activity = (TransactionEvaluateActivity) target;
                androidx.viewbinding.ViewBinding binding = activity.binding;
                if (binding != null) {
                    int childCount = ((ButtonItemBinding) binding).itemLayout.getChildCount();
                    if (childCount > position) {
                        ((EvaluateItem) ((ButtonItemBinding) activity.binding).itemLayout.getChildAt(position))
                                .removeImage((String) data);
                    }
                }
                break;
            }
            // data is a single id string, sent to deleteFootprintsByIds after encodeOrEmpty;
            // ListActionTask gets code 7.
            case 5: {
                BrowseRecordsActivity activity = (BrowseRecordsActivity) target;
                RepositoryViewModel viewModel = activity.viewModel;
                String param = OkhttpDownloadUtil.encodeOrEmpty((String) data);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteFootprintsByIds(param))
                        .observe(activity, new ListActionTask(activity, position, 7));
                break;
            }
            // The comment's id comes from the NoteCommentModel held in data, under the same
            // activity lock as kind 8; ListActionTask gets code 2.
            case 4: {
                String id = ((NoteCommentModel) data).getId();
                CommentDetailActivity activity = (CommentDetailActivity) target;
                synchronized (activity) {
                    NoteViewModel viewModel = activity.viewModel;
                    String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").likeComment(param))
                            .observe(activity, new ListActionTask(activity, position, 2));
                }
                break;
            }
            case 3: {
                BaseActivity activity = (CateReEvaluateActivity) target;
                androidx.viewbinding.ViewBinding binding = activity.binding;
                if (binding != null) {
                    int childCount = ((ButtonItemBinding) binding).itemLayout.getChildCount();
                    if (childCount > position) {
                        ((EvaluateItem) ((ButtonItemBinding) activity.binding).itemLayout.getChildAt(position))
                                .removeImage((String) data);
                    }
                }
                break;
            }
            case 2: {
                BaseActivity activity = (CateEvaluateActivity) target;
                androidx.viewbinding.ViewBinding binding = activity.binding;
                if (binding != null) {
                    int childCount = ((ButtonItemBinding) binding).itemLayout.getChildCount();
                    if (childCount > position) {
                        ((EvaluateItem) ((ButtonItemBinding) activity.binding).itemLayout.getChildAt(position))
                                .removeImage((String) data);
                    }
                }
                break;
            }
            // Kinds 1 and 0 pass the ImageView in data and the position to the banner's
            // pageScrollListener; while that listener is null the click does nothing.
            case 1: {
                BackButtonListener loader = ((EnhanceBanner) target).pageScrollListener;
                if (loader != null) {
                    loader.loadImage((ImageView) data, position);
                }
                break;
            }
            case 0: {
                BannerImageLoader loader = ((CustomBanner) target).pageScrollListener;
                if (loader != null) {
                    loader.loadImage((ImageView) data, position);
                }
                break;
            }
            // Kinds 10, 11 and 12 wrap the single id in a one-element list for removeNotes and
            // give ListActionTask a code equal to the kind.
            case 10: {
                DiscardDraftListActivity activity = (DiscardDraftListActivity) target;
                com.velromex.heybang.mine.MineListViewModel viewModel = activity.viewModel;
                ArrayList<String> list = new ArrayList<>();
                list.add((String) data);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeNotes(list))
                        .observe(activity, new ListActionTask(activity, position, 10));
                break;
            }
            case 11: {
                DraftListActivity activity = (DraftListActivity) target;
                com.velromex.heybang.mine.MineListViewModel viewModel = activity.viewModel;
                ArrayList<String> list = new ArrayList<>();
                list.add((String) data);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeNotes(list))
                        .observe(activity, new ListActionTask(activity, position, 11));
                break;
            }
            case 12: {
                ExamineListActivity activity = (ExamineListActivity) target;
                com.velromex.heybang.mine.MineListViewModel viewModel = activity.viewModel;
                ArrayList<String> list = new ArrayList<>();
                list.add((String) data);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeNotes(list))
                        .observe(activity, new ListActionTask(activity, position, 12));
                break;
            }
            // Kinds 13 and 14 send the encoded user id to toggleFollow from different fragments,
            // each with its own callback class, and pass that callback the raw id and code 1.
            case 13: {
                MyFollowFragment3 fragment = (MyFollowFragment3) target;
                FollowerViewModel viewModel = fragment.viewModel;
                String userId = (String) data;
                String param = OkhttpDownloadUtil.encodeOrEmpty(userId);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").toggleFollow(param))
                        .observe(fragment, new FollowToggleCallback3(fragment, position, userId, 1));
                break;
            }
            case 14: {
                FollowerListFragment fragment = (FollowerListFragment) target;
                FollowerViewModel viewModel = fragment.viewModel;
                String userId = (String) data;
                String param = OkhttpDownloadUtil.encodeOrEmpty(userId);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").toggleFollow(param))
                        .observe(fragment, new FollowToggleCallback4(fragment, position, userId, 1));
                break;
            }
            // Every kind not matched above lands here, so target must be a MyNewlyFollowerActivity
            // and data a String, or the casts throw.
            default: {
                MyNewlyFollowerActivity activity = (MyNewlyFollowerActivity) target;
                FollowerViewModel viewModel = activity.viewModel;
                String param = OkhttpDownloadUtil.encodeOrEmpty((String) data);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").toggleFollow(param))
                        .observe(activity, new FollowerFollowCallback(activity, position, 1));
                break;
            }
        }
    }
}
