package com.jason.jlib.base;

import com.jason.jlib.R;

import java.util.ArrayList;
import java.util.List;

/** A BaseFragment on the spinner layout that records its set-up calls. */
public class SampleFragment extends BaseFragment {
    final List<String> calls = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.loading;
    }

    @Override
    protected void initView() {
        calls.add("initView");
    }

    @Override
    protected void initData() {
        calls.add("initData");
    }
}
