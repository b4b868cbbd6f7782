/*
 * Holds the lookup tables that tie this library's custom XML attributes to positions in a
 * styled-attribute array. The fields fall into groups named after a view. Each int constant named
 * View_attr is a zero-based position, and each int array named View lists attribute resource IDs
 * in that same order. By Android's styleable convention, such an array is passed to
 * obtainStyledAttributes, and the matching constant picks the value out of the returned
 * TypedArray. The class keeps no state beyond these static finals and has no methods, so no call
 * order applies.
 */
package com.library.glue2;

/**
 * The class is final and holds only compile-time constants and arrays. Callers read its fields
 * statically and never make an instance of it.
 */
public final class R$styleable {
    /**
     * Each index is the position of its attribute inside the ConstantRatioImageView array below.
     * The three names run from 0 to 2 with no gaps, matching the array's length of three.
     */
    public static final int ConstantRatioImageView_heightRatio = 0x00000000;
    public static final int ConstantRatioImageView_reference = 0x00000001;
    public static final int ConstantRatioImageView_widthRatio = 0x00000002;
    /**
     * The entries are in ascending order and line up one-to-one with the index constants above.
     * For example, ConstantRatioImageView_widthRatio is 2, so it selects the third entry,
     * 0x7f030612. Changing the order or length here without updating those constants would make
     * every lookup read the wrong attribute.
     */
    public static final int[] ConstantRatioImageView = {0x7f030246, 0x7f030407, 0x7f030612};

    /**
     * The two indices, 0 and 1, point into the two-entry FlowLayout array.
     */
    public static final int FlowLayout_itemSpacing = 0x00000000;
    public static final int FlowLayout_lineSpacing = 0x00000001;
    /**
     * Entry 0 serves itemSpacing and entry 1 serves lineSpacing, in ascending ID order.
     */
    public static final int[] FlowLayout = {0x7f030297, 0x7f0302fb};

    /**
     * The eight indices run from 0 to 7 and match the eight entries of the GlueAppBar2 array, in
     * the same order as the names.
     */
    public static final int GlueAppBar2_icon = 0x00000000;
    public static final int GlueAppBar2_icon2 = 0x00000001;
    public static final int GlueAppBar2_ricon = 0x00000002;
    public static final int GlueAppBar2_ricon2 = 0x00000003;
    public static final int GlueAppBar2_textColor = 0x00000004;
    public static final int GlueAppBar2_textSize = 0x00000005;
    public static final int GlueAppBar2_textStyle = 0x00000006;
    public static final int GlueAppBar2_title = 0x00000007;
    /**
     * The icon and icon2 IDs here (0x7f03025b, 0x7f03025c) are the same values that open the
     * GlueAppBar array. The shared attribute keeps its ID across groups, but its index depends on
     * the group it is read through.
     */
    public static final int[] GlueAppBar2 = {0x7f03025b, 0x7f03025c, 0x7f030411, 0x7f030412, 0x7f03053a, 0x7f03055a, 0x7f03055c, 0x7f03057c};

    /**
     * These seven indices run from 0 to 6 and are meant for a styled array whose entries follow
     * the same order as these names.
     */
    public static final int GlueAppBarLayout_background = 0x00000000;
    public static final int GlueAppBarLayout_blurRadius = 0x00000001;
    public static final int GlueAppBarLayout_elevation = 0x00000002;
    public static final int GlueAppBarLayout_icon = 0x00000003;
    public static final int GlueAppBarLayout_rcaption = 0x00000004;
    public static final int GlueAppBarLayout_shadowColor = 0x00000005;
    public static final int GlueAppBarLayout_title = 0x00000006;

