/*
 * Read-only record for one detail response, filled by reflection and keyed by its field names.
 */
package com.jalretec.huabai.ui.bean;

/**
 * index/detail response.
 */
public class ImageTextMsgBean {
    private String content;
    /**
     * is_like is an integer flag, not a boolean.
     */
    private int is_like;
    private String rank;
    private String difficulty;
    /**
     * Snake-case names are kept because they are the JSON keys.
     */
    private String travel_time;
    private String describe;

    public String getContent() {
        return content;
    }

    public int getIs_like() {
        return is_like;
    }

    public String getRank() {
        return rank;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getTravel_time() {
        return travel_time;
    }

    public String getDescribe() {
        return describe;
    }
}
