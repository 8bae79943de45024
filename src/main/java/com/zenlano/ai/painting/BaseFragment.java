package com.zenlano.ai.painting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenlano.ai.painting.ui.activity.VipActivity;

import app.util.AppUtils;

/**
 * Base of every fragment: inflates its data-binding layout, then lets it set up its presenter part,
 * its views and its data. The older fragments name the layout getLayoutId() and the binding
 * {@code binding}; both names are kept.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    public VB mDataBinding;
    public VB binding;
    public Context mContext;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity at the time the view is created.
        mContext = getActivity();
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        // Both fields always hold the same binding.
        binding = mDataBinding;
        // Uses the view's lifecycle, so the binding stops updating when the view is destroyed,
        // even while the fragment lives on.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        rootView = mDataBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so all three steps can use the binding.
        initPresenter();
        initView();
        initData();
    }

    /**
     * Subclasses override either this or getLayoutId(). Overriding neither inflates resource 0,
     * and inflation fails.
     */
    public int getLayoutResource() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the screen for members; anyone else is sent to the VIP screen. */
    public void startActivityCheckVip(Class<?> cls, Bundle bundle) {
        // Membership is checked on every call.
        if (AppUtils.isVip()) {
            startActivity(cls, bundle);
        } else {
            // The bundle does not go to the VIP screen.
            startActivity(VipActivity.class);
        }
    }
}
