/*
 * Builds a reflective Type for a generic class, such as List<String>, for use with the Type
 * overloads of JsonCodec.fromJson. Start with forClass, add type arguments in declaration order
 * with addTypeParam, then call build2.
 */
package com.kwai.magic.platform.android.utils.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Only Class
 */
public class TypeTokenBuilder {

    private final List<Type> typeParams = new ArrayList<>();
    private final Class rawType;
    private final TypeTokenBuilder ownerType;

    private TypeTokenBuilder(Class rawType, TypeTokenBuilder ownerType) {
        assert rawType != null;
        this.rawType = rawType;
        this.ownerType = ownerType;
    }

    public static TypeTokenBuilder forClass(Class cls) {
        return new TypeTokenBuilder(cls, null);
    }

    private Type buildType() {
        if (typeParams.isEmpty()) {
            return rawType;
        }
        // Example: forClass(Map.class).addTypeParam(String.class).addTypeParam(Integer.class)
        // yields Map<String, Integer> with no owner type. With no type parameters, the raw class
        // itself is returned.
        return com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeParams.toArray(new Type[typeParams.size()]));
    }

    public TypeTokenBuilder addTypeParam(Class cls) {
        return addTypeParam((Type) cls);
    }

    public TypeTokenBuilder addTypeParam(Type type) {
        if (type == null) {
            throw new NullPointerException("addTypeParam expect not null Type");
        }
        typeParams.add(type);
        return this;
    }

    public Type build2() {
        if (ownerType != null) {
            throw new IllegalStateException("expect endSubType() before build()");
        }
        return buildType();
    }
}
