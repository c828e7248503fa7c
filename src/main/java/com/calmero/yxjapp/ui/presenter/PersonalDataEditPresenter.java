/*
 * Saves the user's nickname and signature from the profile edit screen. submitNickname and
 * submitSignature hand the text to the model, which is built with this presenter as its listener.
 * The listener methods marked @Override route results back: onEditFieldError forwards a message to
 * showEditError, and postNickname and postSignature each send one form post and pass the submitted
 * text together with the server's Boolean result to the view.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.PersonalDataEditModel;
import com.calmero.yxjapp.ui.view.PersonalDataEditViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;

public class PersonalDataEditPresenter extends BasePresenter<PersonalDataEditViewContract.IPersonalDataEditView> implements PersonalDataEditViewContract.IPersonalDataEditLister {
    public final PersonalDataEditModel model;

    public PersonalDataEditPresenter() {
        this.model = new PersonalDataEditModel(this);
    }

    /**
     * Does not post directly; the text goes to the model first, and this class only sends a
     * nickname from postNickname.
     */
    public void submitNickname(String nickname) {
        model.updateNickname(nickname);
    }

    @Override
    public void onEditFieldError(String s) {
        if (getView() == null) {
            return;
        }
        getView().showEditError(s);
    }

    @Override
    public void postSignature(String s) {
        // The text goes as a form field named "signature"; s is captured by the callback so the
        // view learns which text was saved.
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.changeSignatureUrl)
                .addParams("signature", s)
                .build().
                execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // The Boolean is forwarded as is, so false or null from a "200" reply
                            // still reaches showSignatureSaved and the view has to decide, unlike
                            // the order presenters, which test the result against Boolean.TRUE
                            // first.
                            getView().showSignatureSaved(s, response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the text as the "nick" parameter and reports success through
     * showNicknameSaved.
     */
    @Override
    public void postNickname(String s) {
        HttpUtils.newPostFormBuilder().
                url(HttpConfig.changeNickUrl)
                .addParams("nick", s)
                .build().
                execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {
                                return;
                            }
                            // Same pass-through as for the signature: a false or null result on a
                            // "200" reply still arrives through showNicknameSaved.
                            getView().showNicknameSaved(s, response.getData());
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors submitNickname for the signature field, leaving the post to postSignature.
     */
    public void submitSignature(String signature) {
        model.updateSignature(signature);
    }
}
