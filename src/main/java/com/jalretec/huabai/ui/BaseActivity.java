/*
 * Generic activity base that turns a subclass-supplied view binding into the screen's content and
 * then hands setup to the subclass. onCreate fixes the order: context and the ImmersionBar helper
 * are set, the binding is inflated and installed, then initView and initClick run, so both hooks
 * can already use mBinding and its views.
 */
package com.jalretec.huabai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every activity: inflates the view binding, sets it as content, then runs initView and initClick.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB mBinding;
    protected Context context;
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        immersionBar = ImmersionBar.with(this);
        mBinding = inflateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initClick();
    }

    protected abstract VB inflateViewBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initClick();

    public void skipToActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
