/*
 * Holds one release record and decides whether it is newer than the running app. The two-argument
 * needUpgrade prefers a numeric version code and falls back to the one-argument form, which
 * compares dotted version names segment by segment. Any parse failure inside either check is
 * swallowed, so a malformed record simply yields no upgrade rather than an exception.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class VersionModel implements Serializable {

    private String content;
    private String fileMd5;
    private long fileSize;
    private boolean forceUpdate;
    private String id;
    private String label;
    private String packageName;
    private String version;
    private String versionName;

    public String getContent() {
        return content;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Example: version "120" against code 115 returns true. If version is "0", negative, null or
     * not a number, the code comparison is skipped and the decision is made from version names
     * alone.
     */
    public boolean needUpgrade(int currentVersionCode, String currentVersionName) {
        try {
            // Integer.parseInt throws on null or non-numeric text; the empty catch below turns
            // that into the name-based fallback.
            int version = Integer.parseInt(getVersion());
            if (version > 0) {
                return version > currentVersionCode;
            }
        } catch (Exception e) {
        }
        // Reached only when the version code was unusable, so versionName must be set for an
        // upgrade to be reported.
        return needUpgrade(currentVersionName);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * 比较两个版本号和大小，用于判断是否需要更新
     * 不用来比较versionCode
     */
    public boolean needUpgrade(String currentVersionName) {
        // A missing name on either side means the versions cannot be compared, so no upgrade is
        // reported.
        if (TextUtils.isEmpty(versionName) || TextUtils.isEmpty(currentVersionName)) {
            return false;
        }
        // The dot is escaped because split takes a regular expression; an unescaped "." would
        // match every character.
        String[] version = versionName.split("\\.");
        String[] appVersion = currentVersionName.split("\\.");
        try {
            // Only the shared prefix is compared pairwise. For example, "1.2.10" against "1.2.9"
            // returns true at the third segment because 10 > 9, a case plain string comparison
            // would get wrong.
            int checkLength = Math.min(version.length, appVersion.length);
            int versionValue, appVersionValue;
            for (int i = 0; i < checkLength; i++) {
                versionValue = Integer.parseInt(version[i]);
                appVersionValue = Integer.parseInt(appVersion[i]);
                if (versionValue == appVersionValue) {
                    continue;
                } else if (versionValue > appVersionValue) {
                    return true;
                } else {
                    return false;
                }
            }
            // Equal shared prefix: the longer name counts as newer, so "1.2.1" beats "1.2", but
            // "1.2" against "1.2.0" returns false.
            return version.length > appVersion.length;
        } catch (Exception e) {
        }
        // Reached when a segment such as "1.2-beta" fails to parse, so any non-numeric segment
        // means no upgrade.
        return false;
    }
}
