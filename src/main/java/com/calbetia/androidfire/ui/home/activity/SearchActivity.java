/*
 * Goods search screen in the app's presenter and model pattern. initPresenter links this view and
 * SearchModel through the presenter. The search button passes the trimmed keywords to the
 * presenter, and returnSearchGoods receives the response and fills the list. The adapter starts
 * empty, and each response replaces all its rows, so results never pile up across searches.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.home.contract.SearchContract;
import com.calbetia.androidfire.ui.home.model.SearchModel;
import com.calbetia.androidfire.ui.home.presenter.SearchPresenter;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * Sends the typed words to the goods search and lists the goods found; a row opens GoodsActivity
 * with that goods id.
 */
public class SearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchContract.View {

    @Bind(R.id.activity_search_Toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_search_EditText_Keywords)
    EditText etKeywords;
    @Bind(R.id.activity_search_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows are HomeBean.Object2 items; the row shows only the title, and the id is read when the
     * row is clicked.
     */
    private BaseQuickAdapter<HomeBean.Object2, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter starts with an empty list so the screen shows no rows before the first
        // search.
        mAdapter = new BaseQuickAdapter<HomeBean.Object2, BaseViewHolder>(R.layout.item_search_goods, new ArrayList<HomeBean.Object2>()) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.Object2 item) {
                helper.setText(R.id.item_search_goods_TextView_Title, item.getTitle());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the element at this position in the data most recently set by
                // returnSearchGoods.
                HomeBean.Object2 goods = (HomeBean.Object2) adapter.getItem(position);
                Intent intent = new Intent();
                // The goods id travels under the extra key bundle_goods_id; the receiving screen
                // must read that same key.
                intent.putExtra("bundle_goods_id", goods.getId());
                intent.setClass(SearchActivity.this, GoodsActivity.class);
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.activity_search_Button_Search)
    public void searchOnClick(View view) {
        // Trimming makes input of only spaces count as empty, which shows a toast and sends no
        // request.
        String keywords = etKeywords.getText().toString().trim();
        if (keywords.isEmpty()) {
            ToastUtils.showShortToast("请输入商品名称");
            return;
        }
        mPresenter.searchGoods(keywords);
    }

    @Override
    public void returnSearchGoods(HomeBean homeBean) {
        // Only code 1 counts as success, and the notice rows become the list. Any other code
        // clears the rows and shows the server's message.
        if (homeBean.getCode() == 1) {
            mAdapter.setNewData(homeBean.getData().getNotice());
        } else {
            mAdapter.setNewData(null);
            ToastUtils.showShortToast(homeBean.getMsg());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow closes the screen; every item still goes on to the default
        // handling.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors go to the base activity's network error tip, while the loading callbacks above
        // show nothing.
        showNetErrorTip(msg);
    }
}
