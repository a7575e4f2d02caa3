/*
 * Runtime method annotation that RetryingApiClient.applyRetry looks for to turn on retries.
 */
package app.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Retry {

    /**
     * The delay before retry attempt n is initDelay plus exponentialBase^(n-1) seconds.
     */
    int initDelay() default 0;

    int exponentialBase() default 2;
}
