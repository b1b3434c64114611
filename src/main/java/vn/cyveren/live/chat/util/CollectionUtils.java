/*
 * Builds a string-keyed map from alternating key and value arguments, converting each key to text
 * with StringUtils.asString.
 */
package vn.cyveren.live.chat.util;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

public final class CollectionUtils {
    public static Map<String, Object> simpleMapOf(Object... kvs) {
        final int len = kvs.length;
        // Fewer than two arguments gives an immutable empty map, an odd trailing argument is
        // dropped, and pairs with a null key or value are skipped, so ("a", 1, "b", null, "c")
        // gives {a=1}.
        if (len < 2) {
            return Collections.emptyMap();
        }

        int realLen = len;

        if ((len & 0x01) == 1) {
            realLen--;
        }

        final Map<String, Object> out = new ArrayMap<>(realLen >> 1);

        for (int i = 0; i < realLen; i += 2) {
            final Object key = kvs[i];
            final Object val = kvs[i + 1];

            if (Predicates.isNull(key) || Predicates.isNull(val)) {
                continue;
            }

            out.put(StringUtils.asString(key), val);
        }

        return out;
    }
}
