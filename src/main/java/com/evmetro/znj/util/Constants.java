/*
 * Holds the string constants shared across the app: the link scheme, the API host, a service
 * number, and, in Url, API paths and web page addresses. HOST is read from a system property once,
 * when this class is first initialised, so setting the property later has no effect. The other
 * values are compile-time constants, inlined into the code that uses them, so a changed value
 * needs those callers rebuilt. The API paths have no leading slash while HOST's default ends in
 * one, so HOST followed by a path is a full address.
 */
package com.evmetro.znj.util;

/**
 * App-wide constants: the link scheme and the API host with its paths.
 */
public class Constants {

    /** The scheme of the links that open the app, for example znjapp://open?linkType=2&linkUrl=... */
    public static final String APP_SCHEME = "znjapp";

    /** The API host; the system property znj.host points it at another server. */
    public static final String HOST = System.getProperty("znj.host", "https://api.evmetro.example/");

    /** The service number that a refund's 客服 line dials. */
    public static final String SERVICE_PHONE = "025-96196";

    /**
     * Url mixes two kinds of value: relative API paths, which need HOST in front, and absolute
     * page addresses, which are used whole. A caller must know which kind a constant is, because
     * putting HOST in front of an absolute address gives a broken one.
     */
    public static class Url {
        public static final String PRIVACY_STATEMENT = "api/privacy/statement";
        public static final String ADVERT = "api/advert";
        public static final String INIT_CONFIG = "api/config/init";
        public static final String GATEWAY = "api/gateway";
        /**
         * Four separate verification-code paths: a general send, the registration code, a check,
         * and the one under retrieve. They are distinct endpoints, so one cannot stand in for
         * another.
         */
        public static final String SEND_VERIFY_CODE = "api/vcode/send";
        public static final String OBTAIN_VERIFY_CODE = "api/register/vcode";
        public static final String CHECK_VERIFY_CODE = "api/vcode/check";
        public static final String RETRIEVE_PWD = "api/retrieve/vcode";
        public static final String REGISTER = "api/register";
        public static final String LOGIN = "api/login";
        public static final String LOGIN_BY_CODE = "api/login/vcode";
        public static final String USER_INFO = "api/user/info";
        public static final String RESET_PASSWORD = "api/user/password";
        /**
         * Account removal lives under the user paths; its agreement page is UNREGISTER_AGREEMENT
         * among the absolute addresses below.
         */
        public static final String UNREGISTER = "api/user/cancel";
        public static final String RECHARGE = "api/balance/recharge";
        public static final String VISITOR_SAVE = "api/visitor/save";
        public static final String HOT_NEWS = "api/news/hot";
        public static final String SEARCH_NEWS = "api/news/search";
        public static final String NEWS_CONTENT = "api/news/content";
        /**
         * NEWS_COMMENTS and NEWS_COMMENT_ADD differ only by a trailing "s" in name and path, so an
         * edit must keep the two apart.
         */
        public static final String NEWS_COMMENTS = "api/news/comments";
        public static final String NEWS_COMMENT_ADD = "api/news/comment";
        public static final String MESSAGE_LIST = "api/message/list";
        public static final String MESSAGE_HEADER = "api/message/header";
        public static final String MESSAGE_DETAIL = "api/message/detail";
        public static final String MESSAGE_SEND = "api/message/send";
        public static final String MESSAGE_SEND_IMAGE = "api/message/image";
        public static final String MESSAGE_DELETE = "api/message/delete";
        /**
         * The notice delete path nests under the notice path, while MESSAGE_DELETE sits directly
         * under the message prefix.
         */
        public static final String MESSAGE_NOTICE = "api/message/notice";
        public static final String MESSAGE_NOTICE_DELETE = "api/message/notice/delete";
        public static final String SEARCH_GOODS = "api/goods/search";
        public static final String SEARCH_SHOP = "api/shop/search";
        public static final String SHOP_INFO = "api/shop/info";
        public static final String SHOP_GOODS = "api/shop/goods";
        public static final String CART_LIST = "api/cart/list";
        public static final String CART_ORDER = "api/cart/order";
        public static final String SIGN_SUMMARY = "api/sign/summary";
        public static final String SIGN_AD = "api/sign/ad";
        /**
         * SIGN is a prefix of SIGN_SUMMARY, SIGN_AD and SIGN_HISTORY, but each is a full path of
         * its own.
         */
        public static final String SIGN = "api/sign";
        /**
         * The phone and water recharge paths share the recharge prefix; the balance recharge path
         * sits under balance instead.
         */
        public static final String MOBILE_FACE_VALUES = "api/recharge/mobile/values";
        public static final String MOBILE_RECHARGE = "api/recharge/mobile";
        public static final String WATER_BILL = "api/recharge/water";
        public static final String WATER_PAY = "api/recharge/water/pay";
        public static final String COLLECT_LIST = "api/collect/list";
        public static final String COLLECT_CANCEL = "api/collect/cancel";
        public static final String COUPONS_LIST = "api/coupons/list";
        public static final String COUPONS_OBTAIN = "api/coupons/obtain";
        public static final String RED_ENVELOPES = "api/redenvelope/list";
        public static final String TAG_APPLY = "api/tag/apply";
        public static final String REWARD = "api/reward";
        public static final String AVATAR = "api/user/avatar";
        public static final String AUCTION_LIST = "api/auction/list";
        public static final String AUCTION_DETAIL = "api/auction/detail";
        public static final String AUCTION_OFFER = "api/auction/offer";
        public static final String AUCTION_CANCEL = "api/auction/cancel";
        public static final String AUCTION_PAY = "api/auction/pay";
        /**
         * The rising auction's offer path nests under rise, apart from AUCTION_OFFER.
         */
        public static final String AUCTION_RISE_OFFER = "api/auction/rise/offer";
        public static final String AUCTION_PROVIDER = "api/auction/provider";
        public static final String RECIPIENT_DEFAULT = "api/recipient/default";
        public static final String SCAN_SHOP = "api/scan/shop";
        public static final String SCAN_ORDER = "api/scan/order";
        public static final String ORDER_LIST = "api/order/list";
        public static final String ORDER_DETAIL = "api/order/detail";
        public static final String GOODS_DETAIL = "api/goods/detail";
        public static final String COLLECT_ADD = "api/collect/add";
        public static final String GOODS_REMIND = "api/goods/remind";
        public static final String GOODS_PASSWORD = "api/goods/password";
        public static final String CART_ADD = "api/cart/add";
        public static final String GOODS_ORDER = "api/goods/order";
        public static final String VISITOR_LIST = "api/visitor/list";
        public static final String UPLOAD_IMAGE = "api/upload/image";
        public static final String FORUM_LIST = "api/forum/list";
        public static final String FORUM_DETAIL = "api/forum/detail";
        public static final String FORUM_FOLLOW = "api/forum/follow";
        public static final String FORUM_MY_POSTS = "api/forum/myposts";
        public static final String FORUM_POST = "api/forum/post";
        public static final String FORUM_REPLY = "api/forum/reply";
        public static final String FORUM_PUBLISH = "api/forum/publish";
        public static final String TIME_STAMP = "api/time";
        public static final String BANK_CARDS = "api/bank/list";
        public static final String BALANCE = "api/balance";
        public static final String REFUND = "api/refund";
        public static final String USER_AUTH = "api/user/auth";
        public static final String RETURN_APPLY = "api/return/apply";
        /**
         * This is the last plain API path. From here on every constant is an absolute address,
         * except SIGN_HISTORY.
         */
        public static final String RETURN_EXPRESS = "api/return/express";
        /** The app's own site; a news page loads its links in place, and others in the web page screen. */
        public static final String WEB_HOST = "https://www.evmetro.example/";
        /** Web pages, opened in the web page screen. */
        public static final String REGISTER_PROTOCOL = "https://www.evmetro.example/protocol/register.html";
        /**
         * These addresses repeat WEB_HOST's text instead of building on it, so moving the site
         * means editing each one, and HOST has no effect on them.
         */
        public static final String UNREGISTER_AGREEMENT = "https://www.evmetro.example/protocol/cancel.html";
        public static final String ABOUT_US = "https://www.evmetro.example/about.html";
        public static final String MY_MEDAL = "https://www.evmetro.example/mine/medal.html";
        public static final String CAT_FOODS = "https://www.evmetro.example/mine/catfood.html";
        public static final String AUCTION_RULE = "https://www.evmetro.example/auction/rule.html";
        /** The app's link, shared with friends. */
        public static final String APP_SHARE = "https://www.evmetro.example/share";
        /** The sign-in pages: the reward rules, the protocol, and the user's history that the API serves. */
        public static final String SIGN_REWARD_RULE = "https://www.evmetro.example/sign/rule.html";
        public static final String SIGN_PROTOCOL = "https://www.evmetro.example/sign/protocol.html";
        /**
         * Unlike its neighbours it has no scheme or host, so it must be joined to HOST before use.
         */
        public static final String SIGN_HISTORY = "api/sign/history";
        /** The invite link, given the inviter's uid as ?uid=. */
        public static final String INVITE = "https://www.evmetro.example/invite";
        /**
         * Absolute like the other pages; no parameters are added here.
         */
        public static final String TAG_PAGE = "https://www.evmetro.example/mine/tag.html";
        /**
         * The refund protocol page is on the same site as the other protocol pages.
         */
        public static final String REFUND_PROTOCOL = "https://www.evmetro.example/protocol/refund.html";
    }
}
