/*
 * Shows the user's saved delivery addresses and, in pick mode, returns a tapped address to the
 * caller. The list is reloaded through the presenter in every onResume, so it reflects addresses
 * added or edited in AddAddressActivity when the user comes back. showAddressList and onError
 * switch between the list and the empty view. The confirm button opens AddAddressActivity in add
 * mode.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.databinding.ActivityAddressListBinding;
import com.calmero.yxjapp.ui.adapter.AddressListAdapter;
import com.calmero.yxjapp.ui.presenter.AddressListPresenter;
import com.calmero.yxjapp.ui.view.AddressListViewContract;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseMvpActivity<ActivityAddressListBinding, AddressListViewContract.IAddressListView,
        AddressListPresenter> implements AddressListViewContract.IAddressListView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<AddressInfo> {

    public AddressListAdapter adapter;
    public List<AddressInfo> addresses;
    /**
     * From the isItemClick extra; only when true does tapping an item return it and close the
     * screen.
     */
    public boolean isPickMode;

    @Override
    public int getLayoutId() {
        // Layouts, ids and the white color come from the app's R by full name, because the
        // imported R is the component library's; only text_f1 comes from that library.
        return com.calmero.yxjapp.R.layout.activity_address_list;
    }

    @Override
    public void initViews() {
        binding.topLayout.titleText.setText("我的收货地址");

        Intent intent = getIntent();
        if (intent != null){
            isPickMode = intent.getBooleanExtra("isItemClick", false);
        }

        addresses = new ArrayList<>();

        initAdapter();

        initListeners();
    }

    /**
     * Must run after initAdapter, since it registers on adapter.
     */
    public final void initListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void initAdapter() {
        binding.noDataLayout.noDataText.setText("暂无收货地址，请添加");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public AddressListPresenter getPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public AddressListViewContract.IAddressListView getView() {
        return this;
    }

    @Override
    public void onItemClick(View v, int position, AddressInfo data) {
        if (isPickMode) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressBean",data);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showAddressList(List<AddressInfo> list) {
        dismissProgressDialog();
        // A null or empty list shows the empty view on a white background. Otherwise the list
        // replaces addresses and is handed to the adapter with true, replacing its contents on a
        // grey background.
        if (list != null && list.size() > 0) {
            addresses.clear();
            addresses.addAll(list);

            binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
            adapter.addDatas(addresses,true);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.rootLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
        }
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context,error);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
        binding.rootLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
    }

    public final void loadAddresses() {
        showProgressDialog();
        presenter.loadAddressList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.calmero.yxjapp.R.id.include_lin_back){
            finish();
        }else if (id == com.calmero.yxjapp.R.id.address_list_tv_confirm){
            Bundle bundle = new Bundle();
            // isAdd true makes AddAddressActivity start in add mode; backData is not set, so it
            // will not return the new address.
            bundle.putBoolean("isAdd",true);
            openActivityWithExtras(AddAddressActivity.class,bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAddresses();
    }

}
