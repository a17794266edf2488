package com.jalretec.huabai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalretec.huabai.server.StandInServer;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Test helper: one stand-in server for the test JVM, the app pointed at it, and a way to wait for replies. */
public final class Backend {
    public static final StandInServer server = StandInServer.start(0);
    private static final AtomicInteger users = new AtomicInteger();

    static {
        System.setProperty("huabai.base_url", server.baseUrl());
    }

    private Backend() {
    }

    /** Starts the server (once) and points the app at it: call it before the app's first request. */
    public static StandInServer start() {
        return server;
    }

    /**
     * Runs the main looper, moving its clock on 10 ms a pass so that what the app posts with a delay
     * (refresh indicators, animations) runs too, until the condition holds (replies arrive from the io threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a fresh user on the server and returns its name (password "secret1"). */
    public static String register() {
        String name = "user" + System.nanoTime() % 100000000 + users.incrementAndGet();
        JsonObject captcha = call("login/captcha", "").getAsJsonObject("data");
        String key = captcha.get("key").getAsString();
        call("login/register", "username=" + name + "&password=secret1&key=" + key + "&code=" + server.captchaCode(key));
        return name;
    }

    /** Registers a fresh user and saves its token as the app does after logging in. */
    public static String logIn() {
        String name = register();
        JsonObject data = call("login/login", "username=" + name + "&password=secret1").getAsJsonObject("data");
        SharedPreUtils.getInstance().putString("authtoken", data.get("token").getAsString());
        return name;
    }

    public static JsonObject call(String path, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + "?" + query).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("token", SharedPreUtils.getInstance().getString("authtoken"));
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
