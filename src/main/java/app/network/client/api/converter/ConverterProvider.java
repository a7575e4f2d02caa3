/*
 * Retrofit consults this factory for request-body and string conversions of each parameter. Both
 * paths share one lookup that instantiates the named converter by reflection, and a null result
 * hands the parameter on to the next factory.
 */
package app.network.client.api.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.network.annotation.ConverterOverride;

import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts a service method parameter with the Converter class its @ConverterOverride names.
 * Parameters without the annotation are left to the other factories.
 */
public class ConverterProvider extends Converter.Factory {

    public static ConverterProvider create() {
        return new ConverterProvider();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return override(parameterAnnotations);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return override(annotations);
    }

    @SuppressWarnings("unchecked")
    private static <F, T> Converter<F, T> override(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof ConverterOverride) {
                try {
                    // Builds a new instance on each lookup through the no-argument constructor. A
                    // class without one, or one that cannot be instantiated, ends in
                    // IllegalArgumentException. The first @ConverterOverride found wins.
                    return (Converter<F, T>) ((ConverterOverride) annotation).value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create " + ((ConverterOverride) annotation).value(), e);
                }
            }
        }
        // Null tells Retrofit that this factory declines the parameter.
        return null;
    }
}
