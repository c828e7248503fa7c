/*
 * The presenter holds its view through a WeakReference so it does not keep the view alive. getView
 * returns null before attach, after detachView, or once the view is collected, so callers must
 * null-check.
 */
package com.calmero.component.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements Presenter<V> {

    public WeakReference<V> viewRef;

    /**
     * 建立view的联系
     *
     * @param view BaseView
     */
    public void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * 销毁view的联系
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 获取绑定的view
     *
     * @return V
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

}
