/*
 * Maps view names to fixed int identifiers, one public static final field per name, each marked
 * @IdRes so Android lint can check that such an int is passed only where a view id is expected,
 * for example to findViewById. The class has no methods and no mutable state; other code only
 * reads its constants, written in source as R$id.name. Every initializer is a literal, so each
 * field is a Java constant variable: callers get the number copied in at compile time and can use
 * it as a switch case label. Fields run in ASCII name order, and their values rise with them from
 * 2131361793 at the top to 2131363880 at the bottom.
 */
package com.velromex.heybang;

import androidx.annotation.IdRes;

@SuppressWarnings("all")
public final class R$id {
    /**
     * AutoScrollViewLayout and AutoScrollViewPager come first because uppercase letters sort
     * before lowercase in ASCII: 'A' is 65 and 'a' is 97. Their values, 2131361793 and 2131361794,
     * are the lowest in the class. The next field, action, jumps to 2131361847, so the 52 values
     * from 2131361795 to 2131361846 are not declared here, and no name here may be assumed to own
     * them.
     */
    @IdRes
    public static final int AutoScrollViewLayout = 2131361793;
    @IdRes
    public static final int AutoScrollViewPager = 2131361794;
    /**
     * The bare name action, 2131361847, is a separate id from every actionXxx field below. A
     * lookup with this constant matches only a view whose id is exactly this one, never one with
     * actionBtn or actionIcon, even though those names share the prefix.
     */
    @IdRes
    public static final int action = 2131361847;
    @IdRes
    public static final int action1Icon = 2131361848;
    @IdRes
    public static final int action1Text = 2131361849;
    @IdRes
    public static final int action2Icon = 2131361850;
    @IdRes
    public static final int action2Text = 2131361851;
    @IdRes
    public static final int action3Icon = 2131361852;
    @IdRes
    public static final int action3Text = 2131361853;
    @IdRes
    public static final int actionAdd = 2131361854;
    @IdRes
    public static final int actionBadge = 2131361855;
    /**
     * actionBadge12, 2131361856, directly follows actionBadge, 2131361855, and there is no
     * actionBadge1 through actionBadge11 in the class. Here the digits are only part of a name and
     * start no series. The same holds for other isolated suffixes below, such as checkBox10 and
     * panel2UploadView6.
     */
    @IdRes
    public static final int actionBadge12 = 2131361856;
    @IdRes
    public static final int actionBottom = 2131361857;
    @IdRes
    public static final int actionBtn = 2131361858;
    /**
     * actionBtn1 through actionBtn4 hold the consecutive values 2131361859 to 2131361862. Code
     * that reaches one of them by adding an index to actionBtn1 depends on that exact spacing,
     * which nothing in this class enforces. Naming each constant directly keeps working even if
     * the values move apart.
     */
    @IdRes
    public static final int actionBtn1 = 2131361859;
    @IdRes
    public static final int actionBtn2 = 2131361860;
    @IdRes
    public static final int actionBtn3 = 2131361861;
    @IdRes
    public static final int actionBtn4 = 2131361862;
    @IdRes
    public static final int actionCheckBox = 2131361863;
    @IdRes
    public static final int actionClose = 2131361864;
    @IdRes
    public static final int actionCount = 2131361865;
    @IdRes
    public static final int actionDelete = 2131361866;
    /**
     * Values are not dense. actionDelete is 2131361866 and actionExpand is 2131361870, so
     * 2131361867 to 2131361869 are missing. 2131361871 is also missing before actionIcon at
     * 2131361872. A missing value is not an id of any field here, so an int in such a gap can't be
     * traced back to a name in this class.
     */
    @IdRes
    public static final int actionExpand = 2131361870;
    @IdRes
    public static final int actionIcon = 2131361872;
    /**
     * Names sort as strings, not as numbers. actionIcon1 is 2131361873, then actionIcon11 to
     * actionIcon15 take 2131361874 to 2131361878, and only then does actionIcon2 get 2131361879,
     * because after the shared prefix the character '1' compares lower than '2'. Value order
     * therefore does not follow the numeric suffix, and actionIcon21 at 2131361880 comes before
     * actionIcon3.
     */
    @IdRes
    public static final int actionIcon1 = 2131361873;
    @IdRes
    public static final int actionIcon11 = 2131361874;
    @IdRes
    public static final int actionIcon12 = 2131361875;
    @IdRes
    public static final int actionIcon13 = 2131361876;
    @IdRes
    public static final int actionIcon14 = 2131361877;
    @IdRes
    public static final int actionIcon15 = 2131361878;
    @IdRes
    public static final int actionIcon2 = 2131361879;
    @IdRes
    public static final int actionIcon21 = 2131361880;
    @IdRes
    public static final int actionIcon3 = 2131361881;
    @IdRes
    public static final int actionImg = 2131361882;
    @IdRes
    public static final int actionItem = 2131361883;
    @IdRes
    public static final int actionItem1 = 2131361884;
    @IdRes
    public static final int actionItem2 = 2131361885;
    /**
     * The actionLayout family mixes single digits 0 to 7 with two-digit suffixes such as 11, 21
     * and 34, all interleaved by string order. For example, actionLayout13 is 2131361892 and
     * actionLayout2 is 2131361893. Twenty-six fields run from actionLayout at 2131361886 to
     * actionLayoutText at 2131361908 with no gap.
     */
    @IdRes
    public static final int actionLayout = 2131361886;
    @IdRes
    public static final int actionLayout0 = 2131361887;
    @IdRes
    public static final int actionLayout1 = 2131361888;
    @IdRes
    public static final int actionLayout11 = 2131361889;
    /**
     * actionLayout11Title, 2131361890, sits between actionLayout11 at 2131361889 and
     * actionLayout12 at 2131361891. A name always sorts right after its own prefix, and here the
     * suffix "Title" doesn't change the comparison with "12", which is settled at the digit after
     * "actionLayout1".
     */
    @IdRes
    public static final int actionLayout11Title = 2131361890;
    @IdRes
    public static final int actionLayout12 = 2131361891;
    @IdRes
    public static final int actionLayout13 = 2131361892;
    @IdRes
    public static final int actionLayout2 = 2131361893;
    @IdRes
    public static final int actionLayout21 = 2131361894;
    @IdRes
    public static final int actionLayout21Text = 2131361895;
    @IdRes
    public static final int actionLayout22 = 2131361896;
    @IdRes
    public static final int actionLayout23 = 2131361897;
    @IdRes
    public static final int actionLayout3 = 2131361898;
    @IdRes
    public static final int actionLayout31 = 2131361899;
    @IdRes
    public static final int actionLayout32 = 2131361900;
    @IdRes
    public static final int actionLayout33 = 2131361901;
    @IdRes
    public static final int actionLayout34 = 2131361902;
    @IdRes
    public static final int actionLayout4 = 2131361903;
    @IdRes
    public static final int actionLayout41 = 2131361904;
    @IdRes
    public static final int actionLayout5 = 2131361905;
    @IdRes
    public static final int actionLayout6 = 2131361906;
    @IdRes
    public static final int actionLayout7 = 2131361907;
    @IdRes
    public static final int actionLayoutText = 2131361908;
    /**
     * actionNext is 2131361909 and actionPrev is 2131361911, two apart, so 2131361910 is not
     * declared. actionSearch then skips 2131361912 to sit at 2131361913. Paired names like next
     * and previous need not hold adjacent values.
     */
    @IdRes
    public static final int actionNext = 2131361909;
    @IdRes
    public static final int actionPrev = 2131361911;
    @IdRes
    public static final int actionSearch = 2131361913;
    /**
     * actionSection1 to actionSection5 take 2131361914 to 2131361918 in unbroken order.
     * actionShare follows at 2131361920, leaving 2131361919 undeclared.
     */
    @IdRes
    public static final int actionSection1 = 2131361914;
    @IdRes
    public static final int actionSection2 = 2131361915;
    @IdRes
    public static final int actionSection3 = 2131361916;
    @IdRes
    public static final int actionSection4 = 2131361917;
    @IdRes
    public static final int actionSection5 = 2131361918;
    @IdRes
    public static final int actionShare = 2131361920;
    @IdRes
    public static final int actionSub = 2131361921;
    @IdRes
    public static final int actionSwitch = 2131361922;
    @IdRes
    public static final int actionTerm = 2131361923;
    @IdRes
    public static final int actionText = 2131361924;
    @IdRes
    public static final int actionText1 = 2131361925;
    @IdRes
    public static final int actionText11 = 2131361926;
    @IdRes
    public static final int actionText12 = 2131361927;
    @IdRes
    public static final int actionText13 = 2131361928;
    @IdRes
    public static final int actionText2 = 2131361929;
    @IdRes
    public static final int actionText21 = 2131361930;
    @IdRes
    public static final int actionText3 = 2131361931;
    @IdRes
    public static final int actionTitle1 = 2131361932;
    @IdRes
    public static final int actionTitle11 = 2131361933;
    @IdRes
    public static final int actionTitle12 = 2131361934;
    @IdRes
    public static final int actionTitle13 = 2131361935;
    @IdRes
    public static final int actionTitle2 = 2131361936;
    @IdRes
    public static final int actionTitle21 = 2131361937;
    @IdRes
    public static final int actionTitle3 = 2131361938;
    @IdRes
    public static final int actionTotal = 2131361939;
    /**
     * actionType1 to actionType3 are 2131361940 to 2131361942. The next field, activityLayout, is
     * 2131361964, so the 21 values from 2131361943 to 2131361963 are absent from this class.
     */
    @IdRes
    public static final int actionType1 = 2131361940;
    @IdRes
    public static final int actionType2 = 2131361941;
    @IdRes
    public static final int actionType3 = 2131361942;
    @IdRes
    public static final int activityLayout = 2131361964;
    /**
     * addImage at 2131361970 comes five values after activityLayout at 2131361964. addLayout and
     * addTopic follow at 2131361971 and 2131361972, and anchorView lands at 2131361978, which
     * skips another five values.
     */
    @IdRes
    public static final int addImage = 2131361970;
    @IdRes
    public static final int addLayout = 2131361971;
    @IdRes
    public static final int addTopic = 2131361972;
    @IdRes
    public static final int anchorView = 2131361978;
    /**
     * appBarLayout, 2131361984, and appbar, 2131361990, differ only in case, yet they are
     * different fields with different values. Since 'B' is 66 and 'b' is 98, the names
     * appBarLayout, appInfo and appVersion all sort ahead of appbar. Typing the wrong case still
     * compiles but refers to another view id.
     */
    @IdRes
    public static final int appBarLayout = 2131361984;
    @IdRes
    public static final int appInfo = 2131361985;
    @IdRes
    public static final int appVersion = 2131361986;
    @IdRes
    public static final int appbar = 2131361990;
    @IdRes
    public static final int appbar2 = 2131361991;
    @IdRes
    public static final int appbar2Icon = 2131361992;
    @IdRes
    public static final int appbar2RIcon = 2131361993;
    @IdRes
    public static final int appbarActionLayout = 2131361994;
    /**
     * appbarBadge and appbarBadge2 are 2131361995 and 2131361996, and appbarDot and appbarDot2 are
     * 2131361997 and 2131361998. The unsuffixed name and its "2" form are two independent ids, not
     * one id with an alias.
     */
    @IdRes
    public static final int appbarBadge = 2131361995;
    @IdRes
    public static final int appbarBadge2 = 2131361996;
    @IdRes
    public static final int appbarDot = 2131361997;
    @IdRes
    public static final int appbarDot2 = 2131361998;
    @IdRes
    public static final int appbarIcon = 2131361999;
    @IdRes
    public static final int appbarIconLayout = 2131362000;
    /**
     * appbarRIcon, 2131362001, and appbarRicon, 2131362004, differ only by an uppercase or
     * lowercase i. appbarRLayout and appbarRText fall between them because 'I', 'L' and 'T' are
     * all below 'i' in ASCII. Either spelling compiles, so the capital letter alone decides which
     * view id a caller gets.
     */
    @IdRes
    public static final int appbarRIcon = 2131362001;
    @IdRes
    public static final int appbarRLayout = 2131362002;
    @IdRes
    public static final int appbarRText = 2131362003;
    /**
     * appbarRicon, appbarRicon1 and appbarRicon2 take 2131362004 to 2131362006. They are a
     * lowercase-i series separate from appbarRIcon above, and appbar2RIcon at 2131361993 is a
     * third, unrelated field.
     */
    @IdRes
    public static final int appbarRicon = 2131362004;
    @IdRes
    public static final int appbarRicon1 = 2131362005;
    @IdRes
    public static final int appbarRicon2 = 2131362006;
    @IdRes
    public static final int appbarText = 2131362007;
    @IdRes
    public static final int appbarView = 2131362008;
    /**
     * atSeller, 2131362012, follows appbarView at 2131362008, so 2131362009 to 2131362011 are not
     * declared. atlasLayout and atlasText continue at 2131362013 and 2131362014.
     */
    @IdRes
    public static final int atSeller = 2131362012;
    @IdRes
    public static final int atlasLayout = 2131362013;
    @IdRes
    public static final int atlasText = 2131362014;
    @IdRes
    public static final int attachLayout = 2131362015;
    @IdRes
    public static final int attachText1 = 2131362016;
    @IdRes
    public static final int attachText2 = 2131362017;
    /**
     * autofillText1 at 2131362040 comes 23 values after attachText2 at 2131362017, leaving the 22
     * values from 2131362018 to 2131362039 unused by this class.
     */
    @IdRes
    public static final int autofillText1 = 2131362040;
    @IdRes
    public static final int autofillText2 = 2131362041;
    /**
     * backgroundView is 2131362044, two values past autofillText2 at 2131362041, so 2131362042 and
     * 2131362043 are missing. badgeText and badgeTitle then follow without a break.
     */
    @IdRes
    public static final int backgroundView = 2131362044;
    @IdRes
    public static final int badgeText = 2131362045;
    @IdRes
    public static final int badgeTitle = 2131362046;
    /**
     * banner at 2131362047, barcodeScanner at 2131362049 and baseline at 2131362051 each skip one
     * value. bottomAction1 then jumps to 2131362060, past the eight values 2131362052 to
     * 2131362059.
     */
    @IdRes
    public static final int banner = 2131362047;
    @IdRes
    public static final int barcodeScanner = 2131362049;
    @IdRes
    public static final int baseline = 2131362051;
    @IdRes
    public static final int bottomAction1 = 2131362060;
    @IdRes
    public static final int bottomAction2 = 2131362061;
    @IdRes
    public static final int bottomAction3 = 2131362062;
    /**
     * bottomAction3Badge, 2131362063, sits between bottomAction3 at 2131362062 and bottomActionBar
     * at 2131362064. It sorts after its prefix bottomAction3, and the digit '3' (51) compares
     * below 'B' (66) in bottomActionBar.
     */
    @IdRes
    public static final int bottomAction3Badge = 2131362063;
    @IdRes
    public static final int bottomActionBar = 2131362064;
    @IdRes
    public static final int bottomActionBtn = 2131362065;
    @IdRes
    public static final int bottomActionBtn1 = 2131362066;
    @IdRes
    public static final int bottomActionBtn2 = 2131362067;
    @IdRes
    public static final int bottomActionText = 2131362068;
    @IdRes
    public static final int bottomBadge = 2131362069;
    @IdRes
    public static final int bottomEdit = 2131362070;
    @IdRes
    public static final int bottomIcon = 2131362071;
    @IdRes
    public static final int bottomIconBadge = 2131362072;
    /**
     * bottomLayout, bottomLayout1, bottomLayout2 and bottomLayout21 take 2131362073 to 2131362076.
     * There is a bottomLayout21 but no bottomLayout11, so a two-digit suffix here doesn't mean the
     * one-digit rows have matching children.
     */
    @IdRes
    public static final int bottomLayout = 2131362073;
    @IdRes
    public static final int bottomLayout1 = 2131362074;
    @IdRes
    public static final int bottomLayout2 = 2131362075;
    @IdRes
    public static final int bottomLayout21 = 2131362076;
    @IdRes
    public static final int bottomNavigationLayout = 2131362077;
    @IdRes
    public static final int bottomNavigationView = 2131362078;
    /**
     * bottomOriginalPrice at 2131362079 and bottomPrice at 2131362080 are a different pair from
     * bottomTextOriginalPrice and bottomTextPrice further down. Picking the pair with or without
     * "Text" selects different view ids.
     */
    @IdRes
    public static final int bottomOriginalPrice = 2131362079;
    @IdRes
    public static final int bottomPrice = 2131362080;
    @IdRes
    public static final int bottomRIcon1 = 2131362081;
    @IdRes
    public static final int bottomRIcon2 = 2131362082;
    @IdRes
    public static final int bottomSection1 = 2131362083;
    @IdRes
    public static final int bottomSheetLayout = 2131362084;
    @IdRes
    public static final int bottomSheetTitle = 2131362085;
    @IdRes
    public static final int bottomSymbol = 2131362086;
    @IdRes
    public static final int bottomText3 = 2131362087;
    /**
     * bottomTextOriginalPrice, bottomTextPrice, bottomTextPrompt and bottomTextSymbol take
     * 2131362088 to 2131362091. bottomSymbol at 2131362086 is a separate field from
     * bottomTextSymbol at 2131362091.
     */
    @IdRes
    public static final int bottomTextOriginalPrice = 2131362088;
    @IdRes
    public static final int bottomTextPrice = 2131362089;
    @IdRes
    public static final int bottomTextPrompt = 2131362090;
    @IdRes
    public static final int bottomTextSymbol = 2131362091;
    @IdRes
    public static final int bottomView = 2131362092;
    /**
     * cardAmount at 2131362108 follows bottomView at 2131362092, so the 15 values from 2131362093
     * to 2131362107 are absent. The card fields then run without gaps through cardView2 at
     * 2131362125.
     */
    @IdRes
    public static final int cardAmount = 2131362108;
    @IdRes
    public static final int cardCode = 2131362109;
    /**
     * Each card name that has a "2" partner holds the next value after it: cardHead 2131362110 and
     * cardHead2 2131362111, cardName 2131362116 and cardName2 2131362117, and so on through
     * cardTime2 at 2131362122. The adjacency comes from sort order, not from any tie between the
     * two.
     */
    @IdRes
    public static final int cardHead = 2131362110;
    @IdRes
    public static final int cardHead2 = 2131362111;
    @IdRes
    public static final int cardImage = 2131362112;
    @IdRes
    public static final int cardItem = 2131362113;
    @IdRes
    public static final int cardLayout = 2131362114;
    @IdRes
    public static final int cardLayout2 = 2131362115;
    @IdRes
    public static final int cardName = 2131362116;
    @IdRes
    public static final int cardName2 = 2131362117;
    @IdRes
    public static final int cardNumber = 2131362118;
    @IdRes
    public static final int cardStatus = 2131362119;
    @IdRes
    public static final int cardStatus2 = 2131362120;
    @IdRes
    public static final int cardTime = 2131362121;
    @IdRes
    public static final int cardTime2 = 2131362122;
    /**
     * cardView, cardView1 and cardView2 are three distinct ids, 2131362123 to 2131362125. cardView
     * is not shorthand for cardView1, so a layout that uses one of them is found only through that
     * exact constant.
     */
    @IdRes
    public static final int cardView = 2131362123;
    @IdRes
    public static final int cardView1 = 2131362124;
    @IdRes
    public static final int cardView2 = 2131362125;
    /**
     * centerIcon is 2131362129, three past cardView2, and chatIcon jumps to 2131362136. A gap
     * between neighbours can be any size, so the spacing tells nothing about how two names relate.
     */
    @IdRes
    public static final int centerIcon = 2131362129;
    @IdRes
    public static final int chatIcon = 2131362136;
    @IdRes
    public static final int chatLayout = 2131362137;
    /**
     * checkBox is 2131362138 and checkBox10 is 2131362139, with no checkBox1 to checkBox9.
     * itemCheckBox and actionCheckBox elsewhere are separate ids.
     */
    @IdRes
    public static final int checkBox = 2131362138;
    @IdRes
    public static final int checkBox10 = 2131362139;
    @IdRes
    public static final int checkBoxLayout = 2131362140;
    @IdRes
    public static final int checkLayout = 2131362141;
    /**
     * closeIcon at 2131362152 follows checkLayout at 2131362141, skipping the ten values
     * 2131362142 to 2131362151. codeLayout and collapsingLayout then skip one value each, at
     * 2131362154 and 2131362156.
     */
    @IdRes
    public static final int closeIcon = 2131362152;
    @IdRes
    public static final int codeLayout = 2131362154;
    @IdRes
    public static final int collapsingLayout = 2131362156;
    @IdRes
    public static final int commentLayout = 2131362157;
    @IdRes
    public static final int commentSheet = 2131362158;
    /**
     * content, contentLayout and contentSpacing are 2131362166, 2131362167 and 2131362169, so
     * 2131362168 is not declared even inside this one prefix group.
     */
    @IdRes
    public static final int content = 2131362166;
    @IdRes
    public static final int contentLayout = 2131362167;
    @IdRes
    public static final int contentSpacing = 2131362169;
    @IdRes
    public static final int coverBg = 2131362177;
    @IdRes
    public static final int coverLayout = 2131362178;
    @IdRes
    public static final int createTime = 2131362180;
    /**
     * data, 2131362186, is an ordinary view id like the others; its name doesn't make it hold
     * data. dataTitle follows at 2131362187, and the next field, dialogContent, jumps 15 values to
     * 2131362202.
     */
    @IdRes
    public static final int data = 2131362186;
    @IdRes
    public static final int dataTitle = 2131362187;
    @IdRes
    public static final int dialogContent = 2131362202;
    @IdRes
    public static final int dialogTitle = 2131362203;
    /**
     * dishesLayout is 2131362215, twelve values above dialogTitle at 2131362203. dividerView and
     * dividingLine continue at 2131362217 and 2131362218, so 2131362216 is skipped.
     */
    @IdRes
    public static final int dishesLayout = 2131362215;
    @IdRes
    public static final int dividerView = 2131362217;
    @IdRes
    public static final int dividingLine = 2131362218;
    @IdRes
    public static final int doingsLayout = 2131362219;
    @IdRes
    public static final int dotLayout = 2131362221;
    /**
     * The drag fields are not contiguous. dragGuide, dragIcon and dragLayout are 2131362226 to
     * 2131362228, then dragText is 2131362232 and dragView is 2131362234. Code that scans a
     * numeric range to cover a prefix group would pick up undeclared values.
     */
    @IdRes
    public static final int dragGuide = 2131362226;
    @IdRes
    public static final int dragIcon = 2131362227;
    @IdRes
    public static final int dragLayout = 2131362228;
    @IdRes
    public static final int dragText = 2131362232;
    @IdRes
    public static final int dragView = 2131362234;
    /**
     * echoText1 and echoText2 are 2131362242 and 2131362243, and editCode follows at 2131362245.
     * Values rise across every prefix change.
     */
    @IdRes
    public static final int echoText1 = 2131362242;
    @IdRes
    public static final int echoText2 = 2131362243;
    @IdRes
    public static final int editCode = 2131362245;
    @IdRes
    public static final int editContent = 2131362246;
    @IdRes
    public static final int editDecimal = 2131362247;
    @IdRes
    public static final int editIndicate = 2131362248;
    /**
     * editPassword, editPassword1 and editPassword2 take 2131362249 to 2131362251. Alongside them,
     * passwordEt at 2131363432 and passwordLayout are unrelated ids under a different prefix.
     */
    @IdRes
    public static final int editPassword = 2131362249;
    @IdRes
    public static final int editPassword1 = 2131362250;
    @IdRes
    public static final int editPassword2 = 2131362251;
    @IdRes
    public static final int editPhone = 2131362252;
    /**
     * editText at 2131362253, then editText1, editText2, editText21 and editText22 at 2131362254
     * to 2131362257. editText2Layout and editText2Mask come only after editText22, because digits
     * (48 to 57) sort below uppercase letters.
     */
    @IdRes
    public static final int editText = 2131362253;
    @IdRes
    public static final int editText1 = 2131362254;
    @IdRes
    public static final int editText2 = 2131362255;
    @IdRes
    public static final int editText21 = 2131362256;
    @IdRes
    public static final int editText22 = 2131362257;
    /**
     * editText2Layout at 2131362258 and editText2Mask at 2131362259 pair with editText2. editText3
     * and editText4 have the same Layout and Mask pairs, at 2131362262/2131362263 and
     * 2131362265/2131362266.
     */
    @IdRes
    public static final int editText2Layout = 2131362258;
    @IdRes
    public static final int editText2Mask = 2131362259;
    @IdRes
    public static final int editText3 = 2131362260;
    @IdRes
    public static final int editText31 = 2131362261;
    @IdRes
    public static final int editText3Layout = 2131362262;
    @IdRes
    public static final int editText3Mask = 2131362263;
    /**
     * editText4 at 2131362264 is the last editText with Layout and Mask ids. editText5 to
     * editText9 take the plain consecutive values 2131362267 to 2131362271.
     */
    @IdRes
    public static final int editText4 = 2131362264;
    @IdRes
    public static final int editText4Layout = 2131362265;
    @IdRes
    public static final int editText4Mask = 2131362266;
    @IdRes
    public static final int editText5 = 2131362267;
    @IdRes
    public static final int editText6 = 2131362268;
    @IdRes
    public static final int editText7 = 2131362269;
    @IdRes
    public static final int editText8 = 2131362270;
    @IdRes
    public static final int editText9 = 2131362271;
    @IdRes
    public static final int editTips = 2131362272;
    @IdRes
    public static final int editTitle = 2131362273;
    /**
     * exchangeLyaout, 2131362282, has to be written with exactly this spelling. Code that uses a
     * different spelling does not compile, because no such field exists here.
     */
    @IdRes
    public static final int exchangeLyaout = 2131362282;
    @IdRes
    public static final int expandLayout = 2131362284;
    /**
     * fansCount at 2131362288 comes four values after expandLayout at 2131362284, and fansLayout
     * follows at 2131362289. filterLayout then skips to 2131362297.
     */
    @IdRes
    public static final int fansCount = 2131362288;
    @IdRes
    public static final int fansLayout = 2131362289;
    @IdRes
    public static final int filterLayout = 2131362297;
    /**
     * filterSelection1 to filterSelection4 take 2131362298 to 2131362301, and filterText follows
     * at 2131362302. floatingBtn then jumps to 2131362319, leaving out 16 values.
     */
    @IdRes
    public static final int filterSelection1 = 2131362298;
    @IdRes
    public static final int filterSelection2 = 2131362299;
    @IdRes
    public static final int filterSelection3 = 2131362300;
    @IdRes
    public static final int filterSelection4 = 2131362301;
    @IdRes
    public static final int filterText = 2131362302;
    @IdRes
    public static final int floatingBtn = 2131362319;
    /**
     * flowLayout, flowLayout1, flowLayout2 and flowLayout3 take 2131362320 to 2131362323. This is
     * four distinct ids, with the bare name counted as its own member.
     */
    @IdRes
    public static final int flowLayout = 2131362320;
    @IdRes
    public static final int flowLayout1 = 2131362321;
    @IdRes
    public static final int flowLayout2 = 2131362322;
    @IdRes
    public static final int flowLayout3 = 2131362323;
    @IdRes
    public static final int foldLayout = 2131362324;
    @IdRes
    public static final int followBtn = 2131362326;
    @IdRes
    public static final int followCount = 2131362327;
    @IdRes
    public static final int followLayout = 2131362328;
    /**
     * followerItem, 2131362330, sorts after followLayout, 2131362328, because 'L' (76) compares
     * below 'e' (101) right after "follow". 2131362329 is undeclared, and frameLayout follows at
     * 2131362334.
     */
    @IdRes
    public static final int followerItem = 2131362330;
    @IdRes
    public static final int frameLayout = 2131362334;
    /**
     * The glue_ fields use underscores instead of camel case. Underscore is 95 in ASCII, above
     * uppercase and below lowercase, so such names sort ahead of lowercase letters but after
     * uppercase ones. glue_action_icon is 2131362343, nine values past frameLayout, and
     * glue_appbar_icon is 2131362347.
     */
    @IdRes
    public static final int glue_action_icon = 2131362343;
    @IdRes
    public static final int glue_appbar_icon = 2131362347;
    @IdRes
    public static final int glue_appbar_icon2 = 2131362348;
    @IdRes
    public static final int glue_appbar_redge = 2131362349;
    @IdRes
    public static final int glue_appbar_ricon = 2131362350;
    @IdRes
    public static final int glue_appbar_ricon2 = 2131362351;
    /**
     * glue_appbar_search_text is 2131362353, skipping 2131362352 after glue_appbar_ricon2 at
     * 2131362351. glue_appbar_text and glue_appbar_title follow at 2131362354 and 2131362355.
     */
    @IdRes
    public static final int glue_appbar_search_text = 2131362353;
    @IdRes
    public static final int glue_appbar_text = 2131362354;
    @IdRes
    public static final int glue_appbar_title = 2131362355;
    /**
     * glue_dialog_close_iv at 2131362359 and glue_edit_icon at 2131362367 are eight apart.
     * glue_edit_rcaption at 2131362370 then skips two more, so the glue_edit fields are not
     * contiguous with the dialog field.
     */
    @IdRes
    public static final int glue_dialog_close_iv = 2131362359;
    @IdRes
    public static final int glue_edit_icon = 2131362367;
    @IdRes
    public static final int glue_edit_rcaption = 2131362370;
    @IdRes
    public static final int glue_edit_text = 2131362371;
    @IdRes
    public static final int glue_edit_title = 2131362372;
    @IdRes
    public static final int glue_panel_icon = 2131362373;
    @IdRes
    public static final int glue_panel_icon_iv = 2131362374;
    @IdRes
    public static final int glue_panel_icon_tv = 2131362375;
    /**
     * glue_upload_view at 2131362388 is the last glue_ field. It sits 13 past glue_panel_icon_tv
     * at 2131362375, with 2131362376 to 2131362387 undeclared.
     */
    @IdRes
    public static final int glue_upload_view = 2131362388;
    /**
     * gone, invisible and visible are view ids, 2131362391, 2131362487 and 2131363832. They are
     * not the View.GONE, View.INVISIBLE and View.VISIBLE flags, which are 8, 4 and 0, so they must
     * not stand in for those flags in setVisibility or in comparisons against getVisibility.
     */
    @IdRes
    public static final int gone = 2131362391;
    @IdRes
    public static final int guideText = 2131362398;
    /**
     * The head fields run from headAccount at 2131362399 to headView at 2131362433 with no gap: 35
     * consecutive values for 35 names. Inserting a name into this group would not change any
     * existing value by itself, since each value is spelled out literally.
     */
    @IdRes
    public static final int headAccount = 2131362399;
    @IdRes
    public static final int headAction = 2131362400;
    @IdRes
    public static final int headAddress = 2131362401;
    @IdRes
    public static final int headAmongText = 2131362402;
    @IdRes
    public static final int headAmount = 2131362403;
    @IdRes
    public static final int headBadge = 2131362404;
    @IdRes
    public static final int headCount = 2131362405;
    @IdRes
    public static final int headDivider = 2131362406;
    @IdRes
    public static final int headEdit = 2131362407;
    @IdRes
    public static final int headEditLayout = 2131362408;
    @IdRes
    public static final int headGrade = 2131362409;
    @IdRes
    public static final int headIcon = 2131362410;
    @IdRes
    public static final int headInfoLayout = 2131362411;
    @IdRes
    public static final int headIntroduction = 2131362412;
    @IdRes
    public static final int headLayout = 2131362413;
    @IdRes
    public static final int headLocation = 2131362414;
    @IdRes
    public static final int headName = 2131362415;
    @IdRes
    public static final int headPeriod = 2131362416;
    /**
     * headProgressBar1 to headProgressBar5 take 2131362417 to 2131362421. Because their values are
     * consecutive, index arithmetic from headProgressBar1 works only as long as that spacing
     * holds.
     */
    @IdRes
    public static final int headProgressBar1 = 2131362417;
    @IdRes
    public static final int headProgressBar2 = 2131362418;
    @IdRes
    public static final int headProgressBar3 = 2131362419;
    @IdRes
    public static final int headProgressBar4 = 2131362420;
    @IdRes
    public static final int headProgressBar5 = 2131362421;
    @IdRes
    public static final int headScore = 2131362422;
    /**
     * headStar, 2131362423, is a separate id from headStar1 to headStar5, which take 2131362424 to
     * 2131362428. So headStar + 1 equals headStar1 only because of this particular numbering.
     */
    @IdRes
    public static final int headStar = 2131362423;
    @IdRes
    public static final int headStar1 = 2131362424;
    @IdRes
    public static final int headStar2 = 2131362425;
    @IdRes
    public static final int headStar3 = 2131362426;
    @IdRes
    public static final int headStar4 = 2131362427;
    @IdRes
    public static final int headStar5 = 2131362428;
    @IdRes
    public static final int headSwitch = 2131362429;
    @IdRes
    public static final int headText = 2131362430;
    @IdRes
    public static final int headTime = 2131362431;
    @IdRes
    public static final int headTitle = 2131362432;
    @IdRes
    public static final int headView = 2131362433;
    /**
     * homePageBackdrop at 2131362443 follows headView at 2131362433, skipping nine values, and
     * iconCell1 then skips seven more to 2131362451.
     */
    @IdRes
    public static final int homePageBackdrop = 2131362443;
    @IdRes
    public static final int iconCell1 = 2131362451;
    @IdRes
    public static final int iconCell2 = 2131362452;
    @IdRes
    public static final int iconCell3 = 2131362453;
    /**
     * iconCellBadge, 2131362454, comes after iconCell1 to iconCell3 at 2131362451 to 2131362453,
     * because the digits compare below 'B'. iconLayout, iconPanel and iconPanel2 follow without a
     * gap.
     */
    @IdRes
    public static final int iconCellBadge = 2131362454;
    @IdRes
    public static final int iconLayout = 2131362455;
    @IdRes
    public static final int iconPanel = 2131362456;
    @IdRes
    public static final int iconPanel2 = 2131362457;
    /**
     * index is 2131362473, sixteen values above iconPanel2 at 2131362457. Like data and info, it
     * is only a view id under a generic name.
     */
    @IdRes
    public static final int index = 2131362473;
    @IdRes
    public static final int indicator = 2131362474;
    @IdRes
    public static final int indicatorText = 2131362475;
    @IdRes
    public static final int info = 2131362476;
    @IdRes
    public static final int infoLayout = 2131362477;
    @IdRes
    public static final int infoText1 = 2131362478;
    @IdRes
    public static final int infoText2 = 2131362479;
    @IdRes
    public static final int inputContent = 2131362480;
    @IdRes
    public static final int inputIcon = 2131362481;
    @IdRes
    public static final int inputLayout = 2131362482;
    @IdRes
    public static final int inputLayout2 = 2131362483;
    @IdRes
    public static final int inputText = 2131362484;
    /**
     * introductionLayout is 2131362486, and 2131362485 is skipped after inputText at 2131362484.
     * invisible follows directly at 2131362487.
     */
    @IdRes
    public static final int introductionLayout = 2131362486;
    /**
     * invisible is not View.INVISIBLE, which is 4. It is a view id whose value lies between
     * introductionLayout and item2Action.
     */
    @IdRes
    public static final int invisible = 2131362487;
    /**
     * item2Action to item2View take 2131362491 to 2131362498 and sort ahead of itemAccount at
     * 2131362499, because '2' (50) compares below 'A' (65) right after "item".
     */
    @IdRes
    public static final int item2Action = 2131362491;
    @IdRes
    public static final int item2Cover = 2131362492;
    @IdRes
    public static final int item2Icon = 2131362493;
    @IdRes
    public static final int item2Layout = 2131362494;
    @IdRes
    public static final int item2Text = 2131362495;
    @IdRes
    public static final int item2Text2 = 2131362496;
    @IdRes
    public static final int item2Title = 2131362497;
    @IdRes
    public static final int item2View = 2131362498;
    /**
     * itemAccount, 2131362499, starts the largest camel-case prefix group. It runs to
     * itemWatermark at 2131362703, and names in it are ordered by the character right after
     * "item", for example itemAction before itemAdd.
     */
    @IdRes
    public static final int itemAccount = 2131362499;
    @IdRes
    public static final int itemAction = 2131362500;
    @IdRes
    public static final int itemAction1 = 2131362501;
    @IdRes
    public static final int itemAction2 = 2131362502;
    @IdRes
    public static final int itemAdd = 2131362503;
    @IdRes
    public static final int itemAddress = 2131362504;
    @IdRes
    public static final int itemAmount = 2131362505;
    @IdRes
    public static final int itemAmount1 = 2131362506;
    @IdRes
    public static final int itemAmount2 = 2131362507;
    @IdRes
    public static final int itemAnchor = 2131362508;
    @IdRes
    public static final int itemArrow = 2131362509;
    @IdRes
    public static final int itemBackground = 2131362510;
    @IdRes
    public static final int itemBadge = 2131362511;
    @IdRes
    public static final int itemBalance = 2131362512;
    /**
     * itemBtn, itemBtn1, itemBtn11, itemBtn12, itemBtn2, itemBtn21, itemBtn22, itemBtn3, itemBtn4,
     * itemBtn6 and itemBtn8 take the unbroken run 2131362513 to 2131362523. There is no itemBtn5
     * or itemBtn7, yet itemBtn6 is just 2131362522, so suffixes don't predict values.
     */
    @IdRes
    public static final int itemBtn = 2131362513;
    @IdRes
    public static final int itemBtn1 = 2131362514;
    @IdRes
    public static final int itemBtn11 = 2131362515;
    @IdRes
    public static final int itemBtn12 = 2131362516;
    @IdRes
    public static final int itemBtn2 = 2131362517;
    @IdRes
    public static final int itemBtn21 = 2131362518;
    @IdRes
    public static final int itemBtn22 = 2131362519;
    @IdRes
    public static final int itemBtn3 = 2131362520;
    @IdRes
    public static final int itemBtn4 = 2131362521;
    @IdRes
    public static final int itemBtn6 = 2131362522;
    @IdRes
    public static final int itemBtn8 = 2131362523;
    @IdRes
    public static final int itemCard = 2131362524;
    @IdRes
    public static final int itemCheckBox = 2131362525;
    @IdRes
    public static final int itemClass = 2131362526;
    @IdRes
    public static final int itemClose = 2131362527;
    @IdRes
    public static final int itemCode = 2131362528;
    @IdRes
    public static final int itemConsignee = 2131362529;
    @IdRes
    public static final int itemContacts = 2131362530;
    @IdRes
    public static final int itemContent = 2131362531;
    @IdRes
    public static final int itemContent1 = 2131362532;
    @IdRes
    public static final int itemContent2 = 2131362533;
    @IdRes
    public static final int itemCount = 2131362534;
    @IdRes
    public static final int itemCount2 = 2131362535;
    @IdRes
    public static final int itemCoupon = 2131362536;
    @IdRes
    public static final int itemCover = 2131362537;
    @IdRes
    public static final int itemCover1 = 2131362538;
    @IdRes
    public static final int itemCover2 = 2131362539;
    @IdRes
    public static final int itemDecoration = 2131362540;
    @IdRes
    public static final int itemDelete = 2131362541;
    @IdRes
    public static final int itemDelicacy = 2131362542;
    @IdRes
    public static final int itemDesc = 2131362543;
    @IdRes
    public static final int itemDescription = 2131362544;
    @IdRes
    public static final int itemDetail = 2131362545;
    @IdRes
    public static final int itemDishes = 2131362546;
    @IdRes
    public static final int itemDuration = 2131362547;
    @IdRes
    public static final int itemEdging = 2131362548;
    /**
     * itemEdit and itemEdit1 to itemEdit9 take 2131362549 to 2131362558. With only single digits,
     * string order and numeric order agree in this group.
     */
    @IdRes
    public static final int itemEdit = 2131362549;
    @IdRes
    public static final int itemEdit1 = 2131362550;
    @IdRes
    public static final int itemEdit2 = 2131362551;
    @IdRes
    public static final int itemEdit3 = 2131362552;
    @IdRes
    public static final int itemEdit4 = 2131362553;
    @IdRes
    public static final int itemEdit5 = 2131362554;
    @IdRes
    public static final int itemEdit6 = 2131362555;
    @IdRes
    public static final int itemEdit7 = 2131362556;
    @IdRes
    public static final int itemEdit8 = 2131362557;
    @IdRes
    public static final int itemEdit9 = 2131362558;
    @IdRes
    public static final int itemEmblem = 2131362559;
    @IdRes
    public static final int itemExp = 2131362560;
    @IdRes
    public static final int itemExpiration = 2131362561;
    @IdRes
    public static final int itemExplain = 2131362562;
    @IdRes
    public static final int itemFascia = 2131362563;
    @IdRes
    public static final int itemForeground = 2131362564;
    @IdRes
    public static final int itemForward = 2131362565;
    @IdRes
    public static final int itemGrade = 2131362566;
    @IdRes
    public static final int itemHead = 2131362567;
    @IdRes
    public static final int itemHeadLayout = 2131362568;
    @IdRes
    public static final int itemHeadLayout2 = 2131362569;
    @IdRes
    public static final int itemIcon = 2131362570;
    @IdRes
    public static final int itemIcon1 = 2131362571;
    @IdRes
    public static final int itemIcon2 = 2131362572;
    @IdRes
    public static final int itemIcon3 = 2131362573;
    /**
     * itemId at 2131362574 and itemIdentifier at 2131362575 are distinct ids; the shorter name
     * sorts first because it is a prefix of the longer one.
     */
    @IdRes
    public static final int itemId = 2131362574;
    @IdRes
    public static final int itemIdentifier = 2131362575;
    @IdRes
    public static final int itemImage = 2131362576;
    @IdRes
    public static final int itemImage1 = 2131362577;
    @IdRes
    public static final int itemImage2 = 2131362578;
    @IdRes
    public static final int itemImg = 2131362579;
    @IdRes
    public static final int itemIndicator = 2131362580;
    @IdRes
    public static final int itemInfo = 2131362581;
    @IdRes
    public static final int itemInterval = 2131362582;
    @IdRes
    public static final int itemLabel = 2131362583;
    /**
     * itemLayout is 2131362584, then itemLayout1, itemLayout10, itemLayout11 and itemLayout12 take
     * 2131362585 to 2131362588. itemLayout2 comes only at 2131362589, because "10" to "12" sort
     * before "2".
     */
    @IdRes
    public static final int itemLayout = 2131362584;
    @IdRes
    public static final int itemLayout1 = 2131362585;
    @IdRes
    public static final int itemLayout10 = 2131362586;
    @IdRes
    public static final int itemLayout11 = 2131362587;
    @IdRes
    public static final int itemLayout12 = 2131362588;
    @IdRes
    public static final int itemLayout2 = 2131362589;
    @IdRes
    public static final int itemLayout20 = 2131362590;
    @IdRes
    public static final int itemLayout21 = 2131362591;
    @IdRes
    public static final int itemLayout22 = 2131362592;
    @IdRes
    public static final int itemLayout3 = 2131362593;
    @IdRes
    public static final int itemLayout4 = 2131362594;
    @IdRes
    public static final int itemLevel = 2131362595;
    @IdRes
    public static final int itemLike = 2131362596;
    @IdRes
    public static final int itemLine = 2131362597;
    @IdRes
    public static final int itemList = 2131362598;
    @IdRes
    public static final int itemList2 = 2131362599;
    @IdRes
    public static final int itemMask = 2131362600;
    @IdRes
    public static final int itemMessage = 2131362601;
    @IdRes
    public static final int itemMobile = 2131362602;
    @IdRes
    public static final int itemMore = 2131362603;
    @IdRes
    public static final int itemName = 2131362604;
    @IdRes
    public static final int itemNum = 2131362605;
    @IdRes
    public static final int itemNumber = 2131362606;
    @IdRes
    public static final int itemOccupy = 2131362607;
    /**
     * The itemOne fields, from itemOneAmount to itemOneTitle, take 2131362608 to 2131362617. They
     * are separate from itemAmount, itemCount and the other plain item names.
     */
    @IdRes
    public static final int itemOneAmount = 2131362608;
    @IdRes
    public static final int itemOneCount = 2131362609;
    @IdRes
    public static final int itemOneCover = 2131362610;
    @IdRes
    public static final int itemOneIcon = 2131362611;
    @IdRes
    public static final int itemOneLayout = 2131362612;
    @IdRes
    public static final int itemOneLayout2 = 2131362613;
    @IdRes
    public static final int itemOneOriginalPrice = 2131362614;
    @IdRes
    public static final int itemOnePrice = 2131362615;
    @IdRes
    public static final int itemOneText = 2131362616;
    @IdRes
    public static final int itemOneTitle = 2131362617;
    @IdRes
    public static final int itemOriginalPrice = 2131362618;
    @IdRes
    public static final int itemOutside = 2131362619;
    @IdRes
    public static final int itemPanel = 2131362620;
    @IdRes
    public static final int itemPanel1 = 2131362621;
    @IdRes
    public static final int itemPanel2 = 2131362622;
    @IdRes
    public static final int itemPhoneNumber = 2131362623;
    @IdRes
    public static final int itemPlay = 2131362624;
    @IdRes
    public static final int itemPlay1 = 2131362625;
    @IdRes
    public static final int itemPlay2 = 2131362626;
    @IdRes
    public static final int itemPrice = 2131362627;
    @IdRes
    public static final int itemPrice2 = 2131362628;
    @IdRes
    public static final int itemProgress = 2131362629;
    @IdRes
    public static final int itemPromotion = 2131362630;
    @IdRes
    public static final int itemQuota = 2131362631;
    @IdRes
    public static final int itemReason = 2131362632;
    @IdRes
    public static final int itemRemark = 2131362633;
    @IdRes
    public static final int itemReply = 2131362634;
    /**
     * itemRight, itemRight1, itemRight12, itemRight2, itemRight22, itemRight3 and itemRight32 take
     * 2131362635 to 2131362641. Each two-digit name sorts right after its one-digit prefix.
     */
    @IdRes
    public static final int itemRight = 2131362635;
    @IdRes
    public static final int itemRight1 = 2131362636;
    @IdRes
    public static final int itemRight12 = 2131362637;
    @IdRes
    public static final int itemRight2 = 2131362638;
    @IdRes
    public static final int itemRight22 = 2131362639;
    @IdRes
    public static final int itemRight3 = 2131362640;
    @IdRes
    public static final int itemRight32 = 2131362641;
    @IdRes
    public static final int itemRoot = 2131362642;
    @IdRes
    public static final int itemRoute = 2131362643;
    @IdRes
    public static final int itemScope = 2131362644;
    /**
     * itemScore at 2131362645 and itemScore1 to itemScore5 at 2131362646 to 2131362650 are six
     * distinct ids. itemSpec sits at 2131362651, between the scores and the stars.
     */
    @IdRes
    public static final int itemScore = 2131362645;
    @IdRes
    public static final int itemScore1 = 2131362646;
    @IdRes
    public static final int itemScore2 = 2131362647;
    @IdRes
    public static final int itemScore3 = 2131362648;
    @IdRes
    public static final int itemScore4 = 2131362649;
    @IdRes
    public static final int itemScore5 = 2131362650;
    @IdRes
    public static final int itemSpec = 2131362651;
    /**
     * itemStar1 to itemStar5 take 2131362652 to 2131362656, and there is no bare itemStar, unlike
     * the headStar group, which has one.
     */
    @IdRes
    public static final int itemStar1 = 2131362652;
    @IdRes
    public static final int itemStar2 = 2131362653;
    @IdRes
    public static final int itemStar3 = 2131362654;
    @IdRes
    public static final int itemStar4 = 2131362655;
    @IdRes
    public static final int itemStar5 = 2131362656;
    @IdRes
    public static final int itemStatus = 2131362657;
    @IdRes
    public static final int itemStatus2 = 2131362658;
    @IdRes
    public static final int itemSticky = 2131362659;
    @IdRes
    public static final int itemSub = 2131362660;
    @IdRes
    public static final int itemSupply = 2131362661;
    /**
     * itemSymbol at 2131362662 and itemSymbol2 at 2131362663 differ from itemsymbol at 2131362707
     * only in case. The lowercase-s form sorts far later, after itemWatermark, because 's' is
     * above every uppercase letter.
     */
    @IdRes
    public static final int itemSymbol = 2131362662;
    @IdRes
    public static final int itemSymbol2 = 2131362663;
    @IdRes
    public static final int itemTerms = 2131362664;
    /**
     * itemText runs from 2131362665 through itemText7 at 2131362680: itemText1, 11 to 14, 2, 21 to
     * 24, then 3 to 7. For example, itemText14 is 2131362670 and itemText2 is 2131362671.
     */
    @IdRes
    public static final int itemText = 2131362665;
    @IdRes
    public static final int itemText1 = 2131362666;
    @IdRes
    public static final int itemText11 = 2131362667;
    @IdRes
    public static final int itemText12 = 2131362668;
    @IdRes
    public static final int itemText13 = 2131362669;
    @IdRes
    public static final int itemText14 = 2131362670;
    @IdRes
    public static final int itemText2 = 2131362671;
    @IdRes
    public static final int itemText21 = 2131362672;
    @IdRes
    public static final int itemText22 = 2131362673;
    @IdRes
    public static final int itemText23 = 2131362674;
    @IdRes
    public static final int itemText24 = 2131362675;
    @IdRes
    public static final int itemText3 = 2131362676;
    @IdRes
    public static final int itemText4 = 2131362677;
    @IdRes
    public static final int itemText5 = 2131362678;
    @IdRes
    public static final int itemText6 = 2131362679;
    @IdRes
    public static final int itemText7 = 2131362680;
    @IdRes
    public static final int itemTime = 2131362681;
    @IdRes
    public static final int itemTime1 = 2131362682;
    @IdRes
    public static final int itemTime2 = 2131362683;
    /**
     * itemTitle and itemTitle1 to itemTitle8 take 2131362684 to 2131362692, and itemTitleLayout
     * follows at 2131362693 because digits sort below 'L'.
     */
    @IdRes
    public static final int itemTitle = 2131362684;
    @IdRes
    public static final int itemTitle1 = 2131362685;
    @IdRes
    public static final int itemTitle2 = 2131362686;
    @IdRes
    public static final int itemTitle3 = 2131362687;
    @IdRes
    public static final int itemTitle4 = 2131362688;
    @IdRes
    public static final int itemTitle5 = 2131362689;
    @IdRes
    public static final int itemTitle6 = 2131362690;
    @IdRes
    public static final int itemTitle7 = 2131362691;
    @IdRes
    public static final int itemTitle8 = 2131362692;
    @IdRes
    public static final int itemTitleLayout = 2131362693;
    @IdRes
    public static final int itemTotal = 2131362694;
    @IdRes
    public static final int itemType = 2131362695;
    @IdRes
    public static final int itemUnit = 2131362696;
    @IdRes
    public static final int itemView = 2131362697;
    @IdRes
    public static final int itemView1 = 2131362698;
    @IdRes
    public static final int itemView2 = 2131362699;
    @IdRes
    public static final int itemVolume = 2131362700;
    @IdRes
    public static final int itemWares = 2131362701;
    @IdRes
    public static final int itemWares2 = 2131362702;
    @IdRes
    public static final int itemWatermark = 2131362703;
    /**
     * itemsLayout at 2131362705 and itemsMore at 2131362706 come after itemWatermark at
     * 2131362703, because lowercase 's' is above uppercase 'W'. 2131362704 is undeclared.
     */
    @IdRes
    public static final int itemsLayout = 2131362705;
    @IdRes
    public static final int itemsMore = 2131362706;
    /**
     * itemsymbol at 2131362707 sorts after itemsMore because 'M' (77) compares below 's' (115).
     * 2131362708 is skipped before iv_empty.
     */
    @IdRes
    public static final int itemsymbol = 2131362707;
    /**
     * iv_empty at 2131362709 sorts after all the item names, because 'v' compares above 't' at the
     * second character.
     */
    @IdRes
    public static final int iv_empty = 2131362709;
    /**
     * labelLayout 2131362714, layoutTitle 2131362717, lifecycleObserver 2131362723, listLayout
     * 2131362728, locationText 2131362733 and loginBtn 2131362737 are each separated by gaps of
     * two to five undeclared values.
     */
    @IdRes
    public static final int labelLayout = 2131362714;
    @IdRes
    public static final int layoutTitle = 2131362717;
    /**
     * lifecycleObserver, 2131362723, is just an int resource id. View.setTag(int, Object) requires
     * its key to be a resource id, so an id like this one can serve as such a key as well as name
     * a view.
     */
    @IdRes
    public static final int lifecycleObserver = 2131362723;
    @IdRes
    public static final int listLayout = 2131362728;
    @IdRes
    public static final int locationText = 2131362733;
    @IdRes
    public static final int loginBtn = 2131362737;
    @IdRes
    public static final int logisticLayout = 2131362738;
    @IdRes
    public static final int logisticMessage = 2131362739;
    @IdRes
    public static final int logisticStatus = 2131362740;
    /**
     * mapView is 2131362743, and marqueeText jumps to 2131362751. maskLayout and maskView follow
     * at 2131362752 and 2131362753.
     */
    @IdRes
    public static final int mapView = 2131362743;
    @IdRes
    public static final int marqueeText = 2131362751;
    @IdRes
    public static final int maskLayout = 2131362752;
    @IdRes
    public static final int maskView = 2131362753;
    /**
     * md5, 2131362778, is a view id; the name implies no hashing. It comes 25 values after
     * maskView, and measureText follows at 2131362779.
     */
    @IdRes
    public static final int md5 = 2131362778;
    @IdRes
    public static final int measureText = 2131362779;
    /**
     * menuIcon1 to menuIcon5 take 2131362780 to 2131362784 and menuItem1 to menuItem5 take
     * 2131362785 to 2131362789. That makes menuItemN equal menuIconN + 5 with this numbering only.
     */
    @IdRes
    public static final int menuIcon1 = 2131362780;
    @IdRes
    public static final int menuIcon2 = 2131362781;
    @IdRes
    public static final int menuIcon3 = 2131362782;
    @IdRes
    public static final int menuIcon4 = 2131362783;
    @IdRes
    public static final int menuIcon5 = 2131362784;
    @IdRes
    public static final int menuItem1 = 2131362785;
    @IdRes
    public static final int menuItem2 = 2131362786;
    @IdRes
    public static final int menuItem3 = 2131362787;
    @IdRes
    public static final int menuItem4 = 2131362788;
    @IdRes
    public static final int menuItem5 = 2131362789;
    @IdRes
    public static final int menuLayout = 2131362790;
    @IdRes
    public static final int menuScrollView = 2131362791;
    /**
     * menuText4, 2131362792, is the only menuText field; there is no menuText1 to menuText3.
     * multiSelectLayout then jumps 35 values to 2131362827.
     */
    @IdRes
    public static final int menuText4 = 2131362792;
    @IdRes
    public static final int multiSelectLayout = 2131362827;
    @IdRes
    public static final int multiSelectTitle = 2131362828;
    /**
     * navigationBar and navigationBar2 are 2131362830 and 2131362831. negativeBtn and
     * negativeLayout follow at 2131362839 and 2131362840, and nestedScrollView follows at
     * 2131362841.
     */
    @IdRes
    public static final int navigationBar = 2131362830;
    @IdRes
    public static final int navigationBar2 = 2131362831;
    @IdRes
    public static final int negativeBtn = 2131362839;
    @IdRes
    public static final int negativeLayout = 2131362840;
    @IdRes
    public static final int nestedScrollView = 2131362841;
    @IdRes
    public static final int noteContent = 2131362850;
    @IdRes
    public static final int obtainCount = 2131362858;
    @IdRes
    public static final int obtainLayout = 2131362859;
    /**
     * orderStatus, 2131362877, follows obtainLayout at 2131362859, which leaves 17 values
     * undeclared. outsideArea and outsideLayout follow at 2131362879 and 2131362880.
     */
    @IdRes
    public static final int orderStatus = 2131362877;
    @IdRes
    public static final int outsideArea = 2131362879;
    @IdRes
    public static final int outsideLayout = 2131362880;
    /**
     * pageLayout is 2131362885, and the pagination fields take 2131362886 to 2131362896. Within
     * that group, paginationNext comes before paginationNextIcon, and paginationPrev before
     * paginationPrevIcon.
     */
    @IdRes
    public static final int pageLayout = 2131362885;
    @IdRes
    public static final int paginationAction = 2131362886;
    @IdRes
    public static final int paginationEnhance = 2131362887;
    @IdRes
    public static final int paginationExp = 2131362888;
    @IdRes
    public static final int paginationLayout = 2131362889;
    @IdRes
    public static final int paginationNext = 2131362890;
    @IdRes
    public static final int paginationNextIcon = 2131362891;
    @IdRes
    public static final int paginationPrev = 2131362892;
    @IdRes
    public static final int paginationPrevIcon = 2131362893;
    @IdRes
    public static final int paginationSize = 2131362894;
    @IdRes
    public static final int paginationUnit = 2131362895;
    @IdRes
    public static final int paginationView = 2131362896;
    /**
     * panel10Edit at 2131362897, panel11Edit, panel12Layout and panel12Text at 2131362900 come
     * before panel1Action at 2131362901, because '0', '1' and '2' compare below 'A' after
     * "panel1".
     */
    @IdRes
    public static final int panel10Edit = 2131362897;
    @IdRes
    public static final int panel11Edit = 2131362898;
    @IdRes
    public static final int panel12Layout = 2131362899;
    @IdRes
    public static final int panel12Text = 2131362900;
    @IdRes
    public static final int panel1Action = 2131362901;
    @IdRes
    public static final int panel1Action1 = 2131362902;
    @IdRes
    public static final int panel1Action2 = 2131362903;
    @IdRes
    public static final int panel1Action3 = 2131362904;
    @IdRes
    public static final int panel1Add = 2131362905;
    @IdRes
    public static final int panel1Address = 2131362906;
    @IdRes
    public static final int panel1Address2 = 2131362907;
    @IdRes
    public static final int panel1Amount = 2131362908;
    @IdRes
    public static final int panel1Amount1 = 2131362909;
    @IdRes
    public static final int panel1Amount2 = 2131362910;
    /**
     * panel1Amount31 to panel1Amount33 take 2131362911 to 2131362913, and there is no
     * panel1Amount3. panel1Amount, panel1Amount1 and panel1Amount2 are 2131362908 to 2131362910.
     */
    @IdRes
    public static final int panel1Amount31 = 2131362911;
    @IdRes
    public static final int panel1Amount32 = 2131362912;
    @IdRes
    public static final int panel1Amount33 = 2131362913;
    @IdRes
    public static final int panel1Btn1 = 2131362914;
    @IdRes
    public static final int panel1Btn2 = 2131362915;
    @IdRes
    public static final int panel1Btn3 = 2131362916;
    @IdRes
    public static final int panel1Btn4 = 2131362917;
    /**
     * panel1Card1, panel1Card1Iv and panel1Card1Tv take 2131362918 to 2131362920, and the
     * panel1Card2 trio takes 2131362921 to 2131362923. "Iv" sorts before "Tv" because 'I' is below
     * 'T'.
     */
    @IdRes
    public static final int panel1Card1 = 2131362918;
    @IdRes
    public static final int panel1Card1Iv = 2131362919;
    @IdRes
    public static final int panel1Card1Tv = 2131362920;
    @IdRes
    public static final int panel1Card2 = 2131362921;
    @IdRes
    public static final int panel1Card2Iv = 2131362922;
    @IdRes
    public static final int panel1Card2Tv = 2131362923;
    @IdRes
    public static final int panel1Code = 2131362924;
    /**
     * panel1Conent, 2131362925, has to be written with exactly this spelling. It falls between
     * panel1Code and panel1Consignee because "Cone" compares below "Cons".
     */
    @IdRes
    public static final int panel1Conent = 2131362925;
    @IdRes
    public static final int panel1Consignee = 2131362926;
    @IdRes
    public static final int panel1Contacts = 2131362927;
    @IdRes
    public static final int panel1Contacts2 = 2131362928;
    @IdRes
    public static final int panel1Count = 2131362929;
    @IdRes
    public static final int panel1Cover = 2131362930;
    @IdRes
    public static final int panel1Divider1 = 2131362931;
    @IdRes
    public static final int panel1Divider2 = 2131362932;
    @IdRes
    public static final int panel1Edit = 2131362933;
    @IdRes
    public static final int panel1Edit1 = 2131362934;
    @IdRes
    public static final int panel1Edit2 = 2131362935;
    @IdRes
    public static final int panel1Edit3 = 2131362936;
    @IdRes
    public static final int panel1Edit4 = 2131362937;
    @IdRes
    public static final int panel1Emblem = 2131362938;
    @IdRes
    public static final int panel1Explain = 2131362939;
    @IdRes
    public static final int panel1Head = 2131362940;
    @IdRes
    public static final int panel1Icon = 2131362941;
    @IdRes
    public static final int panel1Icon1 = 2131362942;
    @IdRes
    public static final int panel1Icon2 = 2131362943;
    @IdRes
    public static final int panel1Icon3 = 2131362944;
    @IdRes
    public static final int panel1Icon4 = 2131362945;
    @IdRes
    public static final int panel1IdCard = 2131362946;
    @IdRes
    public static final int panel1Identity = 2131362947;
    @IdRes
    public static final int panel1Info = 2131362948;
    /**
     * panel1Item1Layout to panel1Item8Text alternate Layout and Text for items 1 to 8, taking
     * 2131362949 to 2131362964. Each Layout sorts before its Text because 'L' is below 'T'.
     */
    @IdRes
    public static final int panel1Item1Layout = 2131362949;
    @IdRes
    public static final int panel1Item1Text = 2131362950;
    @IdRes
    public static final int panel1Item2Layout = 2131362951;
    @IdRes
    public static final int panel1Item2Text = 2131362952;
    @IdRes
    public static final int panel1Item3Layout = 2131362953;
    @IdRes
    public static final int panel1Item3Text = 2131362954;
    @IdRes
    public static final int panel1Item4Layout = 2131362955;
    @IdRes
    public static final int panel1Item4Text = 2131362956;
    @IdRes
    public static final int panel1Item5Layout = 2131362957;
    @IdRes
    public static final int panel1Item5Text = 2131362958;
    @IdRes
    public static final int panel1Item6Layout = 2131362959;
    @IdRes
    public static final int panel1Item6Text = 2131362960;
    @IdRes
    public static final int panel1Item7Layout = 2131362961;
    @IdRes
    public static final int panel1Item7Text = 2131362962;
    @IdRes
    public static final int panel1Item8Layout = 2131362963;
    @IdRes
    public static final int panel1Item8Text = 2131362964;
    @IdRes
    public static final int panel1Label = 2131362965;
    /**
     * The panel1Layout family runs from panel1Layout at 2131362966 to panel1Layout7 at 2131362987,
     * 22 values in all. panel1Layout111 at 2131362969 sits between panel1Layout11 and
     * panel1Layout12.
     */
    @IdRes
    public static final int panel1Layout = 2131362966;
    @IdRes
    public static final int panel1Layout1 = 2131362967;
    @IdRes
    public static final int panel1Layout11 = 2131362968;
    @IdRes
    public static final int panel1Layout111 = 2131362969;
    @IdRes
    public static final int panel1Layout12 = 2131362970;
    @IdRes
    public static final int panel1Layout13 = 2131362971;
    @IdRes
    public static final int panel1Layout14 = 2131362972;
    @IdRes
    public static final int panel1Layout15 = 2131362973;
    @IdRes
    public static final int panel1Layout16 = 2131362974;
    @IdRes
    public static final int panel1Layout2 = 2131362975;
    @IdRes
    public static final int panel1Layout20 = 2131362976;
    @IdRes
    public static final int panel1Layout21 = 2131362977;
    @IdRes
    public static final int panel1Layout22 = 2131362978;
    @IdRes
    public static final int panel1Layout23 = 2131362979;
    @IdRes
    public static final int panel1Layout3 = 2131362980;
    @IdRes
    public static final int panel1Layout31 = 2131362981;
    @IdRes
    public static final int panel1Layout32 = 2131362982;
    @IdRes
    public static final int panel1Layout33 = 2131362983;
    @IdRes
    public static final int panel1Layout4 = 2131362984;
    @IdRes
    public static final int panel1Layout5 = 2131362985;
    @IdRes
    public static final int panel1Layout6 = 2131362986;
    @IdRes
    public static final int panel1Layout7 = 2131362987;
    @IdRes
    public static final int panel1Location = 2131362988;
    @IdRes
    public static final int panel1Location2 = 2131362989;
    @IdRes
    public static final int panel1Mobile = 2131362990;
    @IdRes
    public static final int panel1Name = 2131362991;
    @IdRes
    public static final int panel1Num = 2131362992;
    @IdRes
    public static final int panel1Number = 2131362993;
    @IdRes
    public static final int panel1Phone = 2131362994;
    @IdRes
    public static final int panel1PhoneNumber = 2131362995;
    @IdRes
    public static final int panel1Price = 2131362996;
    @IdRes
    public static final int panel1RIcon = 2131362997;
    @IdRes
    public static final int panel1Recommend = 2131362998;
    @IdRes
    public static final int panel1Record = 2131362999;
    @IdRes
    public static final int panel1Route = 2131363000;
    /**
     * panel1Section1 to panel1Section4 take 2131363001 to 2131363004, and panel1Sign1 to
     * panel1Sign3 follow at 2131363005 to 2131363007, because "Se" compares below "Si".
     */
    @IdRes
    public static final int panel1Section1 = 2131363001;
    @IdRes
    public static final int panel1Section2 = 2131363002;
    @IdRes
    public static final int panel1Section3 = 2131363003;
    @IdRes
    public static final int panel1Section4 = 2131363004;
    @IdRes
    public static final int panel1Sign1 = 2131363005;
    @IdRes
    public static final int panel1Sign2 = 2131363006;
    @IdRes
    public static final int panel1Sign3 = 2131363007;
    @IdRes
    public static final int panel1Status = 2131363008;
    @IdRes
    public static final int panel1Sub = 2131363009;
    @IdRes
    public static final int panel1Switch = 2131363010;
    @IdRes
    public static final int panel1Table = 2131363011;
    @IdRes
    public static final int panel1Text = 2131363012;
    @IdRes
    public static final int panel1Text1 = 2131363013;
    @IdRes
    public static final int panel1Text2 = 2131363014;
    @IdRes
    public static final int panel1Text21 = 2131363015;
    @IdRes
    public static final int panel1Text22 = 2131363016;
    @IdRes
    public static final int panel1Text3 = 2131363017;
    @IdRes
    public static final int panel1Text4 = 2131363018;
    @IdRes
    public static final int panel1Text5 = 2131363019;
    @IdRes
    public static final int panel1Text6 = 2131363020;
    @IdRes
    public static final int panel1Text7 = 2131363021;
    @IdRes
    public static final int panel1Text8 = 2131363022;
    @IdRes
    public static final int panel1Time = 2131363023;
    @IdRes
    public static final int panel1Time1 = 2131363024;
    @IdRes
    public static final int panel1Time2 = 2131363025;
    @IdRes
    public static final int panel1Time3 = 2131363026;
    @IdRes
    public static final int panel1Title = 2131363027;
    @IdRes
    public static final int panel1Title1 = 2131363028;
    @IdRes
    public static final int panel1Title2 = 2131363029;
    @IdRes
    public static final int panel1Title3 = 2131363030;
    @IdRes
    public static final int panel1Title4 = 2131363031;
    @IdRes
    public static final int panel1Title5 = 2131363032;
    @IdRes
    public static final int panel1Title6 = 2131363033;
    @IdRes
    public static final int panel1Title7 = 2131363034;
    @IdRes
    public static final int panel1Title8 = 2131363035;
    /**
     * panel1UploadView1 to panel1UploadView3 take 2131363036 to 2131363038. They are separate ids
     * from panelUploadView1 to panelUploadView3 further down.
     */
    @IdRes
    public static final int panel1UploadView1 = 2131363036;
    @IdRes
    public static final int panel1UploadView2 = 2131363037;
    @IdRes
    public static final int panel1UploadView3 = 2131363038;
    @IdRes
    public static final int panel1Video = 2131363039;
    @IdRes
    public static final int panel1View = 2131363040;
    @IdRes
    public static final int panel1Wares = 2131363041;
    /**
     * panel22Layout and panel23Layout, each with children 1 and 2, take 2131363042 to 2131363047
     * and precede panel2Action at 2131363048, because '2' and '3' compare below 'A'.
     */
    @IdRes
    public static final int panel22Layout = 2131363042;
    @IdRes
    public static final int panel22Layout1 = 2131363043;
    @IdRes
    public static final int panel22Layout2 = 2131363044;
    @IdRes
    public static final int panel23Layout = 2131363045;
    @IdRes
    public static final int panel23Layout1 = 2131363046;
    @IdRes
    public static final int panel23Layout2 = 2131363047;
    @IdRes
    public static final int panel2Action = 2131363048;
    @IdRes
    public static final int panel2Action1 = 2131363049;
    @IdRes
    public static final int panel2Action2 = 2131363050;
    @IdRes
    public static final int panel2Action3 = 2131363051;
    /**
     * panel2Action31, 2131363052, falls between panel2Action3 and panel2Action4. No panel2Action32
     * or panel2Action21 exists.
     */
    @IdRes
    public static final int panel2Action31 = 2131363052;
    @IdRes
    public static final int panel2Action4 = 2131363053;
    @IdRes
    public static final int panel2Action5 = 2131363054;
    @IdRes
    public static final int panel2Address = 2131363055;
    @IdRes
    public static final int panel2Amount = 2131363056;
    /**
     * panel2Anchor1 and panel2Anchor3 are adjacent at 2131363057 and 2131363058, with no
     * panel2Anchor2. panel2Badge1 and panel2Badge3 follow the same pattern at 2131363060 and
     * 2131363061.
     */
    @IdRes
    public static final int panel2Anchor1 = 2131363057;
    @IdRes
    public static final int panel2Anchor3 = 2131363058;
    @IdRes
    public static final int panel2Arrow = 2131363059;
    @IdRes
    public static final int panel2Badge1 = 2131363060;
    @IdRes
    public static final int panel2Badge3 = 2131363061;
    @IdRes
    public static final int panel2Balance = 2131363062;
    @IdRes
    public static final int panel2Btn1 = 2131363063;
    @IdRes
    public static final int panel2Btn11 = 2131363064;
    @IdRes
    public static final int panel2Btn12 = 2131363065;
    @IdRes
    public static final int panel2Btn2 = 2131363066;
    @IdRes
    public static final int panel2Btn21 = 2131363067;
    @IdRes
    public static final int panel2Btn22 = 2131363068;
    @IdRes
    public static final int panel2Btn3 = 2131363069;
    @IdRes
    public static final int panel2Btn4 = 2131363070;
    @IdRes
    public static final int panel2Content = 2131363071;
    @IdRes
    public static final int panel2Count = 2131363072;
    @IdRes
    public static final int panel2Coupon = 2131363073;
    @IdRes
    public static final int panel2Delivery = 2131363074;
    @IdRes
    public static final int panel2Detail = 2131363075;
    @IdRes
    public static final int panel2Detail12 = 2131363076;
    @IdRes
    public static final int panel2Discount = 2131363077;
    @IdRes
    public static final int panel2Edit = 2131363078;
    @IdRes
    public static final int panel2Edit5 = 2131363079;
    @IdRes
    public static final int panel2Head = 2131363080;
    /**
     * panel2Hint5 and panel2Hint6, 2131363081 and 2131363082, are the only hint fields.
     * Lower-numbered hints do not exist in this class.
     */
    @IdRes
    public static final int panel2Hint5 = 2131363081;
    @IdRes
    public static final int panel2Hint6 = 2131363082;
    /**
     * panel2Icon is 2131363083 and panel2Icon1 is 2131363084. panel2Icon10 to panel2Icon12 then
     * take 2131363085 to 2131363087, ahead of panel2Icon2 at 2131363088, and panel2Icon9 ends the
     * run at 2131363095.
     */
    @IdRes
    public static final int panel2Icon = 2131363083;
    @IdRes
    public static final int panel2Icon1 = 2131363084;
    @IdRes
    public static final int panel2Icon10 = 2131363085;
    @IdRes
    public static final int panel2Icon11 = 2131363086;
    @IdRes
    public static final int panel2Icon12 = 2131363087;
    @IdRes
    public static final int panel2Icon2 = 2131363088;
    @IdRes
    public static final int panel2Icon3 = 2131363089;
    @IdRes
    public static final int panel2Icon4 = 2131363090;
    @IdRes
    public static final int panel2Icon5 = 2131363091;
    @IdRes
    public static final int panel2Icon6 = 2131363092;
    @IdRes
    public static final int panel2Icon7 = 2131363093;
    @IdRes
    public static final int panel2Icon8 = 2131363094;
    @IdRes
    public static final int panel2Icon9 = 2131363095;
    @IdRes
    public static final int panel2Input = 2131363096;
    @IdRes
    public static final int panel2Item1 = 2131363097;
    @IdRes
    public static final int panel2ItemLayout = 2131363098;
    @IdRes
    public static final int panel2Iv = 2131363099;
    /**
     * panel2Layout through panel2Layout9 take the twenty values 2131363100 to 2131363119. As with
     * other mixed-width suffixes, panel2Layout12 at 2131363104 comes before panel2Layout2 at
     * 2131363105.
     */
    @IdRes
    public static final int panel2Layout = 2131363100;
    @IdRes
    public static final int panel2Layout1 = 2131363101;
    @IdRes
    public static final int panel2Layout10 = 2131363102;
    @IdRes
    public static final int panel2Layout11 = 2131363103;
    @IdRes
    public static final int panel2Layout12 = 2131363104;
    @IdRes
    public static final int panel2Layout2 = 2131363105;
    @IdRes
    public static final int panel2Layout20 = 2131363106;
    @IdRes
    public static final int panel2Layout21 = 2131363107;
    @IdRes
    public static final int panel2Layout22 = 2131363108;
    @IdRes
    public static final int panel2Layout3 = 2131363109;
    @IdRes
    public static final int panel2Layout31 = 2131363110;
    @IdRes
    public static final int panel2Layout32 = 2131363111;
    @IdRes
    public static final int panel2Layout4 = 2131363112;
    @IdRes
    public static final int panel2Layout41 = 2131363113;
    @IdRes
    public static final int panel2Layout42 = 2131363114;
    @IdRes
    public static final int panel2Layout5 = 2131363115;
    @IdRes
    public static final int panel2Layout6 = 2131363116;
    @IdRes
    public static final int panel2Layout7 = 2131363117;
    @IdRes
    public static final int panel2Layout8 = 2131363118;
    @IdRes
    public static final int panel2Layout9 = 2131363119;
    @IdRes
    public static final int panel2Liaison = 2131363120;
    @IdRes
    public static final int panel2Name = 2131363121;
    @IdRes
    public static final int panel2OriginalPrice = 2131363122;
    @IdRes
    public static final int panel2Packet = 2131363123;
    @IdRes
    public static final int panel2Price = 2131363124;
    @IdRes
    public static final int panel2Prompt = 2131363125;
    @IdRes
    public static final int panel2RIcon = 2131363126;
    @IdRes
    public static final int panel2Route = 2131363127;
    @IdRes
    public static final int panel2Section1 = 2131363128;
    @IdRes
    public static final int panel2Section2 = 2131363129;
    @IdRes
    public static final int panel2Section3 = 2131363130;
    @IdRes
    public static final int panel2Section4 = 2131363131;
    @IdRes
    public static final int panel2Section5 = 2131363132;
    @IdRes
    public static final int panel2SelectedWares = 2131363133;
    @IdRes
    public static final int panel2Share = 2131363134;
    @IdRes
    public static final int panel2Status = 2131363135;
    @IdRes
    public static final int panel2Status1 = 2131363136;
    @IdRes
    public static final int panel2Status2 = 2131363137;
    @IdRes
    public static final int panel2Status3 = 2131363138;
    @IdRes
    public static final int panel2Sum = 2131363139;
    @IdRes
    public static final int panel2Supply = 2131363140;
    @IdRes
    public static final int panel2Switch = 2131363141;
    @IdRes
    public static final int panel2Symbol = 2131363142;
    /**
     * panel2Text through panel2Text9 take 2131363143 to 2131363161, and panel2Time comes next at
     * 2131363162. panel2Title to panel2Title9 then take 2131363163 to 2131363181 in the same
     * suffix order.
     */
    @IdRes
    public static final int panel2Text = 2131363143;
    @IdRes
    public static final int panel2Text1 = 2131363144;
    @IdRes
    public static final int panel2Text10 = 2131363145;
    @IdRes
    public static final int panel2Text11 = 2131363146;
    @IdRes
    public static final int panel2Text12 = 2131363147;
    @IdRes
    public static final int panel2Text2 = 2131363148;
    @IdRes
    public static final int panel2Text20 = 2131363149;
    @IdRes
    public static final int panel2Text21 = 2131363150;
    @IdRes
    public static final int panel2Text22 = 2131363151;
    @IdRes
    public static final int panel2Text3 = 2131363152;
    @IdRes
    public static final int panel2Text31 = 2131363153;
    @IdRes
    public static final int panel2Text32 = 2131363154;
    @IdRes
    public static final int panel2Text4 = 2131363155;
    @IdRes
    public static final int panel2Text41 = 2131363156;
    @IdRes
    public static final int panel2Text5 = 2131363157;
    @IdRes
    public static final int panel2Text6 = 2131363158;
    @IdRes
    public static final int panel2Text7 = 2131363159;
    @IdRes
    public static final int panel2Text8 = 2131363160;
    @IdRes
    public static final int panel2Text9 = 2131363161;
    @IdRes
    public static final int panel2Time = 2131363162;
    @IdRes
    public static final int panel2Title = 2131363163;
    @IdRes
    public static final int panel2Title1 = 2131363164;
    @IdRes
    public static final int panel2Title10 = 2131363165;
    @IdRes
    public static final int panel2Title11 = 2131363166;
    @IdRes
    public static final int panel2Title12 = 2131363167;
    @IdRes
    public static final int panel2Title2 = 2131363168;
    @IdRes
    public static final int panel2Title20 = 2131363169;
    @IdRes
    public static final int panel2Title21 = 2131363170;
    @IdRes
    public static final int panel2Title22 = 2131363171;
    @IdRes
    public static final int panel2Title3 = 2131363172;
    @IdRes
    public static final int panel2Title31 = 2131363173;
    @IdRes
    public static final int panel2Title32 = 2131363174;
    @IdRes
    public static final int panel2Title4 = 2131363175;
    @IdRes
    public static final int panel2Title41 = 2131363176;
    @IdRes
    public static final int panel2Title5 = 2131363177;
    @IdRes
    public static final int panel2Title6 = 2131363178;
    @IdRes
    public static final int panel2Title7 = 2131363179;
    @IdRes
    public static final int panel2Title8 = 2131363180;
    @IdRes
    public static final int panel2Title9 = 2131363181;
    @IdRes
    public static final int panel2Tv = 2131363182;
    /**
     * panel2UploadView6, 2131363183, is the only panel2 upload view. panel3Action starts the
     * panel3 fields at 2131363184.
     */
    @IdRes
    public static final int panel2UploadView6 = 2131363183;
    @IdRes
    public static final int panel3Action = 2131363184;
    @IdRes
    public static final int panel3ActionIv = 2131363185;
    @IdRes
    public static final int panel3ActionIv2 = 2131363186;
    @IdRes
    public static final int panel3Amount = 2131363187;
    @IdRes
    public static final int panel3Btn = 2131363188;
    @IdRes
    public static final int panel3Btn1 = 2131363189;
    @IdRes
    public static final int panel3Btn2 = 2131363190;
    @IdRes
    public static final int panel3Btn3 = 2131363191;
    @IdRes
    public static final int panel3Btn4 = 2131363192;
    @IdRes
    public static final int panel3Btn5 = 2131363193;
    @IdRes
    public static final int panel3Content = 2131363194;
    @IdRes
    public static final int panel3Edit = 2131363195;
    @IdRes
    public static final int panel3Evaluate = 2131363196;
    @IdRes
    public static final int panel3Head = 2131363197;
    @IdRes
    public static final int panel3Icon = 2131363198;
    @IdRes
    public static final int panel3Info = 2131363199;
    /**
     * panel3Item1 to panel3Item9 alternate with their Text partners from 2131363200 to 2131363217.
     * Each item id is even-offset from 2131363200 and each text id odd-offset, because of that
     * alternation alone.
     */
    @IdRes
    public static final int panel3Item1 = 2131363200;
    @IdRes
    public static final int panel3Item1Text = 2131363201;
    @IdRes
    public static final int panel3Item2 = 2131363202;
    @IdRes
    public static final int panel3Item2Text = 2131363203;
    @IdRes
    public static final int panel3Item3 = 2131363204;
    @IdRes
    public static final int panel3Item3Text = 2131363205;
    @IdRes
    public static final int panel3Item4 = 2131363206;
    @IdRes
    public static final int panel3Item4Text = 2131363207;
    @IdRes
    public static final int panel3Item5 = 2131363208;
    @IdRes
    public static final int panel3Item5Text = 2131363209;
    @IdRes
    public static final int panel3Item6 = 2131363210;
    @IdRes
    public static final int panel3Item6Text = 2131363211;
    @IdRes
    public static final int panel3Item7 = 2131363212;
    @IdRes
    public static final int panel3Item7Text = 2131363213;
    @IdRes
    public static final int panel3Item8 = 2131363214;
    @IdRes
    public static final int panel3Item8Text = 2131363215;
    @IdRes
    public static final int panel3Item9 = 2131363216;
    @IdRes
    public static final int panel3Item9Text = 2131363217;
    @IdRes
    public static final int panel3Layout = 2131363218;
    @IdRes
    public static final int panel3Layout1 = 2131363219;
    @IdRes
    public static final int panel3Layout2 = 2131363220;
    @IdRes
    public static final int panel3Layout3 = 2131363221;
    @IdRes
    public static final int panel3Name = 2131363222;
    @IdRes
    public static final int panel3Note = 2131363223;
    /**
     * panel3Occupy, panel3Occupy1 and panel3Occupy2 take 2131363224 to 2131363226. itemOccupy at
     * 2131362607 is unrelated to these three.
     */
    @IdRes
    public static final int panel3Occupy = 2131363224;
    @IdRes
    public static final int panel3Occupy1 = 2131363225;
    @IdRes
    public static final int panel3Occupy2 = 2131363226;
    @IdRes
    public static final int panel3Price = 2131363227;
    @IdRes
    public static final int panel3Prompt = 2131363228;
    @IdRes
    public static final int panel3RIcon = 2131363229;
    @IdRes
    public static final int panel3Remark = 2131363230;
    @IdRes
    public static final int panel3Route = 2131363231;
    @IdRes
    public static final int panel3Score = 2131363232;
    @IdRes
    public static final int panel3Section1 = 2131363233;
    /**
     * panel3Section1A, 2131363234, sits between panel3Section1 at 2131363233 and panel3Section2 at
     * 2131363235. It sorts right after its prefix panel3Section1.
     */
    @IdRes
    public static final int panel3Section1A = 2131363234;
    @IdRes
    public static final int panel3Section2 = 2131363235;
    @IdRes
    public static final int panel3Section3 = 2131363236;
    @IdRes
    public static final int panel3Section4 = 2131363237;
    @IdRes
    public static final int panel3Section5 = 2131363238;
    @IdRes
    public static final int panel3Status = 2131363239;
    @IdRes
    public static final int panel3Sum = 2131363240;
    @IdRes
    public static final int panel3Tableware = 2131363241;
    @IdRes
    public static final int panel3Text = 2131363242;
    @IdRes
    public static final int panel3Text1 = 2131363243;
    @IdRes
    public static final int panel3Text2 = 2131363244;
    @IdRes
    public static final int panel3Text3 = 2131363245;
    @IdRes
    public static final int panel3Text4 = 2131363246;
    @IdRes
    public static final int panel3Text5 = 2131363247;
    @IdRes
    public static final int panel3Text6 = 2131363248;
    @IdRes
    public static final int panel3Text7 = 2131363249;
    @IdRes
    public static final int panel3Time = 2131363250;
    @IdRes
    public static final int panel3Title = 2131363251;
    @IdRes
    public static final int panel3Title1 = 2131363252;
    @IdRes
    public static final int panel3Title2 = 2131363253;
    @IdRes
    public static final int panel3Title3 = 2131363254;
    @IdRes
    public static final int panel3Title4 = 2131363255;
    @IdRes
    public static final int panel3Title5 = 2131363256;
    @IdRes
    public static final int panel3TopTip = 2131363257;
    @IdRes
    public static final int panel3Type = 2131363258;
    /**
     * The panel4 fields run from panel4Action at 2131363259 to panel4Wares at 2131363303.
     * panel4ActionIv and panel4ActionText follow panel4Action directly because each has it as a
     * prefix.
     */
    @IdRes
    public static final int panel4Action = 2131363259;
    @IdRes
    public static final int panel4ActionIv = 2131363260;
    @IdRes
    public static final int panel4ActionText = 2131363261;
    @IdRes
    public static final int panel4Btn = 2131363262;
    @IdRes
    public static final int panel4Btn1 = 2131363263;
    @IdRes
    public static final int panel4Btn2 = 2131363264;
    @IdRes
    public static final int panel4Count = 2131363265;
    @IdRes
    public static final int panel4Count1 = 2131363266;
    @IdRes
    public static final int panel4Count2 = 2131363267;
    @IdRes
    public static final int panel4Edit = 2131363268;
    @IdRes
    public static final int panel4Head = 2131363269;
    @IdRes
    public static final int panel4Icon = 2131363270;
    @IdRes
    public static final int panel4Info = 2131363271;
    @IdRes
    public static final int panel4Invoice = 2131363272;
    @IdRes
    public static final int panel4Item1 = 2131363273;
    @IdRes
    public static final int panel4Item1Text = 2131363274;
    @IdRes
    public static final int panel4Item2 = 2131363275;
    @IdRes
    public static final int panel4Item2Text = 2131363276;
    @IdRes
    public static final int panel4Item3 = 2131363277;
    @IdRes
    public static final int panel4Item3Text = 2131363278;
    @IdRes
    public static final int panel4Layout = 2131363279;
    @IdRes
    public static final int panel4Layout1 = 2131363280;
    @IdRes
    public static final int panel4Layout2 = 2131363281;
    @IdRes
    public static final int panel4Layout3 = 2131363282;
    @IdRes
    public static final int panel4Name = 2131363283;
    @IdRes
    public static final int panel4PayType = 2131363284;
    @IdRes
    public static final int panel4Repay = 2131363285;
    @IdRes
    public static final int panel4Route = 2131363286;
    @IdRes
    public static final int panel4Score = 2131363287;
    @IdRes
    public static final int panel4Section1 = 2131363288;
    @IdRes
    public static final int panel4Section2 = 2131363289;
    @IdRes
    public static final int panel4Section3 = 2131363290;
    @IdRes
    public static final int panel4Section4 = 2131363291;
    @IdRes
    public static final int panel4Section5 = 2131363292;
    /**
     * panel4Section5Action, panel4Section5RCaption and panel4Section5Text take 2131363293 to
     * 2131363295, right after panel4Section5 and before panel4Section6 at 2131363296.
     */
    @IdRes
    public static final int panel4Section5Action = 2131363293;
    @IdRes
    public static final int panel4Section5RCaption = 2131363294;
    @IdRes
    public static final int panel4Section5Text = 2131363295;
    @IdRes
    public static final int panel4Section6 = 2131363296;
    @IdRes
    public static final int panel4Section7 = 2131363297;
    @IdRes
    public static final int panel4Supple = 2131363298;
    @IdRes
    public static final int panel4Switch = 2131363299;
    @IdRes
    public static final int panel4Text = 2131363300;
    @IdRes
    public static final int panel4Time = 2131363301;
    @IdRes
    public static final int panel4Title = 2131363302;
    @IdRes
    public static final int panel4Wares = 2131363303;
    /**
     * The panel5 fields take 2131363304 to 2131363334. panel5ActionText2 at 2131363307 follows
     * panel5ActionText, and panel5Section1 to panel5Section7 run from 2131363325 to 2131363331.
     */
    @IdRes
    public static final int panel5Action = 2131363304;
    @IdRes
    public static final int panel5ActionIv = 2131363305;
    @IdRes
    public static final int panel5ActionText = 2131363306;
    @IdRes
    public static final int panel5ActionText2 = 2131363307;
    @IdRes
    public static final int panel5Count = 2131363308;
    @IdRes
    public static final int panel5Count1 = 2131363309;
    @IdRes
    public static final int panel5Count2 = 2131363310;
    @IdRes
    public static final int panel5Cover = 2131363311;
    @IdRes
    public static final int panel5Edit = 2131363312;
    @IdRes
    public static final int panel5Head = 2131363313;
    @IdRes
    public static final int panel5Icon = 2131363314;
    @IdRes
    public static final int panel5Item1 = 2131363315;
    @IdRes
    public static final int panel5Item1Text = 2131363316;
    @IdRes
    public static final int panel5Item2 = 2131363317;
    @IdRes
    public static final int panel5Item2Text = 2131363318;
    @IdRes
    public static final int panel5Item3 = 2131363319;
    @IdRes
    public static final int panel5Item3Text = 2131363320;
    @IdRes
    public static final int panel5Layout = 2131363321;
    @IdRes
    public static final int panel5Layout2 = 2131363322;
    @IdRes
    public static final int panel5Layout3 = 2131363323;
    @IdRes
    public static final int panel5Name = 2131363324;
    @IdRes
    public static final int panel5Section1 = 2131363325;
    @IdRes
    public static final int panel5Section2 = 2131363326;
    @IdRes
    public static final int panel5Section3 = 2131363327;
    @IdRes
    public static final int panel5Section4 = 2131363328;
    @IdRes
    public static final int panel5Section5 = 2131363329;
    @IdRes
    public static final int panel5Section6 = 2131363330;
    @IdRes
    public static final int panel5Section7 = 2131363331;
    @IdRes
    public static final int panel5Text = 2131363332;
    @IdRes
    public static final int panel5Title = 2131363333;
    @IdRes
    public static final int panel5View = 2131363334;
    /**
     * panel6Action1 to panel6Supple3 take 2131363335 to 2131363351. panel6Supple2 and
     * panel6Supple3 exist without a panel6Supple1, and panel4Supple is a separate field.
     */
    @IdRes
    public static final int panel6Action1 = 2131363335;
    @IdRes
    public static final int panel6Action2 = 2131363336;
    @IdRes
    public static final int panel6Content = 2131363337;
    @IdRes
    public static final int panel6Edit = 2131363338;
    @IdRes
    public static final int panel6Image = 2131363339;
    @IdRes
    public static final int panel6Layout = 2131363340;
    @IdRes
    public static final int panel6Layout1 = 2131363341;
    @IdRes
    public static final int panel6Layout2 = 2131363342;
    @IdRes
    public static final int panel6Layout3 = 2131363343;
    @IdRes
    public static final int panel6Notice = 2131363344;
    @IdRes
    public static final int panel6Section1 = 2131363345;
    @IdRes
    public static final int panel6Section2 = 2131363346;
    @IdRes
    public static final int panel6Section3 = 2131363347;
    @IdRes
    public static final int panel6Section4 = 2131363348;
    @IdRes
    public static final int panel6Section5 = 2131363349;
    @IdRes
    public static final int panel6Supple2 = 2131363350;
    @IdRes
    public static final int panel6Supple3 = 2131363351;
    /**
     * panel7Edit, panel7Layout and panel7Title take 2131363352 to 2131363354. panel8Layout and
     * panel8Text follow, and panel9Edit ends the numbered panels at 2131363357.
     */
    @IdRes
    public static final int panel7Edit = 2131363352;
    @IdRes
    public static final int panel7Layout = 2131363353;
    @IdRes
    public static final int panel7Title = 2131363354;
    @IdRes
    public static final int panel8Layout = 2131363355;
    @IdRes
    public static final int panel8Text = 2131363356;
    @IdRes
    public static final int panel9Edit = 2131363357;
    /**
     * panelAction, 2131363358, begins the unnumbered panel fields. They sort after every panelN
     * group because each digit compares below 'A'; for example, panel9Edit is 2131363357.
     */
    @IdRes
    public static final int panelAction = 2131363358;
    @IdRes
    public static final int panelAction1 = 2131363359;
    @IdRes
    public static final int panelAction2 = 2131363360;
    @IdRes
    public static final int panelAction3 = 2131363361;
    @IdRes
    public static final int panelAction4 = 2131363362;
    @IdRes
    public static final int panelAmount = 2131363363;
    @IdRes
    public static final int panelBtn = 2131363364;
    @IdRes
    public static final int panelCode = 2131363365;
    @IdRes
    public static final int panelContent = 2131363366;
    @IdRes
    public static final int panelCover = 2131363367;
    @IdRes
    public static final int panelEdit1 = 2131363368;
    @IdRes
    public static final int panelEdit2 = 2131363369;
    @IdRes
    public static final int panelEdit3 = 2131363370;
    @IdRes
    public static final int panelEdit4 = 2131363371;
    @IdRes
    public static final int panelEdit5 = 2131363372;
    /**
     * panelEdit1 to panelEdit5 and then panelEdit7 take 2131363368 to 2131363373. There is no
     * panelEdit6, yet the values have no gap, so panelEdit7 is panelEdit5 + 1.
     */
    @IdRes
    public static final int panelEdit7 = 2131363373;
    @IdRes
    public static final int panelHead = 2131363374;
    @IdRes
    public static final int panelIcon = 2131363375;
    @IdRes
    public static final int panelIcon1 = 2131363376;
    @IdRes
    public static final int panelIcon2 = 2131363377;
    @IdRes
    public static final int panelIcon3 = 2131363378;
    @IdRes
    public static final int panelIcon4 = 2131363379;
    @IdRes
    public static final int panelInfo = 2131363380;
    @IdRes
    public static final int panelLayout = 2131363381;
    @IdRes
    public static final int panelLayout1 = 2131363382;
    @IdRes
    public static final int panelLayout2 = 2131363383;
    @IdRes
    public static final int panelLayout3 = 2131363384;
    @IdRes
    public static final int panelLayout4 = 2131363385;
    @IdRes
    public static final int panelLayout5 = 2131363386;
    @IdRes
    public static final int panelLayout6 = 2131363387;
    @IdRes
    public static final int panelLayout7 = 2131363388;
    @IdRes
    public static final int panelLayout8 = 2131363389;
    @IdRes
    public static final int panelLayout9 = 2131363390;
    @IdRes
    public static final int panelName = 2131363391;
    @IdRes
    public static final int panelPicture = 2131363392;
    @IdRes
    public static final int panelPlay = 2131363393;
    @IdRes
    public static final int panelPrompt = 2131363394;
    @IdRes
    public static final int panelSection1 = 2131363395;
    @IdRes
    public static final int panelSection2 = 2131363396;
    @IdRes
    public static final int panelSection3 = 2131363397;
    @IdRes
    public static final int panelSection4 = 2131363398;
    @IdRes
    public static final int panelSection5 = 2131363399;
    @IdRes
    public static final int panelSection6 = 2131363400;
    @IdRes
    public static final int panelSection7 = 2131363401;
    @IdRes
    public static final int panelStatus = 2131363402;
    @IdRes
    public static final int panelSwitch = 2131363403;
    @IdRes
    public static final int panelSymbol = 2131363404;
    @IdRes
    public static final int panelText = 2131363405;
    @IdRes
    public static final int panelText1 = 2131363406;
    @IdRes
    public static final int panelText2 = 2131363407;
    @IdRes
    public static final int panelText3 = 2131363408;
    @IdRes
    public static final int panelText4 = 2131363409;
    @IdRes
    public static final int panelText5 = 2131363410;
    @IdRes
    public static final int panelText6 = 2131363411;
    @IdRes
    public static final int panelText7 = 2131363412;
    @IdRes
    public static final int panelText8 = 2131363413;
    @IdRes
    public static final int panelText9 = 2131363414;
    @IdRes
    public static final int panelTime = 2131363415;
    @IdRes
    public static final int panelTitle = 2131363416;
    @IdRes
    public static final int panelTitle1 = 2131363417;
    @IdRes
    public static final int panelTitle2 = 2131363418;
    @IdRes
    public static final int panelTitle3 = 2131363419;
    @IdRes
    public static final int panelType = 2131363420;
    /**
     * panelUploadView and panelUploadView1 to panelUploadView4 take 2131363421 to 2131363425.
     * panelVideo at 2131363426 closes the panel prefix.
     */
    @IdRes
    public static final int panelUploadView = 2131363421;
    @IdRes
    public static final int panelUploadView1 = 2131363422;
    @IdRes
    public static final int panelUploadView2 = 2131363423;
    @IdRes
    public static final int panelUploadView3 = 2131363424;
    @IdRes
    public static final int panelUploadView4 = 2131363425;
    @IdRes
    public static final int panelVideo = 2131363426;
    /**
     * passwordEt at 2131363432 follows panelVideo after five undeclared values, and passwordLayout
     * is 2131363433. usernameEt lies far below in value, at 2131363813.
     */
    @IdRes
    public static final int passwordEt = 2131363432;
    @IdRes
    public static final int passwordLayout = 2131363433;
    @IdRes
    public static final int pauseIcon = 2131363437;
    @IdRes
    public static final int photoLayout = 2131363443;
    @IdRes
    public static final int positiveBtn = 2131363454;
    @IdRes
    public static final int positiveBtn2 = 2131363455;
    @IdRes
    public static final int posterLayout = 2131363457;
    /**
     * priceDecimal, priceInteger, pricePoint and priceSymbol take 2131363461 to 2131363464. They
     * are four separate ids, whatever parts of one price their views may show.
     */
    @IdRes
    public static final int priceDecimal = 2131363461;
    @IdRes
    public static final int priceInteger = 2131363462;
    @IdRes
    public static final int pricePoint = 2131363463;
    @IdRes
    public static final int priceSymbol = 2131363464;
    @IdRes
    public static final int privacyText = 2131363465;
    @IdRes
    public static final int prizeCover = 2131363466;
    @IdRes
    public static final int prizeName = 2131363467;
    @IdRes
    public static final int prizeText = 2131363468;
    /**
     * progressBar, progressLayout, progressOcclusion and progressText take 2131363470 to
     * 2131363473. headProgressBar1 to headProgressBar5 are different ids.
     */
    @IdRes
    public static final int progressBar = 2131363470;
    @IdRes
    public static final int progressLayout = 2131363471;
    @IdRes
    public static final int progressOcclusion = 2131363472;
    @IdRes
    public static final int progressText = 2131363473;
    @IdRes
    public static final int promotionCode = 2131363477;
    @IdRes
    public static final int promotionGuide = 2131363478;
    @IdRes
    public static final int promotionText = 2131363479;
    @IdRes
    public static final int promptAction = 2131363480;
    @IdRes
    public static final int promptBar = 2131363481;
    @IdRes
    public static final int promptText = 2131363482;
    @IdRes
    public static final int reasonLayout = 2131363487;
    @IdRes
    public static final int reasonText = 2131363488;
    @IdRes
    public static final int recommendLayout = 2131363489;
    @IdRes
    public static final int recommendText = 2131363490;
    /**
     * recyclerView and recyclerView2 are 2131363493 and 2131363494. refreshLayout, refreshLayout2
     * and refreshLayoutX follow at 2131363495 to 2131363497, with '2' sorting below 'X'.
     */
    @IdRes
    public static final int recyclerView = 2131363493;
    @IdRes
    public static final int recyclerView2 = 2131363494;
    @IdRes
    public static final int refreshLayout = 2131363495;
    @IdRes
    public static final int refreshLayout2 = 2131363496;
    @IdRes
    public static final int refreshLayoutX = 2131363497;
    @IdRes
    public static final int resultIcon = 2131363499;
    @IdRes
    public static final int resultLayout = 2131363500;
    @IdRes
    public static final int resultText = 2131363501;
    /**
     * rootLayout at 2131363509 and rootView at 2131363510 come eight values after resultText at
     * 2131363501. Both are plain ids, separate from any view's own root.
     */
    @IdRes
    public static final int rootLayout = 2131363509;
    @IdRes
    public static final int rootView = 2131363510;
    @IdRes
    public static final int scoreLayout = 2131363517;
    @IdRes
    public static final int scrollLayout = 2131363522;
    @IdRes
    public static final int scrollLayout2 = 2131363523;
    @IdRes
    public static final int scrollView = 2131363524;
    /**
     * searchBar to searchBarText take 2131363526 to 2131363531, and searchIcon and searchText
     * follow. searchText at 2131363533 is distinct from searchBarText at 2131363531.
     */
    @IdRes
    public static final int searchBar = 2131363526;
    @IdRes
    public static final int searchBarActionIcon = 2131363527;
    @IdRes
    public static final int searchBarActionLayout = 2131363528;
    @IdRes
    public static final int searchBarBtn = 2131363529;
    @IdRes
    public static final int searchBarLocationText = 2131363530;
    @IdRes
    public static final int searchBarText = 2131363531;
    @IdRes
    public static final int searchIcon = 2131363532;
    @IdRes
    public static final int searchText = 2131363533;
    /**
     * section2Layout to section5Layout take 2131363544 to 2131363547, and section6Switch and
     * section7Switch follow at 2131363548 and 2131363549. No section1 field exists.
     */
    @IdRes
    public static final int section2Layout = 2131363544;
    @IdRes
    public static final int section3Layout = 2131363545;
    @IdRes
    public static final int section4Layout = 2131363546;
    @IdRes
    public static final int section5Layout = 2131363547;
    @IdRes
    public static final int section6Switch = 2131363548;
    @IdRes
    public static final int section7Switch = 2131363549;
    @IdRes
    public static final int selectTableLayout = 2131363550;
    /**
     * The share fields take 2131363554 to 2131363565 without a gap, from shareAnchor to shareView.
     * shareLayout and shareLayout2 are adjacent at 2131363560 and 2131363561.
     */
    @IdRes
    public static final int shareAnchor = 2131363554;
    @IdRes
    public static final int shareBackdrop = 2131363555;
    @IdRes
    public static final int shareBtn = 2131363556;
    @IdRes
    public static final int shareContent = 2131363557;
    @IdRes
    public static final int shareHead = 2131363558;
    @IdRes
    public static final int shareIcon = 2131363559;
    @IdRes
    public static final int shareLayout = 2131363560;
    @IdRes
    public static final int shareLayout2 = 2131363561;
    @IdRes
    public static final int shareName = 2131363562;
    @IdRes
    public static final int sharePicture = 2131363563;
    @IdRes
    public static final int shareQrcode = 2131363564;
    @IdRes
    public static final int shareView = 2131363565;
    /**
     * The sheet fields run from sheetAdd at 2131363568 to sheetType at 2131363606 with no gap.
     * They include sheetDistrict1 to sheetDistrict4 and sheetIndicator1 to sheetIndicator4.
     */
    @IdRes
    public static final int sheetAdd = 2131363568;
    @IdRes
    public static final int sheetAmount = 2131363569;
    @IdRes
    public static final int sheetBackdrop = 2131363570;
    @IdRes
    public static final int sheetBadge = 2131363571;
    @IdRes
    public static final int sheetBtn = 2131363572;
    @IdRes
    public static final int sheetBtnIcon = 2131363573;
    @IdRes
    public static final int sheetBtnText = 2131363574;
    @IdRes
    public static final int sheetContent = 2131363575;
    @IdRes
    public static final int sheetCount = 2131363576;
    @IdRes
    public static final int sheetCover = 2131363577;
    @IdRes
    public static final int sheetDiscount = 2131363578;
    /**
     * sheetDistrict1 to sheetDistrict4 take 2131363579 to 2131363582, and sheetIndicator1 to
     * sheetIndicator4 take 2131363585 to 2131363588. The two sets of four are separated by
     * sheetFee and sheetHead.
     */
    @IdRes
    public static final int sheetDistrict1 = 2131363579;
    @IdRes
    public static final int sheetDistrict2 = 2131363580;
    @IdRes
    public static final int sheetDistrict3 = 2131363581;
    @IdRes
    public static final int sheetDistrict4 = 2131363582;
    @IdRes
    public static final int sheetFee = 2131363583;
    @IdRes
    public static final int sheetHead = 2131363584;
    @IdRes
    public static final int sheetIndicator1 = 2131363585;
    @IdRes
    public static final int sheetIndicator2 = 2131363586;
    @IdRes
    public static final int sheetIndicator3 = 2131363587;
    @IdRes
    public static final int sheetIndicator4 = 2131363588;
    @IdRes
    public static final int sheetItems = 2131363589;
    @IdRes
    public static final int sheetLayout = 2131363590;
    @IdRes
    public static final int sheetLayout1 = 2131363591;
    @IdRes
    public static final int sheetLayout2 = 2131363592;
    @IdRes
    public static final int sheetLayout3 = 2131363593;
    @IdRes
    public static final int sheetLayout4 = 2131363594;
    @IdRes
    public static final int sheetName = 2131363595;
    @IdRes
    public static final int sheetNum = 2131363596;
    @IdRes
    public static final int sheetPay = 2131363597;
    @IdRes
    public static final int sheetPicture = 2131363598;
    @IdRes
    public static final int sheetPlay = 2131363599;
    @IdRes
    public static final int sheetPrice = 2131363600;
    @IdRes
    public static final int sheetPrompt = 2131363601;
    @IdRes
    public static final int sheetSpec = 2131363602;
    @IdRes
    public static final int sheetSub = 2131363603;
    @IdRes
    public static final int sheetText = 2131363604;
    @IdRes
    public static final int sheetTitle = 2131363605;
    @IdRes
    public static final int sheetType = 2131363606;
    @IdRes
    public static final int shotLayout = 2131363608;
    @IdRes
    public static final int skuText = 2131363616;
    /**
     * slidingTabLayout is 2131363618, and the next field, state2Layout, is 2131363649, so the 30
     * values from 2131363619 to 2131363648 are not declared here.
     */
    @IdRes
    public static final int slidingTabLayout = 2131363618;
    /**
     * state2Layout, 2131363649, sorts ahead of stateIcon because '2' compares below 'I' right
     * after "state".
     */
    @IdRes
    public static final int state2Layout = 2131363649;
    @IdRes
    public static final int stateIcon = 2131363650;
    @IdRes
    public static final int stateIcon2 = 2131363651;
    @IdRes
    public static final int stateLayout = 2131363652;
    @IdRes
    public static final int stateLayout1 = 2131363653;
    @IdRes
    public static final int stateLayout2 = 2131363654;
    /**
     * stateText, stateText2 and stateText22 take 2131363655 to 2131363657. stateView and
     * stateView2 follow, and statusBar then skips two values to 2131363662.
     */
    @IdRes
    public static final int stateText = 2131363655;
    @IdRes
    public static final int stateText2 = 2131363656;
    @IdRes
    public static final int stateText22 = 2131363657;
    @IdRes
    public static final int stateView = 2131363658;
    @IdRes
    public static final int stateView2 = 2131363659;
    @IdRes
    public static final int statusBar = 2131363662;
    @IdRes
    public static final int statusLayout = 2131363663;
    @IdRes
    public static final int statusText = 2131363664;
    @IdRes
    public static final int stickyTitle = 2131363665;
    @IdRes
    public static final int storeBadge = 2131363667;
    @IdRes
    public static final int storeLayout = 2131363668;
    @IdRes
    public static final int storeName = 2131363669;
    @IdRes
    public static final int supplyView = 2131363673;
    @IdRes
    public static final int swipeLayout = 2131363677;
    @IdRes
    public static final int switchViewPager = 2131363678;
    @IdRes
    public static final int tabLayout = 2131363679;
    @IdRes
    public static final int tabLayoutOccupy = 2131363680;
    @IdRes
    public static final int tabLocation = 2131363681;
    @IdRes
    public static final int tabLocationLayout = 2131363682;
    /**
     * tab_add to tab_mine take 2131363684 to 2131363688. They come after tabLocationLayout at
     * 2131363682 because '_' (95) compares above 'L' (76), and 2131363683 is undeclared.
     */
    @IdRes
    public static final int tab_add = 2131363684;
    @IdRes
    public static final int tab_cate = 2131363685;
    @IdRes
    public static final int tab_home = 2131363686;
    @IdRes
    public static final int tab_mall = 2131363687;
    @IdRes
    public static final int tab_mine = 2131363688;
    /**
     * textPanel, 2131363717, follows tab_mine after 28 undeclared values. textPanel2,
     * textPanelScrollView and textPanelScrollView2 follow it in order.
     */
    @IdRes
    public static final int textPanel = 2131363717;
    @IdRes
    public static final int textPanel2 = 2131363718;
    @IdRes
    public static final int textPanelScrollView = 2131363719;
    @IdRes
    public static final int textPanelScrollView2 = 2131363720;
    /**
     * textView 2131363731, thumbnailView 2131363748, title 2131363750 and toolbar 2131363754 are
     * separated by gaps of 17, 2 and 4.
     */
    @IdRes
    public static final int textView = 2131363731;
    @IdRes
    public static final int thumbnailView = 2131363748;
    @IdRes
    public static final int title = 2131363750;
    @IdRes
    public static final int toolbar = 2131363754;
    /**
     * topIcon and topLayout are 2131363756 and 2131363757, and topPrompt skips to 2131363759.
     * topTitle and topView follow, and topicLayout at 2131363762 sorts last because 'i' is above
     * 'V'.
     */
    @IdRes
    public static final int topIcon = 2131363756;
    @IdRes
    public static final int topLayout = 2131363757;
    @IdRes
    public static final int topPrompt = 2131363759;
    @IdRes
    public static final int topTitle = 2131363760;
    @IdRes
    public static final int topView = 2131363761;
    /**
     * topicLayout is 2131363762. tv_prompt follows 15 values later, and "tv_" sorts before "typ"
     * because 'v' compares below 'y'.
     */
    @IdRes
    public static final int topicLayout = 2131363762;
    @IdRes
    public static final int tv_prompt = 2131363777;
    /**
     * type1, type2 and type3 each have Icon1 to Icon5 plus a Text, six ids per group over
     * 2131363778 to 2131363795. With this numbering, type2Icon1 is type1Icon1 + 6.
     */
    @IdRes
    public static final int type1Icon1 = 2131363778;
    @IdRes
    public static final int type1Icon2 = 2131363779;
    @IdRes
    public static final int type1Icon3 = 2131363780;
    @IdRes
    public static final int type1Icon4 = 2131363781;
    @IdRes
    public static final int type1Icon5 = 2131363782;
    @IdRes
    public static final int type1Text = 2131363783;
    @IdRes
    public static final int type2Icon1 = 2131363784;
    @IdRes
    public static final int type2Icon2 = 2131363785;
    @IdRes
    public static final int type2Icon3 = 2131363786;
    @IdRes
    public static final int type2Icon4 = 2131363787;
    @IdRes
    public static final int type2Icon5 = 2131363788;
    @IdRes
    public static final int type2Text = 2131363789;
    @IdRes
    public static final int type3Icon1 = 2131363790;
    @IdRes
    public static final int type3Icon2 = 2131363791;
    @IdRes
    public static final int type3Icon3 = 2131363792;
    @IdRes
    public static final int type3Icon4 = 2131363793;
    @IdRes
    public static final int type3Icon5 = 2131363794;
    @IdRes
    public static final int type3Text = 2131363795;
    /**
     * uploadLayout is 2131363800 and uploadView is 2131363801. uploadView12, 13, 14, 23, 25, 33
     * and 34 take 2131363802 to 2131363808, so their suffixes skip numbers while their values
     * don't.
     */
    @IdRes
    public static final int uploadLayout = 2131363800;
    @IdRes
    public static final int uploadView = 2131363801;
    @IdRes
    public static final int uploadView12 = 2131363802;
    @IdRes
    public static final int uploadView13 = 2131363803;
    @IdRes
    public static final int uploadView14 = 2131363804;
    @IdRes
    public static final int uploadView23 = 2131363805;
    @IdRes
    public static final int uploadView25 = 2131363806;
    @IdRes
    public static final int uploadView33 = 2131363807;
    @IdRes
    public static final int uploadView34 = 2131363808;
    /**
     * uri is 2131363809, a view id rather than a Uri. userHead follows at 2131363811.
     */
    @IdRes
    public static final int uri = 2131363809;
    @IdRes
    public static final int userHead = 2131363811;
    /**
     * userName, 2131363812, and usernameEt, 2131363813, differ in case at the fifth character. 'N'
     * (78) sorts below 'n' (110), which puts userName first.
     */
    @IdRes
    public static final int userName = 2131363812;
    @IdRes
    public static final int usernameEt = 2131363813;
    /**
     * uuid 2131363814 and verifyBtn 2131363815 are adjacent. videoPlayer skips to 2131363817 and
     * view to 2131363819.
     */
    @IdRes
    public static final int uuid = 2131363814;
    @IdRes
    public static final int verifyBtn = 2131363815;
    @IdRes
    public static final int videoPlayer = 2131363817;
    /**
     * view, 2131363819, is a bare id name. viewLayout and viewPager to viewPager4 follow at
     * 2131363820 to 2131363824.
     */
    @IdRes
    public static final int view = 2131363819;
    @IdRes
    public static final int viewLayout = 2131363820;
    @IdRes
    public static final int viewPager = 2131363821;
    @IdRes
    public static final int viewPager2 = 2131363822;
    @IdRes
    public static final int viewPager3 = 2131363823;
    @IdRes
    public static final int viewPager4 = 2131363824;
    /**
     * visible, 2131363832, is not View.VISIBLE, which is 0. Passing this id where a visibility
     * flag is expected would not make a view visible.
     */
    @IdRes
    public static final int visible = 2131363832;
    /**
     * waresCover and waresName are 2131363835 and 2131363836, and webView follows at 2131363837.
     */
    @IdRes
    public static final int waresCover = 2131363835;
    @IdRes
    public static final int waresName = 2131363836;
    @IdRes
    public static final int webView = 2131363837;
    /**
     * zoomGallery, 2131363880, is the highest value in the class. It follows webView after 42
     * undeclared values, 2131363838 to 2131363879.
     */
    @IdRes
    public static final int zoomGallery = 2131363880;
}
