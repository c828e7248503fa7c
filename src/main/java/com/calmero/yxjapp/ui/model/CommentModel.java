/*
 * Sends comment requests for an article to the server and forwards each outcome to the listener
 * given at construction. Adding, replying and paging methods POST a UTF-8 JSON body built with
 * JSONObject, while the like and unlike methods send a GET with commentId as a query parameter.
 * Every callback checks for the response code string "200" before passing the typed data on. Any
 * other code, a transport failure or a JSON build failure goes to the matching error callback with
 * a message. Methods share no state but the listener field, so they can be called in any order.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.CommentFirstResponse;
import com.calmero.yxjapp.bean.response.CommentSecondResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.CommentViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method pairs one HttpConfig endpoint with its own success and error callbacks on
 * the listener, so results of different request types never share a callback.
 */
public class CommentModel implements CommentViewContract.ICommentModel {

    /**
     * Read by each response callback when it runs, not captured when the request starts; replacing
     * this field redirects replies still in flight, and setting it to null makes them throw a
     * NullPointerException.
     */
    public CommentViewContract.ICommentLister commentLister;

    public CommentModel(CommentViewContract.ICommentLister commentLister) {
        this.commentLister = commentLister;
    }

    @Override
    public void addComment(String articleId, final String info) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("articleId", articleId);
            jsonObject.put("text", info);

            // For articleId "a1" and info "hi" the body is {"articleId":"a1","text":"hi"}; the
            // outcome arrives later in one of the two callbacks below.
            HttpUtils.newPostStringBuilder().url(HttpConfig.articleActionCommentUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .build()
                    .execute(new ResponseCallBack<String>(String.class) {
                        @Override
                        public void onResponse(Response<String> response, int id) {
                            // TextUtils.equals is null-safe, so a missing code falls to the error
                            // branch instead of throwing; the code is matched as the string "200",
                            // not as a number.
                            if (TextUtils.equals(response.getCode(), "200")) {
                                commentLister.onActionCommentSuccess(response.getData());
                            } else {
                                // A non-200 reply reports the server's own message text unchanged.
                                commentLister.onActionCommentError(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport or parse failures pass the exception message, which is
                            // null for exceptions built without one.
                            commentLister.onActionCommentError(e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            // Only JSON building is guarded by this try; a failure there reports through the same
            // error callback as a failed request, so the listener sees a single error path.
            commentLister.onActionCommentError(e.getMessage());
        }
    }

    @Override
    public void replyComment(String articleCommentId, String articleId, String userId, String info, boolean isCF) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("articleCommentId", articleCommentId);
            jsonObject.put("articleId", articleId);
            jsonObject.put("userId", userId);
            jsonObject.put("text", info);
            // isCF goes as a JSON boolean under "reply", while the three ids and the text go as
            // strings.
            jsonObject.put("reply", isCF);

            HttpUtils.newPostStringBuilder().url(HttpConfig.articleActionCommentUserUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .build()
                    .execute(new ResponseCallBack<String>(String.class) {
                        @Override
                        public void onResponse(Response<String> response, int id) {
                            if (TextUtils.equals(response.getCode(), "200")) {
                                commentLister.onActionCommentUserSuccess(response.getData());
                            } else {
                                commentLister.onActionCommentUserError(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            commentLister.onActionCommentUserError(e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            commentLister.onActionCommentUserError(e.getMessage());
        }
    }

    @Override
    public void loadFirstComments(int index, int size, String articleId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("articleId", articleId);
            // index and size go as JSON numbers with no range check, so zero or negative values
            // reach the server as given.
            jsonObject.put("index", index);
            jsonObject.put("size", size);

            HttpUtils.newPostStringBuilder().url(HttpConfig.articleCommentPageUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .build()
                    .execute(new ResponseCallBack<CommentFirstResponse>(CommentFirstResponse.class) {
                        @Override
                        public void onResponse(Response<CommentFirstResponse> response, int id) {
                            if (TextUtils.equals(response.getCode(), "200")) {
                                commentLister.onCommentLoaded(response.getData());
                            } else {
                                commentLister.onCommentInfoError(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            commentLister.onCommentInfoError(e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            commentLister.onCommentInfoError(e.getMessage());
        }
    }

    @Override
    public void loadSecondComments(int index, String commentId, int skipNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("index", index);
            // Page size is fixed at five and sent as the JSON string "5", while index and
            // skipNumber go as numbers; callers cannot change the size.
            jsonObject.put("size", "5");
            jsonObject.put("commentId", commentId);
            jsonObject.put("skipNumber", skipNumber);

            HttpUtils.newPostStringBuilder().url(HttpConfig.articleCommentPageSubUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonObject.toString())
                    .build()
                    .execute(new ResponseCallBack<CommentSecondResponse>(CommentSecondResponse.class) {
                        @Override
                        public void onResponse(Response<CommentSecondResponse> response, int id) {
                            if (TextUtils.equals(response.getCode(), "200")) {
                                // Sub-comment pages use their own callback pair, so they never
                                // land in the first-level list callbacks.
                                commentLister.onSubCommentLoaded(response.getData());
                            } else {
                                commentLister.onSubCommentError(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            commentLister.onSubCommentError(e.getMessage());
                        }
                    });
        } catch (JSONException e) {
            commentLister.onSubCommentError(e.getMessage());
        }
    }

    @Override
    public void likeComment(String commentId) {
        // No JSON is built, so there is no try block; the Boolean data goes to onThumbsUpChecked
        // as is, including false or null, unlike the collection model, which checks it.
        HttpUtils.newGetBuilder().url(HttpConfig.commentArticleThumbsUpUrl).addParams("commentId", commentId).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            commentLister.onThumbsUpChecked(response.getData());
                        } else {
                            commentLister.onThumbsUpError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commentLister.onThumbsUpError(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelLikeComment(String commentId) {
        // Same shape as likeComment against the un-thumbs-up endpoint with a separate callback
        // pair, so a like and an unlike in flight at once report separately.
        HttpUtils.newGetBuilder().url(HttpConfig.commentArticleUnThumbsUpUrl).addParams("commentId", commentId).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            commentLister.onUnThumbsUpChecked(response.getData());
                        } else {
                            commentLister.onUnThumbsUpError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commentLister.onUnThumbsUpError(e.getMessage());
                    }
                });
    }

    /**
     * Calls the "user thumbs up" endpoint and reports through the onUserThumbsUp callbacks. Paired
     * with cancelLikeReply.
     */
    @Override
    public void likeReply(String commentId) {
        HttpUtils.newGetBuilder().url(HttpConfig.commentUserThumbsUpUrl).addParams("commentId", commentId).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // As with likeComment, the Boolean data reaches the listener without a
                            // true check.
                            commentLister.onUserThumbsUpChecked(response.getData());
                        } else {
                            commentLister.onUserThumbsUpError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commentLister.onUserThumbsUpError(e.getMessage());
                    }
                });
    }

    /**
     * Reverses likeReply using the user un-thumbs-up endpoint.
     */
    @Override
    public void cancelLikeReply(String commentId) {
        HttpUtils.newGetBuilder().url(HttpConfig.commentUserUnThumbsUpUrl).addParams("commentId", commentId).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            commentLister.onUserUnThumbsUpChecked(response.getData());
                        } else {
                            commentLister.onUserUnThumbsUpError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        commentLister.onUserUnThumbsUpError(e.getMessage());
                    }
                });
    }
}