    /**
     * The thirteen indices run from 0 to 0x0c and match the thirteen-entry GlueAppBar array.
     * Compared with GlueAppBar2, the r-text attributes at positions 2 to 6 push ricon, textColor
     * and the entries after it further along.
     */
    public static final int GlueAppBar_icon = 0x00000000;
    public static final int GlueAppBar_icon2 = 0x00000001;
    public static final int GlueAppBar_rText = 0x00000002;
    public static final int GlueAppBar_rTextColor = 0x00000003;
    public static final int GlueAppBar_rTextSize = 0x00000004;
    public static final int GlueAppBar_rTextStyle = 0x00000005;
    public static final int GlueAppBar_rTextVisibility = 0x00000006;
    public static final int GlueAppBar_ricon = 0x00000007;
    public static final int GlueAppBar_ricon2 = 0x00000008;
    public static final int GlueAppBar_textColor = 0x00000009;
    public static final int GlueAppBar_textSize = 0x0000000a;
    public static final int GlueAppBar_textStyle = 0x0000000b;
    public static final int GlueAppBar_title = 0x0000000c;
    /**
     * As a worked lookup, GlueAppBar_textColor is 9, and entry 9 of this array is 0x7f03053a.
     * GlueAppBar2_textColor is 4, which selects the same ID in its own array. Using an index from
     * one group with another group's array would therefore read the wrong attribute.
     */
    public static final int[] GlueAppBar = {0x7f03025b, 0x7f03025c, 0x7f0303ec, 0x7f0303ed, 0x7f0303ee, 0x7f0303ef, 0x7f0303f0, 0x7f030411, 0x7f030412, 0x7f03053a, 0x7f03055a, 0x7f03055c, 0x7f03057c};

    /**
     * The eight indices run from 0 to 7 and belong to a group whose positions follow this name
     * order.
     */
    public static final int GlueEditText_digits = 0x00000000;
    public static final int GlueEditText_drawableRight = 0x00000001;
    public static final int GlueEditText_hint = 0x00000002;
    public static final int GlueEditText_imeOptions = 0x00000003;
    public static final int GlueEditText_inputType = 0x00000004;
    public static final int GlueEditText_maxLength = 0x00000005;
    public static final int GlueEditText_text = 0x00000006;
    public static final int GlueEditText_visible = 0x00000007;

    /**
     * The twenty-two indices run from 0 to 0x15, one for each entry of the GlueEditView array.
     * Each value is the position of that attribute's ID there.
     */
    public static final int GlueEditView_digits = 0x00000000;
    public static final int GlueEditView_editText = 0x00000001;
    public static final int GlueEditView_editTextColor = 0x00000002;
    public static final int GlueEditView_editTextSize = 0x00000003;
    public static final int GlueEditView_hintText = 0x00000004;
    public static final int GlueEditView_hintTextColor = 0x00000005;
    public static final int GlueEditView_iconHeight = 0x00000006;
    public static final int GlueEditView_iconWidth = 0x00000007;
    public static final int GlueEditView_imeOptions = 0x00000008;
    public static final int GlueEditView_inputType = 0x00000009;
    public static final int GlueEditView_maxLength = 0x0000000a;
    public static final int GlueEditView_maxLines = 0x0000000b;
    public static final int GlueEditView_prompt = 0x0000000c;
    public static final int GlueEditView_rcaptionText = 0x0000000d;
    public static final int GlueEditView_rcaptionTextColor = 0x0000000e;
    public static final int GlueEditView_rcaptionTextSize = 0x0000000f;
    public static final int GlueEditView_rcaptionTextStyle = 0x00000010;
    public static final int GlueEditView_src = 0x00000011;
    public static final int GlueEditView_text = 0x00000012;
    public static final int GlueEditView_textColor = 0x00000013;
    public static final int GlueEditView_textSize = 0x00000014;
    public static final int GlueEditView_textStyle = 0x00000015;
    /**
     * For example, GlueEditView_textColor is 0x13 (19), and entry 19 is 0x7f03053a, the same ID
     * that textColor maps to in the app-bar groups. Inserting an entry would shift every index
     * after it.
     */
    public static final int[] GlueEditView = {0x7f03018d, 0x7f0301be, 0x7f0301c0, 0x7f0301c1, 0x7f030253, 0x7f030255, 0x7f03025f, 0x7f030265, 0x7f03026e, 0x7f03027a, 0x7f03034d, 0x7f03034e, 0x7f0303e1, 0x7f0303f9, 0x7f0303fa, 0x7f030400, 0x7f030401, 0x7f03046a, 0x7f03050d, 0x7f03053a, 0x7f03055a, 0x7f03055c};

