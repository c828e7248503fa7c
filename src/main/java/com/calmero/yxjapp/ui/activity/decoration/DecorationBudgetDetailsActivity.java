/*
 * Shows a decoration budget estimate for a house whose room counts, location and area arrive as
 * intent extras, with a row of tabs inflated from a string array and four category buttons.
 * selectTab resets the category to labour and calls refreshBudgetData, which asks
 * DecorationBudgetUtils for per-tab amount lists, stores the amounts in fields, fills the pie
 * chart and labels, and loads the labour items into the adapter; category clicks reuse those
 * stored amounts. On API 26 and above the quote button checks the IM connection and either
 * schedules a reconnect on MainActivity's static handler or fetches a receiver id over HTTP. It
 * then posts the house info as JSON to a background HandlerThread that sends it over TCP. After a
 * send, the receiver's certification info is loaded and a chat screen opened.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calmero.client.JimClient;
import com.calmero.client.TcpHelper;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.ImStatus;
import com.calmero.core.exception.ImException;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.DecorationBudgetDetailsProjectInfo;
import com.calmero.yxjapp.bean.im.HouseInfo;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityDecorationBudgetDetailsBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.DecorationBudgetDetailsAdapter;
import com.calmero.yxjapp.utils.DecorationBudgetUtils;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.tio.core.ChannelContext;

/**
 * 装修智能预算使用页面
 */
public class DecorationBudgetDetailsActivity extends BaseMvpActivity<ActivityDecorationBudgetDetailsBinding, BaseView, BasePresenter> implements View.OnClickListener {

    // 用户信息
    public UserInfo userInfo;
    // 预算计算表格菜单内容
    public String[] menuTabs;
    /**
     * Parallel to menuTabs: entry i is the text view of tab i, and selectTab indexes it with
     * menuTabs.length, so initTabs must fill it first.
     */
    public final List<TextView> tabTextViews = new ArrayList<>();
    /**
     * Underline views kept in the same order as tabTextViews; only the selected tab's line is
     * visible.
     */
    public final List<View> tabLines = new ArrayList<>();
    // 选中的tab标签
    public int selectedTab = 0;
    // 选中的预算分类索引：0人工，1主材，2辅材
    public int selectedCategory = 0;
    // 人工
    public int amountRg = 0;
    // 主材
    public int amountZc = 0;
    // 辅材
    public int amountFc = 0;
    /**
     * Fourth amount of a budget list (index 3), shown when selectedCategory is 3; like the other
     * amounts it is written only by refreshBudgetData.
     */
    public int amountJjjd = 0;
    // 项目适配器
    public DecorationBudgetDetailsAdapter adapter;
    // 房屋信息
    public String province;
    /**
     * Read from the "city" extra; a missing extra leaves null, which the header concatenation
     * prints as the text null.
     */
    public String city;
    /**
     * Kept as the raw string extra: shown with a m² suffix and sent unchanged as the house size in
     * submitHouseInfo.
     */
    public String area;
    /**
     * Read from the "wsNum" extra, default 0; submitHouseInfo sends it plus one, so 2 read here
     * becomes 3 in the house JSON.
     */
    public int chamberNum;
    /**
     * Read from "ktNum"; refreshBudgetData splits it into one counted living room and the
     * remainder before calling the budget calculator.
     */
    public int livingRoomNum;
    public int kitchenNum;
    public int toiletNum;
    /**
     * Like the kitchen and toilet counts, read with default 0 and passed unchanged both to
     * calculateTotalBudget and to the house JSON.
     */
    public int balconyNum;

