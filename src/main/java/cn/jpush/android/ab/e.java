package cn.jpush.android.ab;

public final class e {
}