    /**
     * The two indices are 0 and 1, one for each password-visibility drawable.
     */
    public static final int GluePasswordField_drawableTextPassword = 0x00000000;
    public static final int GluePasswordField_drawableTextVisible = 0x00000001;

    /**
     * This single index, 0, reads the only position of its group.
     */
    public static final int GlueTabLayout_tabWeight = 0x00000000;

    /**
     * The eight indices run from 0 to 7. They follow the same pattern as GlueEditText, except that
     * maxLines takes position 5 and visibility sits at the end.
     */
    public static final int GlueTextArea_digits = 0x00000000;
    public static final int GlueTextArea_hint = 0x00000001;
    public static final int GlueTextArea_imeOptions = 0x00000002;
    public static final int GlueTextArea_inputType = 0x00000003;
    public static final int GlueTextArea_maxLength = 0x00000004;
    public static final int GlueTextArea_maxLines = 0x00000005;
    public static final int GlueTextArea_text = 0x00000006;
    public static final int GlueTextArea_visibility = 0x00000007;

    /**
     * The two indices are 0 and 1. The group name is used exactly as it is spelled.
     */
    public static final int GlueVerifiyCode_margin = 0x00000000;
    public static final int GlueVerifiyCode_maxLength = 0x00000001;

    /**
     * The only index is 0, for the checked attribute.
     */
    public static final int GlueWithTextCheckBox_checked = 0x00000000;

    /**
     * The four indices run from 0 to 3, for checked, clickable, enabled and text, in that order.
     */
    public static final int GlueWithTextSwitch_checked = 0x00000000;
    public static final int GlueWithTextSwitch_clickable = 0x00000001;
    public static final int GlueWithTextSwitch_enabled = 0x00000002;
    public static final int GlueWithTextSwitch_text = 0x00000003;

    /**
     * The three indices, 0 to 2, line up with the three entries of the SwipeLayout array below.
     */
    public static final int SwipeLayout_ios = 0x00000000;
    public static final int SwipeLayout_leftSwipe = 0x00000001;
    public static final int SwipeLayout_swipeEnable = 0x00000002;
    /**
     * The ID at each position is the one read for the attribute whose index constant has that
     * value. For example, swipeEnable is 2 and selects 0x7f0304e6.
     */
    public static final int[] SwipeLayout = {0x7f03027d, 0x7f0302f5, 0x7f0304e6};

    /**
     * The nineteen indices run from 0 to 0x12 and follow the GlueIconCell array, which begins with
     * average and then icon.
     */
    public static final int GlueIconCell_average = 0x00000000;
    public static final int GlueIconCell_icon = 0x00000001;
    public static final int GlueIconCell_iconHeight = 0x00000002;
    public static final int GlueIconCell_iconWidth = 0x00000003;
    public static final int GlueIconCell_padding = 0x00000004;
    public static final int GlueIconCell_paddingBottom = 0x00000005;
    public static final int GlueIconCell_paddingLeft = 0x00000006;
    public static final int GlueIconCell_paddingRight = 0x00000007;
    public static final int GlueIconCell_paddingTop = 0x00000008;
    public static final int GlueIconCell_plating = 0x00000009;
    public static final int GlueIconCell_text = 0x0000000a;
    public static final int GlueIconCell_textColor = 0x0000000b;
    public static final int GlueIconCell_textPadding = 0x0000000c;
    public static final int GlueIconCell_textPaddingBottom = 0x0000000d;
    public static final int GlueIconCell_textPaddingLeft = 0x0000000e;
    public static final int GlueIconCell_textPaddingRight = 0x0000000f;
    public static final int GlueIconCell_textPaddingTop = 0x00000010;
    public static final int GlueIconCell_textSize = 0x00000011;
    public static final int GlueIconCell_textStyle = 0x00000012;
    /**
     * icon, index 1 here, reads 0x7f03025b, the same ID it reads at index 0 in GlueAppBar. The
     * padding IDs from 0x7f0303ad to 0x7f0303b7 also appear in GlueTextPanel and ShapeView at
     * other positions.
     */
    public static final int[] GlueIconCell = {0x7f030049, 0x7f03025b, 0x7f03025f, 0x7f030265, 0x7f0303ac, 0x7f0303ad, 0x7f0303b1, 0x7f0303b3, 0x7f0303b7, 0x7f0303ce, 0x7f03050d, 0x7f03053a, 0x7f030553, 0x7f030554, 0x7f030555, 0x7f030556, 0x7f030557, 0x7f03055a, 0x7f03055c};

