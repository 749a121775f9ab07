/*
 * Decides how a failed Lottie composition load is handled: network and interrupted-I/O failures
 * are logged as warnings, and any other Throwable is rethrown wrapped in IllegalStateException.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorListener
        implements ResultListener {

    @Override
    public final void onResult(Object result) {
        // The result must be a Throwable; anything else fails here with ClassCastException.
        Throwable error = (Throwable) result;
        // Reads shared static state; the values are not used.
        CompositionLoadErrorListener defaultListener = LottieAnimationView.D;
        Matrix matrix = DisplayUtils.matrix;
        // Network failures are only logged, anything else is a parse failure.
        if (!(error instanceof SocketException)
                && !(error instanceof ClosedChannelException)
                && !(error instanceof InterruptedIOException)
                && !(error instanceof ProtocolException)
                && !(error instanceof SSLException)
                && !(error instanceof UnknownHostException)
                && !(error instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", error);
        }
        Logger3.warn("Unable to load composition.", error);
    }
}
