package com.jalretec.huabai;

import static com.jalretec.huabai.AccountTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Profile rows, nickname and intro dialogs, date and sex pickers, avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    static UserInfoActivity open(String name) {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Row 0 holds the name, so this wait means the profile reply is applied before any row is
        // read.
        Backend.waitFor(() -> row(a, 0).equals(name));
        return a;
    }

    static String row(UserInfoActivity a, int i) {
        return text(rowView(a, i).findViewById(R.id.righttext));
    }

    static void save(UserInfoActivity a, int i, String value, String field) {
        // Waiting for the row first makes the server check run only after the app has shown the
        // saved value.
        Backend.waitFor(() -> row(a, i).equals(value));
        assertEquals(value, info(field));
    }

    @Test
    public void rowsAndDialogs() {
        String name = Backend.logIn();
        // The sex is set on the server before opening, so row 2 must show it from the loaded
        // profile.
        Backend.call("user/update_info", "field=sex&value=" + Backend.enc("男"));
        UserInfoActivity a = open(name);
        assertEquals("男", row(a, 2));
        // Each case lists the row index, the toast for empty input, the new value and the server
        // field.
        String[][] cases = {{"0", "请输入昵称", "小花", "nickname"}, {"3", "请输入简介", "爱旅行", "remark"}};
        for (String[] c : cases) {
            int i = Integer.parseInt(c[0]);
            String before = info(c[3]);
            tapRow(a, i);
            View d = a.getWindow().getDecorView();
            // Confirming with an empty box must show the prompt toast and leave the server value
            // unchanged.
            d.findViewById(R.id.btnGoWork).performClick();
            assertToast(c[1]);
            idle();
            assertEquals(before, info(c[3]));
            ((EditText) d.findViewById(i == 0 ? R.id.user_name : R.id.user_jianjie)).setText(c[2]);
            d.findViewById(R.id.btnGoWork).performClick();
            save(a, i, c[2], c[3]);
        }
    }

    /** Sets the picker's wheels (after the year for dates) and confirms. */
    static void pick(UserInfoActivity a, int row, int... values) {
        tapRow(a, row);
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text because the picker dialog's views are reached
        // through the window rather than by id.
        a.getWindow().getDecorView().findViewsWithText(found, "确认", View.FIND_VIEWS_WITH_TEXT);
        // Two levels above the button, child 1 is the wheel area: a lone NumberPicker for sex, or
        // a group whose wheels after child 0 are set in order.
        View p = ((ViewGroup) found.get(0).getParent().getParent()).getChildAt(1);
        for (int k = 0; k < values.length; k++)
            ((NumberPicker) (p instanceof NumberPicker ? p : ((ViewGroup) p).getChildAt(k + 1))).setValue(values[k]);
        found.get(0).performClick();
    }

    @Test
    public void birthdayAndSexPickers() {
        UserInfoActivity a = open(Backend.logIn());
        // Month 5 and day 7 must show as 05-07, zero-padded to two digits.
        pick(a, 1, 5, 7);
        save(a, 1, "05-07", "birthday");
        // Value 1 on the sex wheel saves as 女.
        pick(a, 2, 1);
        save(a, 2, "女", "sex");
    }

    /** Stands in for the system gallery: one image, the file the test wrote. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric builds can read the path the test sets
         * before creating it.
         */
        static String path;

        @Override
        public Cursor query(Uri u, String[] p, Bundle args, CancellationSignal s) {
            // Each projected column gets a value: _data the test file's path, mime_type image/png,
            // any column containing name a.png, and every other column 9999.
            MatrixCursor c = new MatrixCursor(p);
            Object[] row = new Object[p.length];
            for (int i = 0; i < p.length; i++)
                row[i] = p[i].equals("_data") ? path : p[i].equals("mime_type") ? "image/png" : p[i].contains("name") ? "a.png" : "9999";
            // The row is added only when the limit argument ends in " 0"; String.valueOf turns a
            // missing argument into the text null, which never matches, so such queries get an
            // empty cursor.
            if (String.valueOf(args.getString("android:query-arg-sql-limit")).endsWith(" 0")) c.addRow(row);
            return c;
        }

        /**
         * The remaining ContentProvider overrides are required by the base class and do nothing.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedImageIsUploadedAndSavedAsAvatar() throws Exception {
        UserInfoActivity a = open(Backend.logIn());
        // A real 8x8 PNG is written so the upload has bytes to compare against what the server
        // serves back.
        File f = new File(a.getCacheDir(), "a.png");
        try (OutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = f.getPath();
        // Registered under the media authority, where MediaStore queries resolve.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // Granting READ_MEDIA_IMAGES up front lets the selector query the gallery.
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        idle(); // past the library's 600 ms double-click guard
        a.findViewById(R.id.headimg).performClick();
        PictureSelectorSupporterActivity p = follow(a, PictureSelectorSupporterActivity.class);
        Backend.waitFor(() -> {
            // The idle inside the condition lets the selector's loading advance on each pass
            // before btnCheck is looked for.
            idle();
            return p.findViewById(com.luck.picture.lib.R.id.btnCheck) != null;
        });
        p.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        idle();
        // After ticking the image and idling, the confirm click hands the picked file back to the
        // profile screen, whose upload ends in the success toast.
        p.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        Backend.waitFor(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(p.isFinishing());
        // The saved avatar is a URL; streaming it must give back exactly the bytes of the file
        // written above.
        try (InputStream in = new URL(info("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }
}
