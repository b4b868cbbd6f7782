/*
 * Gathers static helpers for the note, chat and share features: converting models (POI to
 * location, comment to UGC, a default note, an assistant chat entry), building strings from app
 * resources, lazily building one shared Markdown renderer and one HTML image getter, and splitting
 * text into word spans. Share links travel in a cycle. buildShareLink produces a URL whose
 * path=detail query comes back through handleUri into handlePath. handlePath records a
 * "name=value" string via AnalyticsTracker.store, and consumeShareLink later returns that string
 * for openDeepLink to dispatch by prefix to the hosting BaseActivity. Per-user draft data goes to
 * an MMKV instance keyed by the SessionStore user id.
 */
package app.order.label;

import web.RendererBuilder;
import markdown.MarkdownRenderer;
import html.PlaceholderImageGetter;
import app.helper.AppUtils;
import app.helper.SessionStore;
import host.FragmentHost;
import image.ResourceHandler;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.runtime.collection.ScreenCallbacks;
import androidx.compose.ui.input.pointer.ScreenInputCallback;

import com.library.amap.model.PoiModel;
import com.library.store.StoreParcel;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.Stats;
import com.squareup.picasso.PicassoThreadFactory;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.SpanModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.model.ThirdPartyModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * ShareUtil
 */
public abstract class ShareLinkUtils {

    public static final int[] mapScales = {1000, 500, 400, 300, 200, 100, 50, 30, 20, 10};
    /**
     * Built on first use by htmlToSpanned and reused by every later call.
     */
    public static PlaceholderImageGetter imageGetter;
    /**
     * Cached renderer returned by getPicasso; null until the first successful call builds it.
     */
    public static MarkdownRenderer picasso = null;


