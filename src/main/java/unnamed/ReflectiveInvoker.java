/*
 * Contract with two operations: initialize, given a Context, an Executor and a Consumer, and
 * invoke, given a Consumer, which may throw IllegalAccessException or InvocationTargetException.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public interface ReflectiveInvoker {
    void initialize(Context context, Executor executor, androidx.core.util.Consumer consumer3);

    void invoke(androidx.core.util.Consumer consumer3) throws IllegalAccessException, InvocationTargetException;
}
