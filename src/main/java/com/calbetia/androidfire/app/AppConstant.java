/*
 * Gathers the string keys and int codes the app shares across screens: one preference file name,
 * many intent, bundle and event keys, and two nested interfaces that group view-type codes and
 * personal-info keys. The values are plain literals with no behaviour. A sender and a receiver
 * agree on a key only when both use the same constant, so editing a value silently breaks any pair
 * that still uses the old literal.
 */
package com.calbetia.androidfire.app;

public class AppConstant {



    //SharedPreference保存目录文件名字
    public static final String APP_SHARED_PREFERENCE = "XumeiAppProject";

    //订单各状态
    public static final String INTENT_KEY_FOR_ORDER_CENTER = "intent_key_for_order_center";
    public static final String ORDER_CENTER_TAB_STATUS_BUNDLE_KEY = "order_center_tab_status_bundle_key";
    public static final String ORDER_CENTER_TAB_CHANNEL_BUNDLE_KEY = "order_center_tab_channel_bundle_key";

    public static final String NEWS_CHANNEL_CHANGED = "NEWS_CHANNEL_CHANGED";
    public static final String PHOTO_TAB_CLICK = "PHOTO_TAB_CLICK";
    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    public static final String NEWS_IMG_RES = "news_img_res";
    public static final String NEWS_TYPE = "news_type";
    public static final String NEWS_ID = "news_id";
    public static final String FAB_LOCATION = "fab_location";
    public static final String CHANNEL_MINE = "CHANNEL_MINE";
    public static final String CHANNEL_MORE = "CHANNEL_MORE";
    public static final String CHANNEL_POSITION = "channel_position";
    public static final String CHANNEL_SWAP = "CHANNEL_SWAP";
    /**
     * Unlike the keys around them, these five fields are not final, so any code can reassign them
     * at runtime and every later reader sees the new value.
     */
    public static String NEWS_LIST_TO_TOP = "NEWS_LIST_TO_TOP";
    public static String ZONE_PUBLISH_ADD = "ZONE_PUBLISH_ADD";
    public static String NEWS_POST_ID = "NEWS_POST_ID";
    public static String NEWS_LINK = "NEWS_LINK";
    public static String NEWS_TITLE = "NEWS_TITLE";
    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";
    public static final String MESSAGE_ACTIVITY_EXTRA = "message_activity_extra";
    public static final String PHOTO_DETAIL_IMGSRC = "photo_detail_imgsrc";
    public static final String PHOTO_DETAIL = "photo_detail";
    public static final String TRANSITION_ANIMATION_NEWS_PHOTOS = "transition_animation_news_photos";
    public static final String MENU_SHOW_HIDE = "MENU_SHOW_HIDE";
    public static final String BUNDLE_GOODS_ID = "bundle_goods_id";
    public static final String BUNDLE_GOODS_TYPE = "bundle_goods_type";


    /**
     * Fields in an interface are implicitly public, static and final. The ten codes are the
     * distinct values 1 to 10, so each can identify one layout kind, and a new kind needs an
     * unused number.
     */
    public interface ViewType {
        int typeBanner = 1;
        int typeGv = 2;
        int typeTitle = 3;
        int typeList = 4;
        int typeNews = 5;
        int typeMarquee = 6;
        int typePlus = 7;
        int typeSticky = 8;
        int typeFooter = 9;
        int typeGvSecond = 10;
    }

    /**
     * Each key string is the lowercase form of its constant's name, with IS_REAL mapping to
     * "is_real". Changing a value means anything saved under the old key can no longer be read
     * through the new one.
     */
    public interface PersonalInfo_SharedPreference {
        String ID = "id";
        String UNIACID = "uniacid";
        String OPENID = "openid";
        String REALNAME = "realname";
        String NICKNAME = "nickname";
        String PASSWORD = "password";
        String MOBILE = "mobile";
        String AVATAR = "avatar";
        String IDCARD = "idcard";
        String TEMPLEVEL = "templevel";
        String GENDER = "gender";
        //用户vip等级
        String LEVEL = "level";
        String LEVELNAME = "levelname";
        String WEIXIN = "weixin";
        String SYSTEMID = "systemid";
        String REGTYPE = "regtype";
        String ISACTIVE = "isactive";
        String ENCRYPT = "encrypt";
        //是否实名认证
        String IS_REAL = "is_real";
    }
}
