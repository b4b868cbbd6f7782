/*
 * Static helpers for an Android app: formatting and comparing "yyyy-MM-dd HH:mm:ss" timestamp
 * strings, masking and validating identity, phone and password input, shortening counts and
 * durations for display, styling buttons from MessageBox models, loading images through Glide,
 * posting EventBus events and dispatching dining-order actions. Most helpers read strings,
 * resources, assets or the cache directory through MyApplication.instance, so that instance must
 * be set before any of them runs. The relative-time helpers build on one another:
 * formatRelativeTime and formatFriendlyTime call isSameDay and isYesterday, which compare a
 * timestamp string's prefix with a reference time, and otherwise slice fixed character ranges of
 * the 19-character string. Parsing and formatting of epoch values use a fixed GMT+8 zone, while
 * the day and year comparisons use the device's default zone through Calendar.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.compose.foundation.text.ConcatHelper;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.city.CityStore;
import app.media3.PlayerUtils;
import app.nav.ActivityLauncher;
import analytics.AnalyticsTracker;
import app.strings.Concat;
import app.util2.FileHashUtils;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NoOpClickListener;
import com.velromex.heybang.general.WebPageActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CityModel;

import io.reactivex.rxjava3.internal.observers.AppUiHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract and made only of static members, so callers use it through the class name and never
 * create instances.
 */
public abstract class AppUtils {
    /**
     * dir is appended straight after the cache directory path, so it needs a leading separator,
     * and filename is joined by ConcatHelper.concat with no separator added here, so dir must also
     * end with one; e.g. dir "/img/" and filename "a.jpg" give "<cache>/img/a.jpg". The directory
     * is created on first use, but the returned string is only a path; no file is created.
     */
    public static String getCacheSubDir(final String dir, final String filename) {
        final String path = MyApplication.instance.getCacheDir().getAbsolutePath() + dir;
        final File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return ConcatHelper.concat(path, filename);
    }