    /**
     * The twenty-six indices run from 0 to 0x19 and match the twenty-six entries of the
     * GlueNavigationSection array. The rcaption attributes take the middle block, from 5 to 0x0e.
     */
    public static final int GlueNavigationSection_background = 0x00000000;
    public static final int GlueNavigationSection_fontFamily = 0x00000001;
    public static final int GlueNavigationSection_icon = 0x00000002;
    public static final int GlueNavigationSection_iconHeight = 0x00000003;
    public static final int GlueNavigationSection_iconWidth = 0x00000004;
    public static final int GlueNavigationSection_rcaptionBackground = 0x00000005;
    public static final int GlueNavigationSection_rcaptionText = 0x00000006;
    public static final int GlueNavigationSection_rcaptionTextColor = 0x00000007;
    public static final int GlueNavigationSection_rcaptionTextGravity = 0x00000008;
    public static final int GlueNavigationSection_rcaptionTextPaddingBottom = 0x00000009;
    public static final int GlueNavigationSection_rcaptionTextPaddingLeft = 0x0000000a;
    public static final int GlueNavigationSection_rcaptionTextPaddingRight = 0x0000000b;
    public static final int GlueNavigationSection_rcaptionTextPaddingTop = 0x0000000c;
    public static final int GlueNavigationSection_rcaptionTextSize = 0x0000000d;
    public static final int GlueNavigationSection_rcaptionTextStyle = 0x0000000e;
    public static final int GlueNavigationSection_ricon = 0x0000000f;
    public static final int GlueNavigationSection_riconHeight = 0x00000010;
    public static final int GlueNavigationSection_riconWidth = 0x00000011;
    public static final int GlueNavigationSection_text = 0x00000012;
    public static final int GlueNavigationSection_textColor = 0x00000013;
    public static final int GlueNavigationSection_textPaddingBottom = 0x00000014;
    public static final int GlueNavigationSection_textPaddingLeft = 0x00000015;
    public static final int GlueNavigationSection_textPaddingRight = 0x00000016;
    public static final int GlueNavigationSection_textPaddingTop = 0x00000017;
    public static final int GlueNavigationSection_textSize = 0x00000018;
    public static final int GlueNavigationSection_textStyle = 0x00000019;
    /**
     * Entries 5 to 14 are consecutive IDs from 0x7f0303f8 to 0x7f030401, so the rcaption indices
     * stay in step with them. For example, rcaptionTextSize is 0x0d (13) and reads 0x7f030400, the
     * same ID that GlueEditView_rcaptionTextSize reads at 0x0f.
     */
    public static final int[] GlueNavigationSection = {0x7f03004b, 0x7f03022b, 0x7f03025b, 0x7f03025f, 0x7f030265, 0x7f0303f8, 0x7f0303f9, 0x7f0303fa, 0x7f0303fb, 0x7f0303fc, 0x7f0303fd, 0x7f0303fe, 0x7f0303ff, 0x7f030400, 0x7f030401, 0x7f030411, 0x7f030413, 0x7f030414, 0x7f03050d, 0x7f03053a, 0x7f030554, 0x7f030555, 0x7f030556, 0x7f030557, 0x7f03055a, 0x7f03055c};

