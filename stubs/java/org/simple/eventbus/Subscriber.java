// Stand-in for AndroidEventBus (not served by any registry here): marks a one-parameter method that
// EventBus calls, on the main thread, for each event posted with this tag whose type fits the
// parameter.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag();
}
