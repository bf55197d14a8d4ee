// Stands in for c2.NullChecks, a name under which the *_data classes call Kotlin's
// kotlin.jvm.internal.Intrinsics null checks; each method hands on to Intrinsics.
package c2;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
