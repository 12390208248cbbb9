/*
 * Parses a JSON object of four level prices and returns the price for a given promotion grade as a
 * BigDecimal. Levels are read in order from level1_pay to level4_pay. Any failure leaves that
 * level and all later ones at 0.00, while earlier levels keep their parsed values.
 */
package com.calbetia.androidfire.utils;

import com.calbetia.common.commonutils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据json解析专属价格
 */
public class ParserJsonToPrice {
    /**
     * @param grade 推广等级
     * @return 该等级对应的价格
     */
    public static BigDecimal parserJson(String priceJson, int grade) {
        // Grades other than 1 to 4 return 0.00, as do levels that were never parsed.
        BigDecimal result = BigDecimal.ZERO;
        // Defaults carry scale 2 so a missing price prints as 0.00, while parsed values keep the
        // scale of their string; for example, "12.5" has scale 1.
        result = result.setScale(2, RoundingMode.HALF_UP);
        BigDecimal one = BigDecimal.ZERO;
        one = one.setScale(2, RoundingMode.HALF_UP);
        BigDecimal two = BigDecimal.ZERO;
        two = two.setScale(2, RoundingMode.HALF_UP);
        BigDecimal three = BigDecimal.ZERO;
        three = three.setScale(2, RoundingMode.HALF_UP);
        BigDecimal four = BigDecimal.ZERO;
        four = four.setScale(2, RoundingMode.HALF_UP);
        try {
            // For example, {"level1_pay":"5","level3_pay":"8"} parses level1 as 5, then throws on
            // the absent level2_pay key, so grade 3 returns 0.00.
            JSONObject jsonObject = new JSONObject(priceJson);
            // An empty value keeps zero. A non-numeric value makes new BigDecimal throw
            // NumberFormatException, which stops parsing there as a missing key does.
            if (!jsonObject.getString("level1_pay").equals("")) {
                one = new BigDecimal(jsonObject.getString("level1_pay"));
            }
            if (!jsonObject.getString("level2_pay").equals("")) {
                two = new BigDecimal(jsonObject.getString("level2_pay"));
            }
            if (!jsonObject.getString("level3_pay").equals("")) {
                three = new BigDecimal(jsonObject.getString("level3_pay"));
            }
            if (!jsonObject.getString("level4_pay").equals("")) {
                four = new BigDecimal(jsonObject.getString("level4_pay"));
            }


        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        LogUtils.logd("GoodsCategoryAdapter.parserJson打印是否解析成功json;" + one + ";" + two + ";" + three);
        switch (grade) {
            case 1:
                result = one;
                break;
            case 2:
                result = two;
                break;
            case 3:
                result = three;
                break;
            case 4:
                result = four;
                break;
            default:
        }
        return result;
    }

}
