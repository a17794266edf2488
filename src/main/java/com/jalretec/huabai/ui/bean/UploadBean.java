package com.jalretec.huabai.ui.bean;

/**
 * login/upload response: the URL of the uploaded file.
 */
public class UploadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
