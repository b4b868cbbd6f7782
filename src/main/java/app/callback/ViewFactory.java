/*
 * Builds list rows, chips and buttons in code for the app's screens. Each method creates a fresh
 * custom item or platform widget, fills its subviews from plain values or repository models, and
 * sets the visibility of optional parts. Every method except addAlbumImages returns the view
 * unattached; addAlbumImages adds its children straight to the given parent. Subview fields on the
 * custom items are null-checked before use, so a layout that lacks one is filled only in part
 * instead of throwing. Several items also get an index field so callers can map a view back to its
 * list position, and the class keeps no state between calls.
 */
package app.callback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.AlbumItem;
import com.velromex.heybang.framework.component.view.CateItem;
import com.velromex.heybang.framework.component.view.CateItem2;
import com.velromex.heybang.framework.component.view.CommentItem;
import com.velromex.heybang.framework.component.view.CommentItem2;
import com.velromex.heybang.framework.component.view.CommunicationItem;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.component.view.KitchenWareItem;
import com.velromex.heybang.framework.component.view.LogisticItem;
import com.velromex.heybang.framework.component.view.MaterialItem;
import com.velromex.heybang.framework.component.view.MaterialItem2;
import com.velromex.heybang.framework.component.view.ProcessItem;
import com.velromex.heybang.framework.component.view.ProcessItem2;
import com.velromex.heybang.framework.component.view.RechargeAmountItem;
import com.velromex.heybang.framework.component.view.WaresItem3;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.SetMenuItem;
import com.velromex.heybang.framework.component2.view.SupplierWaresItem;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.LogisticModel;
import com.velromex.heybang.framework.repository.model.NewcomerDoingsModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.OrderComplaintCommunicationModel;

import app.helper.AppUtils;
import app.helper.AppUtils;
import app.media3.DensityUtil;
import app.order.label.OrderLabels;
import app.order.label.ShareLinkUtils;

import java.util.List;

/**
 * 组件工厂类.
 */
public abstract class ViewFactory {

    /**
     * 添加到相册上.
     */
    public static void addAlbumImages(ViewGroup parent, List<String> modelList) {
        // A null or empty list adds nothing, and the parent is left as it was.
        if (null == modelList || modelList.isEmpty()) return;

        int size = modelList.size();
        // A single image is shown as one larger square sized by albumLineItemBigSize. Two or more
        // images all use the smaller albumLineItemSize; for example, a list of three adds three
        // equal squares with index 0, 1 and 2 in list order.
        if (1 == size) {
            // Big image
            int itemSize = parent.getResources().getDimensionPixelSize(R.dimen.albumLineItemBigSize);

            String model = modelList.get(0);
            AlbumItem view = new AlbumItem(parent.getContext());
            view.loadImage(model);
            // The index records the image's position in modelList, and it matches the order in
            // which the views are added to the parent.
            view.index = 0;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            parent.addView(view, layoutParams);
        } else {
            // Multiple images
            int itemSize = parent.getResources().getDimensionPixelSize(R.dimen.albumLineItemSize);
            for (int i = 0; i < modelList.size(); i++) {
                String model = modelList.get(i);
                AlbumItem view = new AlbumItem(parent.getContext());
                view.loadImage(model);
                view.index = i;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
                parent.addView(view, layoutParams);
            }
        }
    }

    /**
     * 创建一个小按钮.
     */
    public static Button createTagButton(Context context, int index, String label) {
        Button button = new Button(context);

        // The 15dp padding is applied on the left and right only, so the height comes from the
        // background drawable and the text.
        int padding = DensityUtil.dpToPx(15f);
        button.setPadding(padding, 0, padding, 0);

        button.setTextColor(context.getColor(R.color.T_8));
        // The size is given in pixels after the dp conversion, so the system font-scale setting
        // does not enlarge this text.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12f));
        button.setBackgroundResource(R.drawable.bg_small_btn1);
        // Clearing the state list animator here and the elevation below removes the platform
        // button's raised shadow and press lift. The button then sits flat on its background
        // drawable.
        button.setStateListAnimator(null);
        // The button's position is stored under R.id.index so a shared click handler can tell
        // buttons apart. Callers must read the same tag key.
        button.setTag(R.id.index, index);
        button.setElevation(0f);
        button.setText(label);
        return button;
    }

