/*
 * Holds final references to the 28 views of the decoration budget details screen. These are a
 * header row, a horizontal tab menu with four tab texts, a scroll view, city and area texts with a
 * line view, a pie chart with four paperback texts, a project list and an offer form. Each
 * reference is set once by the constructor, after ViewDataBinding receives the component, root and
 * observed field count. The header views are plain fields here rather than a nested binding, so
 * titleText or backImage are read directly from this object.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecorationBudgetDetailsBinding extends ViewDataBinding {
    /**
     * Offer group: the layout, the name input with its two tip texts, and the get text, all mapped
     * from the decoration_budget_details_offer ids.
     */
    @NonNull
    public final android.widget.LinearLayout offerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText offerNameEditText;
    @NonNull
    public final android.widget.TextView offerNameRightTipText;
    @NonNull
    public final android.widget.TextView offerNameTipText;
    @NonNull
    public final android.widget.TextView offerGetText;
    /**
     * Four paperback texts whose suffixes follow their layout ids; for example, paperbackRgText
     * comes from decoration_budget_details_paperback_tv_rg.
     */
    @NonNull
    public final android.widget.TextView paperbackFcText;
    @NonNull
    public final android.widget.TextView paperbackJjText;
    @NonNull
    public final android.widget.TextView paperbackRgText;
    @NonNull
    public final android.widget.TextView paperbackZcText;
    /**
     * PieChartView from the project's weight package, not a platform widget.
     */
    @NonNull
    public final com.calmero.yxjapp.weight.PieChartView pieChart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView projectRecyclerView;
    @NonNull
    public final android.widget.TextView projectTitleText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * AutoHorizontalScrollView from the weight package, mapped from
     * decoration_budget_details_tab_horizontalmenu.
     */
    @NonNull
    public final com.calmero.yxjapp.weight.AutoHorizontalScrollView tabHorizontalMenu;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.TextView tabFcText;
    @NonNull
    public final android.widget.TextView tabJjjdText;
    @NonNull
    public final android.widget.TextView tabRgText;
    @NonNull
    public final android.widget.TextView tabZcText;
    @NonNull
    public final android.widget.TextView areaText;
    @NonNull
    public final android.widget.TextView cityText;
    /**
     * Typed as plain View because the implementation casts decoration_budget_details_tv_line only
     * to View, whatever widget the layout uses.
     */
    @NonNull
    public final View lineView;
    /**
     * These header views come from ids with an include_ prefix, but they are bound as plain fields
     * of this binding, not through an IncludeTopLayoutBinding.
     */
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout includeBackLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout sharedLayout;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Parameter order must match the argument order in the implementation's superclass call.
     * Parameters of the same type accept a misplaced view without a compile error; for example,
     * swapping the tabRgText and tabZcText arguments still compiles.
     */
    public ActivityDecorationBudgetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout offerLayout
        , androidx.appcompat.widget.AppCompatEditText offerNameEditText
        , android.widget.TextView offerNameRightTipText
        , android.widget.TextView offerNameTipText
        , android.widget.TextView offerGetText
        , android.widget.TextView paperbackFcText
        , android.widget.TextView paperbackJjText
        , android.widget.TextView paperbackRgText
        , android.widget.TextView paperbackZcText
        , com.calmero.yxjapp.weight.PieChartView pieChart
        , androidx.recyclerview.widget.RecyclerView projectRecyclerView
        , android.widget.TextView projectTitleText
        , androidx.core.widget.NestedScrollView scrollView
        , com.calmero.yxjapp.weight.AutoHorizontalScrollView tabHorizontalMenu
        , android.widget.LinearLayout tabLayout
        , android.widget.TextView tabFcText
        , android.widget.TextView tabJjjdText
        , android.widget.TextView tabRgText
        , android.widget.TextView tabZcText
        , android.widget.TextView areaText
        , android.widget.TextView cityText
        , View lineView
        , android.widget.ImageView backImage
        , android.widget.LinearLayout includeBackLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout sharedLayout
        , android.widget.TextView rightText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerLayout = offerLayout;
        this.offerNameEditText = offerNameEditText;
        this.offerNameRightTipText = offerNameRightTipText;
        this.offerNameTipText = offerNameTipText;
        this.offerGetText = offerGetText;
        this.paperbackFcText = paperbackFcText;
        this.paperbackJjText = paperbackJjText;
        this.paperbackRgText = paperbackRgText;
        this.paperbackZcText = paperbackZcText;
        this.pieChart = pieChart;
        this.projectRecyclerView = projectRecyclerView;
        this.projectTitleText = projectTitleText;
        this.scrollView = scrollView;
        this.tabHorizontalMenu = tabHorizontalMenu;
        this.tabLayout = tabLayout;
        this.tabFcText = tabFcText;
        this.tabJjjdText = tabJjjdText;
        this.tabRgText = tabRgText;
        this.tabZcText = tabZcText;
        this.areaText = areaText;
        this.cityText = cityText;
        this.lineView = lineView;
        this.backImage = backImage;
        this.includeBackLayout = includeBackLayout;
        this.headerLayout = headerLayout;
        this.sharedLayout = sharedLayout;
        this.rightText = rightText;
        this.titleText = titleText;
    }
}
