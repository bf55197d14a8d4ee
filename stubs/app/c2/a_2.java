// Stands in for c2.a_2, the minified name under which the *_data classes call Kotlin's
// kotlin.jvm.internal.Intrinsics null checks; each method hands on to Intrinsics.
package c2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
