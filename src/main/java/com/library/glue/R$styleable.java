/*
 * Pairs int arrays of attribute IDs with index constants, so that a position in an array can be
 * named. Each constant named Prefix_attr gives, counting from 0, the slot of that attribute in the
 * array called Prefix, where such an array is declared. Every declared array lists its values in
 * ascending order and has exactly one index constant per element. The index constants are constant
 * variables and are copied into the code that uses them. The arrays are filled in the static
 * initializer, so reading an index alone does not initialize the class.
 */
package com.library.glue;

public final class R$styleable {
   /**
    * Worked case: index 0 selects 2130969158 (R$attr.heightRatio), 1 selects 2130969607
    * (R$attr.reference) and 2 selects 2130970130 (R$attr.widthRatio) from the three-element
    * ConstantRatioImageView array.
    */
   public static final int ConstantRatioImageView_heightRatio = 0;
   public static final int ConstantRatioImageView_reference = 1;
   public static final int ConstantRatioImageView_widthRatio = 2;
   /**
    * FlowLayout_itemSpacing = 0 and FlowLayout_lineSpacing = 1 select 2130969239 and 2130969339,
    * which are R$attr.itemSpacing and R$attr.lineSpacing.
    */
   public static final int FlowLayout_itemSpacing = 0;
   public static final int FlowLayout_lineSpacing = 1;
   public static final int GlueAppBarLayout_background = 0;
   public static final int GlueAppBarLayout_blurRadius = 1;
   public static final int GlueAppBarLayout_elevation = 2;
   public static final int GlueAppBarLayout_icon = 3;
   public static final int GlueAppBarLayout_rcaption = 4;
   public static final int GlueAppBarLayout_shadowColor = 5;
   public static final int GlueAppBarLayout_title = 6;
   /**
    * GlueAppBar positions 0 and 1 hold R$attr.icon and icon2 (2130969179, 2130969180). Positions 2
    * to 6, GlueAppBar_rText through GlueAppBar_rTextVisibility, hold 2130969580 to 2130969584.
    * Positions 7 and 8 hold R$attr.ricon and ricon2.
    */
   public static final int GlueAppBar_icon = 0;
   public static final int GlueAppBar_icon2 = 1;
   public static final int GlueAppBar_rText = 2;
   public static final int GlueAppBar_rTextColor = 3;
   public static final int GlueAppBar_rTextSize = 4;
   public static final int GlueAppBar_rTextStyle = 5;
   public static final int GlueAppBar_rTextVisibility = 6;
   public static final int GlueAppBar_ricon = 7;
   public static final int GlueAppBar_ricon2 = 8;
   public static final int GlueAppBar_textColor = 9;
   public static final int GlueAppBar_textSize = 10;
   public static final int GlueAppBar_textStyle = 11;
   /**
    * Index 12 is the last valid GlueAppBar position because the array has thirteen entries;
    * reading index 13 from it throws ArrayIndexOutOfBoundsException.
    */
   public static final int GlueAppBar_title = 12;
   /**
    * GlueEditText_ and GlueEditView_ are separate index sets: GlueEditText_text is 6 while
    * GlueEditView_text is 18, so swapping the prefix picks a different position.
    */
   public static final int GlueEditText_digits = 0;
   public static final int GlueEditText_drawableRight = 1;
   public static final int GlueEditText_hint = 2;
   public static final int GlueEditText_imeOptions = 3;
   public static final int GlueEditText_inputType = 4;
   public static final int GlueEditText_maxLength = 5;
   public static final int GlueEditText_text = 6;
   public static final int GlueEditText_visible = 7;
   /**
    * GlueEditView covers 22 positions. Position 12, GlueEditView_prompt, holds 2130969569
    * (R$attr.prompt), and position 17, GlueEditView_src, holds 2130969706 (R$attr.src).
    */
   public static final int GlueEditView_digits = 0;
   public static final int GlueEditView_editText = 1;
   public static final int GlueEditView_editTextColor = 2;
   public static final int GlueEditView_editTextSize = 3;
   public static final int GlueEditView_hintText = 4;
   public static final int GlueEditView_hintTextColor = 5;
   public static final int GlueEditView_iconHeight = 6;
   public static final int GlueEditView_iconWidth = 7;
   public static final int GlueEditView_imeOptions = 8;
   public static final int GlueEditView_inputType = 9;
   public static final int GlueEditView_maxLength = 10;
   public static final int GlueEditView_maxLines = 11;
   public static final int GlueEditView_prompt = 12;
   public static final int GlueEditView_rcaptionText = 13;
   public static final int GlueEditView_rcaptionTextColor = 14;
   public static final int GlueEditView_rcaptionTextSize = 15;
   public static final int GlueEditView_rcaptionTextStyle = 16;
   public static final int GlueEditView_src = 17;
   public static final int GlueEditView_text = 18;
   public static final int GlueEditView_textColor = 19;
   public static final int GlueEditView_textSize = 20;
   public static final int GlueEditView_textStyle = 21;
   /**
    * GlueIconCell's 19 positions include padding at index 4 (2130969516) with its four sides at 5
    * to 8. They also include textPadding at 12 (2130969939) with its four sides at 13 to 16, each
    * side a distinct R$attr value.
    */
   public static final int GlueIconCell_average = 0;
   public static final int GlueIconCell_icon = 1;
   public static final int GlueIconCell_iconHeight = 2;
   public static final int GlueIconCell_iconWidth = 3;
   public static final int GlueIconCell_padding = 4;
   public static final int GlueIconCell_paddingBottom = 5;
   public static final int GlueIconCell_paddingLeft = 6;
   public static final int GlueIconCell_paddingRight = 7;
   public static final int GlueIconCell_paddingTop = 8;
   public static final int GlueIconCell_plating = 9;
   public static final int GlueIconCell_text = 10;
   public static final int GlueIconCell_textColor = 11;
   public static final int GlueIconCell_textPadding = 12;
   public static final int GlueIconCell_textPaddingBottom = 13;
   public static final int GlueIconCell_textPaddingLeft = 14;
   public static final int GlueIconCell_textPaddingRight = 15;
   public static final int GlueIconCell_textPaddingTop = 16;
   public static final int GlueIconCell_textSize = 17;
   public static final int GlueIconCell_textStyle = 18;
   /**
    * GlueNavigationSection has 26 positions, second only to ShapeView. Index 1 is fontFamily
    * (2130969131), which follows background both by name and by value.
    */
   public static final int GlueNavigationSection_background = 0;
   public static final int GlueNavigationSection_fontFamily = 1;
   public static final int GlueNavigationSection_icon = 2;
   public static final int GlueNavigationSection_iconHeight = 3;
   public static final int GlueNavigationSection_iconWidth = 4;
   public static final int GlueNavigationSection_rcaptionBackground = 5;
   public static final int GlueNavigationSection_rcaptionText = 6;
   public static final int GlueNavigationSection_rcaptionTextColor = 7;
   public static final int GlueNavigationSection_rcaptionTextGravity = 8;
   public static final int GlueNavigationSection_rcaptionTextPaddingBottom = 9;
   public static final int GlueNavigationSection_rcaptionTextPaddingLeft = 10;
   public static final int GlueNavigationSection_rcaptionTextPaddingRight = 11;
   public static final int GlueNavigationSection_rcaptionTextPaddingTop = 12;
   public static final int GlueNavigationSection_rcaptionTextSize = 13;
   public static final int GlueNavigationSection_rcaptionTextStyle = 14;
   public static final int GlueNavigationSection_ricon = 15;
   public static final int GlueNavigationSection_riconHeight = 16;
   public static final int GlueNavigationSection_riconWidth = 17;
   public static final int GlueNavigationSection_text = 18;
   public static final int GlueNavigationSection_textColor = 19;
   public static final int GlueNavigationSection_textPaddingBottom = 20;
   public static final int GlueNavigationSection_textPaddingLeft = 21;
   public static final int GlueNavigationSection_textPaddingRight = 22;
   public static final int GlueNavigationSection_textPaddingTop = 23;
   public static final int GlueNavigationSection_textSize = 24;
   public static final int GlueNavigationSection_textStyle = 25;
   public static final int GluePasswordField_drawableTextPassword = 0;
   public static final int GluePasswordField_drawableTextVisible = 1;
   /**
    * GlueSearchBar position 1 (GlueSearchBar_actionView) holds 2130968615, and position 6
    * (GlueSearchBar_rEdge) holds 2130969576. Both fit the ascending order: 2130968613 < 2130968615
    * < 2130969022, and 2130969179 < 2130969576 < 2130969617.
    */
   public static final int GlueSearchBar_actionText = 0;
   public static final int GlueSearchBar_actionView = 1;
   public static final int GlueSearchBar_editText = 2;
   public static final int GlueSearchBar_endIcon = 3;
   public static final int GlueSearchBar_hintText = 4;
   public static final int GlueSearchBar_icon = 5;
   public static final int GlueSearchBar_rEdge = 6;
   public static final int GlueSearchBar_ricon = 7;
   public static final int GlueSearchBar_startIcon = 8;
   /**
    * Indices 0 to 4 for shadow_blur, shadow_color, shadow_dx, shadow_dy and shadow_radius follow
    * name order, the same order in which R$attr gives these names the values 2130969644 to
    * 2130969648.
    */
   public static final int GlueShadowRelativeLayout_shadow_blur = 0;
   public static final int GlueShadowRelativeLayout_shadow_color = 1;
   public static final int GlueShadowRelativeLayout_shadow_dx = 2;
   public static final int GlueShadowRelativeLayout_shadow_dy = 3;
   public static final int GlueShadowRelativeLayout_shadow_radius = 4;
   public static final int GlueShareButton_background = 0;
   public static final int GlueShareButton_color = 1;
   public static final int GlueShareButton_drawableStartCompat = 2;
   public static final int GlueShareButton_textcontent = 3;
   public static final int GlueTabLayout_tabWeight = 0;
   public static final int GlueTextArea_digits = 0;
   public static final int GlueTextArea_hint = 1;
   public static final int GlueTextArea_imeOptions = 2;
   public static final int GlueTextArea_inputType = 3;
   public static final int GlueTextArea_maxLength = 4;
   public static final int GlueTextArea_maxLines = 5;
   public static final int GlueTextArea_text = 6;
   public static final int GlueTextArea_visibility = 7;
   /**
    * GlueTextPanel lists its four padding sides first, at 0 to 3, then selectedTextAppearance at 4
    * and textAppearance at 5. These match the array values 2130969517, 2130969521, 2130969523,
    * 2130969527, 2130969639 and 2130969871.
    */
   public static final int GlueTextPanel_paddingBottom = 0;
   public static final int GlueTextPanel_paddingLeft = 1;
   public static final int GlueTextPanel_paddingRight = 2;
   public static final int GlueTextPanel_paddingTop = 3;
   public static final int GlueTextPanel_selectedTextAppearance = 4;
   public static final int GlueTextPanel_textAppearance = 5;
   /**
    * GlueTextSelection has every GlueIconCell attribute except textPadding, plus background at
    * index 1 and internalClick at index 5. That shifts later positions by two: textColor is 13
    * here but 11 in GlueIconCell.
    */
   public static final int GlueTextSelection_average = 0;
   public static final int GlueTextSelection_background = 1;
   public static final int GlueTextSelection_icon = 2;
   public static final int GlueTextSelection_iconHeight = 3;
   public static final int GlueTextSelection_iconWidth = 4;
   public static final int GlueTextSelection_internalClick = 5;
   public static final int GlueTextSelection_padding = 6;
   public static final int GlueTextSelection_paddingBottom = 7;
   public static final int GlueTextSelection_paddingLeft = 8;
   public static final int GlueTextSelection_paddingRight = 9;
   public static final int GlueTextSelection_paddingTop = 10;
   public static final int GlueTextSelection_plating = 11;
   public static final int GlueTextSelection_text = 12;
   public static final int GlueTextSelection_textColor = 13;
   public static final int GlueTextSelection_textPaddingBottom = 14;
   public static final int GlueTextSelection_textPaddingLeft = 15;
   public static final int GlueTextSelection_textPaddingRight = 16;
   public static final int GlueTextSelection_textPaddingTop = 17;
   public static final int GlueTextSelection_textSize = 18;
   public static final int GlueTextSelection_textStyle = 19;
   /**
    * GlueToolBar's six positions are a subset of GlueAppBar's attributes, but at other indices:
    * title is 5 here and 12 in GlueAppBar.
    */
   public static final int GlueToolBar_icon = 0;
   public static final int GlueToolBar_ricon = 1;
   public static final int GlueToolBar_textColor = 2;
   public static final int GlueToolBar_textSize = 3;
   public static final int GlueToolBar_textStyle = 4;
   public static final int GlueToolBar_title = 5;
   /**
    * GlueUploadView's positions 0 and 1 are iconHeight and iconWidth (2130969183, 2130969189), and
    * position 6 is src (2130969706), the same values GlueEditView reads at 6, 7 and 17.
    */
   public static final int GlueUploadView_iconHeight = 0;
   public static final int GlueUploadView_iconWidth = 1;
   public static final int GlueUploadView_rcaptionText = 2;
   public static final int GlueUploadView_rcaptionTextColor = 3;
   public static final int GlueUploadView_rcaptionTextSize = 4;
   public static final int GlueUploadView_rcaptionTextStyle = 5;
   public static final int GlueUploadView_src = 6;
   public static final int GlueUploadView_text = 7;
   public static final int GlueUploadView_textColor = 8;
   public static final int GlueUploadView_textPaddingBottom = 9;
   public static final int GlueUploadView_textPaddingLeft = 10;
   public static final int GlueUploadView_textPaddingRight = 11;
   public static final int GlueUploadView_textPaddingTop = 12;
   public static final int GlueUploadView_textSize = 13;
   public static final int GlueUploadView_textStyle = 14;
   public static final int GlueVerifiyCode_margin = 0;
   public static final int GlueVerifiyCode_maxLength = 1;
   /**
    * GlueViewPager_manualScroll = 0 and GlueViewPager_smoothScroll = 1 select 2130969362 and
    * 2130969691 from the two-element GlueViewPager array.
    */
   public static final int GlueViewPager_manualScroll = 0;
   public static final int GlueViewPager_smoothScroll = 1;
   /**
    * GlueWithTextCheckBox_checked and GlueWithTextSwitch_checked are both 0, but they belong to
    * different index sets.
    */
   public static final int GlueWithTextCheckBox_checked = 0;
   public static final int GlueWithTextSwitch_checked = 0;
   public static final int GlueWithTextSwitch_clickable = 1;
   public static final int GlueWithTextSwitch_enabled = 2;
   public static final int GlueWithTextSwitch_text = 3;
   /**
    * ShapeView is the largest set, with 47 positions from 0 to 46. Its padding sides at 13 to 16
    * hold the same values as GlueTextPanel's positions 0 to 3.
    */
   public static final int ShapeView_centerColor = 0;
   public static final int ShapeView_centerX = 1;
   public static final int ShapeView_centerY = 2;
   public static final int ShapeView_cornersBottomLeftRadius = 3;
   public static final int ShapeView_cornersBottomRightRadius = 4;
   public static final int ShapeView_cornersRadius = 5;
   public static final int ShapeView_cornersTopLeftRadius = 6;
   public static final int ShapeView_cornersTopRightRadius = 7;
   public static final int ShapeView_dashGap = 8;
   public static final int ShapeView_dashWidth = 9;
   public static final int ShapeView_endColor = 10;
   public static final int ShapeView_gradientAngle = 11;
   public static final int ShapeView_gradientType = 12;
   public static final int ShapeView_paddingBottom = 13;
   public static final int ShapeView_paddingLeft = 14;
   public static final int ShapeView_paddingRight = 15;
   public static final int ShapeView_paddingTop = 16;
   public static final int ShapeView_radialRadius = 17;
   public static final int ShapeView_shapeAlpha = 18;
   public static final int ShapeView_shapeType = 19;
   public static final int ShapeView_sizeHeight = 20;
   public static final int ShapeView_sizeWidth = 21;
   public static final int ShapeView_solidColor = 22;
   public static final int ShapeView_startColor = 23;
   public static final int ShapeView_state_activated = 24;
   public static final int ShapeView_state_active = 25;
   public static final int ShapeView_state_checkable = 26;
   /**
    * The state_ values in positions 24 to 44 climb, but not by one each: index 27 (state_checked,
    * 2130969783) is followed by index 28 (state_deactivated, 2130969786).
    */
   public static final int ShapeView_state_checked = 27;
   public static final int ShapeView_state_deactivated = 28;
   public static final int ShapeView_state_disabled = 29;
   public static final int ShapeView_state_enabled = 30;
   public static final int ShapeView_state_focused = 31;
   public static final int ShapeView_state_hovered = 32;
   public static final int ShapeView_state_inactive = 33;
   public static final int ShapeView_state_normal = 34;
   public static final int ShapeView_state_pressed = 35;
   public static final int ShapeView_state_selected = 36;
   public static final int ShapeView_state_un_hovered = 37;
   public static final int ShapeView_state_uncheckable = 38;
   public static final int ShapeView_state_unchecked = 39;
   public static final int ShapeView_state_unfocused = 40;
   public static final int ShapeView_state_unpressed = 41;
   public static final int ShapeView_state_unselected = 42;
   public static final int ShapeView_state_window_focused = 43;
   public static final int ShapeView_state_window_unfocused = 44;
   /**
    * strokeColor at 45 and strokeWidth at 46 are the last two ShapeView slots, holding 2130969813
    * and 2130969814.
    */
   public static final int ShapeView_strokeColor = 45;
   public static final int ShapeView_strokeWidth = 46;
   /**
    * SwipeLayout_ios = 0 selects 2130969213 (R$attr.ios), SwipeLayout_leftSwipe = 1 selects
    * 2130969333 and SwipeLayout_swipeEnable = 2 selects 2130969830.
    */
   public static final int SwipeLayout_ios = 0;
   public static final int SwipeLayout_leftSwipe = 1;
   public static final int SwipeLayout_swipeEnable = 2;
   /**
    * These fourteen array fields are final references but not constant variables. Reading any of
    * them first makes the JVM initialize the class, so the static block below has already assigned
    * the array by the time a caller sees it.
    */
   public static final int[] ConstantRatioImageView;
   public static final int[] FlowLayout;
   public static final int[] GlueAppBar;
   public static final int[] GlueEditView;
   public static final int[] GlueIconCell;
   public static final int[] GlueNavigationSection;
   public static final int[] GlueSearchBar;
   public static final int[] GlueTextPanel;
   public static final int[] GlueTextSelection;
   public static final int[] GlueToolBar;
   public static final int[] GlueUploadView;
   public static final int[] GlueViewPager;
   public static final int[] ShapeView;
   public static final int[] SwipeLayout;

