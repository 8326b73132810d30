/*
 * Captures a generic type at runtime, either from the type argument of an anonymous subclass or
 * from a given Type, and stores its canonical form, raw class and hash. Equality compares
 * canonical types through Gson's helpers, and hashing returns the cached hash, so equal tokens
 * match as map keys.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final int typeHash;
    public final Type type;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // Fails when TypeToken is created directly or through a raw subclass, since the superclass
        // is then a plain Class with no type argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        typeHash = type.hashCode();
    }

    public TypeToken(Type type) {
        // Canonicalizing first makes equivalent types built in different ways compare and hash the
        // same.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
