package com.app.meiyuan.util;

import com.app.meiyuan.bean.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Paid videos are stored encrypted: a mark, then the bytes mixed with a key made from the video's
 * id. Each call leaves a file that is already in its target state, or missing, as it is.
 */
public class FileUtils {
    private static final byte[] MARK = {'M', 'Y', 'E', 'N', 'C'};

    public static void encrypt(long id, String path) {
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            if (!isEncrypted(data)) {
                write(path, MARK, mix(data, 0, id));
            }
        } catch (IOException ignored) {
        }
    }

    public static void decrypt(VideoInfo info) {
        try {
            byte[] data = Files.readAllBytes(new File(info.getPath()).toPath());
            if (isEncrypted(data)) {
                write(info.getPath(), new byte[0], mix(data, MARK.length, info.getId()));
            }
        } catch (IOException ignored) {
        }
    }

    private static boolean isEncrypted(byte[] data) {
        return data.length >= MARK.length && Arrays.equals(Arrays.copyOf(data, MARK.length), MARK);
    }

    private static byte[] mix(byte[] data, int from, long id) {
        byte[] out = new byte[data.length - from];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (data[from + i] ^ (id >>> (8 * (i % 8))) ^ 0x5A);
        }
        return out;
    }

    private static void write(String path, byte[] head, byte[] body) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(head);
            out.write(body);
        }
    }
}
