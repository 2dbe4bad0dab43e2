/*
 * Wraps androidx object pools so that acquire builds a new object through a d_2 factory when the
 * pool is empty, and release runs a g_2 resetter before handing the object back. Objects that
 * implement f_2 have their c_2 marker cleared on acquire and set on release, so later use of a
 * released object can throw. The public methods choose a plain or a synchronized pool. The list
 * variant clears each list on release, and b() uses a capacity of 20.
 */
package com.bumptech.glide.u.o;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private static final String a = "FactoryPools";
    private static final int b = 20;
    /**
     * A shared resetter that does nothing, cast to any element type by a(). Pools built without a
     * resetter only toggle the f_2 marker on release.
     */
    private static final g_2<Object> c = new g_2<Object>() {
        public void a(@NonNull Object object) {
        }
    };

    private a() {
    }

    public interface g_2<T> {
        void a(@NonNull T object);
    }

    public interface d_2<T> {
        T a();
    }

    /**
     * SimplePool is not synchronized, so this pool suits use from a single thread. b wraps a
     * SynchronizedPool for pools shared across threads.
     */
    @NonNull
    public static <T extends f_2> Pools.Pool<T> a(int size, @NonNull d_2<T> factory) {
        return a(new Pools.SimplePool(size), factory);
    }

    @NonNull
    public static <T extends f_2> Pools.Pool<T> b(int size, @NonNull d_2<T> factory) {
        return a(new Pools.SynchronizedPool(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a(int size) {
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool(size);
        d_2<List<T>> factory = new d_2<List<T>>() {
            public List<T> a() {
                return new ArrayList();
            }
        };
        // The resetter clears each list as it is released, so a list released with 3 items is
        // handed out again with size 0. The factory makes a new list only when the synchronized
        // pool is empty.
        Pools.Pool factoryPool = a(pool, factory, new g_2<List<T>>() {
            public void a(@NonNull List<T> object) {
                object.clear();
            }
        });
        return factoryPool;
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> b() {
        return a(20);
    }

    @NonNull
    private static <T extends f_2> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory) {
        return a(pool, factory, a());
    }

    @NonNull
    private static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
        return new e_2(pool, factory, resetter);
    }

    @NonNull
    private static <T> g_2<T> a() {
        return (g_2<T>) c;
    }

    public interface f_2 {
        @NonNull
        c_2 d();
    }

    private static final class e_2<T> implements Pools.Pool<T> {
        private final d_2<T> a;
        private final Pools.Pool<T> c;
        private final g_2<T> b;

        e_2(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        /**
         * An empty pool returns null, and only then is the factory asked for a new object. Pooled
         * and new objects then take the same path below.
         */
        public T acquire() {
            T result = this.c.acquire();
            if (result == null) {
                result = this.a.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    // the message is built but not logged
                    String message = "Created new " + String.valueOf(result.getClass());
                }
            }
            // Clearing the marker lets the caller use an object that was released earlier.
            if (result instanceof f_2) {
                ((f_2) result).d().a(false);
            }
            return result;
        }

        /**
         * The marker is set and the resetter runs before the pool is asked, so both happen even
         * when the pool refuses the instance. The result is the pool's answer, which is false when
         * the pool is already full.
         */
        public boolean release(@NonNull T instance) {
            if (instance instanceof f_2) {
                ((f_2) instance).d().a(true);
            }
            this.b.a(instance);
            return this.c.release(instance);
        }
    }
}
