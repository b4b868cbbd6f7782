/*
 * Holds integer identifiers for the app's string resources, one public static final int per entry,
 * in the layout of an Android R class. Android resource lookups such as Resources.getString or
 * Context.getString take one of these values and return the text for the current locale. The class
 * holds no state and no logic. Every value shares the upper bits 0x7f13, and the low 16 bits rise
 * as the field names go up in plain string order.
 */
package com.velromex.heybang;

/**
 * Has only constants, so it is never meant to be instantiated or extended. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A caller
 * compiled against an old value keeps that value until it is recompiled. The same rule lets these
 * fields serve as case labels in a switch.
 */
public final class R$string {
    /**
     * Each value splits into a high byte of 0x7f, a type byte of 0x13 shared by every field here,
     * and a 16-bit entry index. Here 0x0cd1 is 3281, and each field below adds one. So
     * tip_alert_action10 gets 0x0cd2 (3282) even though its suffix is larger than 2's. Entries
     * follow the name as a string, where "10" sorts before "2", not the number in the suffix.
     */
    public static final int tip_alert_action1=0x7f130cd1;
    public static final int tip_alert_action10=0x7f130cd2;
    public static final int tip_alert_action11=0x7f130cd3;
    public static final int tip_alert_action2=0x7f130cd4;
    public static final int tip_alert_action3=0x7f130cd5;
    public static final int tip_alert_action4=0x7f130cd6;
    public static final int tip_alert_action5=0x7f130cd7;
    public static final int tip_alert_action6=0x7f130cd8;
    public static final int tip_alert_action7=0x7f130cd9;
    public static final int tip_alert_action8=0x7f130cda;
    /**
     * The single-digit name comes after action8 because string order puts "8" before "9". Its
     * neighbor action900 then follows it, since "9" is a prefix of "900".
     */
    public static final int tip_alert_action9=0x7f130cdb;
    /**
     * Ends the action run at 0x0cdc. The message run starts right after it without a break.
     */
    public static final int tip_alert_action900=0x7f130cdc;
    /**
     * The bare name sorts before message0 and message00 because a prefix always sorts ahead of any
     * longer name that starts with it. That gives 0x0cdd, 0x0cde and 0x0cdf in that order.
     */
    public static final int tip_alert_message=0x7f130cdd;
    public static final int tip_alert_message0=0x7f130cde;
    public static final int tip_alert_message00=0x7f130cdf;
    public static final int tip_alert_message1=0x7f130ce0;
    public static final int tip_alert_message10=0x7f130ce1;
    public static final int tip_alert_message11=0x7f130ce2;
    public static final int tip_alert_message12=0x7f130ce3;
    public static final int tip_alert_message13=0x7f130ce4;
    public static final int tip_alert_message14=0x7f130ce5;
    public static final int tip_alert_message15=0x7f130ce6;
    public static final int tip_alert_message16=0x7f130ce7;
    public static final int tip_alert_message17=0x7f130ce8;
    public static final int tip_alert_message18=0x7f130ce9;
    public static final int tip_alert_message19=0x7f130cea;
    /**
     * The three-digit names 190 and 191 sit between message19 and message2, because their first
     * three characters match "19" plus one more. This pattern repeats for 240, 241 and 270 further
     * down.
     */
    public static final int tip_alert_message190=0x7f130ceb;
    public static final int tip_alert_message191=0x7f130cec;
    public static final int tip_alert_message2=0x7f130ced;
    public static final int tip_alert_message20=0x7f130cee;
    public static final int tip_alert_message21=0x7f130cef;
    public static final int tip_alert_message22=0x7f130cf0;
    public static final int tip_alert_message23=0x7f130cf1;
    public static final int tip_alert_message24=0x7f130cf2;
    public static final int tip_alert_message240=0x7f130cf3;
    public static final int tip_alert_message241=0x7f130cf4;
    public static final int tip_alert_message25=0x7f130cf5;
    public static final int tip_alert_message26=0x7f130cf6;
    public static final int tip_alert_message27=0x7f130cf7;
    public static final int tip_alert_message270=0x7f130cf8;
    public static final int tip_alert_message28=0x7f130cf9;
    public static final int tip_alert_message29=0x7f130cfa;
    public static final int tip_alert_message3=0x7f130cfb;
    public static final int tip_alert_message30=0x7f130cfc;
    public static final int tip_alert_message31=0x7f130cfd;
    public static final int tip_alert_message32=0x7f130cfe;
    public static final int tip_alert_message33=0x7f130cff;
    public static final int tip_alert_message34=0x7f130d00;
    /**
     * The X-suffixed names follow their plain counterpart, for example 34 then 34X, and come
     * before 35. The shorter "34" is a prefix of "34X".
     */
    public static final int tip_alert_message34X=0x7f130d01;
    public static final int tip_alert_message35=0x7f130d02;
    public static final int tip_alert_message35X=0x7f130d03;
    public static final int tip_alert_message36=0x7f130d04;
    public static final int tip_alert_message36X=0x7f130d05;
    public static final int tip_alert_message37=0x7f130d06;
    /**
     * Traces a mixed run: 37, 370, 370X, 37X take 0x0d06 through 0x0d09. "370" sorts before "37X"
     * because the character '0' (0x30) is less than 'X' (0x58). The same shape repeats for the 38
     * group right after.
     */
    public static final int tip_alert_message370=0x7f130d07;
    public static final int tip_alert_message370X=0x7f130d08;
    public static final int tip_alert_message37X=0x7f130d09;
    public static final int tip_alert_message38=0x7f130d0a;
    public static final int tip_alert_message380=0x7f130d0b;
    public static final int tip_alert_message380X=0x7f130d0c;
    public static final int tip_alert_message38X=0x7f130d0d;
    public static final int tip_alert_message39=0x7f130d0e;
    /**
     * message4 lands here, after the whole 39 range, at 0x0d0f. A name's position depends on the
     * full string, not on how many digits it carries.
     */
    public static final int tip_alert_message4=0x7f130d0f;
    public static final int tip_alert_message40=0x7f130d10;
    public static final int tip_alert_message41=0x7f130d11;
    public static final int tip_alert_message42=0x7f130d12;
    public static final int tip_alert_message43=0x7f130d13;
    public static final int tip_alert_message44=0x7f130d14;
    public static final int tip_alert_message45=0x7f130d15;
    public static final int tip_alert_message46=0x7f130d16;
    public static final int tip_alert_message47=0x7f130d17;
    public static final int tip_alert_message48=0x7f130d18;
    public static final int tip_alert_message49=0x7f130d19;
    public static final int tip_alert_message5=0x7f130d1a;
    public static final int tip_alert_message6=0x7f130d1b;
    public static final int tip_alert_message7=0x7f130d1c;
    public static final int tip_alert_message8=0x7f130d1d;
    public static final int tip_alert_message9=0x7f130d1e;
    /**
     * The bare X suffix comes after message9 because 'X' (0x58) is greater than '9' (0x39). It
     * still precedes tip_auth_fail, because "al" sorts before "au".
     */
    public static final int tip_alert_messageX=0x7f130d1f;
    /**
     * From here the tip_ names differ in their words rather than their suffixes. Each takes the
     * next index in alphabetical order, starting at 0x0d20.
     */
    public static final int tip_auth_fail=0x7f130d20;
    public static final int tip_camera=0x7f130d21;
    public static final int tip_comment_none=0x7f130d22;
    public static final int tip_connect_exception=0x7f130d23;
    public static final int tip_cookbook_none=0x7f130d24;
    public static final int tip_data_empty=0x7f130d25;
    public static final int tip_data_exception=0x7f130d26;
    public static final int tip_empty_browse_record=0x7f130d27;
    public static final int tip_empty_cart=0x7f130d28;
    public static final int tip_exchange_limit=0x7f130d29;
    public static final int tip_exit_confirm=0x7f130d2a;
    public static final int tip_exit_reminder=0x7f130d2b;
    public static final int tip_function_not_supported=0x7f130d2c;
    public static final int tip_http_exception=0x7f130d2d;
    public static final int tip_initialization_fail=0x7f130d2e;
    public static final int tip_input=0x7f130d2f;
    public static final int tip_lib_exception=0x7f130d30;
    /**
     * The digit-suffixed name follows its bare form, for example tip_lib_exception then
     * tip_lib_exception2, and no_more then no_more2 below. Each is an independent ID; nothing
     * links the two values beyond their adjacency.
     */
    public static final int tip_lib_exception2=0x7f130d31;
    public static final int tip_load_exception=0x7f130d32;
    public static final int tip_loading=0x7f130d33;
    public static final int tip_location=0x7f130d34;
    public static final int tip_no_coupons=0x7f130d35;
    public static final int tip_no_data=0x7f130d36;
    public static final int tip_no_more=0x7f130d37;
    public static final int tip_no_more2=0x7f130d38;
    public static final int tip_non_coupon=0x7f130d39;
    public static final int tip_not_found=0x7f130d3a;
    public static final int tip_order_evaluate=0x7f130d3b;
    public static final int tip_pay_canceled=0x7f130d3c;
    /**
     * The permission texts run from 0x0d3d to 0x0d49, which is 13 entries. The string order of
     * their names is 1, 10, 11, 12, 13, then 2 through 9. Because of that, an index computed as
     * "first value plus suffix minus one" gives the wrong field.
     */
    public static final int tip_permission_text1=0x7f130d3d;
    public static final int tip_permission_text10=0x7f130d3e;
    public static final int tip_permission_text11=0x7f130d3f;
    public static final int tip_permission_text12=0x7f130d40;
    public static final int tip_permission_text13=0x7f130d41;
    public static final int tip_permission_text2=0x7f130d42;
    public static final int tip_permission_text3=0x7f130d43;
    public static final int tip_permission_text4=0x7f130d44;
    public static final int tip_permission_text5=0x7f130d45;
    public static final int tip_permission_text6=0x7f130d46;
    public static final int tip_permission_text7=0x7f130d47;
    public static final int tip_permission_text8=0x7f130d48;
    public static final int tip_permission_text9=0x7f130d49;
    /**
     * Alphabetical order resumes with refund, request, result and return. Each takes one index
     * above the last.
     */
    public static final int tip_refund_limit=0x7f130d4a;
    public static final int tip_request_again=0x7f130d4b;
    public static final int tip_request_error=0x7f130d4c;
    public static final int tip_result_exception=0x7f130d4d;
    public static final int tip_return_limit=0x7f130d4e;
    public static final int tip_set_permissions=0x7f130d4f;
    public static final int tip_sku_down=0x7f130d50;
    public static final int tip_sku_invalid=0x7f130d51;
    public static final int tip_sku_limit=0x7f130d52;
    public static final int tip_sku_none=0x7f130d53;
    public static final int tip_sku_sold_out=0x7f130d54;
    /**
     * The state texts fill 0x0d55 through 0x0d6f, which is 27 entries. Names 1 and 10 through 19
     * come first, then 2 and 20 through 27, then 3 through 9.
     */
    public static final int tip_state_text1=0x7f130d55;
    public static final int tip_state_text10=0x7f130d56;
    public static final int tip_state_text11=0x7f130d57;
    public static final int tip_state_text12=0x7f130d58;
    public static final int tip_state_text13=0x7f130d59;
    public static final int tip_state_text14=0x7f130d5a;
    public static final int tip_state_text15=0x7f130d5b;
    public static final int tip_state_text16=0x7f130d5c;
    public static final int tip_state_text17=0x7f130d5d;
    public static final int tip_state_text18=0x7f130d5e;
    public static final int tip_state_text19=0x7f130d5f;
    public static final int tip_state_text2=0x7f130d60;
    public static final int tip_state_text20=0x7f130d61;
    public static final int tip_state_text21=0x7f130d62;
    public static final int tip_state_text22=0x7f130d63;
    public static final int tip_state_text23=0x7f130d64;
    public static final int tip_state_text24=0x7f130d65;
    public static final int tip_state_text25=0x7f130d66;
    public static final int tip_state_text26=0x7f130d67;
    public static final int tip_state_text27=0x7f130d68;
    public static final int tip_state_text3=0x7f130d69;
    public static final int tip_state_text4=0x7f130d6a;
    public static final int tip_state_text5=0x7f130d6b;
    public static final int tip_state_text6=0x7f130d6c;
    public static final int tip_state_text7=0x7f130d6d;
    public static final int tip_state_text8=0x7f130d6e;
    public static final int tip_state_text9=0x7f130d6f;
    /**
     * The store entries are ordered by the full word after "store_". For example un_open (0x0d73)
     * precedes un_opened (0x0d74), because the shorter name is a prefix of the longer one.
     */
    public static final int tip_store_close=0x7f130d70;
    public static final int tip_store_down=0x7f130d71;
    public static final int tip_store_no_found=0x7f130d72;
    public static final int tip_store_un_open=0x7f130d73;
    public static final int tip_store_un_opened=0x7f130d74;
    public static final int tip_suspend_payment=0x7f130d75;
    public static final int tip_table_none=0x7f130d76;
    public static final int tip_table_time=0x7f130d77;
    public static final int tip_timeout_exception=0x7f130d78;
    public static final int tip_token_exception=0x7f130d79;
    public static final int tip_try_again=0x7f130d7a;
    public static final int tip_user_gone=0x7f130d7b;
    public static final int tip_write_off=0x7f130d7c;
    /**
     * Ends the tip_ group at 0x0d7d.
     */
    public static final int tip_wx_not_installed=0x7f130d7d;
    /**
     * The indices jump from 0x0d7d to 0x0d83 here. Values in this class are therefore not one
     * unbroken sequence, and no code should derive one ID by adding an offset to another.
     */
    public static final int transaction_after_sales_status1=0x7f130d83;
    public static final int transaction_after_sales_status10=0x7f130d84;
    public static final int transaction_after_sales_status11=0x7f130d85;
    public static final int transaction_after_sales_status12=0x7f130d86;
    public static final int transaction_after_sales_status2=0x7f130d87;
    public static final int transaction_after_sales_status3=0x7f130d88;
    /**
     * Names 33 and 333 sit between status3 and status4, taking 0x0d89 and 0x0d8a. Status 55
     * likewise follows status5.
     */
    public static final int transaction_after_sales_status33=0x7f130d89;
    public static final int transaction_after_sales_status333=0x7f130d8a;
    public static final int transaction_after_sales_status4=0x7f130d8b;
    public static final int transaction_after_sales_status5=0x7f130d8c;
    public static final int transaction_after_sales_status55=0x7f130d8d;
    public static final int transaction_after_sales_status6=0x7f130d8e;
    public static final int transaction_after_sales_status7=0x7f130d8f;
    public static final int transaction_after_sales_status8=0x7f130d90;
    public static final int transaction_after_sales_status9=0x7f130d91;
    /**
     * The bare text comes before text0 and text1, and text150 follows text15. The rule is again
     * that a shorter prefix sorts first.
     */
    public static final int transaction_after_sales_text=0x7f130d92;
    public static final int transaction_after_sales_text0=0x7f130d93;
    public static final int transaction_after_sales_text1=0x7f130d94;
    public static final int transaction_after_sales_text10=0x7f130d95;
    public static final int transaction_after_sales_text11=0x7f130d96;
    public static final int transaction_after_sales_text12=0x7f130d97;
    public static final int transaction_after_sales_text13=0x7f130d98;
    public static final int transaction_after_sales_text14=0x7f130d99;
    public static final int transaction_after_sales_text15=0x7f130d9a;
    public static final int transaction_after_sales_text150=0x7f130d9b;
    public static final int transaction_after_sales_text16=0x7f130d9c;
    public static final int transaction_after_sales_text17=0x7f130d9d;
    public static final int transaction_after_sales_text18=0x7f130d9e;
    public static final int transaction_after_sales_text19=0x7f130d9f;
    public static final int transaction_after_sales_text2=0x7f130da0;
    public static final int transaction_after_sales_text20=0x7f130da1;
    public static final int transaction_after_sales_text21=0x7f130da2;
    public static final int transaction_after_sales_text22=0x7f130da3;
    public static final int transaction_after_sales_text23=0x7f130da4;
    public static final int transaction_after_sales_text24=0x7f130da5;
    public static final int transaction_after_sales_text25=0x7f130da6;
    public static final int transaction_after_sales_text26=0x7f130da7;
    public static final int transaction_after_sales_text27=0x7f130da8;
    public static final int transaction_after_sales_text28=0x7f130da9;
    public static final int transaction_after_sales_text29=0x7f130daa;
    public static final int transaction_after_sales_text3=0x7f130dab;
    public static final int transaction_after_sales_text30=0x7f130dac;
    public static final int transaction_after_sales_text31=0x7f130dad;
    public static final int transaction_after_sales_text32=0x7f130dae;
    public static final int transaction_after_sales_text33=0x7f130daf;
    public static final int transaction_after_sales_text34=0x7f130db0;
    public static final int transaction_after_sales_text35=0x7f130db1;
    public static final int transaction_after_sales_text36=0x7f130db2;
    public static final int transaction_after_sales_text37=0x7f130db3;
    public static final int transaction_after_sales_text38=0x7f130db4;
    public static final int transaction_after_sales_text4=0x7f130db5;
    public static final int transaction_after_sales_text5=0x7f130db6;
    public static final int transaction_after_sales_text6=0x7f130db7;
    public static final int transaction_after_sales_text7=0x7f130db8;
    public static final int transaction_after_sales_text8=0x7f130db9;
    public static final int transaction_after_sales_text9=0x7f130dba;
    /**
     * The five evaluation entries have single-digit suffixes, so string order and numeric order
     * agree: 1 is 0x0dbb and 5 is 0x0dbf. The values are still looked up by name, not by
     * arithmetic.
     */
    public static final int transaction_evaluation1=0x7f130dbb;
    public static final int transaction_evaluation2=0x7f130dbc;
    public static final int transaction_evaluation3=0x7f130dbd;
    public static final int transaction_evaluation4=0x7f130dbe;
    public static final int transaction_evaluation5=0x7f130dbf;
    /**
     * The feedback texts interleave three-digit names after their two-digit prefix: 11 then 110,
     * 15 then 150, 16 then 160, 17 then 170, 18 then 180. All of them come before 19 and then 2.
     */
    public static final int transaction_feedback_text1=0x7f130dc0;
    public static final int transaction_feedback_text10=0x7f130dc1;
    public static final int transaction_feedback_text11=0x7f130dc2;
    public static final int transaction_feedback_text110=0x7f130dc3;
    public static final int transaction_feedback_text12=0x7f130dc4;
    public static final int transaction_feedback_text13=0x7f130dc5;
    public static final int transaction_feedback_text14=0x7f130dc6;
    public static final int transaction_feedback_text15=0x7f130dc7;
    public static final int transaction_feedback_text150=0x7f130dc8;
    public static final int transaction_feedback_text16=0x7f130dc9;
    public static final int transaction_feedback_text160=0x7f130dca;
    public static final int transaction_feedback_text17=0x7f130dcb;
    public static final int transaction_feedback_text170=0x7f130dcc;
    public static final int transaction_feedback_text18=0x7f130dcd;
    public static final int transaction_feedback_text180=0x7f130dce;
    public static final int transaction_feedback_text19=0x7f130dcf;
    public static final int transaction_feedback_text2=0x7f130dd0;
    public static final int transaction_feedback_text20=0x7f130dd1;
    public static final int transaction_feedback_text21=0x7f130dd2;
    public static final int transaction_feedback_text22=0x7f130dd3;
    public static final int transaction_feedback_text23=0x7f130dd4;
    public static final int transaction_feedback_text24=0x7f130dd5;
    public static final int transaction_feedback_text25=0x7f130dd6;
    public static final int transaction_feedback_text26=0x7f130dd7;
    public static final int transaction_feedback_text27=0x7f130dd8;
    public static final int transaction_feedback_text28=0x7f130dd9;
    public static final int transaction_feedback_text29=0x7f130dda;
    public static final int transaction_feedback_text3=0x7f130ddb;
    public static final int transaction_feedback_text30=0x7f130ddc;
    public static final int transaction_feedback_text31=0x7f130ddd;
    public static final int transaction_feedback_text32=0x7f130dde;
    public static final int transaction_feedback_text33=0x7f130ddf;
    public static final int transaction_feedback_text34=0x7f130de0;
    public static final int transaction_feedback_text35=0x7f130de1;
    public static final int transaction_feedback_text4=0x7f130de2;
    public static final int transaction_feedback_text5=0x7f130de3;
    public static final int transaction_feedback_text6=0x7f130de4;
    public static final int transaction_feedback_text7=0x7f130de5;
    public static final int transaction_feedback_text8=0x7f130de6;
    public static final int transaction_feedback_text9=0x7f130de7;
    /**
     * The payment types run 0x0de8 to 0x0dec, with single-digit suffixes in numeric order.
     */
    public static final int transaction_payment_type1=0x7f130de8;
    public static final int transaction_payment_type2=0x7f130de9;
    public static final int transaction_payment_type3=0x7f130dea;
    public static final int transaction_payment_type4=0x7f130deb;
    public static final int transaction_payment_type5=0x7f130dec;
    /**
     * The bare receipt text (0x0ded) precedes text1 (0x0dee). Text60 and text600 later slot
     * between text6 and text7.
     */
    public static final int transaction_receipt_text=0x7f130ded;
    public static final int transaction_receipt_text1=0x7f130dee;
    public static final int transaction_receipt_text10=0x7f130def;
    public static final int transaction_receipt_text11=0x7f130df0;
    public static final int transaction_receipt_text12=0x7f130df1;
    public static final int transaction_receipt_text13=0x7f130df2;
    public static final int transaction_receipt_text14=0x7f130df3;
    public static final int transaction_receipt_text15=0x7f130df4;
    public static final int transaction_receipt_text16=0x7f130df5;
    public static final int transaction_receipt_text17=0x7f130df6;
    public static final int transaction_receipt_text18=0x7f130df7;
    public static final int transaction_receipt_text19=0x7f130df8;
    public static final int transaction_receipt_text2=0x7f130df9;
    public static final int transaction_receipt_text20=0x7f130dfa;
    public static final int transaction_receipt_text21=0x7f130dfb;
    public static final int transaction_receipt_text22=0x7f130dfc;
    public static final int transaction_receipt_text23=0x7f130dfd;
    public static final int transaction_receipt_text24=0x7f130dfe;
    public static final int transaction_receipt_text25=0x7f130dff;
    public static final int transaction_receipt_text26=0x7f130e00;
    public static final int transaction_receipt_text27=0x7f130e01;
    public static final int transaction_receipt_text28=0x7f130e02;
    public static final int transaction_receipt_text29=0x7f130e03;
    public static final int transaction_receipt_text3=0x7f130e04;
    public static final int transaction_receipt_text30=0x7f130e05;
    public static final int transaction_receipt_text31=0x7f130e06;
    public static final int transaction_receipt_text32=0x7f130e07;
    public static final int transaction_receipt_text33=0x7f130e08;
    public static final int transaction_receipt_text34=0x7f130e09;
    public static final int transaction_receipt_text35=0x7f130e0a;
    public static final int transaction_receipt_text36=0x7f130e0b;
    public static final int transaction_receipt_text37=0x7f130e0c;
    public static final int transaction_receipt_text38=0x7f130e0d;
    public static final int transaction_receipt_text39=0x7f130e0e;
    public static final int transaction_receipt_text4=0x7f130e0f;
    public static final int transaction_receipt_text40=0x7f130e10;
    public static final int transaction_receipt_text41=0x7f130e11;
    public static final int transaction_receipt_text42=0x7f130e12;
    public static final int transaction_receipt_text43=0x7f130e13;
    public static final int transaction_receipt_text44=0x7f130e14;
    public static final int transaction_receipt_text45=0x7f130e15;
    public static final int transaction_receipt_text46=0x7f130e16;
    public static final int transaction_receipt_text47=0x7f130e17;
    public static final int transaction_receipt_text48=0x7f130e18;
    public static final int transaction_receipt_text5=0x7f130e19;
    public static final int transaction_receipt_text6=0x7f130e1a;
    public static final int transaction_receipt_text60=0x7f130e1b;
    public static final int transaction_receipt_text600=0x7f130e1c;
    public static final int transaction_receipt_text7=0x7f130e1d;
    public static final int transaction_receipt_text8=0x7f130e1e;
    public static final int transaction_receipt_text9=0x7f130e1f;
    /**
     * The refund texts cover 0x0e20 through 0x0e2d, which is 14 entries: the bare name plus
     * suffixes ordered 1, 10 through 13, then 2 through 9.
     */
    public static final int transaction_refund_text=0x7f130e20;
    public static final int transaction_refund_text1=0x7f130e21;
    public static final int transaction_refund_text10=0x7f130e22;
    public static final int transaction_refund_text11=0x7f130e23;
    public static final int transaction_refund_text12=0x7f130e24;
    public static final int transaction_refund_text13=0x7f130e25;
    public static final int transaction_refund_text2=0x7f130e26;
    public static final int transaction_refund_text3=0x7f130e27;
    public static final int transaction_refund_text4=0x7f130e28;
    public static final int transaction_refund_text5=0x7f130e29;
    public static final int transaction_refund_text6=0x7f130e2a;
    public static final int transaction_refund_text7=0x7f130e2b;
    public static final int transaction_refund_text8=0x7f130e2c;
    public static final int transaction_refund_text9=0x7f130e2d;
    /**
     * After success_text3 come 300 through 303, then 4 and 4X. The X form again follows its plain
     * prefix.
     */
    public static final int transaction_success_text1=0x7f130e2e;
    public static final int transaction_success_text2=0x7f130e2f;
    public static final int transaction_success_text3=0x7f130e30;
    public static final int transaction_success_text300=0x7f130e31;
    public static final int transaction_success_text301=0x7f130e32;
    public static final int transaction_success_text302=0x7f130e33;
    public static final int transaction_success_text303=0x7f130e34;
    public static final int transaction_success_text4=0x7f130e35;
    public static final int transaction_success_text4X=0x7f130e36;
    /**
     * The transaction_text names sort after transaction_success_text because "te" follows "su" in
     * string order.
     */
    public static final int transaction_text1=0x7f130e37;
    public static final int transaction_text10=0x7f130e38;
    public static final int transaction_text11=0x7f130e39;
    public static final int transaction_text12=0x7f130e3a;
    public static final int transaction_text13=0x7f130e3b;
    public static final int transaction_text14=0x7f130e3c;
    public static final int transaction_text15=0x7f130e3d;
    public static final int transaction_text16=0x7f130e3e;
    public static final int transaction_text17=0x7f130e3f;
    public static final int transaction_text18=0x7f130e40;
    public static final int transaction_text19=0x7f130e41;
    public static final int transaction_text2=0x7f130e42;
    public static final int transaction_text20=0x7f130e43;
    public static final int transaction_text21=0x7f130e44;
    public static final int transaction_text22=0x7f130e45;
    public static final int transaction_text3=0x7f130e46;
    public static final int transaction_text4=0x7f130e47;
    /**
     * The single X variant sits between text4 and text5, following the same prefix rule as the
     * other X names.
     */
    public static final int transaction_text4X=0x7f130e48;
    public static final int transaction_text5=0x7f130e49;
    public static final int transaction_text6=0x7f130e4a;
    public static final int transaction_text7=0x7f130e4b;
    public static final int transaction_text8=0x7f130e4c;
    public static final int transaction_text9=0x7f130e4d;
    /**
     * The unit texts are ordered 1, 11 through 14, 2, 20 through 29, then 3, 4 and 5, covering
     * 0x0e4e to 0x0e60.
     */
    public static final int unit_text1=0x7f130e4e;
    public static final int unit_text11=0x7f130e4f;
    public static final int unit_text12=0x7f130e50;
    public static final int unit_text13=0x7f130e51;
    public static final int unit_text14=0x7f130e52;
    public static final int unit_text2=0x7f130e53;
    public static final int unit_text20=0x7f130e54;
    public static final int unit_text21=0x7f130e55;
    public static final int unit_text22=0x7f130e56;
    public static final int unit_text23=0x7f130e57;
    public static final int unit_text24=0x7f130e58;
    public static final int unit_text25=0x7f130e59;
    public static final int unit_text26=0x7f130e5a;
    public static final int unit_text27=0x7f130e5b;
    public static final int unit_text28=0x7f130e5c;
    public static final int unit_text29=0x7f130e5d;
    public static final int unit_text3=0x7f130e5e;
    public static final int unit_text4=0x7f130e5f;
    public static final int unit_text5=0x7f130e60;
    /**
     * This is the last entry at 0x0e61. It follows unit_text5 because "uns" sorts after "uni".
     */
    public static final int unsupported_message_type5=0x7f130e61;
}
