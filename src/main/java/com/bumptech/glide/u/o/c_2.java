/*
 * Tracks whether a pooled object has been released, so code can fail fast when it touches an
 * object that went back to a pool. a(boolean) records the state, and a() throws
 * IllegalStateException once the object is marked released. Because the constant a is false, b()
 * always returns c_3. The b variant would keep a RuntimeException from the release and attach it
 * as the cause.
 */
package com.bumptech.glide.u.o;

import androidx.annotation.NonNull;

public abstract class c_2 {
    private static final boolean a = false;

    public abstract void a();

    abstract void a(boolean released);

    @NonNull
    public static c_2 b() {
        return a ? new b() : new c_3();
    }

    private c_2() {
    }

    private static class c_3 extends c_2 {
        private volatile boolean b;

        c_3() {
            super();
        }

        public void a() {
            if (this.b) {
                throw new IllegalStateException("Already released");
            }
        }

        public void a(boolean isResource) {
            this.b = isResource;
        }
    }

    private static class b extends c_2 {
        private volatile RuntimeException b;

        b() {
            super();
        }

        public void a() {
            if (this.b != null) {
                throw new IllegalStateException("Already released", this.b);
            }
        }

        void a(boolean isReleased) {
            if (isReleased) {
                this.b = new RuntimeException("Released");
            } else {
                this.b = null;
            }
        }
    }
}