    /**
     * Builds the renderer once and caches it in picasso. The builder gets two ResourceHandler
     * plugins in order: first a plain one, then one wrapping a MultiModeCallback around a Picasso
     * loader. That loader's Dispatcher runs on a three-thread pool with a priority queue and
     * shares one cache with Stats. The renderer's delegate is assigned from builder.build() only
     * after both plugins are added.
     */
    public static MarkdownRenderer getPicasso() {
        if (picasso == null) {
            Context context = MyApplication.context;
            MarkdownRenderer renderer = new MarkdownRenderer();
            renderer.delegate = null;
            RendererBuilder builder = new RendererBuilder(context);
            ResourceHandler provider = new ResourceHandler();
            ArrayList plugins = (ArrayList) builder.plugins;
            plugins.add(provider);
            // Throws IllegalArgumentException when the application context is not set; picasso
            // then stays null, so a later call retries the whole build.
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            Context applicationContext = context.getApplicationContext();
            ScreenCallbacks downloader = new ScreenCallbacks(applicationContext);
            ScreenInputCallback cache = new ScreenInputCallback(applicationContext);
            PicassoExecutorService service = new PicassoExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new PicassoThreadFactory());
            Stats stats = new Stats(cache);
            Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.HANDLER, downloader, cache, stats);
            Picasso imageLoader = new Picasso(applicationContext, dispatcher, cache, stats);
            MultiModeCallback multiModeCallback = new MultiModeCallback(imageLoader, 26);
            plugins.add(new ResourceHandler(multiModeCallback));
            renderer.delegate = builder.build();
            picasso = renderer;
        }
        return picasso;
    }

    /**
     * 是否超出限制
     */
    public static boolean isAboveLimit(double volume, double fee) {
        // Zero or negative volume is never above the limit. A non-negative fee is the threshold,
        // and a negative fee falls back to 100. Example: volume 50 with fee 30 gives true, while
        // with fee -1 it compares 50 >= 100 and gives false.
        return volume > 0 && (fee >= 0 ? volume >= fee : volume >= 100);
    }

    /**
     * poi -> MarkLocationModel
     */
    public static MarkLocationModel poiToMarkLocation(PoiModel poi) {
        // poi must be non-null; each getter result is copied as is, and street always starts as an
        // empty string.
        MarkLocationModel location = new MarkLocationModel();
        location.setProvince(poi.getProvinceName());
        location.setLocation(poi.getCenter());
        location.setDistrict(poi.getAdName());
        location.setAddress(poi.getSnippet());
        location.setCity(poi.getCityName());
        location.setPoiName(poi.getTitle());
        location.setPoiId(poi.getId());
        location.setStreet("");
        return location;
    }

    /**
     * commentModel -> ugcModel
     */
    public static UgcModel commentToUgc(NoteCommentModel model) {
        // model must be non-null; only cover, save type, resource type (as type) and nid (as id)
        // are carried over.
        UgcModel ugcModel = new UgcModel();
        ugcModel.setNoteCover(model.getNoteCover());
        ugcModel.setSaveType(model.getSaveType());
        ugcModel.setType(model.getResourceType());
        ugcModel.setId(model.getNid());
        return ugcModel;
    }


    /**
     * 保存当前内容到本地
     */
    public static void saveGeneratedContent(UgcModel ugcModel) {
        // Drafts are per user. With no SessionStore user id nothing is written; otherwise the
        // model is wrapped in a StoreParcel and passed with the u_generated_content key to the
        // instance from MMKV.k(2, userId).
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            MMKV.k(2, userId).g("u_generated_content", new StoreParcel<>(ugcModel));
        }
    }

    /** poiToMarkLocation, under the name the note editor calls. */
    public static MarkLocationModel toMarkLocation(PoiModel poi) {
        return poiToMarkLocation(poi);
    }

    /** saveGeneratedContent, under the name the note editor calls for its local draft. */
    public static void saveDraft(UgcModel ugcModel) {
        saveGeneratedContent(ugcModel);
    }

    /**
     * 清除本地保存的内容
     */
    public static void clearGeneratedContent() {
        // Uses the same per-user instance and key as saveGeneratedContent, and does nothing when
        // there is no user id.
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            MMKV.k(2, userId).l("u_generated_content");
        }
    }

    /**
     * 从关键字处截取到第一个逗号之前
     */
    public static String extractSegment(String content, String key) {
        // Null or empty content is returned unchanged. The start is trimmed only when the key is
        // found past index 0, and the cut at the first full-width comma also happens only past
        // index 0. Example: "xx城市：A，B" with key "城市" becomes "城市：A，B", then "城市：A".
        if (!TextUtils.isEmpty(content)) {
            int pos = content.indexOf(key);
            if (pos > 0)
                content = content.substring(pos);
            pos = content.indexOf("，");
            if (pos > 0)
                content = content.substring(0, pos);
        }
        return content;
    }

    /**
     * 判断字符串是否是标签
     */
    public static boolean isHashTag(String s) {
        // Null gives false; any string starting with '#' counts, including "#" alone.
        return s != null && s.startsWith("#");
    }

    /**
     * string to html
     */
    public static Spanned htmlToSpanned(String string) {
        // 去掉开头的<p>，其余<p>换成换行，并移除微信图标地址
        String tmp = TextUtils.isEmpty(string) ? "" : string.replaceFirst("^(<p>)+", "")
                .replaceAll("<p>", "<br />").replaceAll("</p>", "");
        // By this point the leading run of <p> is gone, other <p> tags are line breaks and </p>
        // tags are removed, so "<p><p>a<p>b</p>" has become "a<br />b" before the icon path prefix
        // is stripped.
        tmp = tmp.replaceAll("https://res.wx.qq.com/mpres/htmledition/images/icon/", "");
        // The getter is built once, using the picture_size_20 dimension for both width and height
        // and ic_default as placeholder. It reads MyApplication.context, so that must be set
        // before the first call.
        if (imageGetter == null) {
            Resources resources = MyApplication.context.getResources();
            int dimension = resources.getDimensionPixelSize(R.dimen.picture_size_20);
            PlaceholderImageGetter getter = new PlaceholderImageGetter();
            getter.width = dimension;
            getter.height = dimension;
            imageGetter = getter;
            getter.placeholderRes = R.drawable.ic_default;
        }
        return Html.fromHtml(tmp, 63, imageGetter, null);
    }

    /**
     * 按符号和表情拆分Span
     */
    public static ArrayList splitToSpans(SpannableStringBuilder builder) {
        // Walks the text one char at a time. A delimiter closes the word being collected; any
        // other char opens a span if none is open, or extends the current one. Ids count up as
        // "A1", "A2" from the list size, and start is the index of the word's first char. Example:
        // "ab, cd" yields A1 "ab" at 0 and A2 "cd" at 4.
        char ch = 0;
        StringBuilder name = new StringBuilder();
        ArrayList list = new ArrayList();
        SpanModel spanModel = null;
        boolean isSymbol = true;
        for (int i = 0; i < builder.length(); i++) {
            ch = builder.charAt(i);
            // Delimiters are the listed ASCII and full-width punctuation, space, newline, and any
            // single char matching the AppUtils regex; each char is tested alone, so the halves of
            // a surrogate pair are checked separately.
            if (ch == '#'
                    || ch == '*'
                    || ch == '['
                    || ch == ']'
                    || ch == '('
                    || ch == ')'
                    || ch == '<'
                    || ch == '>'
                    || ch == '-'
                    || ch == '`'
                    || ch == ' '
                    || ch == '，'
                    || ch == ','
                    || ch == '。'
                    || ch == '.'
                    || ch == '、'
                    || ch == '：'
                    || ch == ':'
                    || ch == '！'
                    || ch == '!'
                    || ch == '？'
                    || ch == '?'
                    || ch == '；'
                    || ch == ';'
                    || ch == '\''
                    || ch == '“'
                    || ch == '”'
                    || ch == '（'
                    || ch == '）'
                    || ch == '《'
                    || ch == '》'
                    || ch == '【'
                    || ch == '】'
                    || ch == '~'
                    || ch == '\n'
                    || AppUtils.matchesRegex(String.valueOf(ch), "^[\\uD800-\\uD8FF\\uD800-\\uDFFF\\u2600-\\u26FF\\u2700-\\u27FF\\u2800-\\u28FF]$")) {
                // isSymbol is false exactly while a span is open, so this closes it and resets
                // name; a run of several delimiters adds nothing.
                if (!isSymbol) {
                    spanModel.setText(name.toString());
                    list.add(spanModel);
                    name = new StringBuilder();
                    isSymbol = true;
                    spanModel = null;
                }
            } else {
                if (spanModel == null) {
                    spanModel = new SpanModel();
                    spanModel.setId("A" + (list.size() + 1));
                    spanModel.setStart(i);
                }
                isSymbol = false;
                name.append(ch);
            }
        }
        // Without this, text that ends inside a word would lose its last span.
        if (spanModel != null && name.length() > 0) {
            spanModel.setText(name.toString());
            list.add(spanModel);
        }
        return list;
    }

    /**
     * 格式化数值单位
     */
    public static String formatCountText(int sum, String parts, String items) {
        String content = MyApplication.context.getString(R.string.very_count,
                sum,
                parts,
                items);
        // Only a sum above 1 gets a leading newline; 0, 1 and negatives return the formatted
        // very_count text as is.
        return sum > 1 ? "\n" + content : content;
    }

    /**
     * 是否有第三方关联信息
     */
    public static String getThirdPartyHint(String partner, List<ThirdPartyModel> models) {
        // A null or empty list, or one where no model both matches partner and has a union id,
        // gives the not-used text; the first match ends the scan.
        if (models != null && !models.isEmpty()) {
            for (ThirdPartyModel model : models) {
                if (model.isUnionType(partner) && model.hasUnionId()) {
                    return MyApplication.context.getString(R.string.used_this_way_before);
                }
            }
        }
        return MyApplication.context.getString(R.string.not_used_this_way_before);
    }

    /**
     * 获取支付渠道名称
     */
    public static String getPayChannelName(String v) {
        // Exact, case-sensitive match; any other value, including null, gives "".
        if ("WECHAT".equals(v)) {
            return MyApplication.context.getString(R.string.to_access_wechat_pay);
        } else if ("ALIPAY".equals(v)) {
            return MyApplication.context.getString(R.string.to_access_ali_pay);
        } else {
            return "";
        }
    }

    /**
     * 获取渠道名称
     */
    public static String getDistributorLabel(DistributionInfoModel model) {
        // Ywy is checked before DpFxy, so a model that is both gets the ywy_cp text; null gives
        // "".
        if (model != null) {
            if (model.isYwy()) {
                return MyApplication.context.getString(R.string.ywy_cp);
            }
            if (model.isDpFxy()) {
                return MyApplication.context.getString(R.string.dpFxy_cp);
            }
        }
        return "";
    }

    /**
     * get saveType int
     */
    public static int getUgcTypeFlag(UgcModel ugcModel) {
        // Note and cookbook both map to 1 and other types to -1; getUgcTypeIndex is the variant
        // that tells them apart as 0 and 1.
        int saveType;
        if (ugcModel.isNote()) {
            saveType = 1;
        } else if (ugcModel.isCookbook()) {
            saveType = 1;
        } else {
            saveType = -1;
        }
        return saveType;
    }

    /**
     * 通过消息类型获取消息内容
     */
    public static String getMessageContent(String type, String msg) {
        // Only the "MESSAGE" type with text that is not blank after trimming returns that trimmed
        // text. Any other type, or null, "" or whitespace-only text, gives the no_content text.
        if ("MESSAGE".equals(type)
                && !TextUtils.isEmpty(msg)
                && !msg.trim().isEmpty()) {
            return msg.trim();
        } else {
            return MyApplication.context.getString(R.string.no_content);
        }
    }

    /**
     * 创建默认笔记
     */
    public static NoteModel createNote(String n, String des) {
        // Fills fixed defaults for a new note; the caller's name and description go into title and
        // content.
        NoteModel noteModel = new NoteModel();
        noteModel.setType(0);
        noteModel.setTitle(n);
        noteModel.setContent(des);
        noteModel.setCount(1);
        noteModel.setRecommendedLevel(0);
        noteModel.setAutoBinding(true);
        noteModel.setStatus(1);
        noteModel.setVisible(0);
        // getLocationCenter must return at least two entries: index 0 is stored as longitude and
        // index 1 as latitude.
        String[] center = AppUtils.getLocationCenter();
        noteModel.setLon(center[0]);
        noteModel.setLat(center[1]);
        return noteModel;
    }

    /**
     * 为空或是当前用户时返回空字符串
     */
    public static String getNonGeneratedId(String id) {
        // Example: with current user "u1", both "u1" and "" give "", while "u2" stays "u2"; null
        // also gives "".
        return TextUtils.isEmpty(id) || id.equals(SessionStore.getUserId()) ? "" : id;
    }

    /**
     * for chat
     */
    public static TalkMessageModel createTalkMessage(String id, String msg, ChatMessageModel model) {
        // Builds the assistant's conversation entry. The name comes from hyb_assistant, and the
        // last message, type, time and unread flag (1 when isNewMessage) come from model, which
        // must be non-null. The msg argument is stored as the user id.
        TalkMessageModel talkMessage = new TalkMessageModel(0);
        talkMessage.setName(MyApplication.context.getString(R.string.hyb_assistant));
        talkMessage.setLastMessageType(model.getMessageType());
        talkMessage.setUnread(model.isNewMessage() ? 1 : 0);
        talkMessage.setLastTalkMessage(model.getMessage());
        talkMessage.setLastTalkTime(model.getCreateTime());
        talkMessage.setUserId(msg);
        talkMessage.setSystemAdd(true);
        talkMessage.setId(id);
        talkMessage.setTop(false);
        talkMessage.setFace("");
        return talkMessage;
    }

    /**
     * 获取Share链接
     */
    public static String buildShareLink(String ugcId) {
        // The ugcId is URL-encoded into a preview link; its path=detail query is what handleUri
        // and handlePath later turn back into "ugcId=...".
        return "https://share.mall.example/share/preview?path=detail&ugcId=" + AppUtils.urlEncode(ugcId);
    }

    /**
     * 读取并清除缓存的分享链接
     */
    public static synchronized String consumeShareLink() {
        // Reads shareLink with "" as the default, and only a non-empty value triggers
        // AnalyticsTracker.remove for that key. synchronized keeps two callers of this method from
        // interleaving between the read and the remove.
        String str = AnalyticsTracker.store.e("shareLink", "");
        if (!TextUtils.isEmpty(str)) {
            AnalyticsTracker.remove("shareLink");
        }
        return str;
    }

    /**
     * appLink Handler
     */
    public static void handleUri(Uri uri) {
        // Only two hosts are recognised; any other host, or an empty path, is ignored. One leading
        // slash is stripped so paths compare without it.
        String host = uri.getHost();
        if ("share.mall.example".equals(host)) {
            String path = uri.getEncodedPath();
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                // /download, /shop/preview, /share/preview, /delicacy/preview
                if ("download".equals(path) || "shop/preview".equals(path) || "share/preview".equals(path) || "delicacy/preview".equals(path)) {
                    // For the share host the real route is the path query parameter, e.g.
                    // "/share/preview?path=detail&ugcId=7" calls handlePath with "detail"; other
                    // paths on that host are dropped.
                    String subPath = uri.getQueryParameter("path");
                    if (!TextUtils.isEmpty(subPath)) {
                        handlePath(uri, subPath);
                    }
                }
            }
        } else if ("install.open.example".equals(host)) {
            String path = uri.getEncodedPath();
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                // For the install host the URI path itself is the route, e.g. "/invite?code=x"
                // gives "invite".
                handlePath(uri, path);
            }
        }
    }

    /**
     * 缓存分销Uri参数信息
     */
    public static void handlePath(Uri uri, String path) {
        // invite
        if ("invite".equals(path)) {
            // Unknown routes do nothing. For invite, a non-empty code query is passed to
            // AnalyticsTracker.store.h under inviteCode.
            String code = uri.getQueryParameter("code");
            if (!TextUtils.isEmpty(code)) {
                AnalyticsTracker.store.h("inviteCode", code);
            }
        }
        else if ("detail".equals(path)) {

            // Only one detail parameter is recorded, checked in the order ugcId, waresId, cateId.
            // The first non-empty one wins and is stored under shareLink as "name=value", the form
            // openDeepLink parses.
            String ugcId = uri.getQueryParameter("ugcId");
            if (!TextUtils.isEmpty(ugcId)) {
                AnalyticsTracker.store.h("shareLink", "ugcId=" + ugcId);
                return;
            }
            // 商品 waresId
            String waresId = uri.getQueryParameter("waresId");
            if (!TextUtils.isEmpty(waresId)) {
                AnalyticsTracker.store.h("shareLink", "waresId=" + waresId);
                return;
            }
            String cateId = uri.getQueryParameter("cateId");
            if (!TextUtils.isEmpty(cateId)) {
                AnalyticsTracker.store.h("shareLink", "cateId=" + cateId);
                return;
            }
        } else if ("store".equals(path)) {
            // The store route records delicacyId the same way, under shareLink.
            String delicacyId = uri.getQueryParameter("delicacyId");
            if (!TextUtils.isEmpty(delicacyId)) {
                AnalyticsTracker.store.h("shareLink", "delicacyId=" + delicacyId);
            }
        }
    }

    /**
     * 打开链接
     */
    public static void openDeepLink(String link, FragmentHost host) {
        // link must be non-null and host must be a BaseActivity, or the cast fails. Each prefix
        // length (6, 8, 7, 11) matches its "name=" text, and the length check skips a bare prefix
        // with no id; unknown prefixes do nothing. Example: "waresId=42" calls shareWares("42",
        // false).
        if (link.startsWith("ugcId=") && link.length() > 6) {
            String ugcId = link.substring(6);
            ((BaseActivity) host).shareCollection(ugcId, false);
        } else if (link.startsWith("waresId=") && link.length() > 8) {
            String waresId = link.substring(8);
            ((BaseActivity) host).shareWares(waresId, false);
        } else if (link.startsWith("cateId=") && link.length() > 7) {
            String cateId = link.substring(7);
            ((BaseActivity) host).shareLink(cateId, false);
        } else if (link.startsWith("delicacyId=") && link.length() > 11) {
            String delicacyId = link.substring(11);
            ((BaseActivity) host).shareItem(delicacyId, false);
        }
    }

    /**
     * 获取ugcModel原始type信息
     */
    public static int getUgcTypeIndex(UgcModel ugcModel) {
        // Unlike getUgcTypeFlag, notes give 0 and cookbooks 1, and other types give -1; isNote is
        // checked first.
        int type;
        if (ugcModel.isNote()) {
            type = 0;
        } else if (ugcModel.isCookbook()) {
            type = 1;
        } else {
            type = -1;
        }
        return type;
    }
}
