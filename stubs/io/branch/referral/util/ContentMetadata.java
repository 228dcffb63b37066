/* Stand-in for the Branch SDK (not available here): custom metadata of shared content. */
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentMetadata {
    private final Map<String, String> customMetadata = new LinkedHashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }

    /** Custom metadata in insertion order. */
    public Map<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
