/*
 * Stores string values on disk, one file per key in a directory, with the expiry time written at
 * the head of each file. Instances are shared per directory, so callers of one directory get the
 * same object and the same lock for all reads and writes. A read checks the deadline and deletes
 * an expired file on the spot.
 */
package com.dalvitro.data.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk key-value cache: one file per key in a directory, each value with an optional
 * lifetime in seconds after which it reads as absent.
 */
public class ACache {
    /**
     * Keyed by absolute path, so two File objects for the same directory share one instance.
     * Entries are only ever added, never removed.
     */
    private static final Map<String, ACache> instances = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File dir) {
        ACache cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file name is the key's hashCode, so the key itself is not stored. Keys with equal
        // hashes, such as "Aa" and "BB", share one file, and the later write replaces the earlier
        // one.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /** Keeps the key as present (its own value). */
    public void put(String key) {
        put(key, key);
    }

    public void put(String key, String value) {
        write(key, value, -1);
    }

    public void put(String key, String value, int saveTime) {
        // saveTime is in seconds from now: 60 at 1,000,000 ms gives a deadline of 1,060,000. The
        // 1000L keeps a large saveTime from overflowing int.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /** A null value removes the key. The first line of a file is its deadline (-1: none). */
    private synchronized void write(String key, String value, long deadline) {
        if (value == null) {
            remove(key);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // Written as "deadline\nvalue" in UTF-8. The value may itself contain newlines,
            // because reading splits only at the first one.
            out.write((deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The whole file is read at once, and the loop is there because read may return fewer
            // bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            String text = new String(bytes, 0, read, StandardCharsets.UTF_8);
            int newline = text.indexOf('\n');
            // A file with no newline, or a first line that is not a number, throws here. The catch
            // below reports that as a missing value.
            long deadline = Long.parseLong(text.substring(0, newline));
            // A deadline of -1 never expires. An expired file is deleted, so later reads return
            // null at once.
            if (deadline != -1 && System.currentTimeMillis() > deadline) {
                file.delete();
                return null;
            }
            return text.substring(newline + 1);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
