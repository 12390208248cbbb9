/*
 * aliPay turns the app id and an AliPayModel into a sorted parameter string with buildOrderInfo.
 * It then hands that string to PayTask on the IO scheduler and maps the returned status to one of
 * the listener's two callbacks. The order string is fully built before any thread switch, and the
 * signature is computed over the raw text while the URL-encoded text is what gets sent.
 */
package com.calbetia.common.alipay;

import android.app.Activity;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.calbetia.common.baserx.RxSchedulers;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

/**
 * Pays an order through the Alipay client SDK (PayTask). The order string is built from the app id
 * and the model, signed with the private key when one is given, and paid off the main thread; the
 * listener hears the outcome on the main thread. Result status "9000" means paid.
 */
public class AliPayTool {

    public static void aliPay(final Activity activity, String appId, boolean isRsa2, String privateKey,
                              AliPayModel model, final OnSuccessAndErrorListener listener) {
        // The order string is built on the calling thread before the observable exists, so a bad
        // key throws IllegalArgumentException here, not inside the subscription.
        final String orderInfo = buildOrderInfo(appId, isRsa2, privateKey, model);
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // payV2 blocks while the payment runs, which is why it sits in fromCallable on the
                // IO scheduler; true asks the SDK to show its own loading indicator.
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).compose(RxSchedulers.<Map<String, String>>io_main()).subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> result) {
                // Every other status goes to onError as the raw status string.
                if ("9000".equals(result.get("resultStatus"))) {
                    listener.onSuccess(result.get("result"));
                } else {
                    listener.onError(result.get("resultStatus"));
                }
            }
        });
    }

    private static String buildOrderInfo(String appId, boolean isRsa2, String privateKey, AliPayModel model) {
        // TreeMap keeps the keys in alphabetical order, and the signed text must list parameters
        // sorted by key, so an unsorted map would produce a signature that does not match.
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\""
                + ",\"total_amount\":\"" + model.getMoney() + "\",\"subject\":\"" + model.getName()
                + "\",\"body\":\"" + model.getDetail() + "\",\"out_trade_no\":\"" + model.getOutTradeNo() + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", isRsa2 ? "RSA2" : "RSA");
        // The timestamp comes from the device clock at build time, formatted with the default
        // locale.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        params.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Both builders get the same separator: content is the raw text that is signed,
                // and encoded is the same pairs with URL-encoded values that is returned.
                String and = content.length() == 0 ? "" : "&";
                content.append(and).append(entry.getKey()).append('=').append(entry.getValue());
                encoded.append(and).append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            // With an empty key no sign parameter is added and the string is returned unsigned.
            if (!privateKey.equals("")) {
                Signature signature = Signature.getInstance(isRsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
                // The key must be Base64 text of a PKCS#8 RSA private key; a key in another
                // encoding makes generatePrivate throw.
                signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                        new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
                // The unencoded text is signed, then the Base64 signature is URL-encoded and
                // appended last, outside the sorted parameters.
                signature.update(content.toString().getBytes("UTF-8"));
                encoded.append("&sign=").append(URLEncoder.encode(
                        Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8"));
            }
        } catch (Exception e) {
            // Checked crypto and encoding exceptions are wrapped unchecked, so aliPay needs no try
            // block.
            throw new IllegalArgumentException(e);
        }
        return encoded.toString();
    }
}
