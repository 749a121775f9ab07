package unnamed;
import kotlin.jvm.functions.Function2;

public final class ExpiryCheck implements Function2 {
	public final long now;
	public final RequestParams expired;

	public ExpiryCheck(long now, Object rateLimiter, RequestParams requestParams) {
		this.now = now;
		this.expired = requestParams;
	}

	// Keeps the stored timestamp while it is younger than one hour, otherwise replaces it and marks the change.
	@Override
	public final Object invoke(Object arg1, Object last) {
		String host = (String) arg1;
		Long ts = (Long) last;
		// Throws NullPointerException on a null host.
		host.getClass();
		long now = this.now;
		if (ts != null) {
			long diff = now - ts;
			// 3600000 ms is one hour, so a timestamp exactly one hour old is replaced.
			if (diff < 3600000L) {
				return ts;
			}
		}

		expired.value = true;
		return now;
	}
}
