/*
 * Launch screen that waits three seconds, then opens MainActivity when a stored auth token exists
 * or LoginActivity otherwise, finishing itself either way. Until "isagree" is stored as true, an
 * agreement dialog comes first. The delay starts only if the user agrees, and declining finishes
 * this screen. The delayed call is posted on a Handler that onDestroy cancels, so leaving early
 * stops the navigation.
 */
package com.jalretec.huabai.ui.activity;

import android.os.Handler;
import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivitySplashBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.xieyi.DialogUtile;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private Handler handler = new Handler();
    /**
     * One Runnable instance is kept so removeCallbacks can match and remove the pending post.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            openactivity();
        }
    };
    @Override
    protected ActivitySplashBinding inflateViewBinding(LayoutInflater inflater)
    {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        boolean isagree = SharedPreUtils.getInstance().getBoolean("isagree", false);
        if (!isagree) {
            DialogUtile.showDialogUpgrades(this, new DialogUtile.AgreeCall() {
                @Override
                public void click(boolean isagree) {
                    if (isagree)
                        startactivity(3000);
                    else
                        finish();
                }
            });
        } else {
            startactivity(3000);
        }
    }

    @Override
    public void initClick() {

    }

    private void startactivity(long delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    private void openactivity() {
        if (Utile.isStringNotEmpty(SharedPreUtils.getInstance().getString("authtoken")))
            skipToActivity(MainActivity.class, null);
        else
            skipToActivity(LoginActivity.class, null);
        finish();
    }
}
