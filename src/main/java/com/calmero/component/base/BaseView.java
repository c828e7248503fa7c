/*
 * Contract every MVP view implements, receiving error messages through onError.
 */
package com.calmero.component.base;

public interface BaseView {
    void onError(String msg);
}
