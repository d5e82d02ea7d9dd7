package com.evmetro.znj.backend;

import com.evmetro.znj.pay.PaymentStandIn;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, which can't be had here: an HTTP server on 127.0.0.1 at a
 * free port that keeps its state in memory and computes each answer from the request and that
 * state. start() points the app at it through the system property znj.host.
 */
public class Backend {

    private static Backend sInstance;

    private final HttpServer mServer;
    private final Gson mGson = new Gson();

    /** The privacy statement: title and content. */
    public final Map<String, String> privacyStatement = new LinkedHashMap<>();
    /** The ads by position ("splash" ...), each with image, title, linkType, linkModid and linkUrl. */
    public final Map<String, Map<String, Object>> adverts = new HashMap<>();
    /** The start-up settings. */
    public final Map<String, String> initConfig = new LinkedHashMap<>();
    /** The accounts by phone: uid, token, phone, password, nickname, avatar, gesturePassword, inviterPhone. */
    public final Map<String, Map<String, Object>> accounts = new HashMap<>();
    /** The phones that were invited, each with its inviter's phone. */
    public final Map<String, String> invitations = new HashMap<>();
    /** The codes last sent, by phone and type ("13800000000|login"). */
    public final Map<String, String> codes = new HashMap<>();
    /** The code last sent to each phone, of whatever type. */
    public final Map<String, String> lastCodes = new HashMap<>();
    /** The hot news, each with its content: formatHtml, shareUrl, audioUrl, videoUrl and the flags. */
    public final List<Map<String, Object>> news = new ArrayList<>();
    /** The comments of each news by its id, newest first. */
    public final Map<String, List<Map<String, Object>>> newsComments = new HashMap<>();
    /** The avatars uploaded, PNG bytes by their path under /images/. */
    public final Map<String, byte[]> avatars = new HashMap<>();
    /** The help entries and settings by module and code ("help|center"), each with title, url and value. */
    public final Map<String, List<Map<String, String>>> helpInfos = new HashMap<>();
    /** The recharges ordered: orderNo, uid, amount, payCategory. Paying them is the payment stand-in's. */
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    /** The visitors of each user by uid: visitorId, name, phone, cardID, selfEnable. */
    public final Map<String, List<Map<String, Object>>> visitors = new HashMap<>();
    /** The collected goods of each user by uid: goodsId, goodsName. */
    public final Map<String, List<Map<String, Object>>> collections = new HashMap<>();
    /** The coupons offered: couponId, denomination, useCondition, category, desc, expiryDate. */
    public final List<Map<String, Object>> coupons = new ArrayList<>();
    /** The ids of the coupons each user (by uid) has obtained. */
    public final Map<String, Set<String>> heldCoupons = new HashMap<>();
    /** The goodsIds each user (by uid) is reminded of when their snap-up starts. */
    public final Map<String, Set<String>> reminders = new HashMap<>();
    private final Random mRandom = new Random();
    private int mNextUid;
    private int mNextVisitorId;
    /** The chat messages, oldest first: from and to (uids), type (1 text, 2 picture), content, realTime, read. */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** The fan and forum messages, oldest first: id, uid (whose), kind ("fans", "forum"), otherUid, otherName, otherImgUrl, read; a forum one also code, sqType, content, imgUrl, resourceName, postContent. */
    public final List<Map<String, Object>> notices = new ArrayList<>();
    /** The pictures sent in messages, by path. */
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private int mNextId;
    /** The auctions by id: id, name, kind (1 plain, 2 rising), endTime (ms), fee, startPrice, addPrice, url, providerId, and the offers on a rising one (uid, nickname, price, time), newest first. */
    public final Map<Integer, Map<String, Object>> auctions = new LinkedHashMap<>();
    /** The auction providers by id: name, picture, address, latitude, longitude, phone. */
    public final Map<Integer, Map<String, Object>> providers = new HashMap<>();
    /** Each user's default recipient by uid: id, name, phone, address. */
    public final Map<String, Map<String, Object>> recipients = new HashMap<>();
    /** The offer orders on plain auctions: orderNo, uid, auctionId, name, price, fee, num, total, paid, recipientId, remark. Paying them is the payment stand-in's. */
    public final List<Map<String, Object>> auctionOrders = new ArrayList<>();
    /** Not reset, so that the payment stand-in, which keeps its own state, is never asked of an order number twice. */
    private int mNextOrderNo;

    /** The red envelopes of each user by uid: name, amount, expiryDate (yyyy-MM-dd, valid through that day). */
    public final Map<String, List<Map<String, Object>>> redEnvelopes = new HashMap<>();
    /** The uids of the users who applied for their tag. */
    public final Set<String> tagApplications = new HashSet<>();
    /** The cat food each user (by uid) holds. */
    public final Map<String, Integer> catFoods = new HashMap<>();
    /** The shops: shopId, name, image, goodsNum, salesNum, phone, address, latitude, longitude, introduceUrl. */
    public final List<Map<String, Object>> shops = new ArrayList<>();
    /** The goods of the shops, in their shop's own order: goodsId, shopId, name, price, sales, recommend. */
    public final List<Map<String, Object>> goods = new ArrayList<>();
    /** The cart rows of each user by uid: cartId, goodsId, name, price, count. */
    public final Map<String, List<Map<String, Object>>> carts = new HashMap<>();
    /** The orders placed: orderNo, uid, kind (cart, mobile, water, scan ...), state (1 unpaid, 2 paid ...), amount, payCategory and what was ordered. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Each user's balance by uid. */
    public final Map<String, Double> balances = new HashMap<>();
    /** The days each user signed by uid, oldest first: date (yyyy-MM-dd) and reward. */
    public final Map<String, List<Map<String, Object>>> signDays = new HashMap<>();
    /** The ads shown on signing: image, title, linkType, linkUrl, seconds. */
    public final List<Map<String, Object>> signAds = new ArrayList<>();
    /** The phone recharge face values: value and salePrice. */
    public final List<Map<String, Object>> faceValues = new ArrayList<>();
    /** Each user's water bill by uid: account and amount due; a user without one has no account. */
    public final Map<String, Map<String, Object>> waterBills = new HashMap<>();
    /** The boards of the forum: forumId, name, logo, shareUrl, followers (uids). */
    public final List<Map<String, Object>> forums = new ArrayList<>();
    /** The posts, newest first: postId, forumId or goodsId, uid, nickname, title, content, color, anonymous, top, images, goodsName, goodsImg, replies (newest first: uid, nickname, content, anonymous, images). */
    public final List<Map<String, Object>> posts = new ArrayList<>();
    /**
     * The bank cards of each user by uid: id, number, isDefault (its lowest bit marks the default). An
     * account holds its freeRefundTimes, their freeRefundDateline (seconds) and whether it is authenticated.
     */
    public final Map<String, List<Map<String, Object>>> bankCards = new HashMap<>();
    /** The water payment service's message while it is off; null while it is on. */
    public String waterServiceOff;

