package c5;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import z4.u_2;
import z4.w_2;
import z4.x_2;

/**
 * Adapter factory that applies one delegate adapter to every type assignable to the class in e,
 * not only that exact class.
 */
public class s_2 implements x_2 {
    public final Class e;
    public final w_2 f;

    public s_2(Class hierarchy, w_2 delegate) {
        this.e = hierarchy;
        this.f = delegate;
    }

    @Override
    public <T2> w_2<T2> a(z4.h_2 gson, final f5.a_2<T2> type) {
        final Class<? super T2> rawType = type.a;
        if (!this.e.isAssignableFrom(rawType)) {
            // Returning null tells the caller this factory does not handle the requested type.
            return null;
        }
        w_2<T2> newAdapter = new w_2<T2>() {

            @Override
            public T2 a(JsonReader reader) {
                T2 redertmp = (T2) s_2.this.f.a(reader);
                // The delegate may decode any subtype of e, so the result is checked against the
                // exact requested type; null passes through unchanged.
                if ((redertmp != null) && (!rawType.isInstance(redertmp))) {
                    throw new u_2("Expected a " + rawType.getName()
                            + " but was " + redertmp.getClass().getName());
                }
                return redertmp;
            }
            @Override
            public void b(JsonWriter writer, T2 value) throws IOException {
                // Writing is passed straight to the delegate with no type check.
                s_2.this.f.b(writer, value);
            }

        };
        return newAdapter;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + this.e.getName()
                + ",adapter=" + this.f + "]";
    }
}
