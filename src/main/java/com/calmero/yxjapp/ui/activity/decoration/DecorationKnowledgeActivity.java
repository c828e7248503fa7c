/*
 * Shows a two-pane knowledge browser: a vertical list of category titles on the left and a
 * three-column grid of header rows and item cells on the right. initViews asks the presenter for
 * categories, and showKnowledgeCategories flattens the reply into categoryTitles and scrollBeans,
 * records each header's grid index in headerPositions, then wires the back button and both lists.
 * Tapping a left title scrolls the grid to that header, and scrolling the grid updates a floating
 * title and selects the matching left title. Tapping an item cell asks the presenter for knowledge
 * in its category, and showKnowledgeList opens the first result.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.DecorationKnowledgeScrollBean;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeCategoryResponse;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeInfo;
import com.calmero.yxjapp.databinding.ActivityDecorationKnowledgeBinding;
import com.calmero.yxjapp.ui.adapter.DecorationKnowledgeScrollLeftAdapter;
import com.calmero.yxjapp.ui.adapter.DecorationKnowledgeScrollRightAdapter;
import com.calmero.yxjapp.ui.presenter.DecorationKnowledgePresenter;
import com.calmero.yxjapp.ui.view.DecorationKnowledgeViewContract;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * DecorationKnowledgeActivity 装修知识
 */
