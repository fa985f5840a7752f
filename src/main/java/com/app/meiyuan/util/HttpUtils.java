package com.app.meiyuan.util;

import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Plain GETs to the app's API, whose base address is the api_host string.
 */
public class HttpUtils {

    /** Returns the answer's body, or null when the request fails. Call it off the main thread. */
    public static String get(String path, String... params) {
        try {
            StringBuilder url = new StringBuilder(BaseApplication.getInstance().getString(R.string.api_host)).append(path);
            for (int i = 0; i + 1 < params.length; i += 2) {
                url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
