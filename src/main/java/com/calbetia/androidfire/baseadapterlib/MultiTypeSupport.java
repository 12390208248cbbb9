package com.calbetia.androidfire.baseadapterlib;

/**
 * 多布局接口
 */
public interface MultiTypeSupport<T>{
    /**
     *
     * @param item  bean实体类
     * @param position item的位置
     * @return  返回item布局的id，用于创建ViewHolder
     */
    int getLayoutId(T item, int position);
}
