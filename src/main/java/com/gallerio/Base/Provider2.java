/*
 * A JsonBean whose subclasses supply an object through provide.
 */
package com.gallerio.Base;

public abstract class Provider2 extends JsonBean {
    public abstract Object provide();
}