   static {
      // Each array is assigned once here, and its length equals the number of index constants that
      // share its name. For example, ConstantRatioImageView gets three values for indices 0 to 2.
      ConstantRatioImageView = new int[]{2130969158, 2130969607, 2130970130};
      FlowLayout = new int[]{2130969239, 2130969339};
      // The values rise through the whole array, from 2130969179 at index 0 to 2130969980 at index
      // 12.
      GlueAppBar = new int[]{2130969179, 2130969180, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969617, 2130969618, 2130969914, 2130969946, 2130969948, 2130969980};
      GlueEditView = new int[]{2130968973, 2130969022, 2130969024, 2130969025, 2130969171, 2130969173, 2130969183, 2130969189, 2130969198, 2130969210, 2130969421, 2130969422, 2130969569, 2130969593, 2130969594, 2130969600, 2130969601, 2130969706, 2130969869, 2130969914, 2130969946, 2130969948};
      GlueIconCell = new int[]{2130968649, 2130969179, 2130969183, 2130969189, 2130969516, 2130969517, 2130969521, 2130969523, 2130969527, 2130969550, 2130969869, 2130969914, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969946, 2130969948};
      GlueNavigationSection = new int[]{2130968651, 2130969131, 2130969179, 2130969183, 2130969189, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969617, 2130969619, 2130969620, 2130969869, 2130969914, 2130969940, 2130969941, 2130969942, 2130969943, 2130969946, 2130969948};
      // This nine-element array holds two values, 2130968615 and 2130969576, that match no R$attr
      // field name.
      GlueSearchBar = new int[]{2130968613, 2130968615, 2130969022, 2130969036, 2130969171, 2130969179, 2130969576, 2130969617, 2130969769};
      GlueTextPanel = new int[]{2130969517, 2130969521, 2130969523, 2130969527, 2130969639, 2130969871};
      GlueTextSelection = new int[]{2130968649, 2130968651, 2130969179, 2130969183, 2130969189, 2130969212, 2130969516, 2130969517, 2130969521, 2130969523, 2130969527, 2130969550, 2130969869, 2130969914, 2130969940, 2130969941, 2130969942, 2130969943, 2130969946, 2130969948};
      GlueToolBar = new int[]{2130969179, 2130969617, 2130969914, 2130969946, 2130969948, 2130969980};
      GlueUploadView = new int[]{2130969183, 2130969189, 2130969593, 2130969594, 2130969600, 2130969601, 2130969706, 2130969869, 2130969914, 2130969940, 2130969941, 2130969942, 2130969943, 2130969946, 2130969948};
      GlueViewPager = new int[]{2130969362, 2130969691};
      // ShapeView's values run from 2130968753 to 2130969814. Index ShapeView_solidColor = 22
      // lands on 2130969695, which is R$attr.solidColor.
      ShapeView = new int[]{2130968753, 2130968755, 2130968756, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968956, 2130968957, 2130969035, 2130969151, 2130969152, 2130969517, 2130969521, 2130969523, 2130969527, 2130969585, 2130969649, 2130969661, 2130969687, 2130969689, 2130969695, 2130969768, 2130969780, 2130969781, 2130969782, 2130969783, 2130969786, 2130969787, 2130969789, 2130969791, 2130969792, 2130969793, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969813, 2130969814};
      // The last array assigned, with three ascending values from 2130969213 to 2130969830.
      SwipeLayout = new int[]{2130969213, 2130969333, 2130969830};
   }
}
