package c5;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Adapter factory that applies one delegate adapter to every type assignable to the class in e,
 * not only that exact class.
 */
public class s_2 implements TypeAdapterFactory {
    public final Class e;
    public final TypeAdapter f;

    public s_2(Class hierarchy, TypeAdapter delegate) {
        this.e = hierarchy;
        this.f = delegate;
    }

    @Override
    public <T2> TypeAdapter<T2> create(com.google.gson.Gson gson, final com.google.gson.reflect.TypeToken<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        if (!this.e.isAssignableFrom(rawType)) {
            // Returning null tells the caller this factory does not handle the requested type.
            return null;
        }
        TypeAdapter<T2> newAdapter = new TypeAdapter<T2>() {

            @Override
            public T2 read(JsonReader reader) throws IOException {
                T2 redertmp = (T2) s_2.this.f.read(reader);
                // The delegate may decode any subtype of e, so the result is checked against the
                // exact requested type; null passes through unchanged.
                if ((redertmp != null) && (!rawType.isInstance(redertmp))) {
                    throw new JsonParseException("Expected a " + rawType.getName()
                            + " but was " + redertmp.getClass().getName());
                }
                return redertmp;
            }
            @Override
            public void write(JsonWriter writer, T2 value) throws IOException {
                // Writing is passed straight to the delegate with no type check.
                s_2.this.f.write(writer, value);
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