    /**
     * 创建一个小按钮.
     */
    public static Button createOutlineButton(Context context, int index, String label) {
        Button button = new Button(context);

        int padding = DensityUtil.dpToPx(15f);
        button.setPadding(padding, 0, padding, 0);

        // This method matches createTagButton except for the text color and the background
        // drawable, which is the second small-button style.
        button.setTextColor(context.getColor(R.color.orderCloseButTextColor));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12f));
        button.setBackgroundResource(R.drawable.bg_small_btn2);
        button.setStateListAnimator(null);
        button.setTag(R.id.index, index);
        button.setElevation(0f);
        button.setText(label);
        return button;
    }

    /**
     * 创建一个小按钮.
     */
    public static Button createTextButton(Context context, int index, String label) {
        Button button = new Button(context);

        int padding = DensityUtil.dpToPx(15f);
        button.setPadding(padding, 0, padding, 0);

        // This method differs from createTagButton only in text color; both use the same
        // bg_small_btn1 background.
        button.setTextColor(context.getColor(R.color.T_7));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12f));
        button.setBackgroundResource(R.drawable.bg_small_btn1);
        button.setStateListAnimator(null);
        button.setTag(R.id.index, index);
        button.setElevation(0f);
        button.setText(label);
        return button;
    }

    /**
     * 菜品规格按钮(选中). The styles are the ones MealSpecDialog.refreshSpecButtons restyles to; the
     * option level (or sku index) goes under the tag key R.id.index that its click listener reads.
     */
    public static Button createSelectedSpecView(Context context, int index, String label) {
        // The selected, available and disabled variants differ only in the background and color
        // resource ids they pass to createSpecView. The available and disabled variants share the
        // same background and differ only in text color.
        return createSpecView(context, index, label, 2131231035, 2131099815);
    }

    /** 菜品规格按钮(可选). */
    public static Button createAvailableSpecView(Context context, int index, String label) {
        return createSpecView(context, index, label, 2131231006, 2131099805);
    }

    /** 菜品规格按钮(不可选). */
    public static Button createDisabledSpecView(Context context, int index, String label) {
        return createSpecView(context, index, label, 2131231006, 2131099806);
    }

    /**
     * Uses the same 15dp padding, 12dp pixel text size and flat styling as the small buttons
     * above, but takes the background drawable and text color as raw resource ids.
     */
    private static Button createSpecView(Context context, int index, String label, int background, int color) {
        Button button = new Button(context);
        int padding = DensityUtil.dpToPx(15f);
        button.setPadding(padding, 0, padding, 0);
        button.setTextColor(context.getColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12f));
        button.setBackgroundResource(background);
        button.setStateListAnimator(null);
        // The index is stored as a view tag under a fixed numeric key, and any click handler must
        // read it back with that same key.
        button.setTag(2131362473, index);
        button.setElevation(0f);
        button.setText(label);
        return button;
    }

    /**
     * 创建分类节点.
     */
    public static CateItem createCateItem(Context context, String iconURL, String label) {
        CateItem item = new CateItem(context);
        ImageView imageView = item.imageView;
        if (null != imageView) {
            // The URL goes through AppUtils.loadImageByUrl with ic_default_icon as the default
            // drawable. When the item has no imageView, nothing is loaded.
            AppUtils.loadImageByUrl(item.getContext(), iconURL, R.drawable.ic_default_icon, imageView);
        }
        TextView titleView = item.titleView;
        if (null != titleView) {
            titleView.setText(label);
        }
        return item;
    }

    /**
     * 创建购物车详情.
     */
    public static CateItem2 createCateItem2(Context context, CateSkuModel model, int index) {
        // 非零数量
        int count = model.getNumNonZero();

        // 原价
        final double originalPrice = model.getSubTotalPrice();

        // 促销价格
        final double promotionPrice = model.getDiscountedPrice();

        // 是否优惠
        boolean discounted = false;
        // An item counts as discounted only when the promotion price is positive and below the
        // subtotal. With a subtotal of 30 and a promotion of 25, the row shows a struck ¥30 and a
        // price of ¥25. A promotion of 0 or 35 leaves it not discounted, so the price shows ¥30
        // and the struck text is blank.
        if (promotionPrice > 0f && originalPrice > promotionPrice) {
            discounted = true;
        }

        final String goodsName = model.getGoodsName();
        final String simpleSpecs = model.getSimpleSpecs();
        final String iconURL = model.getThumbnail();
        // When there is no discount this text is null, which sends the strikethrough block into
        // its else branch and clears tagView.
        final String originalPriceText = discounted ? "¥" + AppUtils.formatDouble(originalPrice) : null;
        final String priceText = "¥" + (discounted ? AppUtils.formatDouble(promotionPrice) : AppUtils.formatDouble(originalPrice));

        final CateItem2 item = new CateItem2(context);

        // 商品名称
        TextView titleView = item.nameView;
        if (null != titleView) {
            titleView.setText(goodsName);
        }

        // 规格信息
        TextView subtitleView = item.subtitleView;
        if (null != subtitleView) {
            subtitleView.setText(simpleSpecs);
        }

        // 缩略图
        ImageView iconView = item.iconView;
        if (null != iconView) {
            AppUtils.loadImageByUrl(item.getContext(), iconURL, R.drawable.ic_default_image, iconView);
        }

        // 优惠标签
        int couponVisible = discounted ? View.VISIBLE : View.GONE;
        // coverView is used as the discount badge: it is VISIBLE only for discounted rows and GONE
        // otherwise, so it takes no space then.
        ImageView couponView = item.coverView;
        if (null != couponView) {
            couponView.setVisibility(couponVisible);
        }

        // 原价（划线）
        {
            if (!TextUtils.isEmpty(originalPriceText)) {
                SpannableString str = new SpannableString(originalPriceText);
                // The strikethrough span covers the whole price string, from the currency sign to
                // the last digit.
                str.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tv = item.tagView;
                if (null != tv) {
                    tv.setText(str);
                }
            } else {
                TextView tv = item.tagView;
                if (null != tv) {
                    tv.setText("");
                }
            }

        }

        // 当前价格
        TextView priceView = item.priceView;
        if (null != priceView) {
            priceView.setText(priceText);
        }

        // The non-zero quantity is formatted into the apwds1_x string through the item's own
        // resources.
        String cateText1 = item.getResources().getString(R.string.apwds1_x, count);
        TextView cateView1 = item.countView;
        if (null != cateView1) {
            cateView1.setText(cateText1);
        }


        // The index is the caller's position for this row, stored after all the views are filled.
        item.index = index;
        return item;
    }

    /**
     * 创建评论信息.
     */
    public static CommentItem createCommentItem(Context context, GoodsCommentModel comment) {
        // 文本信息
        String text = comment.getContent();

        // 如果没有评论，直接显示评分
        if (TextUtils.isEmpty(text)) {
            // With no written text, the description, service and delivery scores are averaged by
            // OrderLabels.averageThreeScores. The ratingLabel for that average is then shown in
            // place of the comment body.
            final double c1 = comment.getDescriptionScore();
            final double c2 = comment.getServiceScore();
            final double c3 = comment.getDeliveryScore();
            double r = OrderLabels.averageThreeScores(c1, c2, c3);
            text = OrderLabels.ratingLabel(r);
        }

        // 发表评论用户
        final String userIcon = comment.getMemberProfile();
        final String userName = comment.getMemberName();

        final CommentItem item = new CommentItem(context);

        // 发表评论用户
        ImageView userIconView = item.avatarView;
        if (null != userIconView) {
            // The avatar is loaded as a circle, with ic_chat_service as the default drawable.
            AppUtils.loadImageCircle(item.getContext(), userIcon, R.drawable.ic_chat_service, userIconView);
        }

        // 发表评论用户名称
        TextView userNameView = item.nameView;
        if (null != userNameView) {
            userNameView.setText(userName);
        }

        // 文本评论
        TextView textView = item.contentView;
        if (null != textView) {
            textView.setText(text);
        }

        return item;
    }

    /**
     * 创建动态评论信息.
     */
    public static CommentItem2 createCommentItem2(Context context, NoteCommentModel data, int index) {
        // 回复id
        String pid = data.getPid();

        // 被回复id
        String replyId = data.getReplyId();

        // 被回复id
        String postUid = replyId;

        // 评论详情
        String content = data.getContentNonNull().trim();

        // 回复昵称
        final String replyNickname = data.getReplyNicknameNonNull().trim();

        SpannableString prefixText;
        // A reply prefix is built only when pid is non-empty, pid differs from replyId, and the
        // trimmed reply nickname is non-empty. In every other case the prefix is empty and the
        // content stands alone.
        if (!TextUtils.isEmpty(pid) && !TextUtils.equals(pid, postUid) && !TextUtils.isEmpty(replyNickname)) {
            int colorId = MyApplication.appContext.getColor(R.color.heyDivider);
            // An empty string fills the second format argument, so the nickname is the only text
            // that varies in the prefix.
            prefixText = new SpannableString(MyApplication.appContext.getString(R.string.ntsd1_xx, replyNickname, ""));
            // Both spans start at the fixed offset 2 and run for the nickname's length, so the
            // ntsd1_xx format must place the nickname at offset 2. For a four-character nickname,
            // offsets 2 to 6 are colored and resized.
            prefixText.setSpan(new ForegroundColorSpan(colorId), 2, replyNickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Passing true makes 11 a density-independent size. INCLUSIVE_EXCLUSIVE means text
            // inserted at the span's start would also take this size.
            prefixText.setSpan(new AbsoluteSizeSpan(11, true), 2, replyNickname.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 定义一个空字符串
            prefixText = new SpannableString("");
        }

        // 头像地址
        final String iconURL = data.getAvatar();
        // 评论用户
        final String nickname = data.getNickname();
        // 评论配图
        final List<String> images = data.getImages();

        // 创建日期
        final String createDate = data.getCreateTime();
        // The creation time is formatted with AppUtils.formatFriendlyTime using the application
        // context rather than the passed context.
        final String createDateText = AppUtils.formatFriendlyTime(MyApplication.getContext(), createDate, true);

        // 发布者
        final String postUid2 = data.getUid();
        // 是否可以删除
        final boolean deleteEnable = data.canDelete();
        // 是否可以回复
        final boolean replyEnable = data.canReply();

        // 点赞数量
        final int agreeCount = data.getLikeCount();
        // 点赞数量文本
        final String agreeCountText = agreeCount > 0 ? String.valueOf(agreeCount) : "";

        // 评论正文
        final Spanned aboveText = ShareLinkUtils.htmlToSpanned(content);
        // 回复前缀加正文
        final SpannableStringBuilder aboveTextBuilder = new SpannableStringBuilder();
        // The reply prefix is appended before the HTML-converted content, and
        // SpannableStringBuilder keeps the spans of both parts in the combined text.
        aboveTextBuilder.append(prefixText).append(aboveText);

        // 点赞
        final boolean agree = data.isLike();

        final CommentItem2<NoteCommentModel> item = new CommentItem2<>(context);
        // The model is kept on the item along with the index set at the end, so later handlers can
        // reach this comment's data from the view.
        item.data = data;

        // 头像
        ImageView iconView = item.avatar;
        if (null != iconView) {
            AppUtils.loadImageCircle(item.getContext(), iconURL, R.drawable.ic_chat_service, iconView);
        }

        // 评论用户
        TextView nicknameView2 = item.nickname;
        if (null != nicknameView2) {
            nicknameView2.setText(nickname);
        }

        // 评价图片
        item.setImages(images);

        // 评论时间
        TextView createDateView = item.timeText;
        if (null != createDateView) {
            createDateView.setText(createDateText);
        }

        // 评论操作
        item.updateActions(postUid2, deleteEnable, replyEnable);

        // 点赞数字
        TextView agreeView2 = item.likeText;
        // A zero or negative like count shows blank text rather than "0".
        if (null != agreeView2) {
            agreeView2.setText(agreeCountText);
        }

        // 评论内容
        TextView messageView = item.contentText;
        if (null != messageView) {
            messageView.setText(aboveTextBuilder);
        }

        // 点赞图标
        ImageView agreeView = item.badge;
        if (null != agreeView) {
            // The liked state chooses between the two agree icons: ic_agree1 when liked, ic_agree0
            // when not.
            agreeView.setImageResource(agree ? R.drawable.ic_agree1 : R.drawable.ic_agree0);
        }

        // The index is the caller's list position, set last, after every view is filled.
        item.index = index;
        return item;
    }

    /**
     * 创建投诉客服沟通机制节点.
     */
    public static CommunicationItem createCommunicationItem(Context context,
                                                            OrderComplaintCommunicationModel data,
                                                            long nowTime, boolean wait) {
        final String ownerName = data.getOwnerName();
        final String content = data.getContent();

        // 时间标签
        final String timeText = AppUtils.formatMinuteTime(nowTime, data.getCreateTime()).replace("-", ".");

        final CommunicationItem item = new CommunicationItem(context);

        // 标题
        TextView titleView = item.titleText;
        if (null != titleView) {
            titleView.setText(ownerName);
        }

        // 等待红点
        int visible = wait ? View.INVISIBLE : View.VISIBLE;
        // The dot is hidden while wait is true. INVISIBLE is used rather than GONE so the dot
        // keeps its space and the row's layout does not shift between the two states.
        View dotView = item.dot;
        if (null != dotView) {
            dotView.setVisibility(visible);
        }

        // 时间标签
        TextView timeView = item.timeText;
        if (null != timeView) {
            timeView.setText(timeText);
        }

        // 评论正文
        TextView textView = item.statusText;
        if (null != textView) {
            textView.setText(content);
        }

        return item;
    }

    /**
     * 创建评价项.
     */
    public static EvaluateItem createEvaluateItem(Context context, String iconURL, String text,
                                                  boolean scoring, boolean disableName, int maxImageCount, int index, EvaluateActionListener callback) {
        final EvaluateItem item = new EvaluateItem(context);

        // When scoring is off, the score layout is GONE and takes no space, so the row collapses
        // around it.
        int scoringVisible = scoring ? View.VISIBLE : View.GONE;
        View scoringLayout = item.scoreLayout;
        if (null != scoringLayout) {
            scoringLayout.setVisibility(scoringVisible);
        }

        // The anonymous option is shown only when disableName is true; otherwise it is GONE as
        // well.
        int disableNameVisible = disableName ? View.VISIBLE : View.GONE;
        View disableNameLayout = item.anonymousLayout;
        if (null != disableNameLayout) {
            disableNameLayout.setVisibility(disableNameVisible);
        }

        // 特殊回调
        item.callback = callback;
        // The callback and the image limit are stored on the item before any views are filled, and
        // this factory does not read them again.
        item.maxImageCount = maxImageCount;

        // 标题图标
        ImageView titleIconView = item.titleIcon;
        if (null != titleIconView) {
            AppUtils.loadImageByUrl(item.getContext(), iconURL, R.drawable.ic_default_image, titleIconView);
        }

        // 标题文本
        TextView titleTextView = item.titleText;
        if (null != titleTextView) {
            titleTextView.setText(text);
        }

        // 匿名评价
        CompoundButton disableNameButton = item.anonymousCheck;
        if (null != disableNameButton) {
            // The anonymous checkbox always starts unchecked, whether or not it is visible.
            disableNameButton.setChecked(false);
        }

        item.index = index;
        return item;
    }

    /**
     * 创建厨具信息.
     */
    public static KitchenWareItem createKitchenWareItem(Context context, String ns) {
        final String inputCountText = "";
        // inputCountText is fixed to an empty string, so visible is always false. As a result the
        // divider and the count text are GONE, and only the title shows ns.
        final boolean visible = !TextUtils.isEmpty(inputCountText);

        {
            final KitchenWareItem item = new KitchenWareItem(context);

            // 分割符
            int divVisible = visible ? View.VISIBLE : View.GONE;
            View divView = item.divider;
            if (null != divView) {
                divView.setVisibility(divVisible);
            }

            // 购买数量
            int countVisible = visible ? View.VISIBLE : View.GONE;
            View countView1 = item.countText;
            if (null != countView1) {
                countView1.setVisibility(countVisible);
            }

            // 标题
            int titleVisible = View.VISIBLE;
            View titleView1 = item.titleText;
            if (null != titleView1) {
                titleView1.setVisibility(titleVisible);
            }

            // 标题部分
            TextView titleView = item.titleText;
            if (null != titleView) {
                titleView.setText(ns);
            }

            // 购买数量
            TextView countView = item.countText;
            if (null != countView) {
                countView.setText(inputCountText);
            }

            return item;
        }
    }

    /**
     * 创建原料项.
     */
    public static MaterialItem createMaterialItem(Context context, CharSequence helpLabel, String hintLabel) {
        final boolean validateInput = true;

        final MaterialItem item = new MaterialItem(context);
        // Every MaterialItem built by this factory has validateInput set to true.
        item.validateInput = validateInput;

        // 原料提示
        TextView helpView = item.primaryEdit;
        if (null != helpView) {
            // helpLabel is a CharSequence, so any spans the caller built on it are kept when it is
            // set as the text.
            helpView.setText(helpLabel);
        }

        // 输入说明
        TextView hintView = item.secondaryEdit;
        if (null != hintView) {
            hintView.setText(hintLabel);
        }

        return item;
    }

    /**
     * 创建标签组.
     */
    public static MaterialItem2 createMaterialItem2(Context context, String tag, String v) {
        final MaterialItem2 item = new MaterialItem2(context);

        // Tags that ShareLinkUtils.isHashTag accepts get the hashTagText color, a bold face and no
        // secondary text. All other tags use normalTagText, a normal face and show v below the
        // tag.
        if (ShareLinkUtils.isHashTag(tag)) {
            // 标签数据
            int colorId = item.getContext().getColor(R.color.hashTagText);
            TextView titleTextView = item.primaryText;
            if (null != titleTextView) {
                titleTextView.setTextColor(colorId);
            }
            if (null != titleTextView) {
                titleTextView.setTypeface(null, Typeface.BOLD);
            }
            // 去除特殊字符
            while (ShareLinkUtils.isHashTag(tag)) tag = tag.substring(1);
            if (null != titleTextView) {
                titleTextView.setText(tag);
            }
            // 说明文本
            View infoTextView = item.secondaryText;
            if (null != infoTextView) {
                // In the hashtag branch v is never used, and the secondary line is GONE.
                infoTextView.setVisibility(View.GONE);
            }
        } else {
            // 标签数据
            int colorId = item.getContext().getColor(R.color.normalTagText);
            TextView titleTextView = item.primaryText;
            if (null != titleTextView) {
                titleTextView.setTextColor(colorId);
            }
            if (null != titleTextView) {
                titleTextView.setTypeface(null, Typeface.NORMAL);
            }
            // 说明文本
            View infoTextView = item.secondaryText;
            if (null != infoTextView) {
                infoTextView.setVisibility(View.VISIBLE);
            }

            if (null != titleTextView) {
                titleTextView.setText(tag);
            }
            // secondaryText is declared as a View, so it is cast to TextView here to set v as its
            // text.
            if (null != infoTextView) {
                ((TextView) infoTextView).setText(v);
            }
        }

        return item;
    }

    /**
     * 创建方法列表项.
     */
    public static ProcessItem createProcessItem(Context context, int step,
                                                int imageHeight, UriString imageURI, String text) {
        final ProcessItem item = new ProcessItem(context);

        View imageView1 = item.actionLayout;
        if (null != imageView1) {
            // The existing layout params are changed and then set back, so actionLayout gets the
            // caller's pixel height before the cover is applied.
            ViewGroup.LayoutParams params = imageView1.getLayoutParams();
            params.height = imageHeight;
            imageView1.setLayoutParams(params);
        }

        item.setCover(imageURI);

        TextView textView = item.input;
        if (null != textView) {
            textView.setText(text);
        }

        // step must be assigned before the label is formatted, because the label reads it back
        // through getStep().
        item.step = step;
        TextView stepView = item.labelView;
        if (null != stepView) {
            stepView.setText(item.getContext().getString(R.string.psn_x, item.getStep()));
        }

        return item;
    }

    /**
     * 创建方法列表项.
     */
    public static ProcessItem2 createProcessItem2(Context context, int step,
                                                  int imageHeight, UriString imageURI, String text) {
        final ProcessItem2 item = new ProcessItem2(context);

        View imageView1 = item.actionLayout;
        if (null != imageView1) {
            ViewGroup.LayoutParams params = imageView1.getLayoutParams();
            params.height = imageHeight;
            imageView1.setLayoutParams(params);
        }

        // 配图
        ImageView imageView = item.iconView;
        if (null != imageView) {
            // With a null imageURI the whole actionLayout is GONE. When iconView is missing,
            // actionLayout's visibility is not touched at all.
            if (null != imageURI) {
                AppUtils.loadImageByModel(item.getContext(), imageURI, R.drawable.ic_default_cover, imageView);
                if (null != imageView1) {
                    imageView1.setVisibility(View.VISIBLE);
                }
            } else {
                if (null != imageView1) {
                    imageView1.setVisibility(View.GONE);
                }
            }
        }

        TextView textView = item.countView;
        if (null != textView) {
            // Empty or null text hides the text view entirely instead of showing a blank line.
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        item.step = step;
        TextView stepView = item.labelView;
        if (null != stepView) {
            stepView.setText(item.getContext().getString(R.string.psn_x, item.getStep()));
        }

        return item;
    }

    /**
     * 创建充值列表.
     */
    public static RechargeAmountItem createRechargeAmountItem(Context context, NewcomerDoingsModel data, double value) {
        // This resource receives the raw double, while valueText below receives a string already
        // run through AppUtils.formatDouble. The two format specifiers must match those types.
        final String nvsText = MyApplication.appContext.getString(R.string.nvs_x2, value);
        final String valueText = MyApplication.appContext.getString(R.string.value_x4, AppUtils.formatDouble(value));

        final RechargeAmountItem item = new RechargeAmountItem(context);
        // A null model hides the newcomer label, and any non-null model shows it.
        int newcomerVisible = null != data ? View.VISIBLE : View.GONE;
        View newcomerView = item.labelView;
        if (null != newcomerView) {
            newcomerView.setVisibility(newcomerVisible);
        }

        // The raw double amount is stored on the item, while the views only receive the formatted
        // strings.
        item.amount = value;
        TextView valueView = item.amountView;
        if (null != valueView) {
            valueView.setText(valueText);
        }
        TextView hintView = item.detailView;
        if (null != hintView) {
            hintView.setText(nvsText);
        }

        item.data = data;
        return item;
    }

    /**
     * 创建一个标签项.
     */
    public static TextView createTagView(Context context, String labelName) {
        TextView textView = new TextView(context);

        // The padding is 9dp on the left and right, 7dp on top and 8dp at the bottom.
        int ph = DensityUtil.dpToPx(9f);
        int ps = DensityUtil.dpToPx(7f);
        int pe = DensityUtil.dpToPx(8f);

        textView.setPadding(ph, ps, ph, pe);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(11f));
        textView.setTextColor(context.getColor(R.color.P_T5));
        textView.setBackgroundResource(R.drawable.bg_tags1);
        textView.setText(labelName);
        return textView;
    }

    /**
     * 创建普通文本标签.
     */
    public static TextView createTextView(Context context, String textName) {
        TextView textView = new TextView(context);
        // Both plain and bold text views use a 14dp size given in pixels; they differ only in
        // color and typeface.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(14f));
        textView.setTextColor(context.getColor(R.color.T_F));
        textView.setText(textName);
        return textView;
    }

    /**
     * 创建加粗文本标签.
     */
    public static TextView createBoldTextView(Context context, String textName) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(14f));
        textView.setTextColor(context.getColor(R.color.T_9));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(textName);
        return textView;
    }

    /**
     * 创建商品信息.
     */
    public static WaresItem3 createWaresItem3(Context context, String coverSrc, String name, double price, int count) {
        final WaresItem3 item = new WaresItem3(context);
        ImageView imageView = item.iconView;
        if (null != imageView) {
            AppUtils.loadImageByUrl(item.getContext(), coverSrc, R.drawable.ic_default_image, imageView);
        }
        TextView nameView = item.titleView;
        if (null != nameView) {
            nameView.setText(name);
        }
        TextView priceView = item.priceView;
        if (null != priceView) {
            // The raw double price is passed to the price_x18 format, so its specifier decides how
            // many decimals are shown.
            priceView.setText(item.getResources().getString(R.string.price_x18, price));
        }
        TextView countView = item.subtitleView;
        if (null != countView) {
            // A positive count is formatted with count_x3. A zero or negative count clears the
            // line.
            if (count > 0) {
                countView.setText(item.getResources().getString(R.string.count_x3, count));
            } else {
                countView.setText("");
            }
        }
        return item;
    }

    /**
     * 创建供应商商品信息.
     */
    public static SupplierWaresItem createWaresItem(Context context, String coverSrc, String name, double price,
                                                    String specs, int count) {
        final SupplierWaresItem item = new SupplierWaresItem(context);
        ImageView icon = item.icon;
        if (null != icon) {
            AppUtils.loadImageByUrl(item.getContext(), coverSrc, R.drawable.ic_default_image, icon);
        }
        TextView title = item.title;
        if (null != title) {
            title.setText(name);
        }
        TextView subtitle = item.subtitle;
        if (null != subtitle) {
            // On SupplierWaresItem the subtitle shows the price and the text view shows the specs.
            subtitle.setText(item.getResources().getString(R.string.price_x18, price));
        }
        TextView text = item.text;
        if (null != text) {
            text.setText(specs);
        }
        TextView hint = item.hint;
        if (null != hint) {
            // As in createWaresItem3, a zero or negative count shows empty text.
            hint.setText(count > 0 ? item.getResources().getString(R.string.count_x3, count) : "");
        }
        return item;
    }

    /**
     * 创建套餐分组的首行: 分组名, 菜品名, 份数, 价格.
     */
    public static SetMenuItem createSetMenuItem(Context context, String groupName, String goodsName,
                                                String copiesText, String priceText) {
        // The row is built first as a follow-on row with its title GONE, and only then is the
        // title filled and made visible. Reversing these steps would leave the group name hidden.
        final SetMenuItem item = createSetMenuRow(context, goodsName, copiesText, priceText);
        TextView titleView = item.titleView;
        if (null != titleView) {
            titleView.setText(groupName);
            titleView.setVisibility(View.VISIBLE);
        }
        return item;
    }

    /**
     * 创建套餐分组的后续行, 不显示分组名.
     */
    public static SetMenuItem createSetMenuRow(Context context, String goodsName, String copiesText, String priceText) {
        final SetMenuItem item = new SetMenuItem(context);
        TextView titleView = item.titleView;
        if (null != titleView) {
            // Follow-on rows use GONE so the empty title takes no space.
            titleView.setVisibility(View.GONE);
        }
        TextView valueView = item.valueView;
        if (null != valueView) {
            valueView.setText(goodsName);
        }
        TextView hintView = item.hintView;
        if (null != hintView) {
            hintView.setText(copiesText);
        }
        TextView detailView = item.detailView;
        if (null != detailView) {
            detailView.setText(priceText);
        }
        return item;
    }

    /**
     * 创建套餐菜品: 图片, 名称, 价格与份数.
     */
    public static com.velromex.heybang.framework.component2.view.CateItem2 createCateItem(Context context, String iconURL,
                                                                                         String goodsName, double price, int copies) {
        // The fully qualified name is needed because the imported CateItem2 comes from a different
        // package.
        final com.velromex.heybang.framework.component2.view.CateItem2 item =
                new com.velromex.heybang.framework.component2.view.CateItem2(context);
        ImageView imageView = item.imageView;
        if (null != imageView) {
            AppUtils.loadImageByUrl(item.getContext(), iconURL, R.drawable.ic_default_image, imageView);
        }
        TextView titleView = item.titleView;
        if (null != titleView) {
            titleView.setText(goodsName);
        }
        TextView priceView = item.priceView;
        if (null != priceView) {
            // The price is shown as "¥" plus AppUtils.formatDouble, the same formatting used for
            // the cart prices above.
            priceView.setText("¥" + AppUtils.formatDouble(price));
        }
        // The number of copies is passed to setAmount rather than set as text.
        item.setAmount(copies);
        return item;
    }

    /**
     * 创建规格项: 规格标题, 已填的规格名, 是否可编辑.
     */
    public static DishesSpecItem createSpecItem(Context context, String title, String name, boolean editable) {
        final DishesSpecItem item = new DishesSpecItem(context);
        TextView titleView = item.titleView;
        if (null != titleView) {
            titleView.setText(title);
        }
        if (null != item.editText) {
            item.editText.setText(name);
            // The spec name is prefilled either way; when editable is false, the field is disabled
            // but still shows it.
            item.editText.setEnabled(editable);
        }
        return item;
    }

    /**
     * 创建物流轨迹节点. The last node is the earliest one, so its indicator line below is hidden.
     */
    public static LogisticItem createRouteView(Context context, LogisticModel.TracesRouteListBean route,
                                               String statusLabel, long time, boolean last) {
        final LogisticItem item = new LogisticItem(context);
        TextView titleText = item.titleText;
        if (null != titleText) {
            titleText.setText(route.getInfo());
        }
        TextView timeText = item.timeText;
        if (null != timeText) {
            // The route's accept time is formatted relative to the caller's time by
            // AppUtils.formatMinuteTime.
            timeText.setText(AppUtils.formatMinuteTime(time, route.getAcceptTime()));
        }
        TextView statusText = item.statusText;
        if (null != statusText) {
            statusText.setText(statusLabel);
        }
        View dot = item.dot;
        if (null != dot) {
            // INVISIBLE keeps the indicator's space, so the last node stays aligned with the nodes
            // above it.
            dot.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        }
        return item;
    }

    /**
     * A drinks prize card with photo, name and price. Its progress column is ratio percent of the
     * column's full height, filled to progress percent (at most 100).
     */
    public static com.velromex.heybang.framework.component2.view.DrinksPrizeItem createPrizeItem(Context context,
            double ratio, double progress, String photo, String name, double price) {
        final com.velromex.heybang.framework.component2.view.DrinksPrizeItem item =
                new com.velromex.heybang.framework.component2.view.DrinksPrizeItem(context);
        if (item.nameView != null) {
            item.nameView.setText(name);
        }
        if (item.priceView != null) {
            item.priceView.setText("¥" + app.helper.AppUtils.formatDouble(price));
        }
        if (item.photoView != null) {
            // The photo is loaded with the passed context and a numeric drawable id as its default
            // image.
            app.helper.AppUtils.loadImageByUrl(context, photo, 2131231902, item.photoView);
        }
        // The column is sized only when both the progress bar and the footer exist; otherwise both
        // keep their layout heights.
        if (item.progressBar != null && item.footerView != null) {
            ViewGroup.LayoutParams params = item.progressBar.getLayoutParams();
            // The pixel height from percentToPixels(ratio) is truncated toward zero by the int
            // cast.
            params.height = (int) item.percentToPixels(ratio);
            item.progressBar.setLayoutParams(params);
            ViewGroup.LayoutParams filled = item.footerView.getLayoutParams();
            // Progress is clamped to the range 0 to 100 before scaling the column height. With a
            // column 200px tall, a progress of 45 gives a 90px fill, 150 gives 200px, and -10
            // gives 0px.
            filled.height = (int) (params.height * Math.min(Math.max(progress, 0), 100) / 100);
            item.footerView.setLayoutParams(filled);
        }
        return item;
    }
}
