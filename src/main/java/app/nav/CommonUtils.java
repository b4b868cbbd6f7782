/*
 * Static helpers that share no state with one another. The image helpers decode a file, write a
 * smaller JPEG copy under the app's files directory and return the original file whenever anything
 * throws. The fragment factories put a shop id into the arguments under "param1". The rest cover
 * padding the package name, parsing "key=value" text, ordering packed float pairs, joining lists
 * and handling edge-effect pulls on both sides of API 31.
 */
package app.nav;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

import com.velromex.heybang.MyApplication;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.WrappedDrawable;
import static app.util.CommonUtils.saveStringMap;

import com.bumptech.glide.ScreenUtils;

import io.reactivex.rxjava3.internal.observers.AppUiHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class CommonUtils
{
    /**
     * Always returns exactly 24 characters. Adding 28 zeros makes the string long enough that
     * substring cannot throw, even for an empty name. For example, "com.example" (11 characters)
     * becomes "com.example" followed by 13 zeros, and a longer name is cut to its first 24
     * characters.
     */
    public static String getPaddedPackageName()
    {
    	String packageName;

        try
        {
            packageName = MyApplication.instance.getApplicationContext().getPackageName();
        }
        catch (Throwable t)
        {
            // Logging is guarded too, so a failure while logging cannot escape the fallback.
            try
            {
                ScreenUtils.logError(t);
            }
            catch (Throwable ignored)
            {
            }
            packageName = "";
        }

        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    public static Method sSetMethod;
    public static volatile String sCachedPrefix;
	public static volatile String sCachedSuffix;
    
    /**
     * Removes only one layer of wrapping; any other drawable, including null, is returned
     * unchanged.
     */
    public static Drawable unwrapDrawable(Drawable d)
    {
        // Wrapping drawables yield the drawable they wrap.
        if (d instanceof WrappedDrawable)
        {
            return ((WrappedDrawable) d).getWrappedDrawable();
        }

        return d;
    }

    public static void setDrawableTint(Drawable drawable, int tint)
    {
        DrawableCompat.setTint(drawable, tint);
    }

    /**
     * Splits on every '=' and keeps only the second piece, so "a=b=c" gives "b". Every double
     * quote is stripped, not only the enclosing ones, so name="abc" gives abc. Input without '=',
     * or with nothing after it (split drops trailing empty strings), gives null.
     */
    public static String parseQuotedValue(String value)
    {
        final String[] kv = value.split("=");

        if (kv.length > 1)
        {
            value = kv[1];

            if (value.contains("\""))
                value = value.replaceAll("\"", "");
            
            return value;
        }

        return null;
    }

    // Values with any low 32 bits set sort first; otherwise the floats in the high 32 bits are compared.
    public static final int compareFloatPairs(long self, long other)
    {
        final boolean nan = (((int) (self & 4294967295L)) != 0);
        final boolean otherNan = (((int) (4294967295L & other)) != 0);

        if (nan != otherNan)
            return nan ? -1 : 1;

        // For example, high halves of 1.5f and 0.5f give signum(1.0) = 1, and equal halves give 0.
        // If either half is NaN, the difference is NaN and (int) NaN is 0.
        return (int) Math.signum(Float.intBitsToFloat((int) (self >> 32)) - Float.intBitsToFloat((int) (other >> 32)));
    }
    
    public static File compressImageFile(final Context c, final File f)
    {
        try
        {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the width and height, without allocating pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(f.getPath(), options);
            options.inJustDecodeBounds = false;

            final float width = options.outWidth;
            final float height = options.outHeight;

            final float compressRatio;
            final float wr = width / 1080.0f;
            final float hr = height / 1920.0f;

            // An image that fits 1080x1920 gets ratio 1, and larger ones get more than 1. For
            // example, 2160x3840 gives max(2, 2) = 2 and ends up 1080x1920, and 3000x2000 gives
            // about 2.78 and ends up about 1080x720.
            if (width <= 1080f && height <= 1920f)
            {
                compressRatio = 1;
            }
            else
            {
                compressRatio = Math.max(wr, hr);
            }

            if (compressRatio < 1)
            {
                return f;
            }
            else
            {
                // The truncated ratio is at most the real ratio, so the decoded bitmap is no
                // smaller than the target, and createScaledBitmap brings it to the exact size.
                options.inSampleSize = (int) compressRatio;

                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                final Bitmap bitmap = BitmapFactory.decodeFile(f.getPath(), options);
                final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (width / compressRatio), (int) (height / compressRatio), true);

                // The copy gets a unique name in files/compress/, so the input file is never
                // overwritten.
                File fileDir = new File(c.getFilesDir().getAbsolutePath() + "/compress/");

                if (!fileDir.exists())
                    fileDir.mkdir();

                File photoFile = new File(fileDir.getAbsolutePath(), createImageFileName(".jpg"));

                final FileOutputStream out = new FileOutputStream(photoFile);

                scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);

                if (!scaled.isRecycled())
                {
                    scaled.recycle();
                }

                out.flush();
                out.close();

                return photoFile;
            }
        }
        catch (Exception e_error)
        {
            return f;
        }
    }

    public static File scaleImageFile(final Context c, final File f)
    {
        final long length = f.length();

        final long MAX = 1024 * 1024 * 4;

        // Files under 4 MiB (4,194,304 bytes) are returned unchanged.
        if (length < MAX)
            return f;

        try
        {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), newOpts);// 此时返回bm为空
            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;

            // Byte size grows with area, so each side shrinks by the square root. For example, a
            // 16 MiB file gives ratio 2 and an inSampleSize of (int) 2.5 = 2.
            double ratio = Math.sqrt((Float.valueOf(length) / Float.valueOf(MAX)));

            // 获取新的大小
            int sw = (int) (w / ratio);
            int sh = (int) (h / ratio);

            newOpts.outWidth = sw;
            newOpts.outHeight = sh;
            newOpts.inSampleSize = (int) (ratio + 0.5);
            newOpts.inJustDecodeBounds = false;

            Bitmap newImage = BitmapFactory.decodeFile(f.getPath(), newOpts);

            Bitmap.CompressFormat format;

            {
                format = Bitmap.CompressFormat.JPEG;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            int options = 100;

            newImage.compress(format, options, baos);

            // Quality drops 100, 90, 80 and so on until the JPEG bytes fit in 4 MiB. If quality
            // goes below 0, compress throws and the catch returns the original file.
            while ((baos.toByteArray().length > MAX))
            {
                baos.reset();
                options -= 10;
                newImage.compress(format, options, baos);
            }
            
            File fileDir = new File(c.getFilesDir().getAbsolutePath() + "/scale/");

            if (!fileDir.exists())
                fileDir.mkdir();

            File photoFile = new File(fileDir.getAbsolutePath(), createImageFileName(".jpg"));

            final FileOutputStream out = new FileOutputStream(photoFile);

            out.write(baos.toByteArray());

            if (!newImage.isRecycled())
            {
                newImage.recycle();
            }

            out.flush();
            out.close();

            return photoFile;
        }
        catch (Exception e_error)
        {
            return f;
        }
    }

    public static String createImageFileName(final String tail)
    {
        // The time is precise only to the second, so a random part keeps names within one second apart.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        // For example, ".jpg" gives "IMG_", a 14-digit timestamp, "_", a 36-character UUID and
        // ".jpg".
        return "IMG_" + time + "_" + UUID.randomUUID().toString() + tail;
    }

	/**
	 * Puts str only between items. CharSequence and Character values are appended directly, and
	 * others go through String.valueOf, so null becomes "null". An empty list gives "". For
	 * example, ", " with [1, "a", 'b'] gives "1, a, b".
	 */
	public static String joinList(String str, final List<?> list)
	{
		StringBuilder builder = new StringBuilder();

		builder.append("");
		int i = 0;
		for (int size = list.size(); i < size; i++)
		{
			Object value = list.get(i);
			int i2 = i + 1;
			if (i2 > 1)
			{
				builder.append((CharSequence) str);
			}

			if ((value instanceof CharSequence))
			{
				builder.append((CharSequence) value);
			}
			else if ((value instanceof Character))
			{
				builder.append(((Character) value).charValue());
			}
			else
			{
				builder.append(String.valueOf(value));
			}
		}

		builder.append("");

		return builder.toString();
	}

	/**
	 * The shop id goes into the arguments Bundle, which Android keeps when it recreates the
	 * fragment. A null id is stored as null.
	 */
	public static com.velromex.heybang.settled.cate.CateOrderListFragment2 createSettledCateFragment(final String shopId)
	{
		final com.velromex.heybang.settled.cate.CateOrderListFragment2 fragment = new com.velromex.heybang.settled.cate.CateOrderListFragment2();

		final Bundle args = new Bundle();
		args.putSerializable("param1", shopId);

		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Uses the same "param1" argument scheme as createSettledCateFragment, for the other cate
	 * order list.
	 */
	public static com.velromex.heybang.cate.CateOrderListFragment createCateFragment(final String shopId)
	{
		final com.velromex.heybang.cate.CateOrderListFragment fragment = new com.velromex.heybang.cate.CateOrderListFragment();

		final Bundle args = new Bundle();
		args.putSerializable("param1", shopId);

		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Uses the same "param1" scheme, for the mall order list.
	 */
	public static com.velromex.heybang.mall.OrderListFragment createMallFragment(final String shopId)
	{
		final com.velromex.heybang.mall.OrderListFragment fragment = new com.velromex.heybang.mall.OrderListFragment();

		final Bundle args = new Bundle();
		args.putSerializable("param1", shopId);

		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Uses the same "param1" scheme, here for a coupon list.
	 */
	public static com.velromex.heybang.mine.CouponListFragment createMineFragment(final String shopId)
	{
		final com.velromex.heybang.mine.CouponListFragment fragment = new com.velromex.heybang.mine.CouponListFragment();

		final Bundle args = new Bundle();
		args.putSerializable("param1", shopId);

		fragment.setArguments(args);

		return fragment;
	}

    /**
     * On API 31 and above, returns the distance the stretch actually consumed. Below that, it
     * pulls through the compat helper and reports the whole delta as consumed.
     */
    public static float onEdgeEffectPull(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        else
        {
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);

            return deltaDistance;
        }
    }

    /**
     * Only API 31 and above can report a stretch distance.
     */
    public static float getEdgeEffectDistance(final EdgeEffect edgeEffect)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            return edgeEffect.getDistance();
        }

        // API level is under 31
        return 0f;
    }
}
