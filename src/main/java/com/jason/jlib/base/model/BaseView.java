package com.jason.jlib.base.model;

/**
 * What a presenter asks of its screen.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onProgress(int progress);

    void onSuccess();
}
