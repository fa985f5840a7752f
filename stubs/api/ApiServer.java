package api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server (not the real one): plain GETs answered in JSON from the
 * accounts in stubs/api-data.json, looked up by session. An unknown session gets no data.
 * Serves user/info, user/rednum, coupon/list and the avatar images beside it on 127.0.0.1 at the port of the api_host string.
 */
public class ApiServer {
    public static final int PORT = 18080;
    private static final long THREE_DAYS = 3 * 24 * 3600;
    private static ApiServer instance;
    private final JSONObject accounts;

    private ApiServer(JSONObject accounts) {
        this.accounts = accounts;
    }

    /** Starts the server once in this process and returns it. */
    public static synchronized ApiServer start() throws IOException {
        if (instance == null) {
            String text = new String(Files.readAllBytes(new File("stubs/api-data.json").toPath()), StandardCharsets.UTF_8);
            instance = new ApiServer(JSON.parseObject(text));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", instance::handle);
            server.start();
        }
        return instance;
    }

    /** The account of a session, as the server keeps it; null when there is none. */
    public synchronized JSONObject account(String session) {
        return session == null ? null : accounts.getJSONObject(session);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        if (uri.getPath().endsWith(".png")) {
            send(exchange, "image/png", Files.readAllBytes(new File("stubs" + uri.getPath()).toPath()));
            return;
        }
        JSONObject account = account(query.get("session"));
        Object data = null;
        if (account != null) {
            switch (uri.getPath()) {
                case "/user/info":
                    data = account.get("user");
                    break;
                case "/user/rednum":
                    data = account.get("rednum");
                    break;
                case "/coupon/list":
                    data = coupons(account.getJSONArray("coupons"), query.get("status"));
                    break;
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("data", data);
        send(exchange, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Used coupons have status 2, those past their etime 3, the rest 1. */
    private static JSONArray coupons(JSONArray all, String status) {
        long now = System.currentTimeMillis() / 1000;
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject coupon = all.getJSONObject(i);
            long etime = coupon.getLongValue("etime");
            String own = coupon.getBooleanValue("used") ? "2" : etime < now ? "3" : "1";
            if (own.equals(status)) {
                JSONObject row = (JSONObject) coupon.clone();
                row.remove("used");
                if (own.equals("1") && etime - now < THREE_DAYS) {
                    row.put("expiring_tip", "即将过期");
                }
                out.add(row);
            }
        }
        return out;
    }
}