    /**
     * The four indices, 0 to 3, point into the four-entry GluePaddingTextView array.
     */
    public static final int GluePaddingTextView_includeFontPadding = 0x00000000;
    public static final int GluePaddingTextView_offsetX = 0x00000001;
    public static final int GluePaddingTextView_offsetY = 0x00000002;
    public static final int GluePaddingTextView_textMode = 0x00000003;
    /**
     * textMode, at index 3, reads the last entry, 0x7f030550. The two offset attributes sit at
     * positions 1 and 2.
     */
    public static final int[] GluePaddingTextView = {0x7f030270, 0x7f0303a1, 0x7f0303a2, 0x7f030550};

    /**
     * The nine indices, 0 to 8, follow the GlueSearchBar array. Unlike GlueSearchBar2, this group
     * has actionView at 1 and editText at 2.
     */
    public static final int GlueSearchBar_actionText = 0x00000000;
    public static final int GlueSearchBar_actionView = 0x00000001;
    public static final int GlueSearchBar_editText = 0x00000002;
    public static final int GlueSearchBar_endIcon = 0x00000003;
    public static final int GlueSearchBar_hintText = 0x00000004;
    public static final int GlueSearchBar_icon = 0x00000005;
    public static final int GlueSearchBar_rEdge = 0x00000006;
    public static final int GlueSearchBar_ricon = 0x00000007;
    public static final int GlueSearchBar_startIcon = 0x00000008;
    /**
     * hintText is index 4 here and reads 0x7f030253. In GlueSearchBar2 the same ID is at index 2,
     * so the two search-bar groups cannot share index constants.
     */
    public static final int[] GlueSearchBar = {0x7f030025, 0x7f030027, 0x7f0301be, 0x7f0301cc, 0x7f030253, 0x7f03025b, 0x7f0303e8, 0x7f030411, 0x7f0304a9};

    /**
     * The eight indices run from 0 to 7. Without actionView and editText, endIcon moves to 1, and
     * text is added at the end.
     */
    public static final int GlueSearchBar2_actionText = 0x00000000;
    public static final int GlueSearchBar2_endIcon = 0x00000001;
    public static final int GlueSearchBar2_hintText = 0x00000002;
    public static final int GlueSearchBar2_icon = 0x00000003;
    public static final int GlueSearchBar2_rEdge = 0x00000004;
    public static final int GlueSearchBar2_ricon = 0x00000005;
    public static final int GlueSearchBar2_startIcon = 0x00000006;
    public static final int GlueSearchBar2_text = 0x00000007;
    /**
     * The entries keep ascending order. The text ID, 0x7f03050d, comes last and is the same one
     * that GlueEditView_text reads at index 0x12.
     */
    public static final int[] GlueSearchBar2 = {0x7f030025, 0x7f0301cc, 0x7f030253, 0x7f03025b, 0x7f0303e8, 0x7f030411, 0x7f0304a9, 0x7f03050d};

    /**
     * The five shadow indices run from 0 to 4. Their names use underscores, so the attribute part
     * of each name is everything after the first underscore.
     */
    public static final int GlueShadowRelativeLayout_shadow_blur = 0x00000000;
    public static final int GlueShadowRelativeLayout_shadow_color = 0x00000001;
    public static final int GlueShadowRelativeLayout_shadow_dx = 0x00000002;
    public static final int GlueShadowRelativeLayout_shadow_dy = 0x00000003;
    public static final int GlueShadowRelativeLayout_shadow_radius = 0x00000004;

    /**
     * The four indices run from 0 to 3, for background, color, drawableStartCompat and
     * textcontent, in that order.
     */
    public static final int GlueShareButton_background = 0x00000000;
    public static final int GlueShareButton_color = 0x00000001;
    public static final int GlueShareButton_drawableStartCompat = 0x00000002;
    public static final int GlueShareButton_textcontent = 0x00000003;

