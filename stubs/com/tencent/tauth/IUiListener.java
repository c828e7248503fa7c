package com.tencent.tauth;

/**
 * Stand-in for QQ's open SDK (not served here): the listener a QQ call reports to.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
