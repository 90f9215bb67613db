// Stand-in for Luban (top.zibin.luban.Luban), which is not served: compresses images to JPEG in the
// cache directory on a background thread and reports each result on the main thread. A path the
// filter refuses, or a file no bigger than ignoreBy KB, is handed back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }

        /** File paths, or content Uris as text. */
        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreBy = kb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<String> work = new ArrayList<>(paths);
            main.post(() -> listener.onStart());
            new Thread(() -> {
                for (String path : work) {
                    try {
                        File file = compress(path);
                        main.post(() -> listener.onSuccess(file));
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress(String path) throws IOException {
            boolean content = path.startsWith("content:");
            boolean refused = filter != null && !filter.apply(path);
            if (!content && (refused || new File(path).length() <= ignoreBy * 1024L)) {
                return new File(path);
            }
            // A content Uri has no File of its own: read it and hand back a copy in the cache.
            byte[] bytes = read(path, content);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            if (refused || bytes.length <= ignoreBy * 1024L) {
                File copy = File.createTempFile("luban", null, dir);
                write(copy, bytes);
                return copy;
            }
            File out = File.createTempFile("luban", ".jpg", dir);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size doubles until the long side is at most 1280 px: for example, 4000 px
            // needs 4, since 4000/4 = 1000. The library instead picks its sample size from the
            // side ratio and also turns JPEGs by their EXIF orientation, which this stub does not.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private byte[] read(String path, boolean content) throws IOException {
            try (InputStream in = content ? context.getContentResolver().openInputStream(Uri.parse(path))
                    : new FileInputStream(path)) {
                if (in == null) {
                    throw new IOException("cannot open " + path);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toByteArray();
            }
        }

        private static void write(File file, byte[] bytes) throws IOException {
            try (OutputStream stream = new FileOutputStream(file)) {
                stream.write(bytes);
            }
        }
    }
}
