package com.jason.jlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the library's fragments: inflates bindLayout(), then calls initView() and initData(),
 * once for each view it creates: at once, or, if isLazyLoad(), when that view is first shown.
 */
public abstract class BaseMvpFragment extends Fragment {
    private boolean loaded;

    public abstract boolean isLazyLoad();

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loaded = false;
        return inflater.inflate(bindLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            initView();
            initData();
        }
    }
}
