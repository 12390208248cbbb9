/*
 * Declares success and failure callbacks for a request that yields Status items.
 */
package com.calbetia.androidfire.ui.discover.activity;

import com.calbetia.androidfire.ui.news.entity.Status;

import java.util.List;

interface RequestCallBack {
        void success(List<Status> data);
        void fail(Exception e);
    }
