package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.adapter.GoodsCategoryAdapter;
import com.calbetia.androidfire.ui.hierarchy.contract.PlaceholderContract;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.androidfire.ui.hierarchy.model.PlaceholderModel;
import com.calbetia.androidfire.ui.hierarchy.presenter.PlaceholderPresenter;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 某一分类的商品列表（分层主界面左侧标签的一页）：分页加载商品，并在列表上加减购物车。
 */
public class PlaceholderFragment extends BaseFragment<PlaceholderPresenter, PlaceholderModel>
        implements PlaceholderContract.View {
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.fragment_placeholder_RecyclerView)
    RecyclerView mRecyclerView;

    private HierarchyMainFragment mHierarchyMainFragment;
    private GoodsCategoryAdapter mAdapter;
    private int cid;
    private int pindex = 1;
    private String openid;
    /**
     * 商品id对应的购物车条目id和数量，来自购物车列表和加入购物车的返回
     */
    private Map<Integer, Integer> cartIdMap = new HashMap<>();
    private Map<Integer, Integer> cartCountMap = new HashMap<>();
    /**
     * 正在处理服务器返回的修改：行的位置，以及是加还是减
     */
    private int pendingPosition;
    private boolean pendingAdd;
    /**
     * 已发出、按发出顺序等待服务器返回的修改
     */
    private final LinkedList<Integer> pendingPositions = new LinkedList<>();
    private final LinkedList<Boolean> pendingAdds = new LinkedList<>();

    public void setHierarchyMainFragment(HierarchyMainFragment hierarchyMainFragment) {
        mHierarchyMainFragment = hierarchyMainFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_placeholder;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        cid = getArguments().getInt("bundle_goods_type");
        openid = (String) SPUtils.get(getContext(), "openid", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodsCategoryAdapter(new ArrayList<GoodsForXumei.MyGoods>(), mHierarchyMainFragment, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pindex++;
                mPresenter.getGoodsListDataOnPlaceholder(cid, pindex, PAGE_SIZE);
            }
        });
        //点击商品图片查看商品详情
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsActivity.class);
                intent.putExtra("bundle_goods_id", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getShoppingCartList(openid);
        mPresenter.getGoodsListDataOnPlaceholder(cid, pindex, PAGE_SIZE);
    }

    /**
     * 加入购物车：已在购物车中的商品数量加1，否则新加入1件
     */
    public void addShoppingCartNonOptions(int goodsId, int position) {
        pendingPositions.add(position);
        pendingAdds.add(true);
        Integer cartId = cartIdMap.get(goodsId);
        int count = mAdapter.getItem(position).getUserChooseCount();
        if (cartId != null && count > 0) {
            mPresenter.updateGoodsShoppingCart(openid, cartId, count + 1, 0);
        } else {
            Map<String, String> shoppingCartInfo = new HashMap<>();
            shoppingCartInfo.put("openid", openid);
            shoppingCartInfo.put("gid", String.valueOf(goodsId));
            shoppingCartInfo.put("total", "1");
            shoppingCartInfo.put("optionid", "0");
            mPresenter.addGoodsShoppingCart(shoppingCartInfo);
        }
    }

    /**
     * 购物车中该商品的数量减为newCount
     */
    public void updateShoppingCartNonOptions(int goodsId, int position, int newCount) {
        Integer cartId = cartIdMap.get(goodsId);
        if (cartId != null) {
            pendingPositions.add(position);
            pendingAdds.add(false);
            mPresenter.updateGoodsShoppingCart(openid, cartId, newCount, 0);
        }
    }

    /**
     * 从购物车中移除该商品
     */
    public void removeShoppingCartSpecificItem(int goodsId, int position) {
        Integer cartId = cartIdMap.get(goodsId);
        if (cartId != null) {
            pendingPositions.add(position);
            pendingAdds.add(false);
            mPresenter.getRemoveShoppingCart(openid, String.valueOf(cartId));
        }
    }

    @Override
    public void showGoodListDataOnPlaceholder(GoodsForXumei goodsForXumei) {
        if (goodsForXumei.getCode() != 1 || goodsForXumei.getData() == null) {
            mAdapter.loadMoreEnd();
            return;
        }
        List<GoodsForXumei.MyGoods> list = goodsForXumei.getData().getList();
        applyCartCounts(list);
        if (pindex == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void returnShoppingCartList(ShoppingCartBean shoppingCartBean) {
        if (shoppingCartBean.getCode() == 1) {
            keepCart(shoppingCartBean.getData().getList());
            applyCartCounts(mAdapter.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按HierarchyMainFragment重新读取的购物车匹配每个商品的数量，不在购物车里的为0
     */
    public void compareShoppingCart() {
        keepCart(mHierarchyMainFragment.getShoppingCartList());
        for (GoodsForXumei.MyGoods goods : mAdapter.getData()) {
            Integer count = cartCountMap.get(goods.getId());
            goods.setUserChooseCount(count == null ? 0 : count);
            goods.setCompareShoppingCart(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 记下购物车里每个商品的购物车id和数量
     */
    private void keepCart(List<ShoppingCartBean.Data.ListObject> cart) {
        cartIdMap.clear();
        cartCountMap.clear();
        for (ShoppingCartBean.Data.ListObject cartItem : cart) {
            cartIdMap.put(cartItem.getGoodsid(), cartItem.getId());
            cartCountMap.put(cartItem.getGoodsid(), cartItem.getTotal());
        }
    }

    /**
     * 把购物车中的数量显示到商品上
     */
    private void applyCartCounts(List<GoodsForXumei.MyGoods> goodsList) {
        for (GoodsForXumei.MyGoods goods : goodsList) {
            Integer count = cartCountMap.get(goods.getId());
            if (count != null) {
                goods.setUserChooseCount(count);
            }
        }
    }

    @Override
    public void returnAddGoodsShoppingCart(GoodsListBean goodsListBean) {
        takePending();
        if (goodsListBean.getCode() == 1) {
            for (GoodsListBean.Data.ListObject.ListObject1 cartItem : goodsListBean.getData().getList().getList()) {
                cartIdMap.put(cartItem.getGoodsid(), cartItem.getId());
            }
            confirmChange();
        }
    }

    @Override
    public void returnUpdateGoodsShoppingCart(UpdateShoppingCartResultBean updateShoppingCartResultBean) {
        takePending();
        if (updateShoppingCartResultBean.getCode() == 1) {
            confirmChange();
        }
    }

    @Override
    public void returnRemoveShoppingCart(RemoveShoppingCart removeShoppingCart) {
        takePending();
        if (removeShoppingCart.getCode() == 1) {
            GoodsForXumei.MyGoods goods = mAdapter.getItem(pendingPosition);
            cartIdMap.remove(goods.getId());
            cartCountMap.remove(goods.getId());
            mHierarchyMainFragment.reduceShoppingCartCount(goods.getUserChooseCount());
            goods.setServerSuccessRemove(true);
            mAdapter.notifyItemChanged(pendingPosition);
        }
    }

    /**
     * 取出最早发出的那个修改
     */
    private void takePending() {
        pendingPosition = pendingPositions.poll();
        pendingAdd = pendingAdds.poll();
    }

    /**
     * 服务器确认了加或减，让列表和角标跟着变
     */
    private void confirmChange() {
        GoodsForXumei.MyGoods goods = mAdapter.getItem(pendingPosition);
        if (pendingAdd) {
            goods.setServerSccussAdd(true);
            mHierarchyMainFragment.addShoppingCartCount(1);
        } else {
            goods.setServerSuccessReduce(true);
            mHierarchyMainFragment.reduceShoppingCartCount(1);
        }
        mAdapter.notifyItemChanged(pendingPosition);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