    /**
     * The six indices, 0 to 5, point into the GlueTextPanel array. The four padding attributes
     * come first because their IDs are the lowest.
     */
    public static final int GlueTextPanel_paddingBottom = 0x00000000;
    public static final int GlueTextPanel_paddingLeft = 0x00000001;
    public static final int GlueTextPanel_paddingRight = 0x00000002;
    public static final int GlueTextPanel_paddingTop = 0x00000003;
    public static final int GlueTextPanel_selectedTextAppearance = 0x00000004;
    public static final int GlueTextPanel_textAppearance = 0x00000005;
    /**
     * paddingBottom is index 0 here and reads 0x7f0303ad. That same ID is index 5 in GlueIconCell
     * and index 0x0d in ShapeView.
     */
    public static final int[] GlueTextPanel = {0x7f0303ad, 0x7f0303b1, 0x7f0303b3, 0x7f0303b7, 0x7f030427, 0x7f03050f};

    /**
     * The twenty indices run from 0 to 0x13. They match GlueIconCell's layout with background and
     * internalClick added, so every later position shifts.
     */
    public static final int GlueTextSelection_average = 0x00000000;
    public static final int GlueTextSelection_background = 0x00000001;
    public static final int GlueTextSelection_icon = 0x00000002;
    public static final int GlueTextSelection_iconHeight = 0x00000003;
    public static final int GlueTextSelection_iconWidth = 0x00000004;
    public static final int GlueTextSelection_internalClick = 0x00000005;
    public static final int GlueTextSelection_padding = 0x00000006;
    public static final int GlueTextSelection_paddingBottom = 0x00000007;
    public static final int GlueTextSelection_paddingLeft = 0x00000008;
    public static final int GlueTextSelection_paddingRight = 0x00000009;
    public static final int GlueTextSelection_paddingTop = 0x0000000a;
    public static final int GlueTextSelection_plating = 0x0000000b;
    public static final int GlueTextSelection_text = 0x0000000c;
    public static final int GlueTextSelection_textColor = 0x0000000d;
    public static final int GlueTextSelection_textPaddingBottom = 0x0000000e;
    public static final int GlueTextSelection_textPaddingLeft = 0x0000000f;
    public static final int GlueTextSelection_textPaddingRight = 0x00000010;
    public static final int GlueTextSelection_textPaddingTop = 0x00000011;
    public static final int GlueTextSelection_textSize = 0x00000012;
    public static final int GlueTextSelection_textStyle = 0x00000013;
    /**
     * For example, text is 0x0c (12) here and reads 0x7f03050d, while in GlueIconCell the same ID
     * sits at 0x0a. Positions shift because 0x7f03004b and 0x7f03027c sort in earlier.
     */
    public static final int[] GlueTextSelection = {0x7f030049, 0x7f03004b, 0x7f03025b, 0x7f03025f, 0x7f030265, 0x7f03027c, 0x7f0303ac, 0x7f0303ad, 0x7f0303b1, 0x7f0303b3, 0x7f0303b7, 0x7f0303ce, 0x7f03050d, 0x7f03053a, 0x7f030554, 0x7f030555, 0x7f030556, 0x7f030557, 0x7f03055a, 0x7f03055c};

    /**
     * The six indices, 0 to 5, point into the six-entry GlueToolBar array.
     */
    public static final int GlueToolBar_icon = 0x00000000;
    public static final int GlueToolBar_ricon = 0x00000001;
    public static final int GlueToolBar_textColor = 0x00000002;
    public static final int GlueToolBar_textSize = 0x00000003;
    public static final int GlueToolBar_textStyle = 0x00000004;
    public static final int GlueToolBar_title = 0x00000005;
    /**
     * The array has the same IDs as GlueAppBar2, without icon2 and ricon2. As a result, ricon
     * drops from 2 to 1, and title drops from 7 to 5.
     */
    public static final int[] GlueToolBar = {0x7f03025b, 0x7f030411, 0x7f03053a, 0x7f03055a, 0x7f03055c, 0x7f03057c};

