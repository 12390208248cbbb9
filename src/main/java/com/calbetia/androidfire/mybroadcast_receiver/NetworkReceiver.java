/*
 * Receives network broadcasts and tells one listener when a network comes up. Wifi on/off and wifi
 * link changes are only logged. A connectivity change with a connected, available wifi or mobile
 * network logs the type with "连上" and calls the listener's deal(). Any other connectivity state
 * logs "断开". The listener is fixed at construction and may be null.
 */
package com.calbetia.androidfire.mybroadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

/**
 * 监听网络变化的广播接收者
 */

public class NetworkReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkReceiver.class.getName();

    /**
     * Set once in the constructor; onReceive checks it for null before calling it, so a receiver
     * built with null only logs.
     */
    private BroadReceiverListener broadReceiverListener;

    /**
     * 网络连上时的回调
     */
    public interface BroadReceiverListener {
        /**
         * Runs inside onReceive for every connectivity broadcast that reports a connected,
         * available wifi or mobile network, so it can run more than once per session.
         */
        void deal();
    }

    public NetworkReceiver(BroadReceiverListener broadReceiverListener) {
        this.broadReceiverListener = broadReceiverListener;
    }

    /**
     * networkType为0代表3g网络，为1代表wifi网络
     */
    private String getConnectionType(int networkType) {
        // Types other than mobile and wifi give an empty string, so the log line then holds only
        // the connected/disconnected suffix.
        String connType = "";
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (networkType == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only the wifi link branch sets this, and only for its own log line; the connectivity
        // branch does not read it.
        boolean isConnected = false;

        /**
         * 监听wifi的打开与关闭，与wifi的连接无关
         * android.net.wifi.WIFI_STATE_CHANGED
         */
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is absent.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.i(TAG, "wifiState = " + wifiState);
            // The switch has only a default case, so the state value ends up only in the log.
            switch (wifiState) {
                default:
                    break;
            }
        }

        /**
         * 监听wifi的连接状态、即是否连上了一个有效无线路由
         * android.net.wifi.STATE_CHANGE
         *
         * NetworkInfo.State.CONNECTED     NetworkInfo.State.CONNECTING
         * NetworkInfo.State.DISCONNECTED  NetworkInfo.State.DISCONNECTING   NetworkInfo.State.UNKNOWN
         */
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // The extra can be missing, so it is read as a Parcelable and cast only after the null
            // check.
            Parcelable extra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (extra != null) {
                //获取联网状态的NetworkINfo对象
                NetworkInfo info = (NetworkInfo) extra;
                //获取联网状态NetworkINfo的状态码
                NetworkInfo.State state = info.getState();

                if (state == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                }
                Log.i(TAG, "isConnected:" + isConnected);
            }
        }


        /**
         * 监听网络连接的设置，包括wifi 的打开 与 关闭 和 手机中 2G、3G网络的打开与关闭
         * android.net.conn.CONNECTIVITY_CHANGE
         */
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // This branch alone decides whether the listener fires.
            NetworkInfo info = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                /**
                 * State.SUSPENDED异常网络状态
                 * State.DISCONNECTED已经断开
                 */

                if (NetworkInfo.State.CONNECTED == info.getState()
                        && info.isAvailable()) {
                    // Connected networks of any other type are neither logged nor reported to the
                    // listener.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i(TAG, getConnectionType(info.getType()) + "连上");
                        if (null != broadReceiverListener) {
                            broadReceiverListener.deal();
                        }
                    }

                } else {
                    // Reached for every state other than connected, or when the network is not
                    // available, whatever its type.
                    Log.i(TAG, getConnectionType(info.getType()) + "断开");
                }

            }
        }
    }
}
