// Stand-in for the hidden platform interface com.android.internal.util.Predicate. Fresco 1.5.0's
// image pipeline names it (Fresco.initialize fails with NoClassDefFoundError without it), but
// Android 15 (the android-all jar this project builds and runs on) no longer has it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