    /**
     * The fifteen indices run from 0 to 0x0e and follow the GlueUploadView array. The icon-size
     * attributes lead because their IDs are the lowest.
     */
    public static final int GlueUploadView_iconHeight = 0x00000000;
    public static final int GlueUploadView_iconWidth = 0x00000001;
    public static final int GlueUploadView_rcaptionText = 0x00000002;
    public static final int GlueUploadView_rcaptionTextColor = 0x00000003;
    public static final int GlueUploadView_rcaptionTextSize = 0x00000004;
    public static final int GlueUploadView_rcaptionTextStyle = 0x00000005;
    public static final int GlueUploadView_src = 0x00000006;
    public static final int GlueUploadView_text = 0x00000007;
    public static final int GlueUploadView_textColor = 0x00000008;
    public static final int GlueUploadView_textPaddingBottom = 0x00000009;
    public static final int GlueUploadView_textPaddingLeft = 0x0000000a;
    public static final int GlueUploadView_textPaddingRight = 0x0000000b;
    public static final int GlueUploadView_textPaddingTop = 0x0000000c;
    public static final int GlueUploadView_textSize = 0x0000000d;
    public static final int GlueUploadView_textStyle = 0x0000000e;
    /**
     * rcaptionTextColor is index 3 here and reads 0x7f0303fa, the same ID that GlueEditView reads
     * at index 0x0e. The text padding IDs 0x7f030554 to 0x7f030557 fill positions 9 to 12.
     */
    public static final int[] GlueUploadView = {0x7f03025f, 0x7f030265, 0x7f0303f9, 0x7f0303fa, 0x7f030400, 0x7f030401, 0x7f03046a, 0x7f03050d, 0x7f03053a, 0x7f030554, 0x7f030555, 0x7f030556, 0x7f030557, 0x7f03055a, 0x7f03055c};

    /**
     * The two indices, 0 and 1, point into the GlueViewPager array.
     */
    public static final int GlueViewPager_manualScroll = 0x00000000;
    public static final int GlueViewPager_smoothScroll = 0x00000001;
    /**
     * manualScroll reads 0x7f030312, and smoothScroll reads 0x7f03045b.
     */
    public static final int[] GlueViewPager = {0x7f030312, 0x7f03045b};

