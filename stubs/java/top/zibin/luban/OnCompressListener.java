// Stand-in for Luban (top.zibin.luban.OnCompressListener), which is not served: compression
// progress, one onSuccess or onError per path.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
