package com.calbetia.androidfire.ui.goods.entity;

/**
 * 商品规格列表的一项（GoodsActivity只声明了这个列表）
 */
public class SpecsListObject {
}