    /**
     * The forty-seven indices run from 0 to 0x2e, matching the forty-seven entries of the
     * ShapeView array. They cover gradient colours and centre, corner radii, dashes, padding,
     * size, solid and stroke, plus the run of state attributes.
     */
    public static final int ShapeView_centerColor = 0x00000000;
    public static final int ShapeView_centerX = 0x00000001;
    public static final int ShapeView_centerY = 0x00000002;
    public static final int ShapeView_cornersBottomLeftRadius = 0x00000003;
    public static final int ShapeView_cornersBottomRightRadius = 0x00000004;
    public static final int ShapeView_cornersRadius = 0x00000005;
    public static final int ShapeView_cornersTopLeftRadius = 0x00000006;
    public static final int ShapeView_cornersTopRightRadius = 0x00000007;
    public static final int ShapeView_dashGap = 0x00000008;
    public static final int ShapeView_dashWidth = 0x00000009;
    public static final int ShapeView_endColor = 0x0000000a;
    public static final int ShapeView_gradientAngle = 0x0000000b;
    public static final int ShapeView_gradientType = 0x0000000c;
    public static final int ShapeView_paddingBottom = 0x0000000d;
    public static final int ShapeView_paddingLeft = 0x0000000e;
    public static final int ShapeView_paddingRight = 0x0000000f;
    public static final int ShapeView_paddingTop = 0x00000010;
    public static final int ShapeView_radialRadius = 0x00000011;
    public static final int ShapeView_shapeAlpha = 0x00000012;
    public static final int ShapeView_shapeType = 0x00000013;
    public static final int ShapeView_sizeHeight = 0x00000014;
    public static final int ShapeView_sizeWidth = 0x00000015;
    public static final int ShapeView_solidColor = 0x00000016;
    public static final int ShapeView_startColor = 0x00000017;
    /**
     * The state attributes take positions 0x18 to 0x2c (24 to 44), a run of twenty-one consecutive
     * indices. Their IDs, however, are not all consecutive in the array, because some IDs in
     * between belong to no attribute of this group.
     */
    public static final int ShapeView_state_activated = 0x00000018;
    public static final int ShapeView_state_active = 0x00000019;
    public static final int ShapeView_state_checkable = 0x0000001a;
    public static final int ShapeView_state_checked = 0x0000001b;
    public static final int ShapeView_state_deactivated = 0x0000001c;
    public static final int ShapeView_state_disabled = 0x0000001d;
    public static final int ShapeView_state_enabled = 0x0000001e;
    public static final int ShapeView_state_focused = 0x0000001f;
    public static final int ShapeView_state_hovered = 0x00000020;
    public static final int ShapeView_state_inactive = 0x00000021;
    public static final int ShapeView_state_normal = 0x00000022;
    public static final int ShapeView_state_pressed = 0x00000023;
    public static final int ShapeView_state_selected = 0x00000024;
    public static final int ShapeView_state_un_hovered = 0x00000025;
    public static final int ShapeView_state_uncheckable = 0x00000026;
    public static final int ShapeView_state_unchecked = 0x00000027;
    public static final int ShapeView_state_unfocused = 0x00000028;
    public static final int ShapeView_state_unpressed = 0x00000029;
    public static final int ShapeView_state_unselected = 0x0000002a;
    public static final int ShapeView_state_window_focused = 0x0000002b;
    public static final int ShapeView_state_window_unfocused = 0x0000002c;
    /**
     * strokeColor and strokeWidth take the last two positions, 45 and 46, after the state run.
     */
    public static final int ShapeView_strokeColor = 0x0000002d;
    public static final int ShapeView_strokeWidth = 0x0000002e;
    /**
     * As a worked lookup, ShapeView_cornersRadius is 5 and reads 0x7f030162, and
     * ShapeView_strokeWidth is 0x2e (46) and reads the final entry, 0x7f0304d6. Any entry added
     * here would have to be slotted in by ascending ID, and every later index renumbered.
     */
    public static final int[] ShapeView = {0x7f0300b1, 0x7f0300b3, 0x7f0300b4, 0x7f030160, 0x7f030161, 0x7f030162, 0x7f030163, 0x7f030164, 0x7f03017c, 0x7f03017d, 0x7f0301cb, 0x7f03023f, 0x7f030240, 0x7f0303ad, 0x7f0303b1, 0x7f0303b3, 0x7f0303b7, 0x7f0303f1, 0x7f030431, 0x7f03043d, 0x7f030457, 0x7f030459, 0x7f03045f, 0x7f0304a8, 0x7f0304b4, 0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304ba, 0x7f0304bb, 0x7f0304bd, 0x7f0304bf, 0x7f0304c0, 0x7f0304c1, 0x7f0304c5, 0x7f0304c6, 0x7f0304c7, 0x7f0304c8, 0x7f0304c9, 0x7f0304ca, 0x7f0304cb, 0x7f0304cc, 0x7f0304cd, 0x7f0304ce, 0x7f0304cf, 0x7f0304d5, 0x7f0304d6};

    /**
     * The four indices, 0 to 3, point into the four-entry StateView array.
     */
    public static final int StateView_retry = 0x00000000;
    public static final int StateView_retryText = 0x00000001;
    public static final int StateView_stateIcon = 0x00000002;
    public static final int StateView_stateText = 0x00000003;
    /**
     * retry reads 0x7f03040d at position 0, and stateText reads 0x7f0304b2 at position 3. The
     * entries rise in the same order as the index constants.
     */
    public static final int[] StateView = {0x7f03040d, 0x7f03040e, 0x7f0304b1, 0x7f0304b2};

}
