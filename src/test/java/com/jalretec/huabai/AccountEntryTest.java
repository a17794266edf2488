/*
 * Drives the register, login, rules and log-out screens against the server that Backend runs. Each
 * test builds a real activity, types into its fields and taps through a throttled click helper. It
 * then checks the toasts, started intents and saved token. A TestScheduler replaces the
 * computation scheduler around every test so throttle windows pass without real waiting.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;

import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.ZhuceActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** Register, log in, rules pages and the settings log-out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountEntryTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Shared by tap and the scheduler hooks, and advanced only by hand.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void throttleClock() {
        // Replacing the computation scheduler puts RxView's throttle timer on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void realClock() {
        // Clearing the handler keeps the fake clock out of later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** RxView throttles taps on one view to one a second. */
    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Advancing one second closes the throttle window, so the next tap on the same view is not
        // dropped.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    private static void waitForToast(String text) {
        // The toast appears only after the server answers, so this waits instead of asserting at
        // once.
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerShowsCaptchaRefusesWrongCodeThenRegisters() {
        Backend.start();
        ZhuceActivity a = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        // The captcha image is set only once the captcha response arrives, so the form is not used
        // before that.
        Backend.waitFor(() -> ((ImageView) a.findViewById(R.id.captcha)).getDrawable() != null);
        // The nanoTime suffix gives each run a fresh account name on a shared server.
        String name = "reg" + System.nanoTime();
        type(a, R.id.phonenum, name);
        type(a, R.id.password, "pw1");
        // With no code typed, validation fails before any request, so the toast can be checked
        // straight away.
        tap(a, R.id.zhuce);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Reads the activity's private key field to ask the server for the real captcha answer.
        String code = Backend.server.captchaCode(ReflectionHelpers.getField(a, "key"));
        // Picks a code that is surely wrong. If the answer is "0000" it types "1111", otherwise
        // "0000".
        type(a, R.id.et_yzm, code.equals("0000") ? "1111" : "0000");
        tap(a, R.id.zhuce);
        // The agreement check comes after the code check, so it is reached only once a code is
        // present.
        assertEquals("请阅读并同意服务条款和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        tap(a, R.id.zhuce);
        waitForToast("验证码错误");
        // A server refusal leaves the form open for another try.
        assertFalse(a.isFinishing());
        type(a, R.id.et_yzm, code);
        tap(a, R.id.zhuce);
        waitForToast("注册成功");
        assertTrue(a.isFinishing());
        // Logging in with the new credentials returns code 1, proving the account was really
        // created.
        assertEquals(1, Backend.call("login/login", "username=" + name + "&password=pw1").get("code").getAsInt());
    }

    @Test
    public void loginChecksFieldsThenSavesTokenAndOpensMain() {
        // The registered account's password is "secret1", the one typed at the end of this test.
        String name = Backend.register();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty form reports the missing phone number first.
        tap(a, R.id.login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phonenum, name);
        type(a, R.id.password, "wrong");
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        tap(a, R.id.login);
        waitForToast("密码错误");
        // A failed login starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.password, "secret1");
        tap(a, R.id.login);
        // Login finishes asynchronously, so the test waits for the activity to close before
        // reading the started intent.
        Backend.waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreUtils.getInstance().getString("authtoken").isEmpty());
    }

    @Test
    public void rulesPagesLoadTheirUrls() {
        Backend.start();
        // Each pair is the title extra and the page name its URL has to end with.
        String[][] pages = {{"用户协议", "user_rules"}, {"隐私政策", "privacy_info"}, {"关于我们", "about_us"}};
        for (String[] page : pages) {
            Intent intent = new Intent().putExtra("title", page[0]);
            AboutActivity a = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            WebView web = a.findViewById(R.id.web_view);
            // The URL is loaded after the rules request returns, so the test waits for it.
            Backend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/" + page[1] + ".html"));
        }
    }

    @Test
    public void settingsLogOutClearsTokenAndTask() {
        Backend.logIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a, R.id.logout);
        // The checks run right after the tap with no waiting, so log-out needs no server response.
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality also proves no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