    /******************************************《二、生命周期》*****************************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_budget_details;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter or view is supplied; all loading is done by this activity's own methods.
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // the name input of the quote form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Order matters: initHeaderInfo reads the room counts and initRecyclerView creates the
        // adapter before selectTab, because selectTab calls refreshBudgetData, which uses both.
        initHeaderInfo();
        initTabs();
        initRecyclerView();
        bindClickListeners();
        selectTab(selectedTab);
        // The helper thread only hands scrollToTop back to the UI thread; since it is not the UI
        // thread, runOnUiThread queues the call, so the scroll runs after initViews and the first
        // data load have returned.
        new Thread(this::scrollToTopInBackground).start();
    }

    private void scrollToTopInBackground() {
        // 确保UI操作在主线程中执行
        runOnUiThread(this::scrollToTop);
    }
    private void scrollToTop() {
        // Resets the scroll view to its top-left corner.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued posts of the runnable currently held in the static field from this
        // instance's handler, then drops both references.
        if (handler != null) {
            handler.removeCallbacks(chatMessageRunnable);
            handler = null;
            chatMessageRunnable = null;
        }
        if (handlerThread != null) {
            // Quitting ends the looper of the shared static thread; nulling the field makes the
            // next submitHouseInfo create and start a fresh thread.
            handlerThread.quit();
            handlerThread = null;
        }
    }

    /****************************************《三、控件点击事件》***************************************************/
    @Override
    public void onClick(View v) {
        int resourceId = v.getId();
        // Back button in the included header closes the screen.
        if (resourceId == R.id.include_lin_back) { // 返回
            finish();
        } else if (resourceId == R.id.decoration_budget_details_offer_tv_get) { // 获取报价
            // Only an empty name is rejected with a toast; any other text is passed on to
            // submitHouseInfo.
            String userName=binding.offerNameEditText.getText().toString();
            if (TextUtils.isEmpty(userName)){
                ToastUtils.show(context,"请输入中文姓名");
                return;
            }
            // The whole quote flow runs only on API 26 and above; initHeaderInfo hides the offer
            // layout below that level, so the button is not shown there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // When the client returns no channel context, the static JimClient.context is
                // tried instead.
                ChannelContext channelContext = JimClient.getInstance().getClientChannelContext();
                if (channelContext == null) {
                    channelContext=JimClient.context;
                }
                // 判断即时通讯是否已连接
                if (channelContext == null || channelContext.isClosed || channelContext.isRemoved || !Constants.imConnected) {
                    MainActivity.instance.unreadMsgCount = 0;
                    ToastUtils.show(context, ImStatus.C600.getText());
                    // Clearing the token and the flag makes later checks in the app also treat IM
                    // as disconnected until a reconnect sets them again.
                    Constants.imToken = "";
                    Constants.imConnected = false;
                    // 即时通讯重连
                    if (JimClient.isFirstReConnect) {
                        return;
                    }
                    // MainActivity's static thread, handler and runnable are created only once and
                    // then reused; each click that gets here posts the same runnable again.
                    if (MainActivity.reconnectThread == null) {
                        MainActivity.reconnectThread = new HandlerThread("myThread");
                        MainActivity.reconnectThread.start();
                    }
                    if (MainActivity.reconnectHandler == null) {
                        MainActivity.reconnectHandler = new Handler(MainActivity.reconnectThread.getLooper());
                    }
                    if (MainActivity.reconnectRunnable == null) {
                        MainActivity.reconnectRunnable = new MainActivity.MyRunnable();
                    }
                    MainActivity.reconnectHandler.post(MainActivity.reconnectRunnable);
                } else{ // 即时通讯已连接
                    // Connected but without a token: only a toast is shown and nothing is sent.
                    if (TextUtils.isEmpty(Constants.imToken)) {
                        ToastUtils.show(DecorationBudgetDetailsActivity.this, ImStatus.C600.getText());
                    } else {
                        // The progress dialog opened here is closed by the failure branches of
                        // submitHouseInfo and sendChatMessage or by loadCertification.
                        showProgressDialog();
                        submitHouseInfo(userName);
                    }
                }
            }
        } else if (resourceId == R.id.decoration_budget_details_tab_tv_rg) { // 预算分类：人工
            // Clicking the category already selected returns early so the list is not rebuilt.
            if (selectedCategory == 0) {
                return;
            }
            // 选中人工
            selectedCategory = 0;
            // Selected category button gets the red background with white text; the other three
            // are reset to white with black text.
            binding.tabRgText.setBackgroundResource(R.drawable.shape_red_rectangle_bg);
            binding.tabRgText.setTextColor(getResources().getColor(R.color.white));
            binding.tabZcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabZcText.setTextColor(getResources().getColor(R.color.black));
            binding.tabFcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabFcText.setTextColor(getResources().getColor(R.color.black));
            binding.tabJjjdText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabJjjdText.setTextColor(getResources().getColor(R.color.black));
            // Items come from the labour amount last stored by refreshBudgetData for the current
            // tab, so they match the figures shown in the chart.
            List<DecorationBudgetDetailsProjectInfo> list = DecorationBudgetUtils.getBudgetDetails(amountRg,selectedTab,selectedCategory);
            adapter.addDatas(list, true);
        } else if (resourceId == R.id.decoration_budget_details_tab_tv_zc) { // 预算分类：主材
            if (selectedCategory == 1) {
                return;
            }
            // 选中主材
            selectedCategory = 1;
            binding.tabZcText.setBackgroundResource(R.drawable.shape_red_rectangle_bg);
            binding.tabZcText.setTextColor(getResources().getColor(R.color.white));
            binding.tabRgText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabRgText.setTextColor(getResources().getColor(R.color.black));
            binding.tabFcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabFcText.setTextColor(getResources().getColor(R.color.black));
            binding.tabJjjdText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabJjjdText.setTextColor(getResources().getColor(R.color.black));
            List<DecorationBudgetDetailsProjectInfo> list = DecorationBudgetUtils.getBudgetDetails(amountZc,selectedTab,selectedCategory);
            adapter.addDatas(list, true);
        } else if (resourceId == R.id.decoration_budget_details_tab_tv_fc) { // 预算分类：辅材
            if (selectedCategory == 2) {
                return;
            }
            // 选中辅材
            selectedCategory = 2;
            binding.tabFcText.setBackgroundResource(R.drawable.shape_red_rectangle_bg);
            binding.tabFcText.setTextColor(getResources().getColor(R.color.white));
            binding.tabRgText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabRgText.setTextColor(getResources().getColor(R.color.black));
            binding.tabZcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabZcText.setTextColor(getResources().getColor(R.color.black));
            binding.tabJjjdText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabJjjdText.setTextColor(getResources().getColor(R.color.black));
            List<DecorationBudgetDetailsProjectInfo> list = DecorationBudgetUtils.getBudgetDetails(amountFc,selectedTab,selectedCategory);
            adapter.addDatas(list, true);
        } else if (resourceId == R.id.decoration_budget_details_tab_tv_jjjd) {
            if (selectedCategory == 3) {
                return;
            }
            selectedCategory = 3;
            binding.tabJjjdText.setBackgroundResource(R.drawable.shape_red_rectangle_bg);
            binding.tabJjjdText.setTextColor(getResources().getColor(R.color.white));
            binding.tabRgText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabRgText.setTextColor(getResources().getColor(R.color.black));
            binding.tabZcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabZcText.setTextColor(getResources().getColor(R.color.black));
            binding.tabFcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
            binding.tabFcText.setTextColor(getResources().getColor(R.color.black));
            List<DecorationBudgetDetailsProjectInfo> list = DecorationBudgetUtils.getBudgetDetails(amountJjjd,selectedTab,selectedCategory);
            adapter.addDatas(list, true);
        }
    }

    /******************************************《四、逻辑处理》****************************************************/
    public final void initTabs() {
        // One tab is inflated per entry of the string array, so the array length fixes the number
        // of tabs and the size of both parallel lists.
        menuTabs = getResources().getStringArray(R.array.decoration_budget_details_menu_tabs);
        for (int i = 0; i < menuTabs.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_page_menu_tab_item, null);
            TextView tabTextView = relativeLayout.findViewById(R.id.tab_tv);
            View tabLineView = relativeLayout.findViewById(R.id.tab_line);
            tabTextView.setText(menuTabs[i]);
            // Copied into a local so the click lambda captures this tab's index rather than the
            // loop variable.
            int index = i;
            relativeLayout.setOnClickListener(v -> onTabSelected(index, v));
            binding.tabLayout.addView(relativeLayout);
            // Only the second tab gets 50dp, converted to pixels, on its left and right, spacing
            // it from its neighbours.
            if (i == 1) {
                int margin = DisplayUtils.dp2px(context, 50);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                // Replaces the text view's params inside the tab's RelativeLayout with
                // wrap-content params carrying those margins.
                tabTextView.setLayoutParams(layoutParams);
            }

            tabTextViews.add(tabTextView);
            tabLines.add(tabLineView);
        }
    }

    public final void initHeaderInfo() {
        binding.titleText.setText("装修智能预算");
        // Without a logged-in user a toast is shown and the method returns, skipping extras, the
        // chart colors and the offer-layout check; room counts then stay 0 for the budget load
        // that follows.
        userInfo = UserInfoProvide.getCurrentUser();
        if (userInfo == null) {
            ToastUtils.show(context, "登录信息异常，请重新登录");
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A missing int extra defaults to 0; the short extra keys must match what the starting
            // screen puts into the intent.
            chamberNum = intent.getIntExtra("wsNum", 0);
            livingRoomNum = intent.getIntExtra("ktNum", 0);
            kitchenNum = intent.getIntExtra("cfNum", 0);
            toiletNum = intent.getIntExtra("wsjNum", 0);
            balconyNum = intent.getIntExtra("ytNum", 0);
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            area = intent.getStringExtra("area");
            binding.cityText.setText(province + " " + city);
            binding.areaText.setText(area + "m²");
        }
        // Passes five colors to the chart in a fixed order: text color first, then red, yellow,
        // purple and gray.
        binding.pieChart.init(
                getResources().getColor(com.calmero.component.R.color.pie_chart_text),
                getResources().getColor(com.calmero.component.R.color.pie_chart_red),
                getResources().getColor(com.calmero.component.R.color.pie_chart_yellow),
                getResources().getColor(com.calmero.component.R.color.pie_chart_purple),
                getResources().getColor(com.calmero.component.R.color.pie_chart_gray)
        );
        // 获取报价布局
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Matches the API level check in onClick, hiding the quote form where the quote flow
            // would not run.
            binding.offerLayout.setVisibility(View.GONE);
        }
    }

    private void onTabSelected(int index, View v) {
        selectTab(index);
    }

    public final void initRecyclerView() {
        // The adapter must exist before selectTab runs, because refreshBudgetData calls
        // adapter.addDatas.
        binding.projectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DecorationBudgetDetailsAdapter(this);
        binding.projectRecyclerView.setAdapter(adapter);
    }

    public final void bindClickListeners() {
        // These views all route to onClick and are told apart by id; the top tabs use their own
        // lambdas from initTabs instead.
        binding.includeBackLayout.setOnClickListener(this);
        binding.offerGetText.setOnClickListener(this);
        binding.tabRgText.setOnClickListener(this);
        binding.tabZcText.setOnClickListener(this);
        binding.tabFcText.setOnClickListener(this);
        binding.tabJjjdText.setOnClickListener(this);
    }

    /**
     * Walks every tab: the chosen one gets 16sp text and a visible underline, the others 14sp and
     * an invisible underline. An index outside the tab range styles no tab as selected and loads
     * no data.
     */
    public final void selectTab(int index) {
        selectedTab = index;
        for (int i = 0; i < menuTabs.length; i++) {
            if (index == i) {
                // Lets the horizontal menu adjust its scroll for the newly chosen tab.
                binding.tabHorizontalMenu.resetScrollWidth(index);
                tabTextViews.get(i).setTextSize(16);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.VISIBLE);
                // 切换tab时默认选中“人工”
                selectedCategory = 0;
                binding.tabRgText.setBackgroundResource(R.drawable.shape_red_rectangle_bg);
                binding.tabRgText.setTextColor(getResources().getColor(R.color.white));
                binding.tabZcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
                binding.tabZcText.setTextColor(getResources().getColor(R.color.black));
                binding.tabFcText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
                binding.tabFcText.setTextColor(getResources().getColor(R.color.black));
                binding.tabJjjdText.setBackgroundResource(R.drawable.shape_white_rectangle_bg);
                binding.tabJjjdText.setTextColor(getResources().getColor(R.color.black));
                // Runs only for the matching index, after selectedCategory is reset to 0, so the
                // list is rebuilt from the labour amount.
                refreshBudgetData();
            } else {
                tabTextViews.get(i).setTextSize(14);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.black));
                tabLines.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called only from selectTab in this class; the whole calculation runs synchronously on the UI
     * thread between showing and dismissing the progress dialog.
     */
    public final void refreshBudgetData() {
        showProgressDialog();
        int hwsNum=0;
        int tkNum=0;
        // At most one living room is counted as hwsNum and the rest as tkNum: 3 living rooms give
        // hwsNum 1 and tkNum 2, 1 gives 1 and 0, 0 gives 0 and 0.
        if (livingRoomNum>1){
            hwsNum=1;
            tkNum=livingRoomNum-1;
        } else {
            hwsNum=livingRoomNum;
            tkNum=0;
        }
        // Returns one amount list per tab; each inner list holds, by index, main materials,
        // auxiliary materials, labour and the fourth amount.
        ArrayList<ArrayList<Integer>> arrayLists= DecorationBudgetUtils.calculateTotalBudget(hwsNum,tkNum,chamberNum,toiletNum,kitchenNum,balconyNum);
        if (arrayLists.size()>0){
            // Applies entries from 0 upward and stops after the one for selectedTab, so the fields
            // and views end with that tab's amounts; with selectedTab 1, entry 0 is applied and
            // then overwritten by entry 1. Only indices 0 to 2 have a branch.
            for (int i = 0; i < arrayLists.size(); i++) {
                ArrayList<Integer> arrayList = arrayLists.get(i);
                if (i==0){
                    // A null or empty inner list is skipped, leaving the stored amounts and views
                    // as they were.
                    if (arrayList!=null&&arrayList.size()>0){
                        int zcAmount=0;
                        int fcAmount=0;
                        int rgAmount=0;
                        int jjfaAmount=0;
                        // Indices above 3 are ignored; each recognised index updates both the
                        // local used for display and the field used by later category clicks.
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (j==0){ // 主材
                                zcAmount=arrayList.get(j);
                                amountZc=zcAmount;
                            } else if (1==j){ // 辅材
                                fcAmount=arrayList.get(j);
                                amountFc=fcAmount;
                            } else if (2==j){ // 人工
                                rgAmount=arrayList.get(j);
                                amountRg=rgAmount;
                            } else if (3==j){
                                jjfaAmount=arrayList.get(j);
                                amountJjjd=jjfaAmount;
                            }
                        }
                        // Sum of the four parts, e.g. 50000 + 10000 + 30000 + 10000 = 100000; the
                        // chart gets this total converted by toWanUnit with the unit 万, plus the
                        // raw total and each part.
                        int totalAmount=zcAmount+fcAmount+rgAmount+jjfaAmount;
                        binding.pieChart.setProgress(NumberUnitUtil.toWanUnit(totalAmount), "万", totalAmount, rgAmount, zcAmount, fcAmount, jjfaAmount);
                        binding.paperbackRgText.setText(NumberUnitUtil.formatAmount(rgAmount,false)); // 人工
                        binding.paperbackZcText.setText(NumberUnitUtil.formatAmount(zcAmount,false)); // 主材
                        binding.paperbackFcText.setText(NumberUnitUtil.formatAmount(fcAmount,false)); // 辅材
                        binding.paperbackJjText.setText(NumberUnitUtil.formatAmount(jjfaAmount,false));
                        // 人工
                        List<DecorationBudgetDetailsProjectInfo> rgList = DecorationBudgetUtils.getBudgetDetails(rgAmount,selectedTab,selectedCategory);
                        adapter.addDatas(rgList, true);
                    }
                } else if (1==i){
                    if (arrayList!=null&&arrayList.size()>0){
                        int zcAmount=0;
                        int fcAmount=0;
                        int rgAmount=0;
                        int jjfaAmount=0;
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (j==0){ // 主材
                                zcAmount=arrayList.get(j);
                                amountZc=zcAmount;
                            } else if (1==j){ // 辅材
                                fcAmount=arrayList.get(j);
                                amountFc=fcAmount;
                            } else if (2==j){ // 人工
                                rgAmount=arrayList.get(j);
                                amountRg=rgAmount;
                            } else if (3==j){
                                jjfaAmount=arrayList.get(j);
                                amountJjjd=jjfaAmount;
                            }
                        }
                        int totalAmount=zcAmount+fcAmount+rgAmount+jjfaAmount;
                        binding.pieChart.setProgress(NumberUnitUtil.toWanUnit(totalAmount), "万", totalAmount, rgAmount, zcAmount, fcAmount, jjfaAmount);
                        binding.paperbackRgText.setText(NumberUnitUtil.formatAmount(rgAmount,false)); // 人工
                        binding.paperbackZcText.setText(NumberUnitUtil.formatAmount(zcAmount,false)); // 主材
                        binding.paperbackFcText.setText(NumberUnitUtil.formatAmount(fcAmount,false)); // 辅材
                        binding.paperbackJjText.setText(NumberUnitUtil.formatAmount(jjfaAmount,false));
                        List<DecorationBudgetDetailsProjectInfo> rgList = DecorationBudgetUtils.getBudgetDetails(rgAmount,selectedTab,selectedCategory);
                        adapter.addDatas(rgList, true);
                    }
                } else if (2==i){
                    if (arrayList!=null&&arrayList.size()>0){
                        int zcAmount=0;
                        int fcAmount=0;
                        int rgAmount=0;
                        int jjfaAmount=0;
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (j==0){ // 主材
                                zcAmount=arrayList.get(j);
                                amountZc=zcAmount;
                            } else if (1==j){ // 辅材
                                fcAmount=arrayList.get(j);
                                amountFc=fcAmount;
                            } else if (2==j){ // 人工
                                rgAmount=arrayList.get(j);
                                amountRg=rgAmount;
                            } else if (3==j){
                                jjfaAmount=arrayList.get(j);
                                amountJjjd=jjfaAmount;
                            }
                        }
                        int totalAmount=zcAmount+fcAmount+rgAmount+jjfaAmount;
                        binding.pieChart.setProgress(NumberUnitUtil.toWanUnit(totalAmount), "万", totalAmount, rgAmount, zcAmount, fcAmount, jjfaAmount);
                        binding.paperbackRgText.setText(NumberUnitUtil.formatAmount(rgAmount,false)); // 人工
                        binding.paperbackZcText.setText(NumberUnitUtil.formatAmount(zcAmount,false)); // 主材
                        binding.paperbackFcText.setText(NumberUnitUtil.formatAmount(fcAmount,false)); // 辅材
                        binding.paperbackJjText.setText(NumberUnitUtil.formatAmount(jjfaAmount,false));
                        List<DecorationBudgetDetailsProjectInfo> rgList = DecorationBudgetUtils.getBudgetDetails(rgAmount,selectedTab,selectedCategory);
                        adapter.addDatas(rgList, true);
                    }
                }
                // Stops once the selected tab's entry has been applied, so later entries cannot
                // overwrite it.
                if (selectedTab==i){
                    break;
                }
            }
        }
        // Closes the dialog opened at the start of this method; nothing here waits on another
        // thread.
        dismissProgressDialog();
    }

    /******************************************《五、即时通讯聊天信息》***********************************************/
    /**
     * 提交房屋信息
     */
    public final void submitHouseInfo(String name){
        // GET request whose data string is used as the receiver id of the chat message and later
        // as the userId in loadCertification.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.certificationConsultDesignUserIdUrl)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // Network failure closes the dialog opened in onClick and shows the
                        // exception message.
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int requestId) {
                        // Proceeds only when the code is the string "200" and the data is
                        // non-empty; each other case dismisses the dialog and shows the server
                        // message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (!TextUtils.isEmpty(response.getData())) {
                                // 将信息转换成json字符串
                                HouseInfo houseInfo = new HouseInfo();
                                HouseInfo.AreaInfo areaInfo = new HouseInfo.AreaInfo();
                                areaInfo.setProvince(province);
                                areaInfo.setCity(city);
                                houseInfo.setArea(areaInfo);

                                HouseInfo.HouseType houseType = new HouseInfo.HouseType();
                                // One is added to the bedroom count before sending; the other
                                // counts go out as read.
                                houseType.setChamber(chamberNum+1);
                                houseType.setLivingRoom(livingRoomNum);
                                houseType.setKitchen(kitchenNum);
                                houseType.setToilet(toiletNum);
                                houseType.setBalcony(balconyNum);
                                houseInfo.setType(houseType);

                                houseInfo.setSize(area);

                                Gson gson=new Gson();
                                // Gson turns the HouseInfo object into the JSON text sent as the
                                // message content.
                                String houseJson=gson.toJson(houseInfo);

                                // 发送房屋信息
                                if (DecorationBudgetDetailsActivity.getHandlerThread() == null) {
                                    DecorationBudgetDetailsActivity.setHandlerThread(new HandlerThread("chatMessageThread"));
                                    DecorationBudgetDetailsActivity.getHandlerThread().start();
                                }
                                if (getHandler() == null) {
                                    setHandler(new Handler(DecorationBudgetDetailsActivity.getHandlerThread().getLooper()));
                                }
                                // Each send posts its own runnable instance, so a send still
                                // queued keeps its own type, content and receiver.
                                DecorationBudgetDetailsActivity.setChatMessageRunnable(new ChatMessageRunnable());
                                DecorationBudgetDetailsActivity.getChatMessageRunnable().setType(MessageType.HouseInfo);
                                DecorationBudgetDetailsActivity.getChatMessageRunnable().setContent(houseJson);
                                // The extra carries the receiver id from the response;
                                // ChatMessageRunnable.run passes it as the receiver to
                                // sendChatMessage.
                                DecorationBudgetDetailsActivity.getChatMessageRunnable().setExtra(response.getData());
                                // Posting moves the TCP send off the calling thread onto the chat
                                // message thread.
                                getHandler().post(DecorationBudgetDetailsActivity.getChatMessageRunnable());
                            } else {
                                dismissProgressDialog();
                                ToastUtils.show(context, response.getMsg());
                            }
                        } else {
                            dismissProgressDialog();
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 发送聊天消息
     */
    public void sendChatMessage(MessageType messageType, String content, String receiver) {
        // Runs on the chat message thread; the message is built with the current user's id as
        // sender and signed and sent with the stored IM token.
        try {
            ChatMessage message = ChatMessage.ofText(userInfo.getUserId(), receiver, messageType, content);
            TcpHelper.signChat(message, Constants.imToken, null);
            // After a send without an exception, control returns to the UI thread to load the
            // receiver's certification, which opens the chat screen.
            runOnUiThread(() -> reloadCertification(receiver));
        } catch (ImException e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                dismissProgressDialog();
                ToastUtils.show(context, e.getMessage());
            });
        }
    }

    private void reloadCertification(String receiver) {
        loadCertification(receiver);
    }

    /**
     * Both callbacks dismiss the dialog first. A non-"200" code or null data opens nothing;
     * otherwise the certified chat opens only when the first type entry has a non-empty
     * certification id, and the guest chat in every other case.
     */
    public final void loadCertification(String receiver) {
        HttpUtils.newPostFormBuilder().url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", receiver)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse certificationInfoInfoResponse = response.getData();
                            if (certificationInfoInfoResponse != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = certificationInfoInfoResponse.getTypeInfos();
                                UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO;
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    typeInfosDTO = typeInfos.get(0);
                                    if (typeInfosDTO != null) {
                                        if (TextUtils.isEmpty(typeInfosDTO.getCertificationId())) {
                                            openGuestChat(certificationInfoInfoResponse);
                                        } else {
                                            openCertifiedChat(certificationInfoInfoResponse, typeInfosDTO);
                                        }
                                    } else {
                                        openGuestChat(certificationInfoInfoResponse);
                                    }
                                } else {
                                    openGuestChat(certificationInfoInfoResponse);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                    }
                });
    }

    public final void openGuestChat(UserCertificationInfoInfoResponse certificationInfoInfoResponse) {
        // Any open consultation screen is finished first, so the new chat replaces it.
        if (ChatConsultationActivity.activeInstance != null) {
            ChatConsultationActivity.activeInstance.finish();
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatUserId", certificationInfoInfoResponse.getUserId());
        // An empty nickname is shown as 游客.
        bundle.putString("chatUserName", TextUtils.isEmpty(certificationInfoInfoResponse.getNick()) ? "游客" : certificationInfoInfoResponse.getNick());
        bundle.putString("chatUserHead", certificationInfoInfoResponse.getAvatarUrl());
        openActivityWithExtras(ChatConsultationActivity.class, bundle);
    }

    public final void openCertifiedChat(UserCertificationInfoInfoResponse certificationInfoInfoResponse, UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO) {
        if (ChatConsultationActivity.activeInstance != null) {
            ChatConsultationActivity.activeInstance.finish();
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatUserId", certificationInfoInfoResponse.getUserId());
        // Name priority: nickname, then the certification's real name, then 游客.
        bundle.putString("chatUserName", TextUtils.isEmpty(certificationInfoInfoResponse.getNick()) ?
                TextUtils.isEmpty(typeInfosDTO.getRealName()) ? "游客" : typeInfosDTO.getRealName() : certificationInfoInfoResponse.getNick());
        bundle.putString("chatUserHead", certificationInfoInfoResponse.getAvatarUrl());
        // Certified chats also pass the certification type, description and id to the chat screen.
        bundle.putString("chatUserType", typeInfosDTO.getType());
        bundle.putString("chatUserDesc", typeInfosDTO.getDesc());
        bundle.putString("chatUserCertificationId", typeInfosDTO.getCertificationId());
        openActivityWithExtras(ChatConsultationActivity.class, bundle);
    }

    /**
     * Static holder for the runnable most recently posted; onDestroy uses it to remove that post
     * from the handler's queue.
     */
    public static ChatMessageRunnable chatMessageRunnable;
    /**
     * Inner, non-static class, so run calls sendChatMessage on the activity instance that created
     * it.
     */
    public class ChatMessageRunnable implements Runnable {
        public String content;
        public MessageType messageType;
        public String extra;

        public String getContent() {
            return content;
        }

        public MessageType getType() {
            return messageType;
        }

        public String getExtra() {
            return extra;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(MessageType messageType) {
            this.messageType = messageType;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        @Override
        public void run() {
            // The extra is used as the receiver id.
            sendChatMessage(getType(), getContent(), getExtra());
        }
    }
    public static void setChatMessageRunnable(ChatMessageRunnable runnable) {
        chatMessageRunnable = runnable;
    }
    public static ChatMessageRunnable getChatMessageRunnable() {
        return chatMessageRunnable;
    }

    /**
     * Created lazily in submitHouseInfo on the static thread's looper and cleared in onDestroy.
     */
    public Handler handler;
    /**
     * Sets the thread shared by all instances of this activity; onDestroy of any instance quits
     * it.
     */
    public static void setHandlerThread(HandlerThread handlerThread) {
        DecorationBudgetDetailsActivity.handlerThread = handlerThread;
    }
    public static HandlerThread getHandlerThread() {
        return handlerThread;
    }
    public Handler getHandler() {
        return handler;
    }
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Static, so a started thread outlives a single activity instance until onDestroy quits it.
     */
    public static HandlerThread handlerThread;
}
