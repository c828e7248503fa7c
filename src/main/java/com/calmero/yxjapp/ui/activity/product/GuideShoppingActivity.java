/*
 * Lets a user pick products across three pager tabs and hand them back to the calling screen as a
 * result. initViews builds the title bar, a tab strip from a string array, a FragmentPagerAdapter
 * that fills its fragments lazily, and a popup list of picked items. Each step relies on fields
 * set by the step before it. The list product holds the picked items and is kept in step with the
 * popup adapter, the bottom-bar counter and the fragment of the item's tab through updateItem.
 * Leaving by the send control or through the search screen sets RESULT_OK with a commodityList
 * string extra.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.databinding.ActivityGuideShoppingBinding;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.adapter.GuideShoppingPopupAdapter;
import com.calmero.yxjapp.ui.fragment.guide.GuideShoppingCartFragment;
import com.calmero.yxjapp.ui.fragment.guide.GuideShoppingFavoritesFragment;
import com.calmero.yxjapp.ui.fragment.guide.GuideShoppingMallFragment;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as click, page-change, popup-item and popup-spec listener, and onClick tells
 * the click sources apart by view id.
 */
public class GuideShoppingActivity extends BaseMvpActivity<ActivityGuideShoppingBinding, BaseView, BasePresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener, BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, GuideShoppingPopupAdapter.OnItemSpecClickListener {
    /**
     * list, messageList and lineList are parallel lists filled by initTabs in title order, so
     * index i in each one belongs to tab i; selectTab depends on this alignment.
     */
    public final List<TextView> list = new ArrayList<>();
    public final List<TextView> messageList = new ArrayList<>();
    public final List<View> lineList = new ArrayList<>();

    public String[] titles;
    public FragmentPagerAdapter pagerAdapter;
    public GuideShoppingMallFragment mallFragment;
    public GuideShoppingCartFragment cartFragment;
    public GuideShoppingFavoritesFragment favoritesFragment;


    /**
     * Picked products in the order they were picked, with at most one entry per commodityId as
     * kept by addOrUpdateSelected. It is created in setupTitleBar, so it stays null until
     * initViews runs.
     */
    public ArrayList<BrandMaterialsInfo> product;
    public Animation animation;
    /**
     * True while the popup (rightLayout) is hidden and the arrow points down; onClick and
     * collapsePopup always change it together with rightLayout's visibility.
     */
    public boolean isDown = true;
    public GuideShoppingPopupAdapter guideShoppingPopupAdapter;
    /**
     * Static reference to the live activity, set in initViews and cleared in onDestroy, so it is
     * null before creation and after destruction.
     */
    public static GuideShoppingActivity instance = null;


