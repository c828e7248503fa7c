/*
 * Groups three result lists that differ in shape: classic case results as bare
 * HomeInfo.ArticleInfoRespDTO articles, top results as flat HomeSearchTopInfo beans, and user opus
 * results as full HomeInfo entries that pair an article with its user.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class HomeSearchResponse implements Serializable {

    private List<HomeInfo.ArticleInfoRespDTO> classicCaseArticleResp;
    private List<HomeSearchTopInfo> topArticleResp;
    /**
     * Each list starts null and is set separately, so any of the three can be absent while the
     * others are present.
     */
    private List<HomeInfo> userOpusArticleResp;

    public List<HomeInfo.ArticleInfoRespDTO> getClassicCaseArticleResp() {
        return classicCaseArticleResp;
    }

    public List<HomeSearchTopInfo> getTopArticleResp() {
        return topArticleResp;
    }

    public List<HomeInfo> getUserOpusArticleResp() {
        return userOpusArticleResp;
    }

    public void setClassicCaseArticleResp(List<HomeInfo.ArticleInfoRespDTO> classicCaseArticleResp) {
        this.classicCaseArticleResp = classicCaseArticleResp;
    }

    public void setTopArticleResp(List<HomeSearchTopInfo> topArticleResp) {
        this.topArticleResp = topArticleResp;
    }

    public void setUserOpusArticleResp(List<HomeInfo> userOpusArticleResp) {
        this.userOpusArticleResp = userOpusArticleResp;
    }
}
