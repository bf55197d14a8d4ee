/*
 * Appends a string and then one character to the given builder, and returns the builder's whole
 * contents, including any text it already held.
 */
package com.tw.evsanix.taiwannearbybike;

public final class StringBuilderUtil {
    public static String appendChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
