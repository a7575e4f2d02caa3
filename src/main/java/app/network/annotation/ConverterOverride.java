/*
 * Annotation for method parameters that names a Retrofit Converter class, retained at runtime so
 * it can be read reflectively.
 */
package app.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Converter;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ConverterOverride {
    Class<? extends Converter> value();
}
