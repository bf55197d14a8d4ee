/*
 * Holds one record of seven non-null String fields, guarded the same way as the other record
 * classes here. The full constructor null-checks every argument, then stores each one through its
 * setter. Setters reject null, and getters throw UninitializedPropertyAccessException while a
 * field is still null. The no-argument constructor leaves every field null until it is set.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class hcbike_data
{
    /**
     * The fields are public, so they can be assigned directly, null included, without the setter
     * check; the getters still refuse null.
     */
    public String 站點名稱;
    public String 經度;
    public String 緯度;
    public String 圖片URL;
    public String 站點位置;
    public String F6;
    public String F7;

    /**
     * All seven checks run before the first setter, so a null argument is reported under that
     * parameter's own label, not "<set-?>".
     */
    public hcbike_data(String 站點名稱, String 經度, String 緯度, String 圖片URL,
    String 站點位置, String f6, String f7)
    {
        Intrinsics.checkNotNullParameter(站點名稱, "\u7ad9\u9ede\u540d\u7a31");
        Intrinsics.checkNotNullParameter(經度, "\u7d93\u5ea6");
        Intrinsics.checkNotNullParameter(緯度, "\u7def\u5ea6");
        Intrinsics.checkNotNullParameter(圖片URL, "\u5716\u7247URL");
        Intrinsics.checkNotNullParameter(站點位置, "\u7ad9\u9ede\u4f4d\u7f6e");
        Intrinsics.checkNotNullParameter(f6, "F6");
        Intrinsics.checkNotNullParameter(f7, "F7");

        set站點名稱(站點名稱);
        set經度(經度);
        set緯度(緯度);
        set圖片URL(圖片URL);
        set站點位置(站點位置);
        setF6(f6);
        setF7(f7);
    }

    /**
     * Copies the field to a local before the check, so the value tested is the value returned. On
     * a no-argument instance this throws until setF6 runs.
     */
    public final String getF6()
    {
        String value = F6;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("F6");
            throw null;
        }

        return value;
    }

    public final String getF7()
    {
        String value = F7;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("F7");
            throw null;
        }

        return value;
    }

    /**
     * Returns the stored text exactly as it was set; nothing checks its form.
     */
    public final String get圖片URL()
    {
        String value = 圖片URL;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u5716\u7247URL");
            throw null;
        }

        return value;
    }

    public final String get站點位置()
    {
        String value = 站點位置;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u7ad9\u9ede\u4f4d\u7f6e");
            throw null;
        }

        return value;
    }

    public final String get站點名稱()
    {
        String value = 站點名稱;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u7ad9\u9ede\u540d\u7a31");
            throw null;
        }

        return value;
    }

    public final String get經度()
    {
        String value = 經度;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u7d93\u5ea6");
            throw null;
        }

        return value;
    }

    public final String get緯度()
    {
        String value = 緯度;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u7def\u5ea6");
            throw null;
        }

        return value;
    }

    /**
     * Any non-null text is stored unchanged. A null throws before assignment, so the old value
     * survives a failed call.
     */
    public final void setF6(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        F6 = value;
    }

    public final void setF7(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        F7 = value;
    }

    public final void set圖片URL(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        圖片URL = value;
    }

    public final void set站點位置(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        站點位置 = value;
    }

    public final void set站點名稱(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        站點名稱 = value;
    }

    public final void set經度(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        經度 = value;
    }

    public final void set緯度(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        緯度 = value;
    }

    /**
     * Nothing is set here; each getter throws until its field gets a value.
     */
    public hcbike_data() {}
}
