package c5;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Adapter factory that applies one delegate adapter to every type assignable to the class in hierarchy,
 * not only that exact class.
 */
public class TypeHierarchyFactory implements TypeAdapterFactory {
    public final Class hierarchy;
    public final TypeAdapter delegate;

    public TypeHierarchyFactory(Class hierarchy, TypeAdapter delegate) {
        this.hierarchy = hierarchy;
        this.delegate = delegate;
    }

    @Override
    public <T2> TypeAdapter<T2> create(com.google.gson.Gson gson, final com.google.gson.reflect.TypeToken<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        if (!this.hierarchy.isAssignableFrom(rawType)) {
            // Returning null tells the caller this factory does not handle the requested type.
            return null;
        }
        return new TypeAdapter<T2>() {

            @Override
            public T2 read(JsonReader reader) throws IOException {
                T2 result = (T2) TypeHierarchyFactory.this.delegate.read(reader);
                // The delegate may decode any subtype of hierarchy, so the result is checked against the
                // exact requested type; null passes through unchanged.
                if ((result != null) && (!rawType.isInstance(result))) {
                    throw new JsonParseException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }
            @Override
            public void write(JsonWriter writer, T2 value) throws IOException {
                // Writing is passed straight to the delegate with no type check.
                TypeHierarchyFactory.this.delegate.write(writer, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + this.hierarchy.getName()
                + ",adapter=" + this.delegate + "]";
    }
}