public class DecorationKnowledgeActivity extends BaseMvpActivity<ActivityDecorationKnowledgeBinding,
        DecorationKnowledgeViewContract.IDecorationKnowledgeView, DecorationKnowledgePresenter> implements DecorationKnowledgeViewContract.IDecorationKnowledgeView, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {
    public DecorationKnowledgeScrollLeftAdapter leftAdapter; // 左边适配器
    public ArrayList<String> categoryTitles;
    public List<DecorationKnowledgeScrollBean> scrollBeans;
    public DecorationKnowledgeScrollRightAdapter rightAdapter; // 右边适配器
    public GridLayoutManager layoutManager;
    /**
     * Adapter index of the first visible grid row as last seen by the scroll listener; it starts
     * at 0 so the first floating title comes from scrollBeans[0].
     */
    public int currentPosition = 0;
    /**
     * Height of the floating title view, read whenever the grid's scroll state changes; it is 0
     * until the first state change.
     */
    public int headerOffset;
    /**
     * Grid index of each category header, in category order, so entry i is where left title i
     * starts in scrollBeans.
     */
    public final List<Integer> headerPositions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_knowledge;
    }

    @Override
    public DecorationKnowledgePresenter getPresenter() {
        return new DecorationKnowledgePresenter();
    }

    @Override
    public DecorationKnowledgeViewContract.IDecorationKnowledgeView getView() {
        return this;
    }

    @Override
    public void initViews() {
        binding.topLayout.titleText.setText("装修知识");

        showProgressDialog();
        presenter.loadCategories();
    }

    /**
     * 绑定返回按钮点击
     */
    public final void bindHeaderClick() {
        binding.topLayout.backLayout.setOnClickListener(this);
    }

    // 初始化左侧
    public final void setupLeftList() {
        if (leftAdapter == null) {
            // The adapter starts with no data; setNewData below fills it on both the first and
            // later calls.
            leftAdapter = new DecorationKnowledgeScrollLeftAdapter(R.layout.adapter_decoration_knowledge_scroll_left, null);
            binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.firstRecyclerView.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(categoryTitles);

        // 滚动到对应的item
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.decoration_knowledge_scroll_left_item) {
                // headerPositions maps the tapped left index to the header's grid index, and
                // offset 0 puts that header at the top of the grid; for categories A with two
                // items and then B, headerPositions is [0, 3], so tapping B scrolls to index 3.
                leftAdapter.selectItem(position);
                // 滚动右边
                layoutManager.scrollToPositionWithOffset(headerPositions.get(position), 0);
            }
        });
    }

    // 初始化右侧
    public final void setupRightList() {
        // Three spans per grid row.
        layoutManager = new GridLayoutManager(context, 3);

        if (rightAdapter == null) {
            rightAdapter = new DecorationKnowledgeScrollRightAdapter(R.layout.adapter_decoration_knowledge_scroll_right,
                    R.layout.adapter_decoration_knowledge_layout_right_title, null);

            binding.secondRecyclerView.setLayoutManager(layoutManager);

            binding.secondRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The dp_3 dimension is turned into dp and back into pixels, giving equal
                    // left, right and bottom spacing and no top spacing; at density 3 a 9px
                    // dimension gives 3dp, then 9px again.
                    outRect.set(dpToPx(context, dimenToDp(context, com.calmero.component.R.dimen.dp_3)), 0, dpToPx(context, dimenToDp(context, com.calmero.component.R.dimen.dp_3)), dpToPx(context, dimenToDp(context, com.calmero.component.R.dimen.dp_3)));
                }
            });

            binding.secondRecyclerView.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
        rightAdapter.setNewData(scrollBeans);

        // Item taps go to onItemClick, which loads knowledge for the tapped cell's category.
        rightAdapter.setOnItemClickListener(this);

        // showKnowledgeCategories adds a header before each category's items, so when this runs
        // scrollBeans[0] is a header and gives the initial floating title.
        if (scrollBeans.get(currentPosition).isHeader) {
            binding.knowledgeTextView.setText(scrollBeans.get(currentPosition).header);
        }

        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Captured here so onScrolled can offset the floating title by its own height.
                headerOffset = binding.knowledgeTextView.getHeight();

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While the first visible row is a header, the floating title sits headerOffset
                // above that header's top, or at 0 once there is no room; with headerOffset 60 and
                // a header top of 100, the title's Y becomes 40.
                if (scrollBeans.get(currentPosition).isHeader) {
                    View view = layoutManager.findViewByPosition(currentPosition);
                    if (view != null) {
                        if (view.getTop() >= headerOffset) {
                            binding.knowledgeTextView.setY(view.getTop() - headerOffset);
                        } else {
                            binding.knowledgeTextView.setY(0);
                        }
                    }
                }

                // When the first visible row changes, the title is reset to the top and shows
                // either the header name or the item's type string.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (currentPosition != firstPosition && firstPosition >= 0) {
                    currentPosition = firstPosition;
                    binding.knowledgeTextView.setY(0);
                    if (scrollBeans.get(currentPosition).isHeader) {
                        binding.knowledgeTextView.setText(scrollBeans.get(currentPosition).header);
                    } else {
                        binding.knowledgeTextView.setText(scrollBeans.get(currentPosition).t.getType());
                    }
                }

                // 这里使左右滚动同步
                for (int i = 0; i < categoryTitles.size(); i++) {
                    if (categoryTitles.get(i).equals(binding.knowledgeTextView.getText().toString())) {
                        leftAdapter.selectItem(i);
                    }
                }

                // 最后一个条目完全可见时选中左侧最后一项
                if (layoutManager.findLastCompletelyVisibleItemPosition() == scrollBeans.size() - 1) {
                    leftAdapter.selectItem(categoryTitles.size() - 1);
                }
            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; 3dp at density 2.75 gives 8.25
     * + 0.5 = 8.75, which becomes 8.
     */
    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // dimen转dp
    public float dimenToDp(Context context, int id) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // getDimension returns pixels, so dividing by density gives dp.
        return context.getResources().getDimension(id) / dm.density;
    }

    @Override
    public void showKnowledgeList(List<DecorationKnowledgeInfo> knowledgeList) {
        // Only the first entry of the result is opened; a null or empty result only shows a toast.
        dismissProgressDialog();

        if (knowledgeList != null && knowledgeList.size() > 0) {
            DecorationKnowledgeInfo info = knowledgeList.get(0);
            if (info != null) {
                // A "UserOpus" source opens the native detail screen with the extras below, and
                // any other source opens the article browser.
                if ("UserOpus".equals(info.getSourceType())) {
                    // 用户作品打开原生图文详情
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isBack", false);
                    bundle.putInt("position", 0);
                    bundle.putString("detailUrl", info.getDetailUrl());
                    bundle.putString("articleId", info.getArticleId());
                    bundle.putInt("thumbsUp", info.getThumbsUp());
                    bundle.putInt("favorites", info.getFavorites());
                    bundle.putInt("shareNumber", info.getShareNumber());
                    openActivityWithExtras(GraphicDetailsActivity.class, bundle);
                } else {
                    ArticleBrowserActivity.launch(context,
                            info.getTitle(),
                            info.getDetailUrl(),
                            info.getArticleId(),
                            info.getFavorites(),
                            false);
                }
            }
        } else {
            ToastUtils.showToast(context, "暂无数据");
        }
    }

    @Override
    public void showKnowledgeCategories(List<DecorationKnowledgeCategoryResponse> knowledgeList) {
        dismissProgressDialog();
        // A null or empty reply leaves both lists unset; only the progress dialog is dismissed.
        if (knowledgeList != null && knowledgeList.size() > 0) {
            categoryTitles = new ArrayList<>();
            scrollBeans = new ArrayList<>();

            for (int i = 0; i < knowledgeList.size(); i++) {
                String categoryName = knowledgeList.get(i).getName();
                categoryTitles.add(categoryName);
                // Each category adds one header bean, followed by an item bean for every child in
                // its groups whose category is non-null; children without a category add no row
                // and take no position.
                scrollBeans.add(new DecorationKnowledgeScrollBean(true, categoryTitles.get(i)));

                // 内容
                List<DecorationKnowledgeCategoryResponse.DataDTO> list1 = knowledgeList.get(i).getData();
                if (list1 != null && list1.size() > 0) {
                    for (int j = 0; j < list1.size(); j++) {
                        DecorationKnowledgeCategoryResponse.DataDTO dataDTO = list1.get(j);
                        if (dataDTO != null) {
                            String categoryChildName = dataDTO.getName();
                            List<DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO> list2 = dataDTO.getData();
                            if (list2 != null && list2.size() > 0) {
                                for (int k = 0; k < list2.size(); k++) {
                                    DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO childDataDTO = list2.get(k);
                                    String dataChildDataName = childDataDTO.getName();
                                    String dataChildDataImageUrl = childDataDTO.getImageUrl();
                                    DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO.CategoryDTO category = childDataDTO.getCategory();
                                    if (category != null) {
                                        scrollBeans.add(new DecorationKnowledgeScrollBean(new DecorationKnowledgeScrollBean.ScrollItemBean(dataChildDataName, dataChildDataImageUrl, categoryTitles.get(i), category)));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // For categories A with two items and B with one, scrollBeans is [A, a1, a2, B, b1]
            // and headerPositions gets 0 and 3.
            if (scrollBeans != null && scrollBeans.size() > 0) {
                for (int i = 0; i < scrollBeans.size(); i++) {
                    if (scrollBeans.get(i).isHeader) {
                        headerPositions.add(i);
                    }
                }
            }

            // 外壳标题
            bindHeaderClick();

            // 左侧
            setupLeftList();
            // 右侧
            setupRightList();
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose t is null are ignored, so only item cells start a load.
        DecorationKnowledgeScrollBean scrollBean = scrollBeans.get(position);
        if (scrollBean == null) return;
        DecorationKnowledgeScrollBean.ScrollItemBean scrollItemBean = scrollBean.t;
        if (scrollItemBean == null) return;

        showProgressDialog();
        // Requests page 1 of the cell's category; the reply arrives in showKnowledgeList or
        // onError.
        presenter.loadKnowledge(1, scrollItemBean.getCategory());
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is given this listener, in bindHeaderClick.
        if (v.getId() == R.id.include_lin_back) {
            finish();
        }
    }
}
