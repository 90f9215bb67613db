// Stand-in for YImagePicker (com.ypx.imagepicker.builder.MultiPickerBuilder), which is not served.
// It opens the system image picker (ACTION_GET_CONTENT) instead of the library's own screens, so the
// options that only shape those screens (columns, camera tile, video, original, crop) are accepted
// and have no effect.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiPickerBuilder {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private int maxCount = 1;
    private Set<MimeType> mimeTypes;
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();
    private ArrayList<ImageItem> shieldList = new ArrayList<>();

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** The earlier selection: it stays selected, in front of the new picks. */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        lastImageList = list == null ? new ArrayList<>() : list;
        return this;
    }

    /** Images that may not be picked (matched by Uri). */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        shieldList = list == null ? new ArrayList<>() : list;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int mode) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean preview) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        return this;
    }

    public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean show) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean single) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean byType) {
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        return this;
    }

    public MultiPickerBuilder setSingleCropCutNeedTop(boolean top) {
        return this;
    }

    /**
     * Opens the system picker; on success the listener gets the earlier selection followed by the
     * new picks, keeping the newest maxCount. A cancelled pick reports nothing. The activity must be
     * a ComponentActivity (an AppCompatActivity is one).
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) {
                types.add(type.type);
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ImagePicker" + KEYS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        listener.onImagePickComplete(collect(result.getData()));
                    }
                });
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(new PickerError(e.getMessage()));
            }
        }
    }

    private ArrayList<ImageItem> collect(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>(lastImageList);
        for (Uri uri : uris) {
            ImageItem item = ImageItem.fromPath(uri.toString());
            if (!contains(shieldList, item) && !contains(items, item)) {
                items.add(item);
            }
        }
        // Items past maxCount are dropped from the front here: for example, 2 earlier items plus 3
        // new ones with maxCount 4 keep the last 4. The library's own screen instead stops the
        // user from selecting past maxCount.
        while (items.size() > maxCount) {
            items.remove(0);
        }
        return items;
    }

    private static boolean contains(List<ImageItem> list, ImageItem item) {
        for (ImageItem other : list) {
            if (item.getUri().equals(other.getUri())) {
                return true;
            }
        }
        return false;
    }
}