    private Backend() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/api/privacy/statement", p -> ok(privacyStatement));
        route("/api/advert", p -> {
            Map<String, Object> ad = adverts.get(p.get("position"));
            return ad == null ? error(404, "暂无广告") : ok(ad);
        });
        route("/api/config/init", p -> ok(initConfig));
        mServer.createContext("/images/", this::image);
        route("/api/vcode/send", p -> sendCode(p.get("phone"), p.get("type")));
        route("/api/register/vcode", p -> "sendcode".equals(p.get("action")) ? sendCode(p.get("phone"), "register")
                : error(400, "未知操作"));
        route("/api/retrieve/vcode", p -> {
            if (!accounts.containsKey(p.get("phone"))) {
                return error(10001, "该手机号未注册");
            }
            Map<String, Object> answer = sendCode(p.get("phone"), "findPwd");
            answer.put("data", Collections.singletonMap("phone", p.get("phone")));
            return answer;
        });
        route("/api/vcode/check", p -> {
            String sent = p.containsKey("type") ? codes.get(p.get("phone") + "|" + p.get("type")) : lastCodes.get(p.get("phone"));
            return sent != null && sent.equals(p.get("code")) ? ok(null) : error(10002, "验证码错误");
        });
        route("/api/gateway", p -> {
            if ("gdmmParams".equals(p.get("m"))) {
                return ok(helpInfos.getOrDefault(p.get("module") + "|" + p.get("code"), new ArrayList<>()));
            }
            if (!"gdmmInvitationPreRegister".equals(p.get("m")) || !"hasInvitationUid".equals(p.get("a"))) {
                return error(400, "未知操作");
            }
            Map<String, Object> inviter = accounts.get(invitations.get(p.get("phone")));
            return ok(inviter == null ? new HashMap<>() : entry("uid", inviter.get("uid"), "phone", inviter.get("phone")));
        });
        route("/api/register", p -> {
            String phone = p.get("phone");
            if (accounts.containsKey(phone)) {
                return error(10003, "该手机号已注册");
            }
            if (!codeMatches(phone, "register", p.get("code"))) {
                return error(10002, "验证码错误");
            }
            Map<String, Object> account = addAccount(phone, p.get("password"));
            account.put("inviterPhone", p.get("inviterPhone"));
            return ok(null);
        });
        route("/api/login", p -> {
            Map<String, Object> account = accounts.get(p.get("phone"));
            return account != null && account.get("password").equals(p.get("password")) ? ok(user(account))
                    : error(10004, "手机号或密码错误");
        });
        route("/api/login/vcode", p -> {
            Map<String, Object> account = accounts.get(p.get("phone"));
            if (account == null) {
                return error(10001, "该手机号未注册");
            }
            return codeMatches(p.get("phone"), "login", p.get("code")) ? ok(user(account))
                    : error(10002, "验证码错误");
        });
        route("/api/user/info", signedIn((account, p) -> ok(user(account))));
        route("/api/user/password", p -> {
            Map<String, Object> account = accounts.get(p.get("phone"));
            if (account == null || !codeMatches(p.get("phone"), "findPwd", p.get("code"))) {
                return error(10002, "验证码错误");
            }
            account.put("password", p.get("password"));
            return ok(null);
        });
        route("/api/user/cancel", signedIn((user, p) -> {
            if (!codeMatches(user.get("phone"), "usersCancel", p.get("code"))) {
                return error(10002, "验证码错误");
            }
            accounts.remove(user.get("phone"));
            return ok(null);
        }));
        route("/api/balance/recharge", signedIn((user, p) -> {
            double amount = Double.parseDouble(p.getOrDefault("amount", "0"));
            if (amount <= 0) {
                return error(10006, "请输入正确的金额");
            }
            Map<String, Object> recharge = entry("orderNo", "R" + (recharges.size() + 1), "uid", user.get("uid"), "amount", amount,
                    "payCategory", p.get("payCategory"));
            recharges.add(recharge);
            return ok(Collections.singletonMap("orderNo", recharge.get("orderNo")));
        }));
        route("/api/visitor/save", signedIn((user, p) -> {
            List<Map<String, Object>> list = visitors.computeIfAbsent((String) user.get("uid"), uid -> new ArrayList<>());
            Map<String, Object> visitor = null;
            for (Map<String, Object> each : list) {
                visitor = String.valueOf(each.get("visitorId")).equals(p.get("visitorId")) ? each : visitor;
            }
            if (visitor == null) {
                if (!"0".equals(p.get("visitorId"))) {
                    return error(10007, "游客不存在");
                }
                visitor = entry("visitorId", ++mNextVisitorId);
                list.add(visitor);
            }
            for (String key : new String[]{"name", "phone", "cardID"}) {
                visitor.put(key, p.get(key));
            }
            visitor.put("selfEnable", Integer.parseInt(p.get("selfEnable")));
            return ok(null);
        }));
        route("/api/collect/list", signedIn((user, p) -> ok(collections.getOrDefault(user.get("uid"), new ArrayList<>()))));
        route("/api/collect/cancel", signedIn((user, p) -> {
            List<String> goodsIds = Arrays.asList(p.getOrDefault("goodsIds", "").split(","));
            collections.getOrDefault(user.get("uid"), new ArrayList<>())
                    .removeIf(goods -> goodsIds.contains(String.valueOf(goods.get("goodsId"))));
            return ok(null);
        }));
        route("/api/coupons/list", signedIn((user, p) -> ok(offeredCoupons(user.get("uid")))));
        route("/api/coupons/obtain", signedIn((user, p) -> {
            Set<String> held = heldCoupons.computeIfAbsent((String) user.get("uid"), uid -> new HashSet<>());
            if (held.contains(p.get("couponId"))) {
                return error(10008, "您已领取过该优惠券");
            }
            if (find(coupons, "couponId", p.get("couponId")) == null) {
                return error(10009, "优惠券不存在");
            }
            held.add(p.get("couponId"));
            return ok(null);
        }));
        route("/api/message/list", signedIn((user, p) -> {
            Map<Object, Map<String, Object>> latest = new LinkedHashMap<>();
            for (Map<String, Object> message : messages) {
                boolean toUser = user.get("uid").equals(message.get("to"));
                if (toUser || user.get("uid").equals(message.get("from"))) {
                    Object friendUid = message.get(toUser ? "from" : "to");
                    Map<String, Object> before = latest.remove(friendUid);
                    Map<String, Object> seen = seen(message, friendUid);
                    seen.put("unReadNum", (before == null ? 0 : (Integer) before.get("unReadNum"))
                            + (toUser && !(Boolean) message.get("read") ? 1 : 0));
                    latest.put(friendUid, seen);
                }
            }
            List<Map<String, Object>> latestFirst = new ArrayList<>(latest.values());
            Collections.reverse(latestFirst);
            return ok(latestFirst);
        }));
        route("/api/message/header", signedIn((user, p) -> {
            Map<String, Object> header = new HashMap<>();
            for (Map<String, Object> notice : notices) {
                if (user.get("uid").equals(notice.get("uid")) && !(Boolean) notice.get("read")) {
                    header.merge(notice.get("kind") + "UnReadNum", 1, (a, b) -> (Integer) a + 1);
                }
            }
            return ok(header);
        }));
        route("/api/message/detail", signedIn((user, p) -> {
            List<Map<String, Object>> conversation = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                if (between(message, user.get("uid"), p.get("friendUid"))) {
                    conversation.add(seen(message, message.get("from")));
                    message.put("read", message.get("read") == Boolean.TRUE || user.get("uid").equals(message.get("to")));
                }
            }
            return ok(conversation);
        }));
        route("/api/message/send", signedIn((user, p) -> send(user, p.get("friendUid"), 1, p.get("content"))));
        route("/api/message/image", signedIn((user, p) -> send(user, p.get("friendUid"), 2, upload("msg", p))));
        route("/api/message/delete", signedIn((user, p) -> {
            messages.removeIf(message -> between(message, user.get("uid"), p.get("friendUid")));
            return ok(null);
        }));
        route("/api/message/notice", signedIn((user, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notice : notices) {
                if (user.get("uid").equals(notice.get("uid")) && notice.get("kind").equals(p.get("kind"))) {
                    list.add(0, new HashMap<>(notice));
                    notice.put("read", true);
                }
            }
            return ok(list);
        }));
        route("/api/message/notice/delete", signedIn((user, p) -> notices.removeIf(notice -> notice.get("id")
                .equals(p.get("id")) && user.get("uid").equals(notice.get("uid"))) ? ok(null) : error(404, "消息不存在")));
        route("/api/news/hot", p -> ok(news));
        route("/api/news/search", p -> ok(containing(news, "title", p.get("keyword"))));
        route("/api/news/content", p -> {
            Map<String, Object> article = find(news, "articleId", p.get("id"));
            if (article == null || !String.valueOf(article.get("type")).equals(p.get("type"))) {
                return error(404, "该新闻不存在");
            }
            Map<String, Object> content = new HashMap<>(article);
            List<Map<String, Object>> related = new ArrayList<>(news);
            related.remove(article);
            content.put("relatedNewsList", related);
            content.put("serverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return ok(content);
        });
        route("/api/news/comments", p -> ok(newsComments.getOrDefault(p.get("id"), new ArrayList<>())));
        route("/api/news/comment", signedIn((user, p) -> {
            if (find(news, "articleId", p.get("id")) == null) {
                return error(404, "该新闻不存在");
            }
            Map<String, Object> comment = entry("nickname", user.get("nickname"), "content", p.get("content"), "createTime",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            newsComments.computeIfAbsent(p.get("id"), id -> new ArrayList<>()).add(0, comment);
            return ok(comment);
        }));
        route("/api/goods/search", p -> {
            List<Map<String, Object>> found = containing(goods, "name", p.get("keyword"));
            found.removeIf(each -> p.get("shopId") != null && !each.get("shopId").equals(p.get("shopId")));
            return ok(found);
        });
        route("/api/shop/search", p -> ok(containing(shops, "name", p.get("keyword"))));
        route("/api/shop/info", p -> {
            Map<String, Object> shop = find(shops, "shopId", p.get("shopId"));
            return shop == null ? error(404, "店铺不存在") : ok(shop);
        });
        route("/api/shop/goods", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> each : goods) {
                if (each.get("shopId").equals(p.get("shopId")) && (!"1".equals(p.get("recommend")) || (Boolean) each.get("recommend"))) {
                    list.add(each);
                }
            }
            if ("2".equals(p.get("sort"))) {
                list.sort((a, b) -> (Integer) b.get("sales") - (Integer) a.get("sales"));
            } else if ("3".equals(p.get("sort"))) {
                list.sort((a, b) -> Double.compare((Double) a.get("price"), (Double) b.get("price")));
            }
            return ok(list);
        });
        route("/api/cart/list", signedIn((user, p) -> ok(carts.getOrDefault(user.get("uid"), new ArrayList<>()))));
        route("/api/cart/order", signedIn((user, p) -> {
            double amount = 0;
            for (String cartId : p.getOrDefault("cartIds", "").split(",")) {
                Map<String, Object> row = null;
                for (Map<String, Object> each : carts.getOrDefault(user.get("uid"), new ArrayList<>())) {
                    row = each.get("cartId").equals(cartId) ? each : row;
                }
                if (row == null) {
                    return error(10008, "购物车中没有该商品");
                }
                amount += (Double) row.get("price") * (Integer) row.get("count");
            }
            return order(user, "cart", amount, p, "cartIds");
        }));
        route("/api/sign/summary", signedIn((user, p) -> {
            double total = 0;
            for (Map<String, Object> day : signDays.getOrDefault(user.get("uid"), new ArrayList<>())) {
                total += (Double) day.get("reward");
            }
            return ok(entry("balance", balances.getOrDefault(user.get("uid"), 0.0), "totalReward", total));
        }));
        route("/api/sign/ad", signedIn((user, p) -> {
            Map<String, Object> today = signedToday(user);
            return ok(entry("signed", today != null, "reward", today == null ? 0.0 : today.get("reward"), "ads", signAds));
        }));
        route("/api/sign", signedIn((user, p) -> {
            if (signedToday(user) != null) {
                return error(10009, "今天已经签到过了");
            }
            List<Map<String, Object>> days = signDays.computeIfAbsent((String) user.get("uid"), uid -> new ArrayList<>());
            Map<String, Object> day = entry("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "reward",
                    0.5 + 0.1 * Math.min(days.size(), 5));
            days.add(day);
            balances.merge((String) user.get("uid"), (Double) day.get("reward"), Double::sum);
            return ok(day);
        }));
        mServer.createContext("/api/sign/history", exchange -> {
            Map<String, Object> user = byToken(query(exchange.getRequestURI().getRawQuery()).get("token"));
            StringBuilder html = new StringBuilder("<html><body><h3>签到记录</h3><ul>");
            for (Map<String, Object> day : user == null ? new ArrayList<Map<String, Object>>() : signDays.getOrDefault(user.get("uid"), new ArrayList<>())) {
                html.append("<li>").append(day.get("date")).append(" 奖励 ").append(day.get("reward")).append(" 元</li>");
            }
            send(exchange, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        route("/api/recharge/mobile/values", p -> ok(faceValues));
        route("/api/recharge/mobile", signedIn((user, p) -> {
            for (Map<String, Object> faceValue : faceValues) {
                if (String.valueOf(faceValue.get("value")).equals(p.get("value"))) {
                    return order(user, "mobile", (Double) faceValue.get("salePrice"), p, "phone", "value");
                }
            }
            return error(10010, "不支持该面值");
        }));
        route("/api/recharge/water", signedIn((user, p) -> {
            Map<String, Object> bill = entry("service", waterServiceOff == null, "message", waterServiceOff);
            bill.putAll(waterBills.getOrDefault(user.get("uid"), new HashMap<>()));
            return ok(bill);
        }));
        route("/api/recharge/water/pay", signedIn((user, p) -> {
            Map<String, Object> bill = waterBills.get(user.get("uid"));
            if (waterServiceOff != null || bill == null || (Double) bill.get("amount") <= 0) {
                return error(10011, "没有待缴的水费");
            }
            p.put("account", (String) bill.get("account"));
            return order(user, "water", (Double) bill.get("amount"), p, "account");
        }));
        route("/api/redenvelope/list", signedIn((user, p) -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> list = new ArrayList<>(redEnvelopes.getOrDefault(user.get("uid"), new ArrayList<>()));
            list.removeIf(redEnvelope -> "1".equals(p.get("expired")) != today.compareTo((String) redEnvelope.get("expiryDate")) > 0);
            return ok(list);
        }));
        route("/api/tag/apply", signedIn((user, p) -> tagApplications.add((String) user.get("uid")) ? ok(null)
                : error(10010, "您已提交过申请")));
        route("/api/reward", signedIn((user, p) -> {
            int amount = Integer.parseInt(p.get("amount"));
            int held = catFoods.getOrDefault(user.get("uid"), 0);
            if (amount <= 0 || amount > held) {
                return error(10011, "猫粮不足");
            }
            catFoods.put((String) user.get("uid"), held - amount);
            catFoods.merge(p.get("authorUid"), amount, Integer::sum);
            return ok(null);
        }));
        route("/api/user/avatar", signedIn((user, p) -> {
            String path = "/images/avatar/" + user.get("uid") + "-" + (avatars.size() + 1) + ".png";
            avatars.put(path, Base64.getDecoder().decode(p.get("avatar")));
            user.put("avatar", host() + path.substring(1));
            return ok(null);
        }));
        route("/api/auction/list", p -> {
            Map<String, Object> user = byToken(p.get("token"));
            boolean mine = "1".equals(p.get("mine"));
            if (mine && user == null) {
                return error(10005, "请重新登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> auction : auctions.values()) {
                if (!mine || offered(auction, user)) {
                    list.add(auctionSeen(auction, user));
                }
            }
            return ok(list);
        });
        route("/api/auction/detail", p -> {
            Map<String, Object> auction = auctions.get(Integer.valueOf(p.get("id")));
            return auction == null ? error(404, "拍品不存在") : ok(auctionSeen(auction, byToken(p.get("token"))));
        });
        route("/api/auction/offer", signedIn((user, p) -> {
            Map<String, Object> auction = auctions.get(Integer.valueOf(p.get("id")));
            double price = amount(p.get("price"));
            if (auction == null || ended(auction)) {
                return error(10008, "拍卖已结束");
            }
            if (!(price > 0)) {
                return error(10009, "请输入正确的出价");
            }
            Map<String, Object> order = entry("orderNo", "A" + (++mNextOrderNo), "uid", user.get("uid"), "auctionId", auction.get("id"),
                    "name", auction.get("name"), "price", price, "fee", auction.get("fee"), "num", 1, "total",
                    price + (Double) auction.get("fee"), "paid", false);
            auctionOrders.add(order);
            return ok(order);
        }));
        route("/api/auction/cancel", signedIn((user, p) -> auctionOrders.removeIf(order -> order.get("uid").equals(user.get("uid"))
                && String.valueOf(order.get("auctionId")).equals(p.get("id"))) ? ok(null) : error(404, "没有可撤销的出价")));
        route("/api/auction/pay", signedIn((user, p) -> {
            for (Map<String, Object> order : auctionOrders) {
                if (order.get("orderNo").equals(p.get("orderNo")) && order.get("uid").equals(user.get("uid"))) {
                    if (p.get("recipientId") == null) {
                        return error(404, "请添加收货地址");
                    }
                    order.put("recipientId", p.get("recipientId"));
                    order.put("remark", p.get("remark"));
                    order.put("paid", PaymentStandIn.pay(p.get("orderNo"), 1));
                    return ok(Collections.singletonMap("paid", order.get("paid")));
                }
            }
            return error(404, "订单不存在");
        }));
        route("/api/scan/shop", p -> {
            Map<String, Object> shop = find(shops, "payCode", p.get("code"));
            return shop == null ? error(10015, "无法识别的收款码") : ok(shop);
        });
        route("/api/scan/order", signedIn((user, p) -> order(user, "scan", Double.parseDouble(p.get("amount")), p, "shopId")));
        route("/api/order/list", signedIn((user, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> each : orders) {
                Map<String, Object> shown = shown(each);
                if (user.get("uid").equals(each.get("uid")) && ("0".equals(p.get("state")) || p.get("state").equals(String.valueOf(each.get("state"))))
                        && (!"true".equals(p.get("voucher")) || (Boolean) shown.get("voucher"))) {
                    list.add(shown);
                }
            }
            return ok(list);
        }));
        route("/api/order/detail", signedIn((user, p) -> {
            for (Map<String, Object> each : orders) {
                if (each.get("orderNo").equals(p.get("orderNo")) && user.get("uid").equals(each.get("uid"))) {
                    return ok(shown(each));
                }
            }
            return error(404, "订单不存在");
        }));
        route("/api/auction/rise/offer", signedIn((user, p) -> {
            Map<String, Object> auction = auctions.get(Integer.valueOf(p.get("id")));
            if (auction == null || ended(auction)) {
                return error(10008, "拍卖已结束");
            }
            double least = currentPrice(auction) + (Double) auction.get("addPrice");
            if (!(amount(p.get("price")) >= least)) {
                return error(10010, String.format(Locale.ROOT, "出价不能低于¥%.2f", least));
            }
            addAuctionOffer((Integer) auction.get("id"), user, amount(p.get("price")));
            return ok(null);
        }));
        route("/api/auction/provider", p -> {
            Map<String, Object> provider = providers.get(Integer.valueOf(p.get("id")));
            return provider == null ? error(404, "拍卖机构不存在") : ok(provider);
        });
        route("/api/recipient/default", signedIn((user, p) -> recipients.containsKey(user.get("uid"))
                ? ok(recipients.get(user.get("uid"))) : error(404, "请添加收货地址")));
        route("/api/goods/detail", p -> {
            Map<String, Object> item = goods(p.get("goodsId"));
            if (item == null) {
                return error(404, "商品不存在");
            }
            Map<String, Object> user = byToken(p.get("token"));
            Object uid = user == null ? "" : user.get("uid");
            Map<String, Object> detail = new HashMap<>(item);
            detail.put("buyPassword", item.get("buyPassword") != null);
            detail.put("shopPhone", shops.get(Integer.parseInt((String) item.get("shopId")) - 1).get("phone"));
            detail.put("collected", collected(uid, p.get("goodsId")) != null);
            detail.put("reminded", reminders.getOrDefault(uid, new HashSet<>()).contains(p.get("goodsId")));
            detail.put("coupons", offeredCoupons(uid));
            return ok(detail);
        });
        route("/api/collect/add", signedIn((user, p) -> {
            if (collected(user.get("uid"), p.get("goodsId")) == null) {
                collections.computeIfAbsent((String) user.get("uid"), uid -> new ArrayList<>())
                        .add(entry("goodsId", p.get("goodsId"), "goodsName", goods(p.get("goodsId")).get("name")));
            }
            return ok(null);
        }));
        route("/api/goods/remind", signedIn((user, p) -> {
            reminders.computeIfAbsent((String) user.get("uid"), uid -> new HashSet<>()).add(p.get("goodsId"));
            return ok(null);
        }));
        route("/api/goods/password", signedIn((user, p) -> p.get("password").equals(goods(p.get("goodsId")).get("buyPassword"))
                ? ok(null) : error(10012, "购买密码错误")));
        route("/api/cart/add", signedIn((user, p) -> {
            Map<String, Object> standard = standard(p.get("goodsId"), p.get("standardId"));
            Map<String, Object> row = addToCart(user.get("uid"), p.get("goodsId"), Integer.parseInt(p.get("count")));
            row.put("name", row.get("name") + " " + standard.get("name"));
            row.put("price", standard.get("price"));
            return ok(null);
        }));
        route("/api/goods/order", signedIn((user, p) -> {
            Map<String, Object> standard = standard(p.get("goodsId"), p.get("standardId"));
            int count = Integer.parseInt(p.get("count"));
            if ((Integer) standard.get("stock") < count) {
                return error(10013, "库存不足");
            }
            double amount = (Double) standard.get("price") * count;
            if (!p.getOrDefault("couponId", "").isEmpty()) {
                if (!heldCoupons.getOrDefault(user.get("uid"), new HashSet<>()).remove(p.get("couponId"))) {
                    return error(10014, "优惠券不可用");
                }
                for (Map<String, Object> coupon : coupons) {
                    amount -= coupon.get("couponId").equals(p.get("couponId")) ? (Double) coupon.get("denomination") : 0;
                }
            }
            return order(user, "goods", amount, p, "goodsId", "standardId", "count", "date", "couponId", "visitorIds");
        }));
        route("/api/visitor/list", signedIn((user, p) -> ok(visitors.getOrDefault(user.get("uid"), new ArrayList<>()))));
        route("/api/forum/list", p -> ok(forums));
        route("/api/forum/detail", p -> forum(p.get("forumId"), p.get("uid")));
        route("/api/forum/follow", known((user, p) -> {
            Map<String, Object> forum = find(forums, "forumId", p.get("forumId"));
            if (forum != null) {
                @SuppressWarnings("unchecked") Set<Object> followers = (Set<Object>) forum.get("followers");
                if ("1".equals(p.get("follow"))) {
                    followers.add(user.get("uid"));
                } else {
                    followers.remove(user.get("uid"));
                }
            }
            return forum(p.get("forumId"), user.get("uid"));
        }));
        route("/api/forum/myposts", known((user, p) -> {
            List<Map<String, Object>> mine = new ArrayList<>(posts);
            mine.removeIf(post -> !user.get("uid").equals(post.get("uid")));
            return ok(mine);
        }));
        route("/api/forum/post", p -> {
            Map<String, Object> post = find(posts, "postId", p.get("postId"));
            return post == null ? error(404, "帖子不存在") : ok(post);
        });
        route("/api/forum/reply", known((user, p) -> {
            Map<String, Object> post = find(posts, "postId", p.get("postId"));
            if (post == null) {
                return error(404, "帖子不存在");
            }
            Map<String, Object> reply = written(user, p, "content", "anonymous", "images");
            @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) post.get("replies");
            replies.add(0, reply);
            return ok(reply);
        }));
        route("/api/forum/publish", known((user, p) -> {
            Map<String, Object> goods = goods(p.get("goodsId"));
            if (find(forums, "forumId", p.get("forumId")) == null && goods == null) {
                return error(404, "版块不存在");
            }
            Map<String, Object> post = written(user, p, "forumId", "goodsId", "title", "content", "color", "anonymous", "top", "images");
            if (goods != null) {
                post.put("goodsName", goods.get("name"));
                post.put("goodsImg", goods.get("image"));
            }
            post.put("postId", String.valueOf(++mNextId));
            post.put("replies", new ArrayList<>());
            posts.add(0, post);
            return ok(post);
        }));
        route("/api/upload/image", known((user, p) -> ok(upload("upload", p))));
        route("/api/time", p -> ok(now()));
        route("/api/bank/list", signedIn((user, p) -> ok(bankCards.getOrDefault(user.get("uid"), new ArrayList<>()))));
        route("/api/balance", known((user, p) -> ok(entry("balance", balances.getOrDefault(user.get("uid"), 0.0)))));
        route("/api/user/auth", signedIn((user, p) -> Boolean.TRUE.equals(user.get("authenticated"))
                ? ok(entry("hasAuthentication", 1)) : error(11002, "请先完成实名认证后再退款")));
        route("/api/refund", signedIn((user, p) -> {
            double amount = Double.parseDouble(p.get("amount")), balance = balances.getOrDefault(user.get("uid"), 0.0);
            if (!codeMatches(user.get("phone"), "moneyback", p.get("vcode"))) {
                return error(10002, "验证码错误");
            }
            if (!(amount > 0 && amount <= balance)) {
                return error(10016, "退款金额超出可退余额");
            }
            // A free refund left before its deadline is used, else the fee is taken from the amount.
            int free = (Integer) user.getOrDefault("freeRefundTimes", 0);
            boolean isFree = free > 0 && now() < (Integer) user.getOrDefault("freeRefundDateline", 0);
            String rate = helpInfos.get("refund|poundage").get(0).get("value");
            user.put("freeRefundTimes", isFree ? free - 1 : free);
            balances.put((String) user.get("uid"), balance - amount);
            return ok(entry("freeRefundTimes", user.get("freeRefundTimes"), "fee", isFree || rate.isEmpty() ? 0 : amount * Double.parseDouble(rate)));
        }));
        route("/api/return/apply", signedIn((user, p) -> {
            find(orders, "orderNo", p.get("orderNo")).putAll(entry("state", 4, "returnState", 1, "returnCount", p.get("count"), "returnReason", p.get("reason")));
            return ok(null);
        }));
        route("/api/return/express", signedIn((user, p) -> {
            find(orders, "orderNo", p.get("orderNo")).putAll(entry("returnState", 3, "express", p.get("express"), "expressCode", p.get("code"), "expressRemark", p.get("remark")));
            return ok(null);
        }));
        mServer.start();
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** The coupons offered, each marked held or not by the user of the uid. */
    private List<Map<String, Object>> offeredCoupons(Object uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : coupons) {
            Map<String, Object> offered = new HashMap<>(coupon);
            offered.put("held", heldCoupons.getOrDefault(uid, new HashSet<>()).contains(coupon.get("couponId")));
            list.add(offered);
        }
        return list;
    }

    /** Keeps the request's image as a picture under images/folder/; answers its address. */
    private String upload(String folder, Map<String, String> p) {
        String path = "images/" + folder + "/" + (++mNextId) + ".png";
        mUploads.put("/" + path, p.getOrDefault("image", "").getBytes(StandardCharsets.ISO_8859_1));
        return host() + path;
    }

    /** The items of the list whose text under the key holds the keyword. */
    private static List<Map<String, Object>> containing(List<Map<String, Object>> list, String key, String keyword) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (((String) item.get(key)).contains(keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    /** Adds a news article with a paragraph and two pictures, its flags all on; media adds audio and video. */
    private void addNews(String id, String title, String paragraph, boolean media) {
        Map<String, Object> article = entry("articleId", id, "type", 1, "title", title, "previewImage", host() + "images/news" + id + ".png",
                "createTime", "2026-12-1" + id + " 08:30:00", "source", "南京发布", "viewed", String.valueOf(1000 + 37 * Integer.parseInt(id)),
                "isSource", 1, "isClickNum", 1, "isShowNews", 1, "formatHtml", "<p>" + paragraph + "</p><img src=\"" + host() + "images/news"
                        + id + "a.png\"><img src=\"" + host() + "images/news" + id + "b.png\">", "shareUrl", "https://www.evmetro.example/news/" + id);
        if (media) {
            article.put("audioUrl", host() + "media/news" + id + ".mp3");
            article.put("videoUrl", host() + "media/news" + id + ".mp4");
            article.put("videoImgUrl", host() + "images/video" + id + ".png");
        }
        news.add(article);
    }

    /** Adds a chat message as sending does; the tests use it for the conversations they start with. */
    public synchronized Map<String, Object> addMessage(Object fromUid, Object toUid, int type, String content) {
        Map<String, Object> message = entry("from", fromUid, "to", toUid, "type", type, "content", content, "realTime",
                new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date()), "read", false);
        messages.add(message);
        return message;
    }

    /** Adds an unread fan ("fans") or forum ("forum") message from one account to another; the tests use it. */
    public synchronized Map<String, Object> addNotice(Map<String, Object> to, String kind, Map<String, Object> from) {
        Map<String, Object> notice = entry("id", String.valueOf(++mNextId), "uid", to.get("uid"), "kind", kind, "otherUid", from.get("uid"),
                "otherName", from.get("nickname"), "otherImgUrl", from.get("avatar"), "read", false, "realTime",
                new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date()));
        notices.add(notice);
        return notice;
    }

    private Map<String, Object> send(Map<String, Object> user, String friendUid, int type, String content) {
        return byUid(friendUid).isEmpty() ? error(10006, "用户不存在")
                : ok(seen(addMessage(user.get("uid"), friendUid, type, content), user.get("uid")));
    }

    private static boolean between(Map<String, Object> message, Object uid, Object friendUid) {
        return uid.equals(message.get("from")) && message.get("to").equals(friendUid)
                || uid.equals(message.get("to")) && message.get("from").equals(friendUid);
    }

    /** A message as the app is told of it, with the account of friendUid as its friend. */
    private Map<String, Object> seen(Map<String, Object> message, Object friendUid) {
        Map<String, Object> seen = new HashMap<>(message);
        seen.put("friendUid", friendUid);
        seen.put("friendName", byUid(friendUid).get("nickname"));
        seen.put("friendImageUrl", byUid(friendUid).get("avatar"));
        return seen;
    }

    /** The account of a uid, or an empty one. */
    private Map<String, Object> byUid(Object uid) {
        Map<String, Object> account = find(accounts.values(), "uid", uid);
        return account == null ? Collections.emptyMap() : account;
    }

    /** An answer for the account of the request's token, or 10005 when no account has it. */
    private Function<Map<String, String>, Map<String, Object>> signedIn(
            BiFunction<Map<String, Object>, Map<String, String>, Map<String, Object>> answer) {
        return p -> {
            Map<String, Object> user = byToken(p.get("token"));
            return user == null ? error(10005, "请重新登录") : answer.apply(user, p);
        };
    }

    /** Places an unpaid order of the user for the amount, keeping the named request values; answers its orderNo. */
    private Map<String, Object> order(Map<String, Object> user, String kind, double amount, Map<String, String> p, String... keys) {
        Map<String, Object> order = entry("orderNo", "O" + (orders.size() + 1), "uid", user.get("uid"), "kind", kind, "state", 1,
                "amount", amount, "payCategory", p.get("payCategory"));
        for (String key : keys) {
            order.put(key, p.get(key));
        }
        orders.add(order);
        return ok(Collections.singletonMap("orderNo", order.get("orderNo")));
    }

    /** An order with its goods' name and kind (dated goods are vouchers) and its shop's name. */
    private Map<String, Object> shown(Map<String, Object> order) {
        Map<String, Object> shown = new HashMap<>(order);
        Map<String, Object> item = goods((String) order.get("goodsId"));
        shown.put("voucher", item != null && item.containsKey("dated"));
        if (item != null) {
            shown.put("goodsName", item.get("name"));
            shown.put("shopId", item.get("shopId"));
        }
        Map<String, Object> shop = find(shops, "shopId", shown.get("shopId"));
        if (shop != null) {
            shown.put("shopName", shop.get("name"));
        }
        return shown;
    }

    /** Marks an order paid, a voucher goods order with a code per item; only tests call it. */
    public synchronized void markPaid(String orderNo) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderNo").equals(orderNo)) {
                order.put("state", 2);
                List<String> codes = new ArrayList<>();
                for (int i = 1; (Boolean) shown(order).get("voucher") && i <= Integer.parseInt((String) order.get("count")); i++) {
                    codes.add(orderNo + "-" + i);
                }
                order.put("codes", codes);
            }
        }
    }

    /** The user's sign of today, or null. */
    private Map<String, Object> signedToday(Map<String, Object> user) {
        return find(signDays.getOrDefault(user.get("uid"), new ArrayList<>()), "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /** Adds a shop with its goods, named "name price sales" and recommended when marked "*". */
    private void addShop(String shopId, String name, String address, String... goodsOfShop) {
        Map<String, Object> shop = entry("shopId", shopId, "name", name, "image", host() + "images/shop" + shopId + ".png", "goodsNum",
                goodsOfShop.length, "phone", "025-8" + shopId + "000000".substring(shopId.length()), "address", address, "latitude",
                32.04 + Integer.parseInt(shopId) / 100.0, "longitude", 118.78, "introduceUrl",
                "https://www.evmetro.example/shop/" + shopId + ".html", "payCode", "https://pay.evmetro.example/shop/" + shopId);
        int sales = 0;
        for (String each : goodsOfShop) {
            String[] parts = each.split(" ");
            goods.add(entry("goodsId", shopId + "-" + (goods.size() + 1), "shopId", shopId, "name", parts[0], "price",
                    Double.parseDouble(parts[1]), "sales", Integer.parseInt(parts[2]), "recommend", parts.length > 3, "image",
                    host() + "images/goods" + (goods.size() + 1) + ".png"));
            sales += Integer.parseInt(parts[2]);
        }
        shop.put("salesNum", sales);
        shops.add(shop);
    }

    /** Puts a goods into the user's cart, as the product detail would; the tests use it. */
    public synchronized Map<String, Object> addToCart(Object uid, String goodsId, int count) {
        Map<String, Object> item = goods(goodsId);
        if (item == null) {
            throw new IllegalArgumentException(goodsId);
        }
        List<Map<String, Object>> cart = carts.computeIfAbsent(String.valueOf(uid), key -> new ArrayList<>());
        Map<String, Object> row = entry("cartId", "C" + (cart.size() + 1), "goodsId", goodsId, "name", item.get("name"), "price",
                item.get("price"), "count", count);
        cart.add(row);
        return row;
    }

    private static Map<String, Object> entry(Object... keysAndValues) {
        Map<String, Object> entry = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return entry;
    }

    /** Starts the server once, puts its state back to the first start's and points the app at it. */
    public static synchronized Backend start() {
        try {
            if (sInstance == null) {
                sInstance = new Backend();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sInstance.reset();
        System.setProperty("znj.host", sInstance.host());
        return sInstance;
    }

    /** Adds an account as registering does; the tests use it for the users they start with. */
    public synchronized Map<String, Object> addAccount(String phone, String password) {
        Map<String, Object> account = entry("uid", String.valueOf(++mNextUid), "token", UUID.randomUUID().toString(), "phone", phone,
                "password", password, "nickname", "用户" + phone.substring(phone.length() - 4), "gesturePassword", "");
        accounts.put(phone, account);
        return account;
    }

    private Map<String, Object> sendCode(String phone, String type) {
        String code = String.format(Locale.ROOT, "%06d", mRandom.nextInt(1000000));
        codes.put(phone + "|" + type, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS to " + phone + "] 您的验证码是" + code + "（" + type + "），请勿告诉他人。");
        return ok(null);
    }

    private boolean codeMatches(Object phone, String type, String code) {
        String sent = codes.get(phone + "|" + type);
        return sent != null && sent.equals(code);
    }

    private Map<String, Object> byToken(String token) {
        return find(accounts.values(), "token", token);
    }

    /** What the app is told of an account: all but its password and inviter. */
    private static Map<String, Object> user(Map<String, Object> account) {
        Map<String, Object> user = new HashMap<>(account);
        user.remove("password");
        user.remove("inviterPhone");
        return user;
    }

    private void route(String path, Function<Map<String, String>, Map<String, Object>> answer) {
        mServer.createContext(path, exchange -> {
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                params.putAll(multipart(type, readAll(exchange.getRequestBody())));
            } else {
                params.putAll(query(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            Map<String, Object> reply;
            synchronized (this) {
                reply = answer.apply(params);
            }
            reply(exchange, reply);
        });
    }

    /**
     * The parts of a multipart body by name: a text part as its text, a file part as its bytes in
     * ISO-8859-1.
     */
    private static Map<String, String> multipart(String type, byte[] body) {
        Map<String, String> parts = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            String content = part.substring(headersEnd + 4, part.length() - 2);
            parts.put(name.group(1), part.contains("filename=") ? content
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String host() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    private synchronized void reset() {
        privacyStatement.put("title", "隐私政策");
        privacyStatement.put("content", "我们会按照《隐私政策》收集、使用您的手机号、位置等信息，用于登录、乘车和推送服务。"
                + "未经您的同意，我们不会向第三方提供您的个人信息。");
        adverts.clear();
        adverts.put("splash", entry("image", host() + "images/splash_ad.png", "title", "春季出行活动", "linkType", "2", "linkModid", 0,
                "linkUrl", "https://www.evmetro.example/activity/spring.html"));
        initConfig.clear();
        initConfig.put("servicePhone", "025-96196");
        initConfig.put("shareUrl", "https://www.evmetro.example/share");
        initConfig.put("newsTips", "本文仅代表作者观点，转载请注明出处");
        initConfig.put("unionStatement", "本文由南京新闻联盟成员提供");
        news.clear();
        addNews("1", "地铁5号线南段开通运营", "地铁5号线南段今日起开通运营，沿线设站九座。", true);
        addNews("2", "公交线路优化调整公告", "自下月起，部分公交线路的走向和站点将优化调整。", false);
        addNews("3", "春运期间地铁延长运营时间", "春运期间，地铁各线路末班车延后半小时发车。", false);
        addNews("4", "新能源公交车全面投入使用", "全市新能源公交车占比已达百分之九十以上。", false);
        addNews("5", "乘车码支持更多线路", "乘车码新增支持郊区公交线路，乘客扫码即可乘车。", false);
        newsComments.clear();
        avatars.clear();
        accounts.clear();
        messages.clear();
        notices.clear();
        mUploads.clear();
        invitations.clear();
        codes.clear();
        lastCodes.clear();
        helpInfos.clear();
        helpInfos.put("help|center", new ArrayList<>(Arrays.asList(help("如何充值余额", "https://www.evmetro.example/help/recharge.html"),
                help("如何领取优惠券", "https://www.evmetro.example/help/coupons.html"))));
        recharges.clear();
        visitors.clear();
        shops.clear();
        goods.clear();
        addShop("1", "金陵果园", "南京市玄武区中山路1号", "苹果礼盒 58.0 120 *", "橙子 29.9 300", "香蕉 12.5 80 *");
        addShop("2", "秦淮小吃铺", "南京市秦淮区夫子庙2号", "鸭血粉丝汤 18.0 500 *", "盐水鸭 45.0 260", "水果拼盘 25.0 90");
        carts.clear();
        orders.clear();
        balances.clear();
        bankCards.clear();
        helpInfos.put("refund|poundage", Collections.singletonList(Collections.singletonMap("value", "0.01")));
        helpInfos.put("refund|tips", Collections.singletonList(Collections.singletonMap("value", "退款将在1-3个工作日内到账")));
        signDays.clear();
        signAds.clear();
        signAds.add(entry("image", host() + "images/sign_ad1.png", "title", "地铁出行季", "linkType", "2", "linkUrl",
                "https://www.evmetro.example/activity/metro.html", "seconds", 3));
        signAds.add(entry("image", host() + "images/sign_ad2.png", "title", "本地美食节", "linkType", "2", "linkUrl",
                "https://www.evmetro.example/activity/food.html", "seconds", 3));
        faceValues.clear();
        faceValues.add(entry("value", 30, "salePrice", 29.9));
        faceValues.add(entry("value", 50, "salePrice", 49.8));
        faceValues.add(entry("value", 100, "salePrice", 99.5));
        waterBills.clear();
        waterServiceOff = null;
        collections.clear();
        coupons.clear();
        coupons.add(entry("couponId", "C1", "denomination", 5.0, "useCondition", 50.0, "category", "全场通用", "desc", "满50减5",
                "expiryDate", "2027-12-31"));
        coupons.add(entry("couponId", "C2", "denomination", 20.0, "useCondition", 200.0, "category", "商城专享", "desc", "满200减20",
                "expiryDate", "2027-06-30"));
        heldCoupons.clear();
        redEnvelopes.clear();
        tagApplications.clear();
        catFoods.clear();
        long day = 24 * 3600 * 1000L;
        auctions.clear();
        addAuction(1, "紫金山日出摄影作品", 1, System.currentTimeMillis() + 3 * day, 10, 0, 0);
        addAuction(2, "南京云锦手工围巾", 2, System.currentTimeMillis() + 2 * day, 0, 100, 10);
        addAuction(3, "金陵刻经线装本", 1, System.currentTimeMillis() - day, 5, 0, 0);
        providers.clear();
        providers.put(1, entry("name", "南京云锦研究所", "picture", host() + "images/provider1.png", "address", "南京市建邺区茶亭东街240号",
                "latitude", 32.0353, "longitude", 118.7621, "phone", "025-80000000"));
        recipients.clear();
        auctionOrders.clear();
        addShop("3", "钟山风景区", "南京市玄武区石象路7号", "中山陵门票 80.0 1000 *");
        addGoodsDetails();
        reminders.clear();
        forums.clear();
        forums.add(board("1", "地铁出行"));
        forums.add(board("2", "美食分享"));
        posts.clear();
        posts.add(entry("postId", "P1", "forumId", "1", "nickname", "地铁小编", "title", "欢迎来到地铁出行版块", "content",
                "乘车经验、线路问题都可以在这里交流。", "images", new ArrayList<>(), "replies", new ArrayList<>()));
    }

    /** Adds an offer on a rising auction as offering does; the tests use it for the offers they start with. */
    public synchronized void addAuctionOffer(int auctionId, Map<String, Object> user, double price) {
        offers(auctions.get(auctionId)).add(0, entry("uid", user.get("uid"), "nickname", user.get("nickname"), "price", price, "time",
                new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT).format(new Date())));
    }

    private void addAuction(int id, String name, int kind, long endTime, double fee, double startPrice, double addPrice) {
        auctions.put(id, entry("id", id, "name", name, "kind", kind, "endTime", endTime, "fee", fee, "startPrice", startPrice, "addPrice",
                addPrice, "url", "https://www.evmetro.example/auction/" + id + ".html", "providerId", 1, "offers", new ArrayList<Map<String, Object>>()));
    }

    /** An auction as the user sees it: the seconds left, whether it ended, the current price, the highest paid offer and the user's. */
    private Map<String, Object> auctionSeen(Map<String, Object> auction, Map<String, Object> user) {
        Map<String, Object> seen = new HashMap<>(auction);
        seen.put("remainSeconds", Math.max(0, ((Long) auction.get("endTime") - System.currentTimeMillis() + 999) / 1000));
        seen.put("ended", ended(auction));
        seen.put("currentPrice", currentPrice(auction));
        double endPrice = 0;
        for (Map<String, Object> order : auctionOrders) {
            if (order.get("auctionId").equals(auction.get("id")) && (Boolean) order.get("paid")) {
                endPrice = Math.max(endPrice, (Double) order.get("price"));
                if (user != null && order.get("uid").equals(user.get("uid"))) {
                    seen.put("myOffer", order.get("price"));
                }
            }
        }
        seen.put("endPrice", endPrice);
        return seen;
    }

    /** Whether the user offered on the auction: an offer order on a plain one, an offer on a rising one. */
    private boolean offered(Map<String, Object> auction, Map<String, Object> user) {
        List<Map<String, Object>> all = new ArrayList<>(offers(auction));
        for (Map<String, Object> order : auctionOrders) {
            if (order.get("auctionId").equals(auction.get("id"))) {
                all.add(order);
            }
        }
        return find(all, "uid", user.get("uid")) != null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> offers(Map<String, Object> auction) {
        return (List<Map<String, Object>>) auction.get("offers");
    }

    private static boolean ended(Map<String, Object> auction) {
        return (Long) auction.get("endTime") <= System.currentTimeMillis();
    }

    /** The latest offer on a rising auction, else its start price. */
    private static double currentPrice(Map<String, Object> auction) {
        return offers(auction).isEmpty() ? (Double) auction.get("startPrice") : (Double) offers(auction).get(0).get("price");
    }

    /** A price typed, NaN when it is no number. */
    private static double amount(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    private static Map<String, String> help(String title, String url) {
        Map<String, String> help = new HashMap<>();
        help.put("title", title);
        help.put("url", url);
        return help;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("message", "");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> error(int status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, String> query(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private void reply(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        String json;
        synchronized (this) {
            json = mGson.toJson(answer);
        }
        send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture sent in a message or an uploaded avatar; for an ad or other image path a solid picture, its colour taken from the path. */
    private void image(HttpExchange exchange) throws IOException {
        byte[] upload;
        synchronized (this) {
            upload = mUploads.getOrDefault(exchange.getRequestURI().getPath(), avatars.get(exchange.getRequestURI().getPath()));
        }
        if (upload != null) {
            send(exchange, "image/png", upload);
            return;
        }
        BufferedImage picture = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = picture.createGraphics();
        graphics.setColor(new Color(0xE52F17 ^ (exchange.getRequestURI().getPath().hashCode() & 0x3F3F3F)));
        graphics.fillRect(0, 0, 360, 640);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        send(exchange, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> goods(String goodsId) {
        return find(goods, "goodsId", goodsId);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> standard(String goodsId, String standardId) {
        Map<String, Object> standard = find((List<Map<String, Object>>) goods(goodsId).get("standards"), "standardId", standardId);
        if (standard == null) {
            throw new IllegalArgumentException(standardId);
        }
        return standard;
    }

    private Map<String, Object> collected(Object uid, String goodsId) {
        for (Map<String, Object> each : collections.getOrDefault(uid, new ArrayList<>())) {
            if (goodsId.equals(each.get("goodsId"))) {
                return each;
            }
        }
        return null;
    }

    /** Gives each goods its detail: link, pages and two standards, the larger without stock. */
    private void addGoodsDetails() {
        for (Map<String, Object> each : goods) {
            String goodsId = (String) each.get("goodsId");
            double price = (Double) each.get("price");
            each.put("link", "https://www.evmetro.example/goods/" + goodsId + ".html");
            each.put("instructionUrl", "https://www.evmetro.example/goods/" + goodsId + "/instruction.html");
            each.put("zoneName", "本地生活专区");
            each.put("zoneUrl", "https://www.evmetro.example/zone/local.html");
            each.put("standards", new ArrayList<>(Arrays.asList(entry("standardId", goodsId + "-1", "name", "标准装", "price", price,
                    "stock", 99), entry("standardId", goodsId + "-2", "name", "家庭装", "price", price * 2, "stock", 0))));
        }
        goods("1-1").put("snapUp", true);
        goods("1-1").put("snapUpStart", "2027-01-01 10:00");
        goods("1-2").put("buyPassword", "8888");
        goods("3-7").put("dated", true);
    }

    private static Map<String, Object> find(Iterable<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (item.get(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** A board as a user (uid, or null) sees it: followed or not. */
    private Map<String, Object> forum(String forumId, Object uid) {
        Map<String, Object> forum = find(forums, "forumId", forumId);
        if (forum == null) {
            return error(404, "版块不存在");
        }
        Map<String, Object> seen = new HashMap<>(forum);
        seen.put("followed", ((Set<?>) forum.get("followers")).contains(uid));
        return ok(seen);
    }

    /** What a user wrote: the given fields of the request, images as a list, the author's name unless anonymous. */
    private static Map<String, Object> written(Map<String, Object> user, Map<String, String> p, String... keys) {
        Map<String, Object> written = new HashMap<>();
        for (String key : keys) {
            written.put(key, p.get(key));
        }
        String images = p.getOrDefault("images", "");
        written.put("images", images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(",")));
        written.put("uid", user.get("uid"));
        written.put("nickname", "1".equals(p.get("anonymous")) ? "匿名用户" : user.get("nickname"));
        return written;
    }

    /** An answer for the account of the request's uid, or 10005 when no account has it. */
    private Function<Map<String, String>, Map<String, Object>> known(
            BiFunction<Map<String, Object>, Map<String, String>, Map<String, Object>> answer) {
        return p -> {
            Map<String, Object> user = byUid(p.get("uid"));
            return user.isEmpty() ? error(10005, "请重新登录") : answer.apply(user, p);
        };
    }

    private Map<String, Object> board(String forumId, String name) {
        return entry("forumId", forumId, "name", name, "logo", host() + "images/forum" + forumId + ".png", "shareUrl",
                "https://www.evmetro.example/forum/" + forumId, "followers", new HashSet<>());
    }
}
