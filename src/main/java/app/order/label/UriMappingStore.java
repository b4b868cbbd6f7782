/*
 * Keeps a process-wide list of Uri-to-URL mappings, each a UriString built from the Uri and given
 * a mapping URL. All access goes through mappingOperation, which is synchronized on the class and
 * selected by mode; findMappingUrl and lookup perform the mode-2 read.
 */
package app.order.label;

import android.net.Uri;
import android.text.TextUtils;

import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;

public abstract class UriMappingStore {
    public static final ArrayList mappings = new ArrayList();

    public static synchronized String findMappingUrl(Uri uri) {
        return mappingOperation(2, uri, null);
    }

    /** findMappingUrl, under the name the note preview calls. */
    public static synchronized String lookup(Uri uri) {
        return findMappingUrl(uri);
    }

    // mode 1: 添加映射, 2: 查找映射地址, 3: 清空
    public static synchronized String mappingOperation(int mode, Uri uri, String str) {
        // Mode 1 adds an entry only with a non-null uri and non-empty str, and keeps duplicates.
        // Mode 3 clears the list, and other modes return null.
        if (mappings == null) {
            return null;
        }
        switch (mode) {
            case 1:
                if (uri != null) {
                    if (!TextUtils.isEmpty(str)) {
                        UriString lock = new UriString(uri);
                        lock.setMappingUrl(str);
                        mappings.add(lock);
                        break;
                    }
                }
                break;
            case 2:
                if (uri != null) {
                    // Linear scan comparing string forms; the earliest added match wins, and no
                    // match or a null uri gives null.
                    for (int i = 0; i < mappings.size(); i++) {
                        UriString mapping = (UriString) mappings.get(i);
                        if (TextUtils.equals(mapping.toString(), uri.toString())) {
                            return mapping.getMappingUrl();
                        }
                    }
                }
                return null;
            case 3:
                mappings.clear();
                break;
        }
        return null;
    }
}
