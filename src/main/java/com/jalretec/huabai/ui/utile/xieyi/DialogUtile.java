/*
 * Shows the non-cancellable consent dialog and reports the user's choice. Agreeing stores the
 * "isagree" flag before the callback runs. Refusing only dismisses the dialog and reports false.
 * The two links open AboutActivity with a page title, while the dialog stays open.
 */
package com.jalretec.huabai.ui.utile.xieyi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

/**
 * First-run consent dialog for the user agreement and privacy policy.
 */
public class DialogUtile {

    /**
     * Receives true after agreement and false after refusal.
     */
    public interface AgreeCall {
        void click(boolean isagree);
    }

    public static void showDialogUpgrades(Activity activity, AgreeCall agreeCall) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.xieyidialog);
        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The user cannot dismiss the dialog with back or an outside tap, so it only closes
        // through agree or no.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.xieyi).setOnClickListener(v -> openRules(activity, "用户协议"));
        dialog.findViewById(R.id.yinsi).setOnClickListener(v -> openRules(activity, "隐私政策"));
        dialog.findViewById(R.id.agree).setOnClickListener(v -> {
            // The flag is written before the callback, so code run by the callback already reads
            // it as true.
            SharedPreUtils.getInstance().putBoolean("isagree", true);
            dialog.dismiss();
            agreeCall.click(true);
        });
        dialog.findViewById(R.id.no).setOnClickListener(v -> {
            dialog.dismiss();
            agreeCall.click(false);
        });
        dialog.show();
    }

    /**
     * The title extra selects which page AboutActivity shows.
     */
    private static void openRules(Activity activity, String title) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
