/*
 * Only keeps the authentication listener handed to the constructor; nothing here calls it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.AuthenticationViewContract;

public class AuthenticationModel {

    public AuthenticationViewContract.IAuthenticationLister authenticationLister;

    public AuthenticationModel(AuthenticationViewContract.IAuthenticationLister iAuthenticationLister) {
        authenticationLister = iAuthenticationLister;
    }
}
