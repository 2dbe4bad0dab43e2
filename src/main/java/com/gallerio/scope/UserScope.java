/*
 * Dagger scope annotation with default retention: one instance per component carrying it.
 */
package com.gallerio.scope;

import javax.inject.Scope;

@Scope
public @interface UserScope {
}
