/*
 * Holds integer identifiers, one per named array, as static final int compile-time constants.
 * javac copies such values into every class that reads them, so a changed number only reaches
 * those classes once they are recompiled. The values run consecutively from 2130903040 to
 * 2130903071 in the order the names are declared.
 */
package com.velromex.heybang;

public final class R$array {
  public static final int complain_reason_array = 2130903040;

  public static final int cooking_difficulty_array = 2130903041;

  public static final int cooking_time_array = 2130903042;

  public static final int delivery_method_array = 2130903043;

  public static final int delivery_status_array = 2130903044;

  public static final int dessert_ingredients_array = 2130903045;

  public static final int dishes_specs_array = 2130903046;

  public static final int exchange_reason_array = 2130903047;

  public static final int filter_distance_array = 2130903048;

  public static final int filter_mold_array = 2130903049;

  public static final int filter_price_array = 2130903050;

  public static final int filter_sort_array = 2130903051;

  public static final int food_ingredients_array = 2130903052;

  public static final int hot_city_array = 2130903053;

  public static final int minimum_consumption_array = 2130903054;

  public static final int pagination_array = 2130903055;

  public static final int refund_reason_array = 2130903056;

  public static final int refund_reason_array2 = 2130903057;

  public static final int return_reason_array = 2130903058;

  public static final int tab_type_array = 2130903059;

  /**
   * Names are ordered as strings, not by their numeric suffix. So tab_type_array10 through
   * tab_type_array14 (2130903060 to 2130903064) come before tab_type_array3 (2130903065), and
   * tab_type_array5_bak follows tab_type_array5.
   */
  public static final int tab_type_array10 = 2130903060;

  public static final int tab_type_array11 = 2130903061;

  public static final int tab_type_array12 = 2130903062;

  public static final int tab_type_array13 = 2130903063;

  public static final int tab_type_array14 = 2130903064;

  public static final int tab_type_array3 = 2130903065;

  public static final int tab_type_array5 = 2130903066;

  public static final int tab_type_array5_bak = 2130903067;

  public static final int tab_type_array6 = 2130903068;

  public static final int tab_type_array7 = 2130903069;

  public static final int tab_type_array8 = 2130903070;

  public static final int tab_type_array9 = 2130903071;
}
