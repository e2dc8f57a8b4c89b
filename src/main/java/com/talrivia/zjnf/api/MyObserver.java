package com.talrivia.zjnf.api;

import com.talrivia.zjnf.utils.ToastUtils;

import rx.Observer;

/**
 * Observer of an APIManager call: a failed request is told to the user, callers handle onNext.
 */
public abstract class MyObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("网络请求失败，请重试");
    }
}