    /**
     * Returns "" for a time of zero or less and when the pattern is rejected or formatting throws,
     * since every exception is swallowed. Output uses Locale.CHINA symbols and a fixed GMT+8
     * offset, so one instant prints the same wall-clock text whatever the device zone.
     */
    public static String formatDate(final long time, final String pattern) {
        try {
            if (time > 0L) {
                @SuppressLint("SimpleDateFormat")
                final SimpleDateFormat dateFormat=new SimpleDateFormat(pattern, Locale.CHINA);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                return dateFormat.format(new Date(time));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Reverse of formatDate for the "yyyy-MM-dd HH:mm:ss" shape, read as GMT+8. Any failure,
     * including a null or malformed string, yields 0L, which callers such as formatRelativeTime
     * treat as no time. DateFormat.parse(String) reads from the start of the text and may leave
     * trailing characters unread, so a longer string that begins with a valid timestamp still
     * parses.
     */
    public static long parseDateTime(final String dateTime) {
        try {
            @SuppressLint("SimpleDateFormat")
            final SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            final Date date = dateFormat.parse(dateTime);
            if (date != null) {
                return date.getTime();
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    /**
     * The day of week is taken in the device's default time zone, not the GMT+8 used by
     * formatDate; the switch covers all seven Calendar day constants.
     */
    public static String getWeekdayName(final long time) {
        final Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(time);
        final int week=calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                return MyApplication.instance.getString(R.string.text_week_sunday);
            case Calendar.MONDAY:
                return MyApplication.instance.getString(R.string.text_week_monday);
            case Calendar.TUESDAY:
                return MyApplication.instance.getString(R.string.text_week_tuesday);
            case Calendar.WEDNESDAY:
                return MyApplication.instance.getString(R.string.text_week_wednesday);
            case Calendar.THURSDAY:
                return MyApplication.instance.getString(R.string.text_week_thursday);
            case Calendar.FRIDAY:
                return MyApplication.instance.getString(R.string.text_week_friday);
            case Calendar.SATURDAY:
                return MyApplication.instance.getString(R.string.text_week_saturday);
        }
        return "";
    }

    /**
     * Content that already has a doctype or an html tag passes through untouched. Otherwise the
     * frame.html asset is put in front and closing body and html tags are appended, so the asset
     * is expected to open the document up to the body. If the asset is missing or empty,
     * readAssetFile gives an empty builder and the fragment is returned as is.
     */
    public static String wrapHtmlFrame(String html) {
        if (!html.contains("<!DOCTYPE html>") && !html.contains("<html>")) {
            final StringBuilder frame = readAssetFile("frame.html");
            if (!TextUtils.isEmpty(frame)) {
                html = frame + html + "</body></html>";
            }
        }
        return html;
    }

    /**
     * Looks up coordinates in three steps: the stored location city, then the stored home city,
     * then a built-in default city. A stored center is used only when it contains a comma; the
     * result is whatever split(",") yields, so "x,y" gives two elements and extra commas give
     * more.
     */
    public static String[] getLocationCenter() {
        final CityModel locationCity = (CityModel) AnalyticsTracker.getObject("c_app_location_info");
        if (locationCity != null) {
            final String center = locationCity.getCenter();
            if (center != null && center.contains(",")) {
                return center.split(",");
            }
        }
        final CityModel homeCity = (CityModel) AnalyticsTracker.getObject("c_home_location_city");
        if (homeCity != null) {
            final String center = homeCity.getCenter();
            if (center != null && center.contains(",")) {
                return center.split(",");
            }
        }
        final ArrayList<?> cities = CityStore.cities;
        final CityModel defaultCity = new CityModel();
        defaultCity.setName("汕头市");
        defaultCity.setId("1767392532232294714");
        defaultCity.setCenter("116.681956,23.354152");
        defaultCity.setParentId("1767392532232294713");
        defaultCity.setPath(",0,1767392532232294713");
        defaultCity.setAdCode("440500");
        defaultCity.setCityCode("0754");
        defaultCity.setLevel("city");
        defaultCity.setOrderNum(0);
        return defaultCity.getCenter().split(",");
    }

    /**
     * An 18-character value keeps its first 6 and last 4 characters around eight stars, e.g.
     * "AAAAAABBBBBBBBCCCC" becomes "AAAAAA********CCCC"; a 15-character value keeps its first 6
     * and last 3 around six stars. Any other length comes back unmasked, and null becomes eight
     * stars.
     */
    public static String maskIdCard(final String idCard) {
        if (idCard != null) {
            if (idCard.length() == 18) {
                return idCard.substring(0, 6) + "********" + idCard.substring(14, 18);
            }
            return idCard.length() == 15 ? idCard.substring(0, 6) + "******" + idCard.substring(12, 15) : idCard;
        }
        return "********";
    }

    /**
     * Names longer than two characters keep their first two characters followed by four stars;
     * names of two characters or fewer, and null, are replaced by a fixed placeholder instead of
     * being masked.
     */
    public static String maskName(final String name) {
        if (name != null && name.length() > 2) {
            return name.substring(0, 2) + "****";
        }
        return "用户****";
    }

    /**
     * Only an 11-character value is masked, keeping characters 1 to 3 and 8 to 11 around four
     * stars, e.g. "AAABBBBCCCC" becomes "AAA****CCCC"; other lengths return unchanged and null
     * gives eight stars.
     */
    public static String maskPhone(final String phone) {
        if (phone != null) {
            return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : phone;
        }
        return "********";
    }

    /**
     * Same 11-character masking as maskPhone, but any other input goes to defaultIfBlank, so null
     * or blank shows the not-filled text while other lengths show unmasked.
     */
    public static String maskPhoneOrDefault(final String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return defaultIfBlank(phone);
    }

    /**
     * Blank means null or only whitespace after trim(); such values become the localized
     * not-filled text, and any other value is returned as given, untrimmed.
     */
    public static String defaultIfBlank(final String value) {
        return value == null || value.trim().isEmpty() ? MyApplication.instance.getString(R.string.text_not_filled) : value;
    }

    /**
     * email must be non-null, as Pattern.matcher throws on null. The whole string must match: a
     * local part of letters, digits and ._%+-, an @, a domain, and a final letters-only label of 2
     * to 6 letters.
     */
    public static boolean isValidEmail(String email) {
        final Pattern pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$");
        return pattern.matcher(email).matches();
    }

    /**
     * Accepts exactly 11 digits starting with 1 whose second digit is 3 to 9; spaces, separators
     * and country codes make it fail.
     */
    public static boolean isValidPhone(String phoneNumber) {
        final Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
        return pattern.matcher(phoneNumber).matches();
    }

    /**
     * Needs at least two characters and at least one non-digit: "ab" and "a1" pass, "12" fails.
     */
    public static boolean isValidName(String name) {
        return (name.length() >=2 && !matchesRegex(name,"^\\d*$"));
    }
    /**
     * Only the 18- and 15-character forms can pass; every other length returns false. Both
     * branches check the shape with a regex, then reject impossible calendar dates through a
     * strict SimpleDateFormat.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard.length()==18) {
            // Shape: a first digit from a fixed set, five more digits, a year starting 19 or 20,
            // month 01 to 12, day 01 to 31, three digits, and a final digit or upper-case X.
            if (matchesRegex(idCard,"^[1234568]\\d{5}(19|20)\\d{2}((0[1-9])|(10|11|12))((0[1-9])|([1-2][0-9])|30|31)\\d{3}[\\dX]$")) {
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                formatter.setLenient(false);
                try {
                    // Characters 6 to 13 are read as yyyyMMdd; setLenient(false) makes parse throw
                    // for a day 30 in month 02 instead of rolling into the next month.
                    formatter.parse(idCard.subSequence(6,14).toString());
                } catch (Exception ignored) {
                    return false;
                }
                // 前17位加权求和，按模11校验末位
                final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                int sum = 0;
                for (int index = 0; index < 17; index++) {
                    // Subtracting 48, the code of '0', turns each ASCII digit into its value; the
                    // regex has already made the first 17 characters digits.
                    sum += (idCard.charAt(index) - 48) * weights[index];
                }
                final char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
                // The remainder 0 to 10 picks the expected last character; e.g. a sum of 100
                // leaves 1, which requires '0' as the eighteenth character. A lower-case x never
                // reaches here, since the regex only allows X.
                return checkCodes[sum % 11] == idCard.charAt(17);
            }
        } else if (idCard.length()==15) {
            if (matchesRegex(idCard,"^[1234568]\\d{7}((0[1-9])|(10|11|12))((0[1-9])|([1-2][0-9])|30|31)\\d{3}$")) {
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                formatter.setLenient(false);
                try {
                    // The 15-character form carries a two-digit year, read as 19yy for the strict
                    // date check; no check character is verified for this form.
                    formatter.parse("19" + idCard.subSequence(6,12).toString());
                    return true;
                } catch (Exception ignored) {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Inclusive range: 8 and 20 characters pass, 7 and 21 fail.
     */
    public static boolean isValidPasswordLength(String password) {
        return (password.length() >=8 && password.length()<=20);
    }
    /**
     * Needs a valid length and at least two of three kinds: digits, ASCII letters and anything
     * else. "abcd1234" passes with letters and digits, "abc!defg" passes with letters and a
     * symbol, "abcdefgh" fails with one kind.
     */
    public static boolean isStrongPassword(String password) {
        Pattern containsNumbers = Pattern.compile("[0-9]");
        Pattern containsLetters = Pattern.compile("[a-zA-Z]");
        // Removing every ASCII letter and digit leaves the rest, so spaces, punctuation and
        // non-ASCII letters all count as special characters.
        final String mixed=password.replaceAll("[a-zA-Z0-9]","");
        boolean isContainsNumbers = containsNumbers.matcher(password).find();
        boolean isContainsLetters = containsLetters.matcher(password).find();
        boolean isContainsSpecialChars = !mixed.isEmpty();
        return (isValidPasswordLength(password)&&( (isContainsNumbers && isContainsLetters) || (isContainsNumbers && isContainsSpecialChars) || (isContainsLetters && isContainsSpecialChars) ));
    }

    /**
     * Compiles regex on each call and needs the whole sequence to match, not just a part of it.
     */
    public static boolean matchesRegex(CharSequence number,String regex) {
        Pattern check=Pattern.compile(regex);
        return check.matcher(number).matches();
    }

    /**
     * Any failure, including null, empty or non-decimal text, yields defaultValue; the default
     * comes first in the argument list.
     */
    @SuppressWarnings("SameParameterValue")
    public static int parseIntOrDefault(final int defaultValue, final String value) {
        try {
            return Integer.parseInt(value, 10);
        } catch (Exception ignored) {
            return defaultValue;
        }
    }

    /**
     * A full 19-character "yyyy-MM-dd HH:mm:ss" string is cut to "yyyy-MM-dd HH:mm"; other
     * non-empty strings pass unchanged, null or empty gives "".
     */
    public static String toMinuteString(final String timeString) {
        if (!TextUtils.isEmpty(timeString)) {
            return timeString.length() == 19 ? timeString.substring(0, 16) : timeString;
        }
        return "";
    }

    /**
     * Returns "" when the field has no Editable, so callers never get null.
     */
    public static String getTextString(final EditText editText) {
        final Editable editable=editText.getText();
        if (editable != null) {
            return editable.toString();
        }
        return "";
    }

    /**
     * && binds tighter than ||, so the key event is examined only when actionId is none of the
     * four IME actions; a hardware Enter counts on key-down only, and key-up events are ignored.
     */
    public static boolean isSearchAction(final int actionId, final KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
                || event != null && (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Same rule as toMinuteString, cut to "yyyy-MM-dd".
     */
    public static String toDateOnly(final String timeString) {
        if (!TextUtils.isEmpty(timeString)) {
            return timeString.length() == 19 ? timeString.substring(0, 10) : timeString;
        }
        return "";
    }

    /**
     * Counts how many decimals the value shows and formats with that many, capped at two by
     * formatDecimal. A value with a positive fractional part is printed by String.valueOf and its
     * digits after the dot are counted: 3.1 gives one place and "3.1", 3.25 gives two. A whole
     * value uses the int form, so 5.0 finds no dot and prints "5".
     */
    public static String formatDouble(final double value) {
        final int intValue=(int) value;
        final double decimal=value-intValue;
        final String strValue=decimal > 0 ? String.valueOf(value) : String.valueOf(intValue);
        final Pattern pattern = Pattern.compile("\\.(\\d+)$");
        final Matcher matcher = pattern.matcher(strValue);
        // matcher.group() includes the dot, hence minus one: ".25" has length 3, so two places.
        final int decimalPlace=matcher.find() ? matcher.group().length() - 1 : 0;
        return formatDecimal(value, decimalPlace);
    }

    /** The review rows' name for formatRelativeTime. */
    public static String formatDate(android.content.Context context, String timeString) {
        return formatRelativeTime(context, timeString);
    }

    public static String formatRelativeTime(android.content.Context context, String timeString) {
        return formatRelativeTime(System.currentTimeMillis(), timeString == null ? "" : timeString);
    }

    /**
     * time is the reference "now" (the overload above passes the current time).
     */
    public static String formatRelativeTime(final long time, final @NonNull String timeString) {
        // Only full 19-character timestamps are interpreted; anything else, including "", is
        // returned as given.
        if (!TextUtils.isEmpty(timeString) && timeString.length() == 19) {
            // Same day means the reference time's date in the default zone matches the string's
            // date prefix.
            if (isSameDay(time, timeString)) {
                final long msTime=parseDateTime(timeString);
                if (msTime > 0L) {
                    // A timestamp 2.5 hours before the reference gives 2 in the hour text, 45
                    // minutes gives 45 in the minute text; under 30 minutes, or a timestamp later
                    // than the reference, gives the plain recent text. When parsing yields 0 the
                    // yesterday and date checks below run instead.
                    final long passTime=time - msTime;
                    if (passTime >= 3600_000L) {
                        return MyApplication.instance.getString(R.string.text_recently_a_hour, passTime / 3600_000L);
                    }
                    if (passTime >= 1800_000L) {
                        return MyApplication.instance.getString(R.string.text_recently_half_hour, passTime / 60_000L);
                    }
                    return MyApplication.instance.getString(R.string.text_recently);
                }
            }
            if (isYesterday(time, timeString)) {
                return MyApplication.instance.getString(R.string.text_recently_yesterday);
            }
            // Timestamps from days other than today and yesterday use the date pattern from
            // resources; formatDate gives "" if parsing produced 0.
            return formatDate(parseDateTime(timeString), MyApplication.instance.getString(R.string.text_recently_a_date_format));
        }
        return timeString;

    }

    /**
     * Each newline starts a new paragraph: "a\nb" becomes "<p>a</p><p>b</p>"; null or empty gives
     * "".
     */
    public static String toHtmlParagraphs(final String value) {
        if (!TextUtils.isEmpty(value)) {
            return "<p>".concat(value.replaceAll("\n", "</p><p>")).concat("</p>");
        }
        return "";
    }

    public static String htmlToPlainText(final String html) {
        if (!TextUtils.isEmpty(html)) {
            // Leading paragraph tags are dropped first so the text does not start with a newline;
            // break-plus-paragraph pairs are replaced before single breaks and <p>, so each pair
            // yields one newline, not two. Example: "<p>a</p><p>b</p>" becomes "a</p><p>b</p>",
            // then "a</p>\nb</p>", then "a\nb". Other tags stay.
            return html.replaceFirst("^(<p>)+", "").replaceAll("<br /><p>", "\n").replaceAll("<br/><p>", "\n")
                    .replaceAll("<br />", "\n").replaceAll("<br/>", "\n").replaceAll("<p>", "\n").replaceAll("</p>", "");
        }
        return "";
    }

    /**
     * Year in the device's default time zone.
     */
    public static int getYear(final long time) {
        final Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Builds a "yyyy-MM-dd" prefix from time in the device's default zone and checks that
     * timeString starts with it, so the string must use dashes and two-digit month and day.
     */
    public static boolean isSameDay(final long time, final @NonNull String timeString) {
        if (TextUtils.isEmpty(timeString) || timeString.length() < 10) {
            return false;
        }
        final String year=String.valueOf(AppUtils.getYear(time));
        final Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(time);
        final int monthOfYear=calendar.get(Calendar.MONTH)+1;
        // Values of 9 or less go through withPrefix with "0" to match the zero-padded form in the
        // string; 10 to 12 are used as they are.
        final String month=monthOfYear > 9 ? String.valueOf(monthOfYear) : ScreenHelpers.withPrefix(monthOfYear, "0");
        calendar.setTimeInMillis(time);
        final int dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
        final String day=dayOfMonth > 9 ? String.valueOf(dayOfMonth) : ScreenHelpers.withPrefix(dayOfMonth, "0");
        return timeString.startsWith(year + "-" + month + "-" + day);
    }

    /**
     * Looks one full day of 86,400,000 ms back from time and checks year, then month, then "MM-dd"
     * against the string; times under one day are rejected early so the subtraction never goes
     * negative.
     */
    public static boolean isYesterday(final long time, final @NonNull String timeString) {
        if (TextUtils.isEmpty(timeString) || timeString.length() < 10 || time < 86400_000L) {
            return false;
        }
        final long yesterdayTime=time - 86400_000L;
        final String year=String.valueOf(AppUtils.getYear(yesterdayTime));
        if (timeString.startsWith(year)) {
            // substring(5) skips "yyyy-", so the rest starts with "MM-dd" when the string has the
            // expected shape.
            final String monthDayStr=timeString.substring(5);
            final Calendar calendar=Calendar.getInstance();
            calendar.setTimeInMillis(yesterdayTime);
            final int monthOfYear=calendar.get(Calendar.MONTH)+1;
            final String month=monthOfYear > 9 ? String.valueOf(monthOfYear) : ScreenHelpers.withPrefix(monthOfYear, "0");
            if (monthDayStr.startsWith(month)) {
                calendar.setTimeInMillis(yesterdayTime);
                final int dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
                final String day=dayOfMonth > 9 ? String.valueOf(dayOfMonth) : ScreenHelpers.withPrefix(dayOfMonth, "0");
                return monthDayStr.startsWith(month + "-" + day);
            }
        }
        return false;
    }

    /**
     * Only values of 1000 or more get grouping, e.g. 1234567 becomes "1,234,567"; smaller and
     * negative values print plainly.
     */
    public static String formatCount(final long count) {
        if (count >= 1000L) {
            final DecimalFormat decimalFormat=new DecimalFormat("#,###");
            return decimalFormat.format(count);
        }
        return String.valueOf(count);
    }

    /**
     * decimal picks the places: 2 or more is capped at two with "%.2f", 1 gives one, 0 truncates
     * toward zero through an int cast (3.9 gives "3"), and a negative count prints the full
     * double.
     */
    public static String formatDecimal(final double value, final int decimal) {
        if (decimal > 1) {
            return String.format("%.2f", value);
        }
        if (decimal == 1) {
            return String.format("%.1f", value);
        }
        if (decimal == 0) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

    /**
     * Rejects any string of one digit repeated two or more times, such as "00" or "7777", and a
     * fixed list of ascending digit runs; a single digit such as "5" passes the repeat patterns,
     * which need at least two characters.
     */
    public static boolean isNotTrivialPassword(final String password) {
        return !matchesRegex(password,"^0[0]+$") && !matchesRegex(password,"^1[1]+$")
                && !matchesRegex(password,"^2[2]+$") && !matchesRegex(password,"^3[3]+$") && !matchesRegex(password,"^4[4]+$")
                && !matchesRegex(password,"^5[5]+$") && !matchesRegex(password,"^6[6]+$") && !matchesRegex(password,"^7[7]+$") && !matchesRegex(password,"^8[8]+$")
                && !matchesRegex(password,"^9[9]+$") && !TextUtils.equals(password, "123") && !TextUtils.equals(password, "123123")
                && !TextUtils.equals(password, "456") && !TextUtils.equals(password, "456456") && !TextUtils.equals(password, "789")
                && !TextUtils.equals(password, "789789") && !TextUtils.equals(password, "1234") && !TextUtils.equals(password, "12345")
                && !TextUtils.equals(password, "123456") && !TextUtils.equals(password, "1234567") && !TextUtils.equals(password, "12345678")
                && !TextUtils.equals(password, "123456789");
    }

    /**
     * Three tiers, each rounding down, and format must take one argument. From 10000, whole
     * thousands are scaled by 0.1 and followed by the ten-thousand unit and "+": 12345 gives 12,
     * then "1.2"; 20000 gives "2.0", shortened to "2" by dropping ".0". 1000 to 9999 floors to
     * thousands (3456 gives "3000+"), 101 to 999 to hundreds (345 gives "300+"), and 100 or less
     * prints as is.
     */
    public static String formatCountWithUnit(final int count, final String format) {
        if (count >= 10000) {
            return String.format(format,
                    ConcatHelper.concat(String.format(Locale.CHINA, "%.1f", Double.valueOf(count / 1000 * 0.1)).replace(".0", ""),
                    MyApplication.instance.getString(R.string.text_count_ten_thousand), "+"));
        }
        if (count >= 1000) {
            return String.format(format, count / 1000 * 1000 + "+");
        }
        if (count > 100) {
            return String.format(format, count / 100 * 100 + "+");
        }
        return String.format(format, Integer.valueOf(count));
    }

    /**
     * formatCountWithUnit with the format string looked up from resId.
     */
    public static String formatCountWithRes(@StringRes final int resId, final int count) {
        return formatCountWithUnit(count, MyApplication.instance.getString(resId));
    }

    /**
     * formatTenThousand with the app's standard count format resource.
     */
    public static String formatCountText(final int count) {
        return formatTenThousand(count, MyApplication.instance.getString(R.string.text_count_format));
    }

    /**
     * The top tier of formatCountWithUnit without "+": 15678 gives 15, then "1.5" and the unit;
     * below 10000 the exact count is shown.
     */
    public static String formatTenThousand(final int count, final String format) {
        if (count >= 10000) {
            return String.format(format,
                    ConcatHelper.concat(String.format(Locale.CHINA, "%.1f", Double.valueOf(count / 1000 * 0.1)).replace(".0", ""),
                    MyApplication.instance.getString(R.string.text_count_ten_thousand)));
        }
        return String.format(format, Integer.valueOf(count));
    }

    /**
     * Below 1000 the exact count is put into format.
     */
    public static String formatCountAboveThousand(final int count, final String format) {
        if (count >= 1000) {
            return String.format(format,
                    ConcatHelper.concat(String.format(Locale.CHINA, "%.1f", Double.valueOf(count / 1000 * 0.1)).replace(".0", ""),
                    MyApplication.instance.getString(R.string.text_count_ten_thousand)));
        }
        return String.format(format, Integer.valueOf(count));
    }

    /**
     * 1 to 99 print as is, above 99 gives "99+", and zero or negative gives "" so the badge text
     * can stay empty.
     */
    public static String formatBadgeCount(final int count) {
        return count > 99 ? "99+" : count > 0 ? String.valueOf(count) : "";
    }

    /**
     * For a full timestamp, today gives "HH:mm" from characters 11 to 16 and any other day
     * "yyyy-MM-dd HH:mm"; strings of another length, including null, come back unchanged.
     */
    public static String formatTimeShort(final long time, final String timeText) {
        if (!TextUtils.isEmpty(timeText) && timeText.length() == 19) {
            if (isSameDay(time, timeText)) {
                return timeText.substring(11, 16);
            }
            return timeText.substring(0, 16);
        }
        return timeText;
    }

    /**
     * A full timestamp from the reference year drops the year, giving "MM-dd HH:mm"; other years
     * keep it, giving "yyyy-MM-dd HH:mm". With a time of 0 or less the year test is skipped and
     * the short form is returned.
     */
    public static String formatMinuteTime(final long time, final String timeText) {
        if (!TextUtils.isEmpty(timeText)) {
            if (timeText.length() == 19) {
                if (time>0L && !timeText.startsWith(String.valueOf(AppUtils.getYear(time)))) {
                    return timeText.substring(0, 16);
                }
                return timeText.substring(5, 16);
            }
            return timeText;
        }
        return "";
    }

    /**
     * The same year gives "MM-dd"; other years, and a time of 0 or less, give "yyyy-MM-dd", the
     * reverse of formatMinuteTime's default when time is not positive.
     */
    public static String formatDateOnly(final long time, final String timeText) {
        if (!TextUtils.isEmpty(timeText)) {
            if (timeText.length() == 19) {
                if (time>0L && timeText.startsWith(String.valueOf(AppUtils.getYear(time)))) {
                    return timeText.substring(5,10);
                }
                return timeText.substring(0, 10);
            }
            return timeText;
        }
        return "";
    }

    /**
     * Checks run from most to least recent: today gives "HH:mm", yesterday the yesterday label
     * with " HH:mm" added when showTime, the same year "MM-dd", else "yyyy-MM-dd". Unlike
     * formatTimeShort, a string that is not 19 characters gives "", not itself.
     */
    public static String formatFriendlyTime(final long time, final String timeText, final boolean showTime) {
        if (TextUtils.isEmpty(timeText) || timeText.length() != 19) {
            return "";
        }
        if (isSameDay(time, timeText)) {
            return timeText.substring(11, 16);
        }
        if (isYesterday(time, timeText)) {
            return MyApplication.instance.getString(R.string.text_yesterday) + (showTime?" " + timeText.substring(11, 16):"");
        }
        if (timeText.startsWith(String.valueOf(AppUtils.getYear(time)))) {
            return timeText.substring(5,10);
        }
        return timeText.substring(0, 10);
    }

    /**
     * As formatTimeShort(long, String), relative to the server's current time.
     */
    public static String formatTimeShort(final Context context, final String timeText) {
        return formatTimeShort(MyApplication.getCurrentTime(), timeText);
    }

    /**
     * As formatFriendlyTime(long, String, boolean), relative to the server's current time.
     */
    public static String formatFriendlyTime(final Context context, final String timeText, final boolean showTime) {
        return formatFriendlyTime(MyApplication.getCurrentTime(), timeText, showTime);
    }

    /**
     * formatRes must take one argument. From one day on the text is days plus whole hours, or days
     * plus minutes when under an hour remains: 90,000,000 ms leaves 3,600,000 after one day,
     * giving 1 day and 1 hour. Under a day it is clock style, with an hour part only from one
     * hour: 3,725,000 ms gives "01:", "02:" and seconds 5 through withPrefix with "0".
     */
    public static String formatDuration(@StringRes final int formatRes, long millis) {
        final String format = MyApplication.instance.getString(formatRes);
        String hourPart = "";
        String result;
        if (millis >= 86400000L) {
            final String days = millis / 86400000L + MyApplication.instance.getString(R.string.text_duration_a_days);
            final long rest = millis % 86400000L;
            if (rest >= 3600000L) {
                result = String.format(format,
                        ConcatHelper.concat(days, rest / 3600000L + MyApplication.instance.getString(R.string.text_duration_a_hours)));
            } else {
                // Minutes 1 to 9 get a leading "0"; 0 and 10 or more do not.
                final long minutes = rest / 60000L;
                result = String.format(format,
                        ConcatHelper.concat(days, (minutes <= 9L && minutes != 0L ? "0" : "") + minutes
                                + MyApplication.instance.getString(R.string.text_duration_a_minutes)));
            }
        } else {
            if (millis >= 3600000L) {
                final long hours = millis / 3600000L;
                // Hours below 10 start from a "0" builder so the part reads like "01:"; the
                // remainder below one hour goes on to minutes and seconds.
                hourPart = (hours > 9L ? new StringBuilder() : new StringBuilder("0")).append(hours).append(":").toString();
                millis %= 3600000L;
            }
            final long minutes = millis / 60000L;
            final String minutePart = (minutes > 9L ? new StringBuilder() : new StringBuilder("0")).append(minutes).append(":").toString();
            // % 60 drops whole minutes from the remaining seconds.
            final long seconds = millis / 1000L % 60L;
            result = String.format(format,
                    ConcatHelper.concat(hourPart, minutePart, seconds > 9L ? String.valueOf(seconds) : Concat.withPrefix(seconds, "0")));
        }
        return result;
    }

    /**
     * Zero or less gives "00:00", and 1 to 1000 ms gives "00:01". Above that, under a minute gives
     * "00:ss", under an hour "mm:ss", else "hh:mm:ss", each truncated to whole seconds; e.g.
     * 61,500 ms gives minutes 1 and seconds 1.
     */
    public static String formatPlayTime(final long millis) {
        if (millis > 0L) {
            if (millis > 1000L) {
                if (millis >= 3600000L) {
                    final long hours = millis / 3600000L;
                    final long minutes = millis % 3600000L / 60000L;
                    final long seconds = millis % 60000L / 1000L;
                    return (hours > 9L ? String.valueOf(hours) : Concat.withPrefix(hours, "0")) + ":"
                            + (minutes > 9L ? String.valueOf(minutes) : Concat.withPrefix(minutes, "0")) + ":"
                            + (seconds > 9L ? String.valueOf(seconds) : Concat.withPrefix(seconds, "0"));
                }
                if (millis >= 60000L) {
                    final long minutes = millis % 3600000L / 60000L;
                    final long seconds = millis % 60000L / 1000L;
                    return ConcatHelper.concat(minutes > 9L ? String.valueOf(minutes) : Concat.withPrefix(minutes, "0"), ":",
                            seconds > 9L ? String.valueOf(seconds) : Concat.withPrefix(seconds, "0"));
                }
                final long seconds = millis % 60000L / 1000L;
                return new StringBuilder("00:").append(seconds > 9L ? String.valueOf(seconds) : Concat.withPrefix(seconds, "0")).toString();
            }
            return "00:01";
        }
        return "00:00";
    }

    public static void showWarningToast() {
        AppUtils2.showToast(MyApplication.instance, R.string.text_dangerous_event, Toast.LENGTH_SHORT);
    }

    public static void showDefaultToast() {
        AppUtils2.showToast(MyApplication.instance, R.string.text_default_error, Toast.LENGTH_SHORT);
    }

    /**
     * 中国四至范围: 73° - 136°E, 3° - 54°N
     *
     * @param longitude 经度
     * @param latitude 纬度
     */
    public static boolean isInChinaBounds(final double longitude, final double latitude) {
        return longitude>73.0d && longitude<136.0d && latitude>3.0d && latitude<54.0d;
    }

    /**
     * Uses the "P_post_notifications" key with true as the default, the same key
     * disablePostNotifications passes false for.
     */
    public static boolean isPostNotificationsEnabled() {
        return AnalyticsTracker.mmkv.b("P_post_notifications", true);
    }

    /**
     * A stored mode wins: "display" shows the bar and "forbidden" hides it; any other value,
     * including none, defers to the "NavigationBar" key with false as the default.
     */
    public static boolean isNavigationBarShown() {
        final String navBarMode = AnalyticsTracker.mmkv.e("R_NavigationBar", null);
        if ("display".equals(navBarMode)) {
            return true;
        }
        if ("forbidden".equals(navBarMode)) {
            return false;
        }
        return AnalyticsTracker.mmkv.b("NavigationBar", false);
    }

    /**
     * Builds hour and minute parts with the resource units: 125 gives 2 hours and 5 minutes, 60
     * gives the hour part only, and 0 or negative gives "".
     */
    public static String formatMinutes(final int minutes) {
        final StringBuilder formatted=new StringBuilder();
        int minute=minutes;
        String hourText="";
        if (minute>=60) {
            final String hours=MyApplication.instance.getString(R.string.text_duration_a_hours);
            hourText=(minute/60)+hours;
            minute=minutes%60;
        }
        String minuteText="";
        if (minute>0) {
            final String minutesText=MyApplication.instance.getString(R.string.text_duration_a_minutes);
            minuteText=minute+minutesText;
        }
        return formatted.append(ConcatHelper.concat(hourText, minuteText)).toString();
    }

    /**
     * Prefers the measured height; zero or less falls back to the status_bar_height dimension.
     */
    public static int getStatusBarHeight() {
        final int statusHeight=com.bumptech.glide.ScreenUtils.getStatusBarHeight(MyApplication.instance);
        if (statusHeight > 0) {
            return statusHeight;
        }
        return MyApplication.instance.getResources().getDimensionPixelSize(R.dimen.status_bar_height);
    }

    /**
     * Screens wider than 1440 pixels get three columns, all others two.
     */
    public static int getGridSpanCount() {
        return com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.instance) > 1440 ? 3 : 2;
    }

    /**
     * Gives null for non-lists, for empty lists and when the first element is itself null.
     */
    public static Object getFirstItem(final Object data) {
        if (data instanceof List) {
            final List<?> list=(List<?>) data;
            if (!list.isEmpty()) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * Prefix test only, so http and https both pass, as does any string starting with those four
     * letters.
     */
    public static boolean isHttpUrl(final String url) {
        return url != null && url.startsWith("http");
    }

    /**
     * Posts on EventBus's default instance, so only subscribers registered there get it; the
     * overloads below wrap their arguments in a BusEvent first.
     */
    public static void postEvent(final BusEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void postEventWithParams(final Object value, final int type, final Object params) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(value, type, params));
    }

    public static void postSimpleEvent(final int type) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(type));
    }

    /** postSimpleEvent, under the name the after-sale screens call. */
    public static void postEvent(final int type) {
        postSimpleEvent(type);
    }

    public static void postEventWithObject(int type, Object params) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(type, params));
    }

    /**
     * Millisecond time followed by a number from 100000 to 999999 (nextInt(900000) gives 0 to
     * 899999, plus 100000), so the random part always has six digits.
     */
    public static synchronized String generateRandomId() {
        return "" + System.currentTimeMillis() + (new SecureRandom().nextInt(900000) + 100000);
    }

    /**
     * Locks on ClickUtils' class object and uses the class's simple name as the key, so two
     * classes with the same simple name share one key.
     */
    public static boolean isRecordedToday(final Class<?> cls, final long day) {
        synchronized (util.ClickUtils.class) {
            return util.ClickUtils.isRepeatClick(day,cls.getSimpleName());
        }
    }

    /**
     * Passes false for the "P_access_location" key; the two helpers below and resetUsingCamera do
     * the same for their own "P_" keys.
     */
    public static void resetAccessLocation() {
        AnalyticsTracker.mmkv.i("P_access_location", false);
    }

    public static void resetWriteStorage() {
        AnalyticsTracker.mmkv.i("P_write_storage", false);
    }

    public static void disablePostNotifications() {
        AnalyticsTracker.mmkv.i("P_post_notifications", false);
    }

    /**
     * Trimmed names of one or two characters are returned whole; longer ones lose a trailing "城区"
     * (two characters) or "市" (one) via dropLastChars, and anything still over four characters is
     * cut to four plus "...". Null or blank gives "".
     */
    public static String shortenCityName(final String value) {
        if (value != null) {
            final String cityName=value.trim();
            if (!cityName.isEmpty()) {
                if (cityName.length() > 2) {
                    String text=cityName;
                    if (text.endsWith("城区")) {
                        text=ScreenHelpers.dropLastChars(2, 0, cityName);
                    } else if (text.endsWith("市")) {
                        text=ScreenHelpers.dropLastChars(1, 0, cityName);
                    }
                    if (text.length() > 4) {
                        return text.substring(0, 4) + "...";
                    }
                    return text;
                }
                return cityName;
            }
        }
        return "";
    }

    public static void resetUsingCamera() {
        AnalyticsTracker.mmkv.i("P_using_camera", false);
    }

    /**
     * UTF-8 form encoding: spaces become "+" and reserved characters percent escapes; if encoding
     * throws, the input is returned unchanged.
     */
    public static String urlEncode(final String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception ignored) {
            return value;
        }
    }

    /**
     * True when PlayerUtils.loadNativeLibraries() returns true; otherwise shows message as a short
     * toast when it is non-empty and returns false, so callers can stop with one check.
     */
    public static boolean checkLoginOrToast(final String message) {
        if (!PlayerUtils.loadNativeLibraries()) {
            if (!TextUtils.isEmpty(message)) {
                AppUtils2.showToastText(MyApplication.instance, message, Toast.LENGTH_SHORT);
            }
            return false;
        }
        return true;
    }

    /**
     * 读取 assets 下的文件内容
     * @param fileName 文件名
     */
    public static StringBuilder readAssetFile(final String fileName) {
        // Reads the asset line by line and puts "\n" after every line, including the last, so a
        // file without a final newline gains one. A missing or unreadable asset gives an empty
        // builder, and a read that fails midway keeps the lines read so far. The reader uses the
        // platform default charset.
        final StringBuilder builder = new StringBuilder();
        final AssetManager assetManager = MyApplication.instance.getAssets();
        try (final InputStream inputStream = assetManager.open(fileName)) {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                if (!TextUtils.isEmpty("\n")) {
                    builder.append("\n");
                }
            }
        } catch (Exception ignored) {
        }
        return builder;
    }

    /**
     * The model is kept in the button's key_custom tag so click handlers can get it back. Text
     * with a newline is split into two sizes; arg 0 to 3 picks one of four styles, and any other
     * arg leaves the button's previous background and appearance as they were, which matters for
     * reused buttons. The button is made visible in every case.
     */
    public static void bindActionButton(final Button button, final MessageBox model) {
        button.setTag(R.id.key_custom, model);
        final String text=model.text;
        if (!TextUtils.isEmpty(text) && text.contains("\n")) {
            final int length=text.indexOf("\n");
            setSplitButtonText(button, text, length);
        } else {
            button.setText(text);
        }
        final int resId;
        final int colorId;
        final int entryColor;
        final int textColor;
        switch (model.arg) {
            case 0:
                resId=R.drawable.base_button_secondary_bg;
                // Tint is cleared before each untinted style so a tint left by style 1 on a reused
                // button does not carry over.
                AppUiHelpers.clearBackgroundTint(button);
                button.setBackgroundResource(resId);
                button.setTextAppearance(R.style.BoldStrikeColorWithoutBorder_Button);
                break;
            case 1:
                colorId=R.color.text_primary_color;
                entryColor=MyApplication.instance.getColor(colorId);
                textColor=MyApplication.instance.getColor(R.color.text_white);
                resId=R.drawable.base_ck_button_r999_secondary_bg;
                button.setTextAppearance(R.style.CommonBold_Primary_Button);
                button.setBackgroundResource(resId);
                AppUiHelpers.setBackgroundTint(button, entryColor, textColor);
                break;
            case 2:
                resId=R.drawable.base_error_button_secondary_bg;
                AppUiHelpers.clearBackgroundTint(button);
                button.setBackgroundResource(resId);
                button.setTextAppearance(R.style.CommonImportant_Button);
                break;
            case 3:
                resId=R.drawable.base_error_button_bg;
                AppUiHelpers.clearBackgroundTint(button);
                button.setBackgroundResource(resId);
                button.setTextAppearance(R.style.Common_White_Error_Button);
                break;
        }
        button.setVisibility(View.VISIBLE);
    }

    /**
     * length splits the text: characters before it get 12dp and the rest, from the newline on,
     * 10dp (AbsoluteSizeSpan with dip true). length must lie within 0 and text.length(); 0 leaves
     * the first span empty.
     */
    public static void setSplitButtonText(final Button button, final @NonNull String text, final int length) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), length, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        button.setText(spannableString);
    }

    /**
     * Sets selected state and matching look together: selected gets the filled background with
     * white text, unselected the outlined background with bold text.
     */
    public static void setButtonSelected(final Button button, boolean selected) {
        final int resId;
        if (selected) {
            button.setSelected(true);
            resId=R.drawable.base_ck_button_r999_bg;
            button.setBackgroundResource(resId);
            button.setTextAppearance(R.style.Common_White_Button);
        } else {
            button.setSelected(false);
            resId=R.drawable.base_ck_button_outline_primary_bg;
            button.setBackgroundResource(resId);
            button.setTextAppearance(R.style.CommonBold_Button);
        }
    }

    /**
     * Single static NoOpClickListener instance shared by every caller.
     */
    public static final NoOpClickListener cateHelper = new NoOpClickListener();

    /**
     * Hashes key plus milliseconds since boot from elapsedRealtime, so one key gives a different
     * value on calls made in different milliseconds; calls are serialized on the class.
     */
    public static synchronized String createNonce(final String key) {
        return FileHashUtils.hash(key + SystemClock.elapsedRealtime());
    }

    public static boolean enabled=false;


    /**
     * Landscape gives 1.7778, otherwise 1.3333, the same upper limits clampAspectRatio applies.
     */
    public static float getAspectRatio(final boolean landscape) {
        if (landscape) {
            return 1.7778f;
        }
        return 1.3333f;
    }

    /**
     * Width over height, clamped to 0.75 to 1.7778 in landscape and 0.75 to 1.3333 otherwise; with
     * a zero or negative size, landscape gives 1.7778 and portrait 1.0. E.g. 1920 by 1080 gives
     * 1.7777, under the cap; 1000 by 2000 gives 0.5, raised to 0.75.
     */
    public static float clampAspectRatio(final int width, final int height, final boolean landscape) {
        if (landscape) {
            float aspectRatio=1.7778f;
            if (width>0 && height>0) {
                aspectRatio=width * 1.0f / height;
                if (aspectRatio>1.7778f) {
                    aspectRatio=1.7778f;
                }else if (aspectRatio<0.75f) {
                    aspectRatio=0.75f;
                }
            }
            return aspectRatio;
        }
        float aspectRatio=1.0f;
        if (width>0 && height>0) {
            aspectRatio=width * 1.0f / height;
            if (aspectRatio>1.3333f) {
                aspectRatio=1.3333f;
            }else if (aspectRatio<0.75f) {
                aspectRatio=0.75f;
            }
        }
        return aspectRatio;
    }

    /**
     * The authority must match a FileProvider declared in the manifest and the file must lie under
     * one of its configured paths, or getUriForFile throws IllegalArgumentException.
     */
    public static Uri getFileUri(String absPath) {
        return FileProvider.getUriForFile(MyApplication.instance, "com.velromex.heybang.fileprovider", new File(absPath));
    }

    /**
     * Loads the image at url into view, showing placeholder while it loads and when it fails.
     */
    public static void loadImageByUrl(final Context context, final String url, final int placeholder, final ImageView view) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * Same as loadImageByUrl, cropped to a circle.
     */
    public static void loadImageCircle(final Context context, final String url, final int placeholder, final ImageView view) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform()).into(view);
    }

    /**
     * Loads any model Glide accepts (a url, Uri, File or resource id), with placeholder while it
     * loads and when it fails.
     */
    public static void loadImageByModel(final Context context, final Object model, final int placeholder, final ImageView view) {
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * Loads url past both caches, so a picture replaced under the same url shows anew.
     */
    public static void loadImageWithoutCache(final Context context, final String url, final ImageView view) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * Shows the frame of the video at url taken at frameMicros (microseconds), e.g. 1000000L for
     * the first second.
     */
    public static void loadVideoFrame(final Context context, final String url, final long frameMicros, final int placeholder, final ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.frameOf(frameMicros)).placeholder(placeholder).error(placeholder).into(view);
    }

    public static boolean isFastClick() {
        return util.ClickUtils.isFastClick();
    }

    public static void showToast(final Context context, @StringRes final int resId, final int duration) {
        AppUtils2.showToast(context, resId, duration);
    }

    public static void showToastText(final Context context, final CharSequence text, final int duration) {
        AppUtils2.showToastText(context, text, duration);
    }

    public static void showToast(final Context context, @StringRes final int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastText(final Context context, final CharSequence text) {
        showToastText(context, text, Toast.LENGTH_SHORT);
    }

    public static String nullToEmpty(final String value) {
        return value == null ? "" : value;
    }

    public static void launchWebPage(final String title, final String url) {
        // Starts WebPageActivity from the application context, handing title and url to
        // ActivityLauncher.start.
        ActivityLauncher.start(MyApplication.instance, WebPageActivity.class, title, url);
    }

    /**
     * Runs the action (MessageBox code) that a dining order list or search screen (host: its
     * Fragment or Activity, a cate.ActionListener) picked for an order: 3 cancels it (extra: the
     * cause), 7 and 701 confirm it received, 13 puts its dishes into the store cart again, 14
     * deletes it; once the server took it, the host's onAction gets the action. 10 opens the
     * evaluation and 11 the follow-up evaluation of the order (extra), 18 the after-sale form of
     * its dishes; other codes open the order's detail.
     */
    public static void handleCateAction(final Object host, final MessageBox action, final String orderId,
                                        final String orderSn, final Object extra) {
        // A server proxy is created on each call.
        com.velromex.heybang.framework.repository.server.BuyerService server =
                AppUtils2.createServer("https://master.buyer-api.example/");
        io.reactivex.rxjava3.core.Observable request;
        // extra has two roles: a CateOrderModel for the evaluation and after-sale codes, a String
        // cancel cause for code 3; anything else leaves order null.
        com.velromex.heybang.framework.repository.model.CateOrderModel order =
                extra instanceof com.velromex.heybang.framework.repository.model.CateOrderModel
                        ? (com.velromex.heybang.framework.repository.model.CateOrderModel) extra : null;
        switch (action.code) {
            case 3: {
                java.util.HashMap<String, Object> body = new java.util.HashMap<>();
                body.put("orderId", orderId);
                // A missing or non-String extra sends an empty cause.
                body.put("cancelCause", extra instanceof String ? extra : "");
                request = server.cancelDelicacyOrder(body);
                break;
            }
            case 7:
            case 701:
                request = server.completeDelicacyOrder(orderId);
                break;
            case 13:
                request = server.oneClickAddCart(orderId);
                break;
            case 14:
                request = server.deleteDiningOrder(orderId);
                break;
            // These codes only navigate and return before any request, so the host's callback is
            // not involved; a null order makes 10 and 11 do nothing.
            case 10:
            case 11:
                if (order != null) {
                    ActivityLauncher.start(MyApplication.instance, action.code == 10
                            ? com.velromex.heybang.cate.CateEvaluateActivity.class
                            : com.velromex.heybang.cate.CateReEvaluateActivity.class, order);
                }
                return;
            case 18:
                // Falls back to the order detail when the order model is missing or
                // canApplyAfterSale() is false.
                if (order != null && order.canApplyAfterSale()) {
                    app.lock.ActivityNavigator.applyAfterSale(orderId, order.getGoodsDetailListNonNull());
                    return;
                }
                app.lock.ActivityNavigator.openCateOrderDetail(orderId, false);
                return;
            default:
                app.lock.ActivityNavigator.openCateOrderDetail(orderId, false);
                return;
        }
        // The host must be a ViewModelStoreOwner and a LifecycleOwner, such as a Fragment or
        // Activity, or the casts below throw ClassCastException; ActionListener is optional, and
        // without it callback is null.
        com.velromex.heybang.cate.ActionListener callback = host instanceof com.velromex.heybang.cate.ActionListener
                ? (com.velromex.heybang.cate.ActionListener) host : null;
        // RequestViewModel comes from the host's own store, so repeated actions on one screen
        // share one instance; the throttledRequest result is observed for the host's lifecycle,
        // and ClickTask receives it along with the action and the order id and number.
        new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) host)
                .get(com.velromex.heybang.framework.core.RequestViewModel.class)
                .throttledRequest(request)
                .observe((androidx.lifecycle.LifecycleOwner) host,
                        new com.velromex.heybang.cate.ClickTask(host, -1, callback, action, orderId, orderSn));
    }

}
