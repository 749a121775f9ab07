/*
 * One class serves as many small suppliers: each instance holds a kind byte, and get() and
 * toString() switch on it. Kinds 15 to 28 each read one config flag with fixed arguments, and
 * every other kind falls to the default branch of get(). Static helpers build a session StateKey
 * with a random UUID, make a 22-character random id, and parse a string into a FilePath. The
 * remaining interface methods are fixed: currentTime reads the wall clock, combine returns null
 * and onValueSet does nothing.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import android.os.Bundle;
import android.util.Base64;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

public final class FlagSupplier
		implements
		ValueSource,
		ValueCallback,
		TimeSource,
		ResultListener,
		StringCombiner,
		FlagSource {

	/**
	 * Mutable static slot; nothing here assigns it.
	 */
	public static FlagSupplier instance;
	public static final FlagSupplier FLAG_13;
	public static final FlagSupplier FLAG_14;
	public static final FlagSupplier FLAG_15;
	public static final FlagSupplier FLAG_16;
	public static final FlagSupplier FLAG_17;
	public static final FlagSupplier FLAG_18;
	public static final FlagSupplier FLAG_19;
	public static final FlagSupplier FLAG_20;
	public static final FlagSupplier FLAG_21;
	public static final FlagSupplier FLAG_22;
	public static final FlagSupplier FLAG_23;
	public static final FlagSupplier FLAG_24;
	public static final FlagSupplier FLAG_25;
	public static final FlagSupplier FLAG_26;
	public static final FlagSupplier FLAG_27;
	public static final FlagSupplier FLAG_28;
	public static final FlagSupplier FLAG_29;

	/**
	 * Chooses the behaviour of get() and toString() and never changes after construction.
	 */
	public final byte kind;

	static {
		// FLAG_13, FLAG_14 and FLAG_29 have no case of their own in get(), so they take its
		// default branch.
		FLAG_13 = new FlagSupplier((byte) 13);
		FLAG_14 = new FlagSupplier((byte) 14);
		FLAG_15 = new FlagSupplier((byte) 15);
		FLAG_16 = new FlagSupplier((byte) 16);
		FLAG_17 = new FlagSupplier((byte) 17);
		FLAG_18 = new FlagSupplier((byte) 18);
		FLAG_19 = new FlagSupplier((byte) 19);
		FLAG_20 = new FlagSupplier((byte) 20);
		FLAG_21 = new FlagSupplier((byte) 21);
		FLAG_22 = new FlagSupplier((byte) 22);
		FLAG_23 = new FlagSupplier((byte) 23);
		FLAG_24 = new FlagSupplier((byte) 24);
		FLAG_25 = new FlagSupplier((byte) 25);
		FLAG_26 = new FlagSupplier((byte) 26);
		FLAG_27 = new FlagSupplier((byte) 27);
		FLAG_28 = new FlagSupplier((byte) 28);
		FLAG_29 = new FlagSupplier((byte) 29);
	}

	public FlagSupplier(byte kind) {
		this.kind = kind;
	}

	/**
	 * Each call makes a fresh random UUID string for the new StateKey. grpcCallContext and
	 * sessionManager must be non-null or getClass throws NullPointerException; the other arguments
	 * pass through unchecked, and the last StateKey argument is null.
	 */
	public static StateKey newSession(HostContext appSignature, Request grpcCallContext, Bundle appVersionSignature, LifecycleStage sessionManager, ClipHolder sessionDetails) {
		String uuid = UUID.randomUUID().toString();
		uuid.getClass();

		grpcCallContext.getClass();
		sessionManager.getClass();

		return new StateKey(
				appSignature,
				grpcCallContext,
				appVersionSignature,
				sessionManager,
				sessionDetails,
				uuid,
				null
		);
	}

	/**
	 * Puts the UUID's 128 bits into the first 16 bytes of a 17-byte buffer and copies the first
	 * byte into the spare last slot. It then overwrites the first byte so its top four bits are
	 * 0111, keeping its low four bits.
	 */
	public static String generateRandomId() {
		UUID uuid = UUID.randomUUID();
		ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
		byteBuffer.putLong(uuid.getMostSignificantBits());
		byteBuffer.putLong(uuid.getLeastSignificantBits());
		byte[] array = byteBuffer.array();
		array[16] = array[0];
		array[0] = (byte) ((array[0] & 15) | 112);
		// Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). The 17 bytes (136 bits)
		// encode to 23 characters, and substring keeps the first 22, which is 132 bits: all 16
		// UUID bytes plus the high nibble of the copied byte.
		return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
	}

	public static FilePath parseRequest(String json) {
		// A null json throws NullPointerException before the string is written into the okio
		// Buffer that PathParser.toPath reads.
		json.getClass();

		ByteString dns = PathParser.DEFAULT_SEPARATOR;
		Buffer jsonReader = new Buffer();
		jsonReader.writeString(json);

		return PathParser.toPath(jsonReader, false);
	}

	@Override
	public final Object get() {
		Object obj;

		// Kinds 15 and 22 read a flag through a holder's cached value. The other cases first call
		// their flag group's get(), then build the flag from FACTORY with a number, a name and a
		// fixed value, and read it.
		switch (this.kind) {
			case 15: {
				ClientFeatureFlagValues featureValues = (ClientFeatureFlagValues) ClientFeatureFlags.INSTANCE.supplier.value;
				boolean booleanValue = (Boolean) ClientFeatureFlagValues.FLAG.get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 16: {
				ClientConfigFlags.INSTANCE.get();
				boolean booleanValue = (Boolean) ClientConfigFlagValues.FACTORY.booleanFlag(6, "45784434", false).get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 17: {
				ClientConfigFlags.INSTANCE.get();
				boolean booleanValue = (Boolean) ClientConfigFlagValues.FACTORY.booleanFlag(2, "45817640", false).get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 18: {
				ClientConfigFlags.INSTANCE.get();
				boolean booleanValue = (Boolean) ClientConfigFlagValues.FACTORY.booleanFlag(11, "45770412", true).get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 19: {
				ClientConfigFlags.INSTANCE.get();
				boolean booleanValue = (Boolean) ClientConfigFlagValues.FACTORY.booleanFlag(18, "45770415", true).get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 20: {
				ClientConfigFlags.INSTANCE.get();
				boolean booleanValue = (Boolean) ClientConfigFlagValues.FACTORY.booleanFlag(8, "45767976", true).get();
				obj = new Boolean(booleanValue);
				break;
			}

			case 21: {
				List list = FlagRegistry.ALL;
				AttributionFlags.INSTANCE.get();
				obj = (Boolean) AttributionFlagValues.FACTORY.booleanFlag(4, "measurement.rb.attribution.service", true).get();
				break;
			}

			case 22: {
				List list = FlagRegistry.ALL;
				ServiceFlagValues serviceValues = (ServiceFlagValues) ServiceFlags.INSTANCE.supplier.value;
				obj = (Boolean) ServiceFlagValues.FLAG.get();
				break;
			}

			case 23: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				long longValue = ((Long) UploadFlagValues.FACTORY.longFlag(
						74,
						1000L,
						"measurement.upload.max_error_events_per_day"
				).get()).longValue();
				// Kinds 23, 24 and 27 narrow the Long to int, keeping its low 32 bits. Kinds 26,
				// 28 and the default branch return the Long itself.
				obj = (int) longValue;
				break;
			}

			case 24: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				long longValue = ((Long) UploadFlagValues.FACTORY.longFlag(
						20,
						100000L,
						"measurement.store.max_stored_events_per_app"
				).get()).longValue();
				obj = (int) longValue;
				break;
			}

			case 25: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				String str = (String) UploadFlagValues.FACTORY.stringFlag(
						"45787041",
						47,
						"com.example.alpha:100,com.example.beta:100,com.example.gamma:100"
				).get();
				obj = str;
				break;
			}

			case 26: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				obj = (Long) UploadFlagValues.FACTORY.longFlag(
						57,
						7200000L,
						"measurement.sgtm.upload.retry_max_wait"
				).get();
				break;
			}

			case 27: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				long longValue = ((Long) UploadFlagValues.FACTORY.longFlag(
						52,
						5000L,
						"measurement.sgtm.upload.max_queued_batches"
				).get()).longValue();
				obj = (int) longValue;
				break;
			}

			case 28: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				obj = (Long) UploadFlagValues.FACTORY.longFlag(
						55,
						5000L,
						"measurement.sgtm.upload.min_delay_after_startup"
				).get();
				break;
			}

			// Every kind outside 15 to 28 lands here, including 13, 14 and 29.
			default: {
				List list = FlagRegistry.ALL;
				UploadFlags.INSTANCE.get();
				obj = (Long) UploadFlagValues.FACTORY.longFlag(
						45,
						3600000L,
						"45811200"
				).get();
				break;
			}
		}

		return obj;
	}
	@Override
	public final String combine(String callerClassName, String methodName) {
		return null;
	}
	@Override
	public final long currentTime() {
		return System.currentTimeMillis();
	}
	@Override
	public final void onValueSet(int point, Serializable pointSources) {}

	@Override
	public final String toString() {
		// Kind 6 renders "CreationExtras.Key@", then the hex hash code, then the ExtrasValue type
		// name in angle brackets; for example hash 255 gives "CreationExtras.Key@ff<…>". Kind 8
		// returns a fixed label, and every other kind uses the inherited toString.
		switch (this.kind) {
			case 6:
				int hashCode = hashCode();

				ColorUtils.checkRadix(16);

				// A negative hash keeps its sign, so -1 becomes "-1" rather than "ffffffff".
				String hexStringCode = Integer.toString(hashCode, 16);
				hexStringCode.getClass();

				return ValueUtils.concatStrings(
						"CreationExtras.Key@",
						hexStringCode,
						"<",
						ReflectionHolder.getKotlinClass(ExtrasValue.class).getTypeName(),
						">"
				);

			case 8: {
				return "SharingStarted.Lazily";
			}

			default:
				return super.toString();
		}
	}
}
