/*
 * Read-only profile record, filled by reflection and keyed by its snake-case field names.
 */
package com.jalretec.huabai.ui.bean;

/**
 * user/info response.
 */
public class UserInfo {
    private String nickname;
    private String avatar;
    private String birthday;
    private String sex;
    private String remark;
    /**
     * The message list shows this value as its row time.
     */
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
