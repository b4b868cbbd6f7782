/*
 * Holds one note's data as a Serializable bean: its author, text, media, goods and store links,
 * location, counters, and the codes for review status and visibility. The is... predicates compare
 * the int codes for type, status and visibility against the STATUS_, TYPE_ and VISIBLE_ constants,
 * so callers test meanings rather than numbers. Toggle and increment methods change the like,
 * collection and comment counters in place, and the decrements stop at zero. The like and
 * collection getters report at least one when the matching flag is set. Identity comes from id,
 * with nid as the fallback, and a note with no identity counts as new.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import app.helper.AppUtils;

import com.velromex.heybang.framework.lang.UriString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoteModel implements Serializable {
    /**
     * isDraft, isPendingApproval, isPassApproved and isReviewFailed compare status against these
     * codes. An unset status is 0, so a freshly built note counts as a draft.
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_PASS = 2;
    public static final int STATUS_REFUSE = 3;

    /**
     * The type field defaults to 0, so a note whose type is never set reads as image-text. Any
     * value other than 0 or 1 makes both isVideo and isImageText return false.
     */
    public static final int TYPE_IMAGE_TEXT = 0;
    public static final int TYPE_VIDEO = 1;

    /**
     * setPrivate writes one of these two codes, and isPrivate is true only for 1.
     */
    public static final int VISIBLE_PUBLIC = 0;
    public static final int VISIBLE_PRIVATE = 1;

    /**
     * Read through getId, which returns it only when it is non-empty. setId is the only method
     * that writes it.
     */
    private String id;
    // fallback for id, see getId()
    private String nid;

    private String cid;

    /**
     * 用户ID
     */
    private String uid;

    /**
     * 标题
     */
    private String title;

    /**
     * 正文
     */
    private String content;

    /**
     * 笔记类型 0图文 1视频
     */
    private int type;

    /**
     * 可见性 0公开 1私密
     */
    private int visible = VISIBLE_PUBLIC;

    /**
     * 审核状态 0草稿 1审核中 2审核通过 3审核失败
     */
    private int status;

    /**
     * 地址纬度
     */
    private String lat;

    /**
     * 地址经度
     */
    private String lon;

    private String avatar;
    private String nickname;
    private int likeCount;
    private boolean isLike;
    private int collectionCount;
    private boolean isCollection;
    private int commentCount;
    /**
     * getFileUrls returns this list reference as stored, and setFileUrls replaces the reference
     * directly.
     */
    private List<String> NATIVE_fileUrls;
    private List<MarkLocationModel> markLocalList;
    private String createTime;
    private int recommendedLevel;
    /**
     * A non-null, non-empty list here makes isPostShareNote true, which lets canAdjust pass even
     * for a note that has no id yet.
     */
    private List<GoodsBean> NATIVE_goodsRelation;// 商品关系
    private String noteCover;// 封面
    private String cpid;
    private String NATIVE_origin;
    private List<String> tagList; //标签
    private int count;
    private List<UriString> NATIVE_files; //媒体文件集合
    private int saveType;
    private String urls;
    private List<StoreBriefModel> storeList;
    private List<String> NATIVE_storeIdList;
    private List<GoodsBeanXX> goodsList;
    private boolean isFollow;
    private int noteCoverWidth;
    private int noteCoverHeight;
    /**
     * Kept as an int. isPinned treats any positive value as pinned, so 2 is pinned while 0 or -1
     * is not. getPinned returns the raw number.
     */
    private int pinned;
    private boolean isAutoBinding;
    private long time;

    /**
     * getCaching/setCaching and isUnpublish/setUnpublish both use this flag, so the two pairs read
     * and write the same state. setUnpublish can only set it to true.
     */
    private boolean NATIVE_isCaching = false;

    public int getType() {
        return type;
    }

    /**
     * Returns id unless it is null or empty, and otherwise nid, which may itself be null. For
     * example, id "" and nid "n7" gives "n7".
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? nid : id;
    }

    @Deprecated
    public String getNid() {
        return nid;
    }

    public String getCid() {
        return cid;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleNonNull() {
        return title == null ? "" : title;
    }

    /**
     * Passes the stored content through AppUtils.htmlToPlainText on every call; the result is not
     * cached. Null content stays null here, whereas getContentNonNull returns "" in that case.
     */
    public String getContent() {
        return content != null ? AppUtils.htmlToPlainText(content) : null;
    }

    public String getContentNonNull() {
        return content != null ? AppUtils.htmlToPlainText(content) : "";
    }

    public int getVisible() {
        return visible;
    }

    public int getStatus() {
        return status;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Never reports fewer likes than the user's own like. With likeCount 0 and isLike true it
     * returns 1; with likeCount 5 it returns 5 whatever the flag.
     */
    public int getLikeCount() {
        return Math.max(likeCount, isLike() ? 1 : 0);
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Sets only the flag and leaves likeCount unchanged. likeNote is the method that changes both
     * together.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public int getCollectionCount() {
        return Math.max(collectionCount, isCollection() ? 1 : 0);
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    /**
     * Flips the like flag and adjusts the count in one synchronized step. Liked with count 3
     * becomes unliked with 2, and unliked with 3 becomes liked with 4. A count already at 0 stays
     * 0 on unlike.
     */
    public synchronized void likeNote() {
        if (isLike()) {
            isLike = false;
            if (likeCount > 0) likeCount--;
        } else {
            isLike = true;
            likeCount++;
        }
    }

    /**
     * The same toggle as likeNote, applied to the collection flag and count, with the same floor
     * at zero when removing.
     */
    public synchronized void collectionNote() {
        if (isCollection()) {
            isCollection = false;
            if (collectionCount > 0) collectionCount--;
        } else {
            isCollection = true;
            collectionCount++;
        }
    }

    public void commentNote() {
        commentCount++;
    }

    /**
     * Decrements only while the count is positive, so repeated deletes stop at zero.
     */
    public void deleteComment() {
        if (commentCount > 0) commentCount--;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<String> getFileUrls() {
        return NATIVE_fileUrls;
    }

    public List<MarkLocationModel> getMarkLocalList() {
        return markLocalList;
    }

    /**
     * When the list is null, this returns a new empty list that is not stored, so items added to
     * it are lost. A non-null list is returned as the field itself.
     */
    public List<MarkLocationModel> getMarkLocalListNonNull() {
        return markLocalList == null ? new ArrayList<>() : markLocalList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getRecommendedLevel() {
        return recommendedLevel;
    }

    public String getCpid() {
        return cpid;
    }

    public String getOrigin() {
        return NATIVE_origin;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getCount() {
        return count;
    }

    public List<UriString> getFiles() {
        return NATIVE_files;
    }

    public int getSaveType() {
        return saveType;
    }

    public String getUrls() {
        return urls;
    }

    public List<StoreBriefModel> getStoreList() {
        return storeList;
    }

    /**
     * Handles null the same way as getMarkLocalListNonNull: a fresh, unstored empty list, or
     * otherwise the field itself.
     */
    public List<StoreBriefModel> getStoreListNonNull() {
        return storeList == null ? new ArrayList<>() : storeList;
    }

    public List<String> getStoreIdList() {
        return NATIVE_storeIdList;
    }

    public List<GoodsBeanXX> getGoodsList() {
        return goodsList;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public int getNoteCoverWidth() {
        return noteCoverWidth;
    }

    public int getNoteCoverHeight() {
        return noteCoverHeight;
    }

    public boolean isPinned() {
        return pinned > 0;
    }

    public long getTime() {
        return time;
    }

    public boolean getCaching() {
        return NATIVE_isCaching;
    }

    public List<GoodsBean> getGoodsRelation() {
        return NATIVE_goodsRelation;
    }

    public String getNoteCover() {
        return noteCover;
    }

    public int getPinned() {
        return pinned;
    }

    public boolean isAutoBinding() {
        return isAutoBinding;
    }

    /**
     * True when getId gives null or empty, meaning id and nid are both unset or empty.
     * isRevisedNote returns the opposite.
     */
    public boolean isNew() {
        return TextUtils.isEmpty(getId());
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isImageText() {
        return type == TYPE_IMAGE_TEXT;
    }

    /**
     * Only image-text notes qualify, and then only if they already have an identity or carry goods
     * relations. A new video note with goods returns false, while a new image-text note with one
     * goods relation returns true.
     */
    public boolean canAdjust() {
        return isImageText() && (isRevisedNote() || isPostShareNote());
    }

    public boolean isDraft() {
        return status == STATUS_DRAFT;
    }

    public boolean isPendingApproval() {
        return status == STATUS_PENDING;
    }

    public boolean isPassApproved() {
        return status == STATUS_PASS;
    }

    public boolean isReviewFailed() {
        return status == STATUS_REFUSE;
    }

    public boolean isPrivate() {
        return visible == VISIBLE_PRIVATE;
    }

    public boolean isPostShareNote() {
        return NATIVE_goodsRelation != null && !NATIVE_goodsRelation.isEmpty();
    }

    public boolean isRevisedNote() {
        return !isNew();
    }

    public boolean isUnpublish() {
        return getCaching();
    }

    /**
     * Builds share text by putting the title and one space before the plain-text content. Title
     * "Trip" with content "Day one" gives "Trip Day one", and title "Trip" with empty content
     * gives "Trip". An empty title leaves the content as it is, possibly "".
     */
    public String getShareContent() {
        String content = getContentNonNull();
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(content)) {
                content = title + " " + content;
            } else {
                content = title;
            }
        }
        return content;
    }

    public void setFiles(List<UriString> files) {
        this.NATIVE_files = files;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Deprecated
    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.NATIVE_fileUrls = fileUrls;
    }

    public void setMarkLocalList(List<MarkLocationModel> markLocalList) {
        this.markLocalList = markLocalList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public void setOrigin(String origin) {
        this.NATIVE_origin = origin;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setStoreList(List<StoreBriefModel> storeList) {
        this.storeList = storeList;
    }

    public void setStoreIdList(List<String> storeIdList) {
        this.NATIVE_storeIdList = storeIdList;
    }

    public void setGoodsList(List<GoodsBeanXX> goodsList) {
        this.goodsList = goodsList;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    public void setRecommendedLevel(int recommendedLevel) {
        this.recommendedLevel = recommendedLevel;
    }

    public void setAutoBinding(boolean autoBinding) {
        isAutoBinding = autoBinding;
    }

    public void setCaching(boolean isCaching) {
        this.NATIVE_isCaching = isCaching;
    }

    public void setUnpublish() {
        setCaching(true);
    }

    public void setGoodsRelation(List<GoodsBean> goodsRelation) {
        this.NATIVE_goodsRelation = goodsRelation;
    }

    public void setNoteCover(String noteCover) {
        this.noteCover = noteCover;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Maps the boolean onto the two VISIBLE_ codes, so callers need not pass the raw ints to
     * setVisible.
     */
    public void setPrivate(boolean isPrivate) {
        if (isPrivate) {
            setVisible(VISIBLE_PRIVATE);
        } else {
            setVisible(VISIBLE_PUBLIC);
        }
    }

    public void setNoteCoverWidth(int noteCoverWidth) {
        this.noteCoverWidth = noteCoverWidth;
    }

    public void setNoteCoverHeight(int noteCoverHeight) {
        this.noteCoverHeight = noteCoverHeight;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Pairs a goods id with a SKU id. A list of these is the goods relation that isPostShareNote
     * and canAdjust check.
     */
    public static class GoodsBean implements Serializable {
        private String goodsId;
        private String skuId;

        public GoodsBean() {
        }

        public GoodsBean(String goodsId, String skuId) {
            this.goodsId = goodsId;
            this.skuId = skuId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * Wraps one goods record. Inside this class the name GoodsBean refers to the nested type
     * below, not NoteModel.GoodsBean, and the two types carry different fields.
     */
    public static class GoodsBeanXX implements Serializable {
        private GoodsBean goods;

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * When goods is null, this returns a new empty nested GoodsBean that is not stored, so
         * setters called on it do not reach this wrapper.
         */
        public GoodsBean getGoodsNonNull() {
            return goods == null ? new GoodsBean() : goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class GoodsBean implements Serializable {

            private String id;
            private String goodsName;
            private String small;
            private String storeId;
            private String storeName;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSmall() {
                return small;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }

}
