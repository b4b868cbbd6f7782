/*
 * Holds int constants, one per attribute name, covering shapes, corners, gradients, shadows, text,
 * icons, padding, list items and view states. Each value rises with its name in case-sensitive
 * character order: uppercase letters sort before lowercase ones, and an underscore sorts after
 * uppercase letters but before lowercase ones. The numbers are not contiguous, so no identifier
 * can be derived from another by arithmetic. Nothing in the class reads or changes its fields.
 */
package com.library.glue2;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled. A changed value here reaches those classes only after they are
 * recompiled.
 */
public final class R$attr {
    /**
     * actionText is 2130968613 and actionView is 2130968615, two apart, which shows the gaps in
     * the sequence. Code must name each constant rather than add an offset to a neighbour.
     */
    public static final int actionText = 2130968613;
    public static final int actionView = 2130968615;
    public static final int average = 2130968649;
    public static final int background = 2130968651;
    public static final int blurRadius = 2130968696;
    public static final int centerColor = 2130968753;
    public static final int centerX = 2130968755;
    public static final int centerY = 2130968756;
    public static final int checked = 2130968762;
    public static final int clickable = 2130968803;
    public static final int color = 2130968827;
    /**
     * The corner names share one prefix, so they form five consecutive values.
     * cornersBottomLeftRadius is 2130968928 and cornersTopRightRadius is 2130968932, and
     * cornersRadius sits in the middle because R sorts between B and T.
     */
    public static final int cornersBottomLeftRadius = 2130968928;
    public static final int cornersBottomRightRadius = 2130968929;
    public static final int cornersRadius = 2130968930;
    public static final int cornersTopLeftRadius = 2130968931;
    public static final int cornersTopRightRadius = 2130968932;
    public static final int dashGap = 2130968956;
    public static final int dashWidth = 2130968957;
    public static final int digits = 2130968973;
    public static final int drawableRight = 2130969005;
    public static final int drawableStartCompat = 2130969008;
    public static final int drawableTextPassword = 2130969009;
    public static final int drawableTextVisible = 2130969010;
    public static final int editText = 2130969022;
    public static final int editTextColor = 2130969024;
    public static final int editTextSize = 2130969025;
    public static final int elevation = 2130969027;
    public static final int enabled = 2130969034;
    public static final int endColor = 2130969035;
    public static final int endIcon = 2130969036;
    public static final int fontFamily = 2130969131;
    /**
     * glue_listitem_height, 2130969148, comes before gradientAngle, 2130969151, because gl
     * precedes gr. Order follows spelling, not meaning.
     */
    public static final int glue_listitem_height = 2130969148;
    public static final int glue_listitem_title_size = 2130969149;
    public static final int gradientAngle = 2130969151;
    public static final int gradientType = 2130969152;
    public static final int heightRatio = 2130969158;
    public static final int hint = 2130969168;
    public static final int hintText = 2130969171;
    public static final int hintTextColor = 2130969173;
    public static final int icon = 2130969179;
    /**
     * icon and icon2 are distinct constants, 2130969179 and 2130969180, so reading one in place of
     * the other yields a different identifier.
     */
    public static final int icon2 = 2130969180;
    public static final int iconHeight = 2130969183;
    public static final int iconWidth = 2130969189;
    public static final int imeOptions = 2130969198;
    public static final int includeFontPadding = 2130969200;
    public static final int inputType = 2130969210;
    public static final int internalClick = 2130969212;
    public static final int ios = 2130969213;
    public static final int itemSpacing = 2130969239;
    public static final int leftSwipe = 2130969333;
    public static final int lineSpacing = 2130969339;
    public static final int manualScroll = 2130969362;
    public static final int margin = 2130969363;
    public static final int maxLength = 2130969421;
    public static final int maxLines = 2130969422;
    public static final int offsetX = 2130969505;
    public static final int offsetY = 2130969506;
    public static final int padding = 2130969516;
    public static final int paddingBottom = 2130969517;
    public static final int paddingLeft = 2130969521;
    public static final int paddingRight = 2130969523;
    public static final int paddingTop = 2130969527;
    public static final int plating = 2130969550;
    public static final int prompt = 2130969569;
    /**
     * rEdge through rTextVisibility come before radialRadius because uppercase E and T sort ahead
     * of lowercase a. This is why these r-prefixed names sit apart from the rcaption group
     * starting at 2130969591.
     */
    public static final int rEdge = 2130969576;
    public static final int rText = 2130969580;
    public static final int rTextColor = 2130969581;
    public static final int rTextSize = 2130969582;
    public static final int rTextStyle = 2130969583;
    public static final int rTextVisibility = 2130969584;
    public static final int radialRadius = 2130969585;
    public static final int rcaption = 2130969591;
    public static final int rcaptionBackground = 2130969592;
    public static final int rcaptionText = 2130969593;
    public static final int rcaptionTextColor = 2130969594;
    public static final int rcaptionTextGravity = 2130969595;
    public static final int rcaptionTextPaddingBottom = 2130969596;
    public static final int rcaptionTextPaddingLeft = 2130969597;
    public static final int rcaptionTextPaddingRight = 2130969598;
    public static final int rcaptionTextPaddingTop = 2130969599;
    public static final int rcaptionTextSize = 2130969600;
    public static final int rcaptionTextStyle = 2130969601;
    public static final int reference = 2130969607;
    public static final int retry = 2130969613;
    public static final int retryText = 2130969614;
    /**
     * The ricon names mirror icon, icon2, iconHeight and iconWidth, but they carry their own
     * values, 2130969617 to 2130969620, against 2130969179 to 2130969189.
     */
    public static final int ricon = 2130969617;
    public static final int ricon2 = 2130969618;
    public static final int riconHeight = 2130969619;
    public static final int riconWidth = 2130969620;
    public static final int selectedTextAppearance = 2130969639;
    /**
     * shadowColor, 2130969643, and shadow_color, 2130969645, are separate constants whose names
     * differ only in case and an underscore. The camel-case one sorts first because C precedes the
     * underscore.
     */
    public static final int shadowColor = 2130969643;
    public static final int shadow_blur = 2130969644;
    public static final int shadow_color = 2130969645;
    public static final int shadow_dx = 2130969646;
    public static final int shadow_dy = 2130969647;
    public static final int shadow_radius = 2130969648;
    public static final int shapeAlpha = 2130969649;
    /**
     * shapeType, 2130969661, is twelve above shapeAlpha, 2130969649, another gap that rules out
     * offset arithmetic.
     */
    public static final int shapeType = 2130969661;
    public static final int sizeHeight = 2130969687;
    public static final int sizeWidth = 2130969689;
    public static final int smoothScroll = 2130969691;
    public static final int solidColor = 2130969695;
    public static final int src = 2130969706;
    public static final int startColor = 2130969768;
    public static final int startIcon = 2130969769;
    public static final int stateIcon = 2130969777;
    public static final int stateText = 2130969778;
    /**
     * The state names come in opposing pairs, such as state_pressed 2130969798 and state_unpressed
     * 2130969804, and each has its own value. Code matching one identifier never matches its
     * partner.
     */
    public static final int state_activated = 2130969780;
    public static final int state_active = 2130969781;
    public static final int state_checkable = 2130969782;
    public static final int state_checked = 2130969783;
    public static final int state_deactivated = 2130969786;
    public static final int state_disabled = 2130969787;
    public static final int state_enabled = 2130969789;
    public static final int state_focused = 2130969791;
    public static final int state_hovered = 2130969792;
    public static final int state_inactive = 2130969793;
    public static final int state_normal = 2130969797;
    public static final int state_pressed = 2130969798;
    public static final int state_selected = 2130969799;
    /**
     * state_un_hovered, 2130969800, precedes state_uncheckable, 2130969801, because an underscore
     * sorts before c. Its spelling differs from the other un-prefixed states and must be used
     * exactly as written.
     */
    public static final int state_un_hovered = 2130969800;
    public static final int state_uncheckable = 2130969801;
    public static final int state_unchecked = 2130969802;
    public static final int state_unfocused = 2130969803;
    public static final int state_unpressed = 2130969804;
    public static final int state_unselected = 2130969805;
    public static final int state_window_focused = 2130969806;
    public static final int state_window_unfocused = 2130969807;
    public static final int strokeColor = 2130969813;
    public static final int strokeWidth = 2130969814;
    public static final int swipeEnable = 2130969830;
    public static final int tabWeight = 2130969864;
    public static final int text = 2130969869;
    public static final int textAppearance = 2130969871;
    public static final int textColor = 2130969914;
    public static final int textMode = 2130969936;
    public static final int textPadding = 2130969939;
    public static final int textPaddingBottom = 2130969940;
    public static final int textPaddingLeft = 2130969941;
    public static final int textPaddingRight = 2130969942;
    public static final int textPaddingTop = 2130969943;
    public static final int textSize = 2130969946;
    public static final int textStyle = 2130969948;
    /**
     * textcontent, 2130969949, follows textStyle, 2130969948, because lowercase c sorts after
     * uppercase S.
     */
    public static final int textcontent = 2130969949;
    public static final int title = 2130969980;
    public static final int visibility = 2130970042;
    public static final int visible = 2130970044;
    /**
     * widthRatio, 2130970130, is the largest value in the class. It pairs by name with
     * heightRatio, 2130969158.
     */
    public static final int widthRatio = 2130970130;
}
