/*
 * Shows the goods of one package as a vertical list, ending in a footer that shows the package
 * price and a buy button. initView reads the package and the upgrade flag from the fragment
 * arguments and then builds the list. Tapping buy sends the package id, the stored openid and the
 * uniacid to the presenter. The add-to-cart result comes back through returnIsPackageAddToCart.
 * That method either opens order confirmation with the package, cart ids and price, or shows the
 * server message. packageObject and is_upgrade carry state across these steps.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.universaladapter.recyclerview.DividerItemDecoration;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.adapter.PackageListObjectRecyAdapter;
import com.calbetia.androidfire.ui.hierarchy.contract.PackageListConstract;
import com.calbetia.androidfire.ui.hierarchy.entity.PackageAddToCartResult;
import com.calbetia.androidfire.ui.hierarchy.model.PackageListModel;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageListObject;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageObject;
import com.calbetia.androidfire.ui.hierarchy.presenter.PackageListPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.calbetia.common.commonutils.LogUtils;

import java.math.RoundingMode;
import java.util.List;

/**
 * 套餐列表
 */

public class PackageListFragment extends BaseFragment<PackageListPresenter, PackageListModel>
        implements PackageListConstract.View
{
    @Bind(R.id.fragment_package_list_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Goods of the current package, taken from packageObject in initView and handed to the adapter
     * as its data.
     */
    private List<PackageListObject> packageListObjectList;

    private PackageObject packageObject;
    /**
     * Upgrade flag passed unchanged to the order confirmation screen; it stays empty when the
     * arguments carry no value.
     */
    private String is_upgrade = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_package_list;
    }

    @Override
    public void initPresenter()
    {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView()
    {
        // Arguments must be present and must hold a PackageObject under packageObject, or the read
        // or the getGoods call fails; is_upgrade falls back to an empty string.
        Bundle bundle = getArguments();
        packageObject = (PackageObject) bundle.getSerializable("packageObject");
        is_upgrade = bundle.getString("is_upgrade", "");
        packageListObjectList = packageObject.getGoods();

        // Runs last because the adapter and footer read packageObject and packageListObjectList,
        // which are set above.
        initRecyAdapter();
    }

    /**
     * 初始化Recycler
     */
    private void initRecyAdapter()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        PackageListObjectRecyAdapter packageListObjectRecyAdapter = new PackageListObjectRecyAdapter(packageListObjectList, getContext());

        // The RecyclerView's parent is passed only for layout parameters; false keeps the footer
        // unattached so the adapter can add it itself.
        View viewFooter = LayoutInflater.from(getContext()).inflate(R.layout.item_package_list_object_recy_adapter_footer, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvSumPackagePrice = (TextView) viewFooter.findViewById(R.id.item_package_list_object_recy_adapter_footer_textView_PackagePrice);
        // The price is rounded to two places, half-up, so 12.345 shows as ¥12.35 and 8 shows as
        // ¥8.00.
        tvSumPackagePrice.setText("套餐价格：¥" + packageObject.getPrice().setScale(2, RoundingMode.HALF_UP));
        Button buttonInstantBuy = (Button) viewFooter.findViewById(R.id.item_package_list_object_recy_adapter_footer_button_InstantBuy);
        buttonInstantBuy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                packageAddToCart();
            }
        });
        packageListObjectRecyAdapter.addFooterView(viewFooter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(packageListObjectRecyAdapter);
    }

    @Override
    public void returnIsPackageAddToCart(PackageAddToCartResult packageAddToCartResult)
    {
        LogUtils.logd("PackageListFragment.returnIsPackageAddToCart" + packageAddToCartResult.toString());
        // Code 1 means success: the package, the cart ids from the result and the price go to
        // OrderConfirmActivity. Any other code only shows the server message as a toast.
        if (packageAddToCartResult.getCode() == 1)
        {
            Intent intent = new Intent();
            intent.setClass(getContext(), OrderConfirmActivity.class);
            Bundle bundle = new Bundle();
            // The package travels inside a nested bundle under PackageObject, a different key from
            // the packageObject argument this fragment reads.
            bundle.putSerializable("PackageObject", packageObject);
            // tag names this fragment as the source of the order.
            intent.putExtra("tag", "PackageListFragment");
            intent.putExtra("ids", packageAddToCartResult.getData().getIds());
            intent.putExtra("PackagePrice", packageObject.getPrice());
            intent.putExtra("PackageObjectBundle", bundle);
            intent.putExtra("is_upgrade", is_upgrade);
            startActivity(intent);
        } else
        {
            ToastUtils.showShortToast(packageAddToCartResult.getMsg());
        }
    }

    /**
     * 立即购买方法
     */
    private void packageAddToCart()
    {
        // Missing preferences yield an empty openid and a uniacid of 0, and these are still sent
        // to the presenter.
        String openid = (String) SPUtils.get(getContext(), "openid", "");
        int uniacid = (Integer) SPUtils.get(getContext(), "uniacid", 0);
        mPresenter.getPackageAddToCart(packageObject.getId(), openid, uniacid);
    }

    /**
     * The title is ignored and a plain progress dialog is shown.
     */
    @Override
    public void showLoading(String title)
    {
        startProgressDialog();
    }

    @Override
    public void stopLoading()
    {
        stopProgressDialog();
    }

    /**
     * The message is ignored and the generic network error tip is shown instead.
     */
    @Override
    public void showErrorTip(String msg)
    {
        showNetErrorTip();
    }
}
