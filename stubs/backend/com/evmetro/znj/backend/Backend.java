package com.evmetro.znj.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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

    private Backend() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/api/privacy/statement", exchange -> reply(exchange, ok(privacyStatement)));
        mServer.createContext("/api/advert", exchange -> {
            Map<String, Object> ad = adverts.get(query(exchange).get("position"));
            reply(exchange, ad == null ? error(404, "暂无广告") : ok(ad));
        });
        mServer.createContext("/api/config/init", exchange -> reply(exchange, ok(initConfig)));
        mServer.createContext("/images/", this::image);
        mServer.start();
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

    public String host() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    private synchronized void reset() {
        privacyStatement.put("title", "隐私政策");
        privacyStatement.put("content", "我们会按照《隐私政策》收集、使用您的手机号、位置等信息，用于登录、乘车和推送服务。"
                + "未经您的同意，我们不会向第三方提供您的个人信息。");
        adverts.clear();
        Map<String, Object> splash = new HashMap<>();
        splash.put("image", host() + "images/splash_ad.png");
        splash.put("title", "春季出行活动");
        splash.put("linkType", "2");
        splash.put("linkModid", 0);
        splash.put("linkUrl", "https://www.evmetro.example/activity/spring.html");
        adverts.put("splash", splash);
        initConfig.clear();
        initConfig.put("servicePhone", "025-96196");
        initConfig.put("shareUrl", "https://www.evmetro.example/share");
    }

    private Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("message", "");
        answer.put("data", data);
        return answer;
    }

    private Map<String, Object> error(int status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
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

    /** A solid picture for an ad or other image path, its colour taken from the path. */
    private void image(HttpExchange exchange) throws IOException {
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
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
