/*
 * Shows a search screen whose hint and local history storage keys depend on the "type" extra.
 * Saved searches from SPUtils appear in one flow layout and presenter-supplied tags in another. A
 * search can start from typed text, a history chip or a tag. initViews picks the keys, draws local
 * history, binds listeners and requests server tags, which showSearchHistory later draws after
 * closing the progress dialog. Every search path saves the term under historyKey and
 * historyListKey before launching, and in guide mode the commodity list from the result screen is
 * passed back to this screen's caller.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.KeyboardUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.response.SearchHistoryInfo;
import com.calmero.yxjapp.databinding.ActivitySearchHistoryBinding;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingSearchResultActivity;
import com.calmero.yxjapp.ui.presenter.SearchHistoryPresenter;
import com.calmero.yxjapp.ui.view.SearchHistoryViewContract;
import com.calmero.yxjapp.weight.search.ClearEditText;
import com.calmero.yxjapp.weight.search.ZFlowLayout;

import java.util.List;

/**
 * @Description : 搜索历史
 */
public class SearchHistoryActivity extends BaseMvpActivity<ActivitySearchHistoryBinding,
        SearchHistoryViewContract.ISearchHistoryView, SearchHistoryPresenter>
        implements SearchHistoryViewContract.ISearchHistoryView,
        View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Last term handed to a result screen; it is set only after a non-blank check passes, or reset
     * to empty when a tapped entry is blank.
     */
    public String searchContent = "";
    /**
     * type selects the hint and storage keys and is forwarded to the result list; desc is read
     * only for the "home" type and stays null otherwise.
     */
    public String type, desc;
    public String holdUserId;
    /**
     * Both come from the intent; isGuide switches every search to the guide result screen, while
     * isShop is only forwarded.
     */
    public boolean isShop;
    public boolean isGuide;
    /**
     * Key pair passed together to every SPUtils history call; both stay null when type matches
     * none of the branches in initViews.
     */
    public String historyKey;
    public String historyListKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public SearchHistoryPresenter getPresenter() {
        return new SearchHistoryPresenter();
    }

    @Override
    public SearchHistoryViewContract.ISearchHistoryView getView() {
        return this;
    }

    @Override
    public void initViews() {
        //通过Intent获取用户选择的type和isShop
        Intent in = getIntent();
        // Without an intent the method returns before listeners are bound or history is loaded,
        // leaving an inert screen.
        if (in != null) {
            type = in.getStringExtra("type");
            isShop = in.getBooleanExtra("isShop", false);
            isGuide = in.getBooleanExtra("isGuide", false);
            holdUserId = in.getStringExtra("holdUserId");
        } else {
            return;
        }

        // Each known type gets its own hint and a distinct key pair, so histories of different
        // search kinds stay apart; for example "wyzx" reads and writes under search_wyzx_history
        // and wyzx_history.
        if ("home".equals(type)) {
            desc = in.getStringExtra("desc");
            binding.searchEditText.setHint("装修风格");
            historyKey = "search_home_history";
            historyListKey = "home_history";
        } else if ("wyzx".equals(type)) {
            binding.searchEditText.setHint("同城室内设计师");
            historyKey = "search_wyzx_history";
            historyListKey = "wyzx_history";
        } else if ("ppjc".equals(type)) {
            binding.searchEditText.setHint("");
            historyKey = "search_ppjc_history";
            historyListKey = "ppjc_history";
        } else if (TopCommodityCategory.C4.getId().equals(type)) {
            binding.searchEditText.setHint("储物收纳盒");
            historyKey = "search_jjsh_history";
            historyListKey = "jjsh_history";
        } else if (TopCommodityCategory.C2.getId().equals(type)) {
            binding.searchEditText.setHint("品牌主材");
            historyKey = "search_ppzc_history";
            historyListKey = "ppzc_history";
        } else if (TopCommodityCategory.C1.getId().equals(type)) {
            binding.searchEditText.setHint("基础辅材");
            historyKey = "search_jcfc_history";
            historyListKey = "jcfc_history";
        } else if (TopCommodityCategory.C3.getId().equals(type)) {
            binding.searchEditText.setHint("生活家具");
            historyKey = "search_shjj_history";
            historyListKey = "shjj_history";
        }

        // Local history is drawn right away from storage, while server tags arrive later through
        // showSearchHistory.
        refreshHistoryViews(binding.historyFlowLayout, binding.searchEditText);

        bindListeners();
        // The dialog opened here is closed by showSearchHistory on success or by onError on
        // failure.
        showProgressDialog();
        presenter.loadSearchHistory();
    }

    @Override
    public void showSearchHistory(List<SearchHistoryInfo> list) {
        dismissProgressDialog();

        renderServerHistory(binding.discoveryFlowLayout, binding.searchEditText, list);
    }

    public final void bindListeners() {
        binding.cancelText.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.searchEditText.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_history_tv_cancel) {
            finish();
        } else if (id == R.id.search_history_clear) {
            // Clears only the current type's history, then redraws so the removed chips disappear.
            SPUtils.getInstance(this).clearSearchHistory(this, historyKey);
            refreshHistoryViews(binding.historyFlowLayout, binding.searchEditText);
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions return false so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //当“搜索”键被回车之后，执行的方法
            searchFromInput();
            return true;
        }
        return false;
    }

    /**
     * @Description : 点击“搜索”之后执行的方法
     */
    public void searchFromInput() {
        String inputContent = binding.searchEditText.getText().toString();

        // The trim check rejects input made only of spaces, such as "  ", which is not empty but
        // holds no term.
        if (TextUtils.isEmpty(inputContent) || TextUtils.isEmpty(inputContent.trim())) {
            ToastUtils.show(context, "请输入搜索内容");
            return;
        }

        // The untrimmed input is what gets stored and passed to the result screen.
        searchContent = inputContent;

        //保存搜索历史
        SPUtils.getInstance(this).saveSearchHistory(inputContent, this, historyKey, historyListKey);

        //收起键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }

        // Redrawing after the save shows the new term among the history chips.
        refreshHistoryViews(binding.historyFlowLayout, binding.searchEditText);

        //启动搜索列表
        if (isGuide) {
            startGuideSearch();
        } else {
            startSearchResultList();
        }
    }

    /**
     * @Description : 刷新搜索历史显示的View（根据本地存储来显示）
     * @Param : 显示搜索历史的父布局；搜索框
     */
    public void refreshHistoryViews(ZFlowLayout historyLayout, ClearEditText editText) {
        //获取所有的历史数据
        String[] history = SPUtils.getInstance(this).getSearchHistory(this, historyKey, historyListKey);
        //现在并不知道获取到的历史数据都是什么内容，我们要根据获取到的数据重新绘制历史记录UI
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each chip gets a 10 px gap on every side regardless of
        // screen density.
        lp.setMargins(10, 10, 10, 10);

        // Removing old chips first makes the redraw repeatable; without it each refresh would
        // append duplicates.
        historyLayout.removeAllViews();
        for (int i = 0; i < history.length; i++) {
            // Rendering stops at the first empty entry, so any entries stored after an empty slot
            // are not shown.
            if (TextUtils.isEmpty(history[i])) {
                break;
            }
            View view = getLayoutInflater().inflate(R.layout.search_history_keyword, null);
            TextView action = view.findViewById(R.id.tv_content);
            action.setText(history[i]);
            historyLayout.addView(view, lp);
            // The loop index is copied to an effectively final local so the lambda can capture it.
            int finalI = i;
            action.setOnClickListener((v) -> {
                onSearchHistoryClick(editText, history, finalI, v);
            });
        }
    }

    /**
     * Fills the box with the tapped entry, saves it again and launches a search; unlike tag taps
     * it does not redraw the history chips, and a whitespace-only entry is saved but the search is
     * refused with a toast.
     */
    private void onSearchHistoryClick(ClearEditText editText, String[] history, int finalI, View v) {
        //收起键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        editText.setText(history[finalI]);
        editText.setSelection(history[finalI].length());
        if (!TextUtils.isEmpty(history[finalI])) {
            SPUtils.getInstance(this).saveSearchHistory(editText.getText().toString(), this, historyKey, historyListKey);
        }
        if (TextUtils.isEmpty(history[finalI]) || TextUtils.isEmpty(history[finalI].trim())) {
            searchContent = "";
            ToastUtils.show(context, "请输入搜索内容");
            return;
        }
        searchContent = history[finalI];

        //启动搜索列表
        if (isGuide) {
            startGuideSearch();
        } else {
            startSearchResultList();
        }
    }

    /**
     * @Description : 刷新返回的搜索历史显示的View（根据Presenter返回的数据来显示）
     * @Param : 显示搜索历史的父布局；搜索框；返回的数据
     */
    public void renderServerHistory(ZFlowLayout historyLayout, ClearEditText editText, List<SearchHistoryInfo> serverHistory) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 10, 10, 10);

        // Clears previously shown tags so a repeated response replaces rather than appends.
        historyLayout.removeAllViews();
        for (int i = 0; i < serverHistory.size(); i++) {
            SearchHistoryInfo info = serverHistory.get(i);
            // Stops at the first null item or empty tag, so later items in the list are skipped.
            if (info == null) {
                break;
            }
            String content = info.getTag();
            if (TextUtils.isEmpty(content)) {
                break;
            }
            View view = getLayoutInflater().inflate(R.layout.search_history_keyword, null);
            TextView action = view.findViewById(R.id.tv_content);
            action.setText(content);
            historyLayout.addView(view, lp);
            action.setOnClickListener((v) -> {
                onSearchTagClick(editText, content, v);
            });
        }
    }

    /**
     * Copies the tag into the box, stores it in local history and redraws that history, then
     * searches unless the tag is blank after trimming.
     */
    private void onSearchTagClick(ClearEditText editText, String content, View v) {
        //收起键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        editText.setText(content);
        editText.setSelection(content.length());
        if (!TextUtils.isEmpty(content)) {
            SPUtils.getInstance(this).saveSearchHistory(editText.getText().toString(), this, historyKey, historyListKey);
            refreshHistoryViews(binding.historyFlowLayout, binding.searchEditText);
        }
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            searchContent = "";
            ToastUtils.show(context, "请输入搜索内容");
            return;
        }
        searchContent = content;

        //启动搜索列表
        if (isGuide) {
            startGuideSearch();
        } else {
            startSearchResultList();
        }
    }

    /**
     * @Description : 启动搜索结果列表
     */
    public final void startSearchResultList() {
        // desc is null for every type except "home", and searchContent holds whatever the last
        // successful search path set.
        Bundle extras = new Bundle();
        extras.putString("type", type);
        extras.putString("searchContent", searchContent);
        extras.putString("desc", desc);
        extras.putBoolean("isShop", isShop);
        extras.putString("holdUserId", holdUserId);
        openActivityWithExtras(SearchResultListActivity.class, extras);
    }

    public final void startGuideSearch() {
        // The guide screen is opened for a result so a chosen commodity list can be relayed back.
        Intent intent = new Intent(this, GuideShoppingSearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        intent.putExtras(bundle);
        launchIntentForResult(intent, this::onCommodityResult);
    }

    private void onCommodityResult(ActivityResult result) {
        // A cancelled screen, or one returning no data, leaves this screen open.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }

        Bundle bundle = result.getData().getExtras();
        String commodityList = bundle.getString("commodityList");
        // An empty list is ignored as well; only a non-empty value is repackaged.
        if (TextUtils.isEmpty(commodityList)) {
            return;
        }

        // A fresh Intent carrying just commodityList is returned to this screen's caller, and then
        // the screen closes.
        Intent intent = new Intent();
        bundle = new Bundle();
        bundle.putString("commodityList", commodityList);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
