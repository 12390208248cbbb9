/*
 * Wraps the order-confirmation server calls: the user's address list, three kinds of order
 * creation and the gifts lookup. Each goes through Api.getDefault(4) with an identity map and
 * RxSchedulers.io_main. The three create-order methods share openId, ids, addressId, isPackage and
 * packagePrice. They differ only in their last arguments (giftsId with isGifts, tcid, or
 * is_upgrade), and each goes to its own endpoint. The caller picks the variant; the model holds no
 * state.
 */
package com.calbetia.androidfire.ui.hierarchy.model;

import com.calbetia.androidfire.api.Api;
import com.calbetia.androidfire.bean.CreateOrderResultBean;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.ui.hierarchy.contract.OrderConfirmContract;
import com.calbetia.androidfire.ui.hierarchy.entity.GiftsResult;
import com.calbetia.common.baserx.RxSchedulers;

import rx.Observable;
import rx.functions.Func1;

public class OrderConfirmModel implements OrderConfirmContract.Model
{
    @Override
    public Observable<GoodsAddressBean> requestGoodsAddressList(String openId)
    {
        // Only the address request sends Api.getCacheControl(); the order and gifts calls do not.
        return Api.getDefault(4).requestGoodsAddressList(Api.getCacheControl(), openId).map(
                new Func1<GoodsAddressBean, GoodsAddressBean>()
                {
                    @Override
                    public GoodsAddressBean call(GoodsAddressBean goodsAddressBean)
                    {
                        return goodsAddressBean;
                    }
                }).compose(RxSchedulers.<GoodsAddressBean>io_main());
    }

    /**
     * 创建订单
     *
     * @param openId
     * @param ids
     * @param addressId
     * @param isPackage
     * @param packagePrice
     * @param giftsId
     * @param isGifts
     * @return
     */
    @Override
    public Observable<CreateOrderResultBean> requestCreateOrder(String openId, String ids, int addressId, int isPackage, double packagePrice, int giftsId, int isGifts)
    {
        // All seven arguments are forwarded in this order to requestCreateOrder with no
        // validation, so values such as addressId 0 or an empty ids reach the server as they are.
        return Api.getDefault(4).requestCreateOrder(openId, ids, addressId, isPackage, packagePrice, giftsId, isGifts).map(
                new Func1<CreateOrderResultBean, CreateOrderResultBean>()
                {
                    @Override
                    public CreateOrderResultBean call(CreateOrderResultBean createOrderResultBean)
                    {
                        return createOrderResultBean;
                    }
                }).compose(RxSchedulers.<CreateOrderResultBean>io_main());
    }

    /**
     * 创建VIP产品订单
     *
     * @param openId
     * @param ids
     * @param addressId
     * @param isPackage
     * @param packagePrice
     * @param tcid
     * @return
     */
    @Override
    public Observable<CreateOrderResultBean> requestCreateOrderForCustomVIP(String openId, String ids, int addressId, int isPackage, double packagePrice, int tcid)
    {
        // Same order fields as requestCreateOrder, with tcid in place of giftsId and isGifts, sent
        // to createOrderForCustomVIP.
        return Api.getDefault(4).createOrderForCustomVIP(openId, ids, addressId, isPackage, packagePrice, tcid)
                .map(new Func1<CreateOrderResultBean, CreateOrderResultBean>() {
                    @Override
                    public CreateOrderResultBean call(CreateOrderResultBean createOrderResultBean) {
                        return createOrderResultBean;
                    }
                }).compose(RxSchedulers.<CreateOrderResultBean>io_main());
    }

    /**
     * 订单确认页面立即购买 升级金额的时候
     *
     * @param openId
     * @param ids
     * @param addressId
     * @param isPackage
     * @param packagePrice
     * @param is_upgrade
     * @return
     */
    @Override
    public Observable<CreateOrderResultBean> requestCreateOrderForUpgrade(String openId, String ids, int addressId, int isPackage, double packagePrice, int is_upgrade)
    {
        // Same order fields again, with the int is_upgrade as the last argument, sent to
        // createOrderForUpgrade.
        return Api.getDefault(4).createOrderForUpgrade(openId, ids, addressId, isPackage, packagePrice, is_upgrade)
                .map(new Func1<CreateOrderResultBean, CreateOrderResultBean>() {
                    @Override
                    public CreateOrderResultBean call(CreateOrderResultBean createOrderResultBean) {
                        return createOrderResultBean;
                    }
                }).compose(RxSchedulers.<CreateOrderResultBean>io_main());
    }

    @Override
    public Observable<GiftsResult> requestGifts(String openId, String ids)
    {
        // Gifts are looked up by openId and the ids string, the same pair of values the
        // create-order calls take.
        return Api.getDefault(4).gifts(openId, ids).map(
                new Func1<GiftsResult, GiftsResult>() {
                    @Override
                    public GiftsResult call(GiftsResult giftsResult) {
                        return giftsResult;
                    }
                }).compose(RxSchedulers.<GiftsResult>io_main());
    }

}
