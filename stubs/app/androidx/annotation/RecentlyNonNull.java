// Stands in for androidx.annotation.RecentlyNonNull, the marker Google's Play services SDKs put on
// their public API, which the app's copies of ads classes (com.google.android.gms.ads.VideoCallbacksJoin,
// mediation.AdConfigurationReceiver, mediation.BannerAdConfiguration) carry; no served library holds it. It has no effect.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
