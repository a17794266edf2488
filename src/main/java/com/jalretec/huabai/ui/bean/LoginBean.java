/*
 * Read-only record holding the login token or the captcha key and its base64 image.
 */
package com.jalretec.huabai.ui.bean;

/**
 * login/login and login/captcha response.
 */
public class LoginBean {
    private String token;
    private String key;
    private String base64;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getBase64() {
        return base64;
    }
}
