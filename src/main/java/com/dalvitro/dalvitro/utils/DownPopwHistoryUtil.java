/*
 * Keeps a most-recent-first list of search history entries as one JSON string in an ACache under
 * the app's files directory, using the key SearchPopwHistory. Saving reads the list, moves or
 * inserts the entry at the front, trims the list to ten, then deletes the key and writes it again.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.ACache;
import com.garrivan.domain.entity.SearchHistoryModule;

import java.util.ArrayList;
import java.util.List;

public class DownPopwHistoryUtil {

    public static List<SearchHistoryModule> getSearchHistory(Context context) {
        // A missing or empty value returns null, and so does any read or parse exception, rather
        // than an empty list.
        try {
            String searchHistory = ACache.get(context.getFilesDir()).
                    getAsString("SearchPopwHistory");
            if (!TextUtils.isEmpty(searchHistory)) {
                return new JsonSerializerUtil().deserializeToList(searchHistory, SearchHistoryModule.class);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 保存数据
     */
    public static void saveSearchHistory(Context context, SearchHistoryModule string) {
        List<SearchHistoryModule> dut = getSearchHistory(context);

        if (dut == null) {
            dut = new ArrayList<>();
        }

        // Entries are matched by label only, so saving a label already present drops the old entry
        // and puts the new one at the front instead of adding a duplicate.
        int position = -1;
        for (int i = 0; i < dut.size(); i++) {
            if ((dut.get(i)).label.equals(string.label)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            dut.remove(position);
            dut.add(0, string);
        } else {
            dut.add(0, string);
        }

        // At most one entry was added, so removing index 10 is enough to keep ten; e.g. a full
        // list of 10 plus a new label becomes 11 and loses its oldest entry.
        if (dut.size() > 10) {
            dut.remove(10);
        }
        clearHistory(context);
        ACache.get(context.getFilesDir()).put("SearchPopwHistory", new JsonSerializerUtil().serialize(dut));
    }

    /**
     * 清空历史记录
     */
    public static void clearHistory(Context context) {
        ACache.get(context.getFilesDir()).remove("SearchPopwHistory");
    }
}
