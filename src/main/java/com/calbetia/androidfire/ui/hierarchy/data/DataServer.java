/*
 * Builds a fixed, in-memory list of sectioned goods samples. getSampleData creates a new ArrayList
 * on each call and fills it in one pass, with six title entries, each followed by the goods
 * entries that belong under it. Grouping therefore comes only from insertion order. The class
 * keeps no mutable state and cannot be instantiated.
 */
package com.calbetia.androidfire.ui.hierarchy.data;

import com.calbetia.androidfire.ui.hierarchy.entity.Goods;
import com.calbetia.androidfire.ui.hierarchy.entity.MySection;

import java.util.ArrayList;
import java.util.List;

public class DataServer {
    private static final String USER_NAME_A = "SampleUserOne";
    private static final String USER_NAME_B = "SampleUserTwo";
    private static final String HTTPS_AVATARS1_GITHUBUSERCONTENT_COM_LINK = "https://avatars.example/u/0000000?v=3&s=460";

    /**
     * Private, so the class is used only through its static method.
     */
    private DataServer() {
    }

    /**
     * Returns 21 entries: six titles and fifteen goods, split 4, 3, 2, 2, 2 and 2 across the
     * titles in order. Because the list is new on each call, a caller may change it without
     * affecting later calls.
     */
    public static List<MySection> getSampleData() {
        List<MySection> list = new ArrayList<>();
        // The three-argument MySection constructor makes a title entry. Moving a goods add above
        // or below one of these moves that item into another section.
        list.add(new MySection(true, "新品上市", true));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(true, "玻尿酸套盒", true));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(true, "洗护类", true));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(true, "彩妆类", true));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(true, "护肤类", true));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","产品名",100,"20")));
        list.add(new MySection(true, "活动类", true));
        // Only these last two goods carry distinct names, and the final one a distinct image;
        // every earlier goods entry is identical.
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/hc3QAW5xE33WsRsRzWVHw2H3kkWdP5.jpg","植酵深润水光面膜",100,"20")));
        list.add(new MySection(new Goods("http://shop.example/attachment/images/1/2018/06/ToBZTN2Cg2xnd60CXKd3zttz0ZMEBB.jpg","魅惑天使口红01西柚橘",100,"20")));

        return list;
    }
}
