package com.jalretec.huabai.ui.bean;

/**
 * index/rules response: the URL of the rules page.
 */
public class AboveBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
