package com.calmero.component.base;

/**
 * Pairs one view with one presenter so the base classes can attach and detach them.
 */
public interface BaseMvp<V extends BaseView, P extends BasePresenter> {

    /**
     * 返回具体View
     *
     * @return View
     */
    V getMvpView();

    /**
     * 返回具体Presenter
     *
     * @return Presenter
     */
    P getPresenter();
}
