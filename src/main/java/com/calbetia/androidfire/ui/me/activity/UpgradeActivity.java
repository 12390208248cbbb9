package com.calbetia.androidfire.ui.me.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.fragment.PackageListFragment;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageObject;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.me.contract.UpgradeContract;
import com.calbetia.androidfire.ui.me.model.UpgradeModel;
import com.calbetia.androidfire.ui.me.presenter.UpgradePresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;

/**
 * Shows the upgrade package named by the "packageType" extra; buying it makes an upgrade order.
 */
public class UpgradeActivity extends BaseActivity<UpgradePresenter, UpgradeModel> implements UpgradeContract.View {

    @Bind(R.id.activity_upgrade_Toolbar)
    Toolbar mToolbar;

    /**
     * 套餐名, "合伙人套餐" or "钻石套餐"
     */
    private String packageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        packageType = getIntent().getStringExtra("packageType");
        mToolbar.setTitle(packageType);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int uniacid = (int) SPUtils.get(this, "uniacid", 0);
        mPresenter.getPackageList(uniacid);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void returnPackageList(PackageResult packageResult) {
        if (packageResult.getCode() == 1 && packageResult.getData().getList() != null) {
            for (PackageObject packageObject : packageResult.getData().getList()) {
                if (packageObject.getTitle().equals(packageType)) {
                    // A non-empty "is_upgrade" makes OrderConfirmActivity create an upgrade order.
                    PackageListFragment packageListFragment = new PackageListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("packageObject", packageObject);
                    bundle.putString("is_upgrade", "1");
                    packageListFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.activity_upgrade_FrameLayout, packageListFragment)
                            .commit();
                    return;
                }
            }
        }
        ToastUtils.showShortToast("暂无可升级的套餐");
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }
}
