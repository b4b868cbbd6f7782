/*
 * Adapts the inherited member name and profile accessors to this model's own nickname and avatar
 * fields.
 */
package com.velromex.heybang.framework.repository.model;

public class CateCommentModel extends GoodsCommentModel {

    private String avatar;

    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Reads and writes of memberName and memberProfile go to nickname and avatar, so
     * setMemberName("x") makes getNickname() return "x".
     */
    @Override
    public String getMemberName() {
        return getNickname();
    }

    @Override
    public String getMemberProfile() {
        return getAvatar();
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void setMemberName(String memberName) {
        setNickname(memberName);
    }

    @Override
    public void setMemberProfile(String memberProfile) {
        setAvatar(memberProfile);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
