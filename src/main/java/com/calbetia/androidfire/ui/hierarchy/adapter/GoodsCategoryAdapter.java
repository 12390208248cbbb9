/*
 * Binds goods rows with an image, title, subtitle, stock, member price and a quantity stepper
 * whose plus and minus buttons ask PlaceholderFragment to change the cart. Clicks do not change
 * the shown count directly. The fragment's add, update or remove request leads, on success, to a
 * flag being set on the item and the row being rebound, and convert then applies the change once
 * and clears the flag. The quantity lives in the item's userChooseCount. The minus button slides
 * open or closed by the distance between the two buttons' measured left edges.
 */
package com.calbetia.androidfire.ui.hierarchy.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.hierarchy.fragment.PlaceholderFragment;
import com.calbetia.androidfire.utils.ImageRotationUtils;
import com.calbetia.androidfire.utils.ParserJsonToPrice;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.math.RoundingMode;
import java.util.List;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsForXumei.MyGoods, BaseViewHolder> {
    private HierarchyMainFragment mHierarchyMainFragment;
    private PlaceholderFragment mPlaceholderFragment;


    public GoodsCategoryAdapter(@Nullable List<GoodsForXumei.MyGoods> data, HierarchyMainFragment hierarchyMainFragment, PlaceholderFragment placeholderFragment) {
        super(R.layout.item_shop_goods, data);

        mHierarchyMainFragment = hierarchyMainFragment;

        mPlaceholderFragment = placeholderFragment;
    }

    /**
     * Left edges of the minus and plus buttons, recorded after layout and shared by every row.
     * They stay 0 until a layout pass reports them.
     */
    int reduceLeft=0;
    int addLeft=0;

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsForXumei.MyGoods item) {
        ImageView GoodsImageView = (ImageView) helper.getView(R.id.item_shop_goods_iv_goods);
        //加载网络图片
        ImageLoaderUtils.display(mContext, GoodsImageView, "http://media.shop.example/attachment/" +item.getThumb());

        //注册需要点击的事件
        helper.addOnClickListener(R.id.item_shop_goods_iv_goods);

        helper.setText(R.id.item_shop_goods_tv_goods_title, item.getTitle());

        helper.setText(R.id.tv_goods_details, item.getSubtitle());
        //商品库存
        helper.setText(R.id.item_shop_goods_tv_goods_store,String.valueOf(item.getTotal()));

        // Price depends on stored login data. With level 0 the discount table is read at templevel
        // and left unrounded. Otherwise a user whose stored id equals systemid sees cost price,
        // and other users see the discount at their level. Both of those are rounded half-up to
        // two places, so 12.345 shows as 12.35.
        int level = (int) SPUtils.get(mContext, "level", 0);
        //商品会员价格
        if (level == 0)
        {
            int tempLevel = (int) SPUtils.get(mContext, "templevel", 0);

            helper.setText(R.id.item_shop_goods_tv_goods_price,String.valueOf("会员价¥:" + ParserJsonToPrice.parserJson(item.getDiscounts(), tempLevel)));
        }else {
            int systemid = (int) SPUtils.get(mContext, "systemid", 0);
            int UserID = (int) SPUtils.get(mContext, "id", 0);

            if (UserID == systemid)
            {
                helper.setText(R.id.item_shop_goods_tv_goods_price,String.valueOf("会员价¥:" + item.getCostprice().setScale(2, RoundingMode.HALF_UP)));
            }else {
                helper.setText(R.id.item_shop_goods_tv_goods_price,String.valueOf("会员价¥:" + ParserJsonToPrice.parserJson(item.getDiscounts(), level).setScale(2, RoundingMode.HALF_UP)));
            }

        }

        final ImageView imageViewReduce = (ImageView) helper.getView(R.id.iv_goods_reduce);

        final ImageView imageViewAdd = (ImageView) helper.getView(R.id.iv_goods_add);

        final TextView textViewCount = (TextView) helper.getView(R.id.tv_goods_count);

        // Each bind registers fresh one-shot layout listeners, so the offsets are re-read from the
        // current row's layout.
        initAddAndReduceImageViewPosition(imageViewReduce,0);

        initAddAndReduceImageViewPosition(imageViewAdd,1);

        //重新初始化界面加载或者商品加入购物车
        if (item.getUserChooseCount()>0){
            // This is the baseline state taken from the stored count, and the flag blocks below
            // may override it for this bind.
            imageViewReduce.setVisibility(View.VISIBLE);
            textViewCount.setText(String.valueOf(item.getUserChooseCount()));
        }else {
            imageViewReduce.setVisibility(View.INVISIBLE);
            textViewCount.setText("");
        }

        imageViewAdd.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Only the request is sent here. The count is raised later, when the row is
                // rebound with isServerSccussAdd set. helper.getPosition() is read at click time,
                // so it gives the row's current position.
                mPlaceholderFragment.addShoppingCartNonOptions(item.getId(),helper.getPosition());

            }
        });

        //根据用户点击购物车进行重新匹配UI
        if (item.isCompareShoppingCart()){

            // A cart comparison result is applied once and its flag cleared, so later binds fall
            // back to the baseline.
            int userChooseCount = item.getUserChooseCount();
            if (userChooseCount==0){
                imageViewReduce.setVisibility(View.GONE);
                textViewCount.setText("");
                item.setCompareShoppingCart(false);
                // Returning early leaves any pending add, reduce or remove flag set for a later
                // bind. It also skips attaching the minus listener while that button is GONE.
                return;

            }else {
                imageViewReduce.setVisibility(View.VISIBLE);
                textViewCount.setText(String.valueOf(userChooseCount));
                item.setCompareShoppingCart(false);
            }
        }


        if (item.isServerSccussAdd()){
            int userChooseCount = item.getUserChooseCount();
            // The server confirmed one more unit, so the count advances here. Going from 0 to 1
            // slides the minus button open; with plus at left 160 and minus at left 40 it moves by
            // 120.
            userChooseCount++;
            imageViewReduce.setVisibility(View.VISIBLE);
            if (userChooseCount==1){
                ImageRotationUtils.animalOpen(imageViewReduce,addLeft-reduceLeft);
            }
            textViewCount.setText(String.valueOf(userChooseCount));
            LogUtils.logd("增加成功之后执行:"+String.valueOf(userChooseCount));

            item.setUserChooseCount(userChooseCount);
            item.setServerSccussAdd(false);
        }


        imageViewReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int userChooseCount = item.getUserChooseCount();
                // The current count picks the request. Above 1, the fragment updates the entry to
                // count minus one; exactly 1 removes the entry; 0 sends nothing. The local count
                // waits for the server flags.
                if (userChooseCount>0){
                    if (userChooseCount>1){
                        userChooseCount--;

                        mPlaceholderFragment.updateShoppingCartNonOptions(item.getId(),helper.getPosition(),userChooseCount);
                    }else {

                        mPlaceholderFragment.removeShoppingCartSpecificItem(item.getId(),helper.getPosition());
                    }


                }
            }
        });

        if (item.isServerSuccessReduce()){
            int userChooseCount = item.getUserChooseCount();
            // A confirmed reduction that reaches 0 slides the minus button closed and hides it
            // along with the count text.
            userChooseCount--;
            if (userChooseCount==0){
                ImageRotationUtils.animalClose(imageViewReduce,addLeft-reduceLeft);

                imageViewReduce.setVisibility(View.INVISIBLE);
                textViewCount.setText("");

            }else {
                textViewCount.setText(String.valueOf(userChooseCount));
            }

            LogUtils.logd("减少成功之后执行:"+String.valueOf(userChooseCount));
            item.setUserChooseCount(userChooseCount);
            item.setServerSuccessReduce(false);
        }

        //彻底删除操作
        if (item.isServerSuccessRemove()){

            // Removal resets the count to 0 whatever its previous value was.
            item.setUserChooseCount(0);
            textViewCount.setText("");
            imageViewReduce.setVisibility(View.INVISIBLE);
            item.setServerSuccessRemove(false);
        }


    }


    //获取加号和减号的左边间距
    public void initAddAndReduceImageViewPosition(final ImageView reduceImageView,final int flag){
        // Records the view's left edge after layout, into reduceLeft for flag 0 and into addLeft
        // otherwise. The listener then unregisters itself, so the value is taken once per
        // registration rather than on every later layout pass.
        reduceImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (flag==0){
                    reduceLeft = reduceImageView.getLeft();
                }else {
                    addLeft = reduceImageView.getLeft();
                }
                reduceImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
