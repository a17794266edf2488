/*
 * Generic fragment base that gets its view from a subclass-supplied binding and runs the
 * subclass's setup hooks. onCreateView stores the context and the binding and returns the
 * binding's root. onViewCreated, which the framework calls after that, runs initView and then
 * initListener, so both hooks can rely on mBinding.
 */
package com.jalretec.huabai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the tab fragments: inflates the view binding, then runs initView and initListener once the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB mBinding;
    protected Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = requireContext();
        // The container lets the root's layout params resolve. Implementations must not attach the
        // view themselves, because the fragment manager adds the returned root.
        mBinding = inflateViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    protected abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initListener();

    public void skipToActivity(Class<?> clazz, Bundle bundle) {
        // Uses the context captured in onCreateView, so this is only usable once the view has been
        // created.
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
