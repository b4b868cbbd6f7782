/*
 * Pairs int arrays of attribute identifiers with index constants giving each attribute's position.
 * Every value in the arrays is one of the R$attr constants, listed in ascending numeric order. For
 * each array shown, the index constants equal the position of that attribute in it. Code reading
 * attribute values by array position must therefore use these indices rather than assume any other
 * order.
 */
package com.velromex.heybang;

public final class R$styleable {
  /**
   * CateItem indices 0 to 3 follow cateItemStyleable: average (2130968649) at position 0, icon
   * (2130969179) at 1, plating (2130969550) at 2 and title (2130969980) at 3.
   */
  public static final int CateItem_average = 0;

  public static final int CateItem_icon = 1;

  public static final int CateItem_plating = 2;

  public static final int CateItem_title = 3;

  public static final int CustomAppBar2_rText = 0;

  public static final int CustomAppBar2_rTextVisibility = 1;

  public static final int CustomPagination_enhanceArray = 0;

  public static final int CustomPagination_enhanceUnit = 1;

  public static final int CustomPagination_expText = 2;

  public static final int CustomPagination_showEnhance = 3;

  public static final int CustomPagination_showExp = 4;

  public static final int CustomProgressBar1_showOcclusion = 0;

  public static final int CustomToolBar2_icon = 0;

  public static final int CustomToolBar2_rIcon = 1;

  public static final int CustomToolBar2_rIcon1 = 2;

  public static final int CustomToolBar2_rIcon2 = 3;

  /**
   * CustomToolBar puts ricon at index 3, after rIcon1 and rIcon2, matching the ascending order of
   * their R$attr identifiers (2130969578, 2130969579, 2130969617). CustomToolBar2 instead uses
   * rIcon at index 1.
   */
  public static final int CustomToolBar_icon = 0;

  public static final int CustomToolBar_rIcon1 = 1;

  public static final int CustomToolBar_rIcon2 = 2;

  public static final int CustomToolBar_ricon = 3;

  public static final int CustomToolBar_title = 4;

  public static final int IconCellItem_average = 0;

  public static final int IconCellItem_icon = 1;

  public static final int IconCellItem_plating = 2;

  public static final int IconCellItem_text = 3;

  public static final int IconCellItem_textColor = 4;

  public static final int IconCellItem_textSize = 5;

  public static final int IconCellItem_textStyle = 6;

  public static final int IconCellItem_title = 7;

  /**
   * IconItem indices use the same attribute order as iconCellItemStyleable, positions 0 to 7 from
   * average to title.
   */
  public static final int IconItem_average = 0;

  public static final int IconItem_icon = 1;

  public static final int IconItem_plating = 2;

  public static final int IconItem_text = 3;

  public static final int IconItem_textColor = 4;

  public static final int IconItem_textSize = 5;

  public static final int IconItem_textStyle = 6;

  public static final int IconItem_title = 7;

  public static final int NoteItem_average = 0;

  public static final int NoteItem_count = 1;

  public static final int NoteItem_icon = 2;

  public static final int NoteItem_name = 3;

  public static final int NoteItem_plating = 4;

  public static final int NoteItem_title = 5;

  public static final int WaresItem2_average = 0;

  public static final int WaresItem2_icon = 1;

  public static final int WaresItem2_plating = 2;

  public static final int WaresItem2_price = 3;

  /**
   * WaresItem and WaresItem2 share indices 0 to 3. Only WaresItem has title, at 4, matching
   * waresItemStyleable's five entries against waresItem2Styleable's four.
   */
  public static final int WaresItem_average = 0;

  public static final int WaresItem_icon = 1;

  public static final int WaresItem_plating = 2;

  public static final int WaresItem_price = 3;

  public static final int WaresItem_title = 4;

  public static final int[] cateItemStyleable = new int[] { 2130968649, 2130969179, 2130969550, 2130969980 };

  public static final int[] customAppBar2Styleable = new int[] { 2130969580, 2130969584 };

  public static final int[] customPaginationStyleable = new int[] { 2130969047, 2130969048, 2130969061, 2130969668, 2130969669 };

  public static final int[] customProgressBar1Styleable = new int[] { 2130969672 };

  /**
   * Eight ascending identifiers. textColor (2130969914) sits at position 4, which lines up with
   * IconCellItem_textColor = 4.
   */
  public static final int[] iconCellItemStyleable = new int[] { 2130968649, 2130969179, 2130969550, 2130969869, 2130969914, 2130969946, 2130969948, 2130969980 };

  public static final int[] noteItemStyleable = new int[] { 2130968649, 2130968933, 2130969179, 2130969492, 2130969550, 2130969980 };

  public static final int[] waresItemStyleable = new int[] { 2130968649, 2130969179, 2130969550, 2130969565, 2130969980 };

  public static final int[] waresItem2Styleable = new int[] { 2130968649, 2130969179, 2130969550, 2130969565 };
}
