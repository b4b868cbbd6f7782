/*
 * Stand-in for the one-click sign-in SDK's AuthUIConfig (com.mobile.auth gatewayauth): the look
 * of the SDK's sign-in page, kept as the values set on the builder, by setter name. This
 * stand-in never shows the page.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * Unlike the SDK's config, which is read through a getter for each setting, this stub offers
     * only this map, keyed by setter name without set and with the first letter lowered; a setting
     * never set has no entry.
     */
    public final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final HashMap<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            return put("screenOrientation", value);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            return put("logBtnBackgroundDrawable", value);
        }

        /**
         * The SDK colours the plain privacy text with the first value and the agreement names with
         * the second; this stub only stores both as one array in that order.
         */
        public Builder setAppPrivacyColor(int first, int second) {
            return put("appPrivacyColor", new Object[] {first, second});
        }

        public Builder setAppPrivacyOne(String first, String second) {
            return put("appPrivacyOne", new Object[] {first, second});
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            return put("appPrivacyTwo", new Object[] {first, second});
        }

        public Builder setSloganTextColor(int value) {
            return put("sloganTextColor", value);
        }

        public Builder setNumberLayoutGravity(int value) {
            return put("numberLayoutGravity", value);
        }

        public Builder setLogBtnLayoutGravity(int value) {
            return put("logBtnLayoutGravity", value);
        }

        public Builder setPrivacyEnd(String value) {
            return put("privacyEnd", value);
        }

        public Builder setPrivacyConectTexts(String[] value) {
            return put("privacyConectTexts", value);
        }

        public Builder setLogBtnText(String value) {
            return put("logBtnText", value);
        }

        public Builder setPackageName(String value) {
            return put("packageName", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return put("uncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return put("checkedImgPath", value);
        }

        public Builder setProtocolLayoutGravity(int value) {
            return put("protocolLayoutGravity", value);
        }

        public Builder setProtocolAction(String value) {
            return put("protocolAction", value);
        }

        public Builder setProtocolGravity(int value) {
            return put("protocolGravity", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("logBtnTextColor", value);
        }

        public Builder setStatusBarColor(int value) {
            return put("statusBarColor", value);
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return put("vendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return put("vendorPrivacySuffix", value);
        }

        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }

        public Builder setPrivacyOperatorIndex(int value) {
            return put("privacyOperatorIndex", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("logBtnToastHidden", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("switchAccHidden", value);
        }

        public Builder setPrivacyTextSizeDp(int value) {
            return put("privacyTextSizeDp", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("numFieldOffsetY", value);
        }

        public Builder setLogBtnTextSizeDp(int value) {
            return put("logBtnTextSizeDp", value);
        }

        public Builder setSloganTextSizeDp(int value) {
            return put("sloganTextSizeDp", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("privacyOffsetY", value);
        }

        /**
         * The SDK takes this as whether the agreement box starts checked; this stub only records
         * it.
         */
        public Builder setPrivacyState(boolean value) {
            return put("privacyState", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("sloganOffsetY", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("logBtnOffsetY", value);
        }

        public Builder setCheckBoxHeight(int value) {
            return put("checkBoxHeight", value);
        }

        public Builder setCheckBoxWidth(int value) {
            return put("checkBoxWidth", value);
        }

        public Builder setNumberSizeDp(int value) {
            return put("numberSizeDp", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("logBtnHeight", value);
        }

        public Builder setLightColor(boolean value) {
            return put("lightColor", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("navHidden", value);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
