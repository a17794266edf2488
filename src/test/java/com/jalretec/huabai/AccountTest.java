/*
 * Covers the profile tab, the settings rows, the password change and the message screens of a
 * logged-in account. Shared helpers log in through Backend, open rows by scrolling the
 * RecyclerView and tapping, and read the next started intent, failing if it is the wrong activity.
 * follow then builds that activity from the exact intent. logoutDialog holds the
 * cancel-then-confirm check shared by the profile tab and settings.
 */
package com.jalretec.huabai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.jalretec.huabai.ui.activity.*;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Mine tab, settings, change password, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static void idle() {
        // Half a second of looper time lets clicks, dialogs and posted results settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static View rowView(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recycle);
        // Scrolling first and idling briefly makes the row laid out, because
        // findViewHolderForAdapterPosition returns null for a row that is not.
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void tapRow(Activity a, int i) {
        rowView(a, i).performClick();
        idle();
    }

    static String info(String field) {
        // Reads one field of the current account straight from the server, as a string.
        return Backend.call("user/info", "").getAsJsonObject("data").get(field).getAsString();
    }

    static String token() {
        return SharedPreUtils.getInstance().getString("authtoken");
    }

    static void assertToast(String t) {
        assertEquals(t, ShadowToast.getTextOfLatestToast());
    }

    static Intent next(Activity from, Class<?> c) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // checked only once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T follow(Activity from, Class<T> c) {
        // Building from the captured intent passes its extras, such as title, to the new screen.
        return Robolectric.buildActivity(c, next(from, c)).setup().get();
    }

    static ActivityController<MainActivity> mineTab() {
        String name = Backend.logIn();
        // The avatar points at an image served by the same server. For example, a base URL ending
        // in "/api/" becomes one ending in "/img/a.png".
        Backend.call("user/update_info", "field=avatar&value=" + Backend.enc(Backend.server.baseUrl().replace("api/", "img/a.png")));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The fourth tab is the profile tab. Waiting for the nickname means the profile has
        // loaded.
        c.get().findViewById(R.id.navigation_tab4).performClick();
        Backend.waitFor(() -> text(c.get().findViewById(R.id.tv_name)).equals(name));
        return c;
    }

    /** The last row's dialog: close keeps the login, confirm logs out to a cleared task. */
    static void logoutDialog(Activity a, int row, String toast) {
        String token = token();
        tapRow(a, row);
        // The dialog buttons are looked up in the activity's own window.
        a.getWindow().getDecorView().findViewById(R.id.close).performClick();
        idle();
        assertEquals(token, token());
        // After close, the token is unchanged and no screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        tapRow(a, row);
        a.getWindow().getDecorView().findViewById(R.id.queding).performClick();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next(a, LoginActivity.class).getFlags());
        assertEquals("", token());
        assertToast(toast);
    }

    @After
    public void realClock() {
        // Only the password test installs a fake clock, and this resets it after every test.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void mineTabShowsProfileOpensRowsAndLogsOutOnConfirm() {
        ActivityController<MainActivity> c = mineTab();
        MainActivity m = c.get();
        View avatar = m.findViewById(R.id.avatar);
        Backend.waitFor(() -> {
            idle();
            // Glide stores the view's current Request under this tag. The wait ends once it is
            // complete and loaded from the avatar URL.
            Request r = (Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return r.isComplete() && r.toString().contains("/img/a.png");
        });
        // With no birthday saved, the tab shows this prompt.
        assertEquals("你还没有添加生日快去设置吧~", text(m.findViewById(R.id.tv_birthday)));
        Backend.call("user/update_info", "field=birthday&value=05-07");
        // The new birthday appears only after pause and resume, so the tab re-reads the profile on
        // resume.
        c.pause().resume();
        Backend.waitFor(() -> text(m.findViewById(R.id.tv_birthday)).equals("生日：05-07"));
        Class<?>[] screens = {UserInfoActivity.class, LikeActivity.class, SettingActivity.class, AboutActivity.class};
        Intent i = null;
        // Rows 0 to 3 each open the screen at the same index in screens.
        for (int r = 0; r < 4; r++) {
            tapRow(m, r);
            i = next(m, screens[r]);
        }
        // The last captured intent is the about row, which passes its page title.
        assertEquals("关于我们", i.getStringExtra("title"));
        m.findViewById(R.id.setting).performClick();
        next(m, SettingActivity.class);
        // Row 4 is the log-out row.
        logoutDialog(m, 4, "账号退出成功");
    }

    @Test
    public void settingsRowsAndDeleteAccountDialog() {
        Backend.logIn();
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity s = c.get();
        // The first two rows only show a toast.
        tapRow(s, 0);
        assertToast("清除成功");
        tapRow(s, 1);
        assertToast("已是最新版本");
        // Rows 2 to 4 open these screens, whose title view shows the matching entry of titles.
        Class<? extends Activity>[] screens = new Class[]{ForgotActivity.class, AboutActivity.class, AboutActivity.class};
        String[] titles = {"修改密码", "用户协议", "隐私政策"};
        for (int r = 0; r < 3; r++) {
            tapRow(s, r + 2);
            assertEquals(titles[r], text(follow(s, screens[r]).findViewById(R.id.title)));
        }
        c.pause().resume();
        // Row 5 deletes the account, through the same close-then-confirm dialog.
        logoutDialog(s, 5, "账号注销成功");
    }

    static int login(String name, String password) {
        // The login code is 1 on success and 0 on a wrong password.
        return Backend.call("login/login", "username=" + name + "&password=" + password).get("code").getAsInt();
    }

    @Test
    public void changePasswordChecksFieldsThenSavesTheNewOne() {
        String name = Backend.logIn();
        TestScheduler clock = new TestScheduler();
        // The fake clock lets each tap get past the one-second click throttle without real
        // waiting.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ForgotActivity f = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Each row gives old, new and repeated password and the expected toast. The checks run in
        // field order, and only the last row is valid.
        String[][] forms = {{"", "newpass1", "newpass1", "请输入原密码"}, {"secret1", "", "newpass1", "请输新入密码"},
                {"secret1", "newpass1", "", "请再次输入新密码"}, {"secret1", "newpass1", "newpass2", "再次密码输入不一致"},
                {"secret1", "newpass1", "newpass1", "密码修改成功"}};
        int[] ids = {R.id.oldpassword, R.id.password, R.id.againpassword};
        for (String[] form : forms) {
            // The old password still working before each attempt proves the rejected forms changed
            // nothing.
            assertEquals(1, login(name, "secret1"));
            for (int i = 0; i < 3; i++) ((EditText) f.findViewById(ids[i])).setText(form[i]);
            f.findViewById(R.id.zhuce).performClick();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Backend.waitFor(() -> form[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Only the successful change closes the screen.
        assertTrue(f.isFinishing());
        assertEquals(1, login(name, "newpass1"));
        // After the change the old password is refused.
        assertEquals(0, login(name, "secret1"));
    }

    @Test
    public void messagesListTheCreationTimeAndOpenIt() {
        MainActivity m = mineTab().get();
        m.findViewById(R.id.message).performClick();
        MessageActivity l = follow(m, MessageActivity.class);
        // The single message row shows the account's create_time, and its detail screen shows the
        // same value.
        String time = info("create_time");
        assertEquals(time, text(rowView(l, 0).findViewById(R.id.time)));
        tapRow(l, 0);
        assertEquals(time, text(follow(l, MessagemsgActivity.class).findViewById(R.id.time)));
    }
}
