/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings of the same type by a
 * string value.
 */
package com.gallerio.industry_service.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    String value() default "";
}