    /**
     * No presenter is used; getView likewise returns null.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_shopping;
    }


    @Override
    public void initViews() {
        // The call order matters: setupTitleBar creates product, initTabs loads titles for
        // getCount and fills the tab lists that selectTab reads in initViewPager, and
        // initPopupList creates the adapter that bindListeners registers on. Swapping any of these
        // calls would reach null fields.
        instance = this;
        setupTitleBar();
        initTabs();
        initPagerAdapter();
        initViewPager();
        initPopupList();
        bindListeners();
    }

    public final void setupTitleBar() {
        product = new ArrayList<>();
        binding.includeTopLayout.titleText.setText("导购选品");
        binding.includeTopLayout.shareIcon.setImageResource(R.mipmap.icon_shop_search);
        binding.includeTopLayout.shareLayout.setVisibility(View.VISIBLE);
        // The arrow starts with the bottom-rotation animation; setFillAfter inverts whatever the
        // animation resource declares, the same toggle that onClick and collapsePopup use.
        animation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(!animation.getFillAfter());
        binding.backImage.startAnimation(animation);
    }

    public final void bindListeners() {
        binding.includeTopLayout.backLayout.setOnClickListener(this);
        binding.includeTopLayout.shareLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.centerText.setOnClickListener(this);
        guideShoppingPopupAdapter.setOnItemClickListener(this);
        guideShoppingPopupAdapter.setSpecClickListener(this);
    }

    public final void initTabs() {
        titles = getResources().getStringArray(R.array.guide_shopping_page_menu_tabs);
        for (int i = 0; i < titles.length; i++) {
            // Each tab item is inflated without a parent and then attached to bottomLayout further
            // down.
            RelativeLayout itemMenu = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.message_menu_tab_item, null);
            TextView itemTitle = (TextView) itemMenu.findViewById(R.id.tab_tv);
            TextView itemMessage = (TextView) itemMenu.findViewById(R.id.tab_tv_message);
            View itemLine = itemMenu.findViewById(R.id.tab_line);

            itemTitle.setText(titles[i]);
            // A per-iteration copy of i is captured, so each tab's listener reports its own index.
            final int itemPosition = i;
            itemMenu.setOnClickListener(view -> onTabClick(itemPosition, view));
            binding.bottomLayout.addView(itemMenu);

            // The title gets new WRAP_CONTENT params with 20dp margins on both sides, replacing
            // the params from the item layout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DisplayUtils.dp2px(context, 20);
            params.rightMargin = DisplayUtils.dp2px(context, 20);
            itemTitle.setLayoutParams(params);

            list.add(itemTitle);
            messageList.add(itemMessage);
            lineList.add(itemLine);
        }
    }

    private void onTabClick(int position, View view) {
        selectTab(position);
    }

    public final void initViewPager() {
        selectTab(0);
        binding.pager.setCurrentItem(0);
        //防止tab刷新
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(this);
    }

    public final void initPopupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        guideShoppingPopupAdapter = new GuideShoppingPopupAdapter(this);
        binding.recyclerView.setAdapter(guideShoppingPopupAdapter);
    }

    public final void initPagerAdapter() {
        // The page count follows the titles array; each fragment is cached in a field so that
        // updateItem calls from this activity reach the instance the pager shows.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int i) {
                // The mall fragment is made once and kept in mallFragment, so later
                // updates reach the one the pager shows.
                if (mallFragment == null) {
                    mallFragment = new GuideShoppingMallFragment();
                }
                // Any index other than 1 or 2 falls through to the mall fragment.
                Fragment fragment = mallFragment;
                switch (i) {
                    case 0:
                        fragment = mallFragment;
                        break;
                    case 1:
                        if (cartFragment == null) {
                            cartFragment = new GuideShoppingCartFragment();
                        }
                        fragment = cartFragment;
                        break;
                    case 2:
                        if (favoritesFragment == null) {
                            favoritesFragment = new GuideShoppingFavoritesFragment();
                        }
                        fragment = favoritesFragment;
                        break;
                }
                return fragment;
            }
        };
    }


    /**
     * The chosen tab gets 16sp bold text and a visible underline; every other tab gets 14sp
     * regular text with its line hidden. The pager and the strip's scroll follow the chosen tab.
     * Example: selectTab(2) with three tabs bolds tab 2 and resets tabs 0 and 1.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < titles.length; i++) {
            if (position == i) {
                binding.pager.setCurrentItem(position);
                binding.tabScrollView.resetScrollWidth(position);
                list.get(i).setTextSize(16);
                list.get(i).setTextColor(getResources().getColor(R.color.black));
                list.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lineList.get(i).setVisibility(View.VISIBLE);
            } else {
                list.get(i).setTextSize(14);
                list.get(i).setTypeface(Typeface.DEFAULT);
                list.get(i).setTextColor(getResources().getColor(R.color.black));
                lineList.get(i).setVisibility(View.INVISIBLE);
            }
            // Choosing the second tab hides its message badge, so messageList must hold at least
            // two entries.
            if (position == 1) {
                messageList.get(1).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Swipes and tab taps both end in selectTab, which keeps the strip and the pager in step.
        selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            case R.id.include_lin_shared:
                // Opens the search screen with type "ppjc" and the isGuide flag. A non-empty
                // commodityList it returns is passed straight back as this activity's own result
                // and the activity closes; any other outcome leaves it open.
                Intent intent = new Intent(this, SearchHistoryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "ppjc");
                bundle.putBoolean("isGuide", true);
                intent.putExtras(bundle);
                launchIntentForResult(intent, (result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            Bundle bundle2 = result.getData().getExtras();
                            String commodityList = bundle2.getString("commodityList");
                            if (!TextUtils.isEmpty(commodityList)) {
                                Intent intent2 = new Intent();
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("commodityList", commodityList);
                                intent2.putExtras(bundle1);
                                setResult(RESULT_OK, intent2);
                                finish();
                            }
                        }
                    }
                }));
                break;
            case R.id.guide_shopping_bottom_tv_number_layout:
                // While collapsed with nothing picked, the method returns before any animation, so
                // the arrow and isDown stay as they are. Expanding reloads the popup adapter from
                // product.
                if (isDown) {
                    if (product.size() == 0) {
                        return;
                    }
                    animation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_top);
                    animation.setInterpolator(new LinearInterpolator());
                    isDown = false;
                    binding.rightLayout.setVisibility(View.VISIBLE);
                    guideShoppingPopupAdapter.addDatas(product, true);
                } else {
                    animation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
                    animation.setInterpolator(new LinearInterpolator());
                    isDown = true;
                    binding.rightLayout.setVisibility(View.GONE);
                }
                // The same fill-after inversion is applied to whichever arrow animation was just
                // loaded.
                animation.setFillAfter(!animation.getFillAfter());
                binding.backImage.startAnimation(animation);
                break;
            case R.id.guide_shopping_popup_layout:
                collapsePopup();
                break;
            case R.id.guide_shopping_bottom_tv_send:
                // Send serializes the whole product list with Gson under the same commodityList
                // key the search path uses. With nothing picked it does nothing and the activity
                // stays open.
                if (product.size() > 0) {
                    Gson gson = new Gson();
                    String s = gson.toJson(product);
                    Intent intentBack = new Intent();
                    Bundle bundleBack = new Bundle();
                    bundleBack.putString("commodityList", s);
                    intentBack.putExtras(bundleBack);
                    setResult(RESULT_OK, intentBack);
                    finish();
                }
                break;
        }
    }

    /**
     * Hides the selected-products popup and turns the arrow back down.
     */
    public final void collapsePopup() {
        // Unlike the toggle in onClick, this runs unconditionally, replaying the down animation
        // even if the popup is already hidden.
        animation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
        animation.setInterpolator(new LinearInterpolator());
        isDown = true;
        binding.rightLayout.setVisibility(View.GONE);
        animation.setFillAfter(!animation.getFillAfter());
        binding.backImage.startAnimation(animation);
    }

    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo data) {
        // The entry is read from product by position and the data argument is ignored, so popup
        // rows must line up with product indexes.
        BrandMaterialsInfo brandMaterialsInfo = product.get(position);
        boolean select = brandMaterialsInfo.isCheckClick();
        brandMaterialsInfo.setCheckClick(!select);
        // Unchecking an item clears every spec: each number becomes 0 and each spec is deselected.
        if (!brandMaterialsInfo.isCheckClick()) {
            List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
            for (int i = 0; i < specs.size(); i++) {
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i);
                specsDTO.setNumber(0);
                specsDTO.setSelect(false);
                specs.set(i, specsDTO);
            }
            brandMaterialsInfo.setSpecs(specs);
        }
        product.set(position, brandMaterialsInfo);//变更数据
        // A checked item is replaced by commodityId and its popup row refreshed. An unchecked item
        // is removed from product and from the adapter, and the popup collapses once the last item
        // goes.
        if (brandMaterialsInfo.isCheckClick()) {
            addOrUpdateSelected(brandMaterialsInfo);
            guideShoppingPopupAdapter.updateItem(position, product.get(position), product.get(position).getCommodityId());
        } else {
            removeSelectedItem(brandMaterialsInfo.getCommodityId());
            guideShoppingPopupAdapter.removeItem(position);
            if (product == null || product.size() == 0) {
                collapsePopup();
            }
        }
        // The item records which tab it came from; that tab's fragment, if already created, gets
        // updateItem to mirror the change. Values outside 0 to 2 are ignored.
        int guideCurrentTab = brandMaterialsInfo.getGuideCurrentTab();
        switch (guideCurrentTab) {
            case 0:
                if (mallFragment != null) {
                    mallFragment.updateItem(brandMaterialsInfo);
                }
                break;
            case 1:
                if (cartFragment != null) {
                    cartFragment.updateItem(brandMaterialsInfo);
                }
                break;
            case 2:
                if (favoritesFragment != null) {
                    favoritesFragment.updateItem(brandMaterialsInfo);
                }
                break;
        }
    }


    /**
     * Performs a linear search by commodityId. A match is replaced in place, so its position and
     * the counter stay unchanged; otherwise the item is appended and the counter refreshed.
     * Example: holding A and B, adding C shows "3" on a red background, while adding a new copy of
     * B only replaces B.
     */
    public void addOrUpdateSelected(BrandMaterialsInfo data) {
        boolean isNew = true;
        for (int i = 0; i < product.size(); i++) {
            if (product.get(i).getCommodityId().equals(data.getCommodityId())) {
                isNew = false;
                product.set(i, data);
                break;
            }
        }
        if (isNew) {
            product.add(data);
            binding.rightText.setText(String.valueOf(product.size()));
            binding.centerText.setBackgroundResource(R.drawable.shape_guide_shapping_red_rectangle_bg);
        }
    }

    /**
     * Removes only the first entry with the id; an unknown id removes nothing, but the counter is
     * still rewritten. Example: holding three items, one removal shows "2" on red, and removing
     * the last shows "0" on gray.
     */
    public void removeSelectedItem(String id) {
        if (product.size() > 0) {
            for (int i = 0; i < product.size(); i++) {
                if (product.get(i).getCommodityId().equals(id)) {
                    product.remove(i);
                    break;
                }
            }
        }
        if (product.size() > 0) {
            binding.rightText.setText(String.valueOf(product.size()));
            binding.centerText.setBackgroundResource(R.drawable.shape_guide_shapping_red_rectangle_bg);
        } else {
            binding.rightText.setText("0");
            binding.centerText.setBackgroundResource(R.drawable.shape_guide_shapping_gray_rectangle_bg);
        }

    }

    /**
     * Returns true when no entry has the id, which includes an empty list.
     */
    public boolean isNotSelected(String id) {
        if (product.size() > 0) {
            for (BrandMaterialsInfo info : product) {
                if (info.getCommodityId().equals(id)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onItemSpecClick(int position) {
        // The dialog works on the product entry at this position, and its confirm callback writes
        // the chosen spec back into that same object.
        BrandMaterialsInfo materialsInfo = product.get(position);
        ProductAddCardDialog dialog = new ProductAddCardDialog(GuideShoppingActivity.this, materialsInfo, "确认");
        dialog.show();
        dialog.setOnClickListener((specification, number, poi, dialog1) ->
        {
            // On confirm, the spec at index poi gets the chosen number and is selected, and every
            // other spec is reset. Example: with three specs, poi 1 and number 5, spec 1 becomes
            // selected with 5 and specs 0 and 2 drop to unselected with 0. A poi outside the range
            // clears all of them, and a null or empty spec list is left alone.
            List<BrandMaterialsInfo.SpecsDTO> specsList = materialsInfo.getSpecs();
            if (specsList != null) {
                if (specsList.size() > 0) {
                    for (int i = 0; i < specsList.size(); i++) {
                        if (poi == i) {
                            specsList.get(i).setSelect(true);
                            specsList.get(i).setNumber(number);
                        } else {
                            specsList.get(i).setSelect(false);
                            specsList.get(i).setNumber(0);
                        }
                    }
                    materialsInfo.setSpecs(specsList);
                }
            }
            materialsInfo.setCheckClick(true);
            product.set(position, materialsInfo);
            dialog1.dismiss();
            // checkClick has just been set true, so the add-or-update branch is the one taken,
            // keeping the entry and refreshing its popup row.
            if (materialsInfo.isCheckClick()) {
                addOrUpdateSelected(materialsInfo);
                guideShoppingPopupAdapter.updateItem(position, product.get(position), product.get(position).getCommodityId());
            } else {
                removeSelectedItem(materialsInfo.getCommodityId());
                guideShoppingPopupAdapter.removeItem(position);
                if (product == null || product.size() == 0) {
                    collapsePopup();
                }
            }
            // As in onItemClick, the fragment of the item's source tab, if created, is told of the
            // new spec state.
            int guideCurrentTab = materialsInfo.getGuideCurrentTab();
            switch (guideCurrentTab) {
                case 0:
                    if (mallFragment != null) {
                        mallFragment.updateItem(materialsInfo);
                    }
                    break;
                case 1:
                    if (cartFragment != null) {
                        cartFragment.updateItem(materialsInfo);
                    }
                    break;
                case 2:
                    if (favoritesFragment != null) {
                        favoritesFragment.updateItem(materialsInfo);
                    }
                    break;
            }
        });
    }
}
