/*
 * Dagger scope annotation kept at runtime: one instance per component carrying it.
 */
package com.gallerio.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ApplicationScope {
}
