package com.lormeno.classoverstudents;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.com.galtania.util.SPref;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.SharePreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.LessonsServer;

/**
 * The lessons server replacement for tests: the app is pointed at it through the "lessons.server"
 * setting, which HttpIp reads once, so every test gets a fresh server on the same port.
 */
public final class LessonsTestServer {
    public static final String PHONE = "5550100";
    public static final String COUNTRY_CODE = "1";
    public static final String PASSWORD = "Lessons2024";

    public static LessonsServer server;
    private static HttpServer gateway;

    /**
     * A server with fresh state from its data file. Call before the app first uses HttpIp. Also
     * lets ButterKnife take clicks again: it drops every click until a message it posts to the
     * main looper runs, and a test that ends before that message leaves it dropping them.
     */
    public static LessonsServer start() throws IOException {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server != null) {
            server.stop();
        }
        if (gateway != null) {
            gateway.stop(0);
            gateway = null;
        }
        String root = System.getProperty("lessons.server");
        if (root == null) {
            server = LessonsServer.start(0);
            System.setProperty("lessons.server", server.root());
        } else {
            server = LessonsServer.start(Integer.parseInt(root.substring(root.lastIndexOf(':') + 1)));
        }
        return server;
    }

    /** Runs the main looper, where the app's HTTP answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Until the next start, the server is down behind a gateway that answers 502 with no body. */
    public static void badGateway() throws IOException {
        int port = server.port();
        server.stop();
        gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        gateway.createContext("/", exchange -> {
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        gateway.start();
    }

    /** Runs the main looper for half a second, so that answers already on their way arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Signs the data file's parent in on the server and stores what the sign-in screens store. */
    public static UserInfo signIn(Context context) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.root() + "/api/login").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("mobile=" + PHONE + "&country_code=" + COUNTRY_CODE + "&password=" + PASSWORD)
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data");
        }
        UserInfo user = new UserInfo().fromJson(data.toString());
        SharePreferenceUtils.saveToGlobalSp(context, "country_code", COUNTRY_CODE);
        SharePreferenceUtils.saveToGlobalSp(context, "mobile", user.mobile);
        SharePreferenceUtils.saveToGlobalSp(context, "email", user.email);
        SharePreferenceUtils.saveToGlobalSp(context, "user_sn", user.user_sn);
        SPUtils.put(context, "access_token", user.token);
        SPref.setObject(context, UserInfo.class, "userinfo", user);
        return user;
    }
}
