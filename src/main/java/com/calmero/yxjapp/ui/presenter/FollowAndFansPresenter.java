/*
 * Drives a follow/fans screen through five HTTP requests sent via HttpUtils. They follow or
 * unfollow a user, load a page of the follow or fan list, load a list from the follow top URL, set
 * a remark on a user, and change a user's pinned state. Each request keeps the caller's list
 * position or index only inside its callback, so the view can update that row once the server
 * confirms. Callbacks return when getView() is null. Errors surface through onError, except in
 * loadFollowCategories, which falls back to showFansEmpty.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.FollowAndFansModel;
import com.calmero.yxjapp.ui.view.FollowAndFansViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 关注、粉丝
 */
public class FollowAndFansPresenter extends BasePresenter<FollowAndFansViewContract.IFollowAndFansView> implements FollowAndFansViewContract.IFollowAndFansLister{

    public final FollowAndFansModel model = new FollowAndFansModel(this);

    /**
     * 用户关注
     */
    public void updateFollow(String id, int position, boolean state) {
        // state picks the endpoint: true posts to the follow URL and false to the unfollow URL,
        // both with the target's id as userId.
        HttpUtils.newPostFormBuilder()
                .url(state ? HttpConfig.followUrl : HttpConfig.unFollowUrl)
                .addParams("userId", id)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        // The row changes only after a 200 code with true data. A 200 with false
                        // shows a message chosen by state, so a refused follow reads as a follow
                        // failure and a refused unfollow as an unfollow failure.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            Boolean b = response.getData();
                            if (b) {
                                getView().setFollowState(position, state);
                            }else {
                                getView().onError(state ? "关注失败" : "取关失败");
                            }
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * isFollow selects the follow list or the fan list URL, and the page size is fixed at 40, sent
     * as the string "40". The categories list is not sent; it is passed unchanged to
     * showFollowAndFans along with the page and the isFollow flag.
     */
    public void loadFollowList(int index, boolean isFollow, List<FollowAndFansInfo> categories) {
        JSONObject params = new JSONObject();
        params.put("index", index);
        params.put("size", "40");
        HttpUtils.newPostStringBuilder()
                .url(isFollow ? HttpConfig.followListUrl : HttpConfig.fanListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .build()
                .execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<FollowAndFansResponse> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            // The page data is passed on as received, including null.
                            getView().showFollowAndFans(response.getData(), isFollow, categories);
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    public void loadFollowCategories() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.followListTopUrl)
                .build()
                .execute(new ResponseCallBack<List<FollowAndFansInfo>>(new Class[]{List.class, FollowAndFansInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure here is not reported as an error. Both a transport error and a
                        // non-200 code show the empty-fans state instead.
                        if (getView() == null) {return;}
                        getView().showFansEmpty();
                    }

                    @Override
                    public void onResponse(Response<List<FollowAndFansInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            getView().showFollowAndFansList(response.getData());
                        }else {
                            if (getView() == null) {return;}
                            getView().showFansEmpty();
                        }
                    }
                });
    }

    /**
     * Posts the user id and the new remark under the form key remake. On a 200 code with true data
     * the view gets back the same index and content to update that row; otherwise it gets a retry
     * message.
     */
    public void setRemark(int index, String id, String content) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.updateRemakeUrl)
                .addParams("userId", id)
                .addParams("remake", content)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            Boolean set = response.getData();
                            if (set) {
                                getView().showRemarkChanged(index, content);
                            }else {
                                getView().onError("设置失败，请重试");
                            }
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends pinned as the string "true" or "false" under the form key cancel, together with
     * userId. On a confirmed change it hands position and the same pinned value back to
     * showPinChanged.
     */
    public void setPinned(int position, String userId, boolean pinned) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.updateTopUrl)
                .addParams("userId", userId)
                .addParams("cancel", String.valueOf(pinned))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            Boolean b = response.getData();
                            if (b) {
                                getView().showPinChanged(position, pinned);
                            }else {
                                getView().onError("设置失败，请重试");
                            }
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
