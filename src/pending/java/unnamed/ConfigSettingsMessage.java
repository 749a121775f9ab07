/*
 * Message type holding a list, two strings, a case number, a presence bitfield, a boolean and a
 * double, all read through plain getters. The static block creates one default instance and passes
 * it to sd4.o together with the class. s answers numbered requests with a new instance, a no4 or
 * ve4 built around the default instance, the default itself, or the result of sd4.m.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

public final class ConfigSettingsMessage extends sd4 {
    private static final ConfigSettingsMessage DEFAULT_INSTANCE;
    private ProtobufList items;
    private String label;
    private String subtitle;
    private int typeCase_;
    private int bitField0_;
    private boolean dismissOnClick;
    private double elevation;

    static {
        ConfigSettingsMessage configSettingsMessage = new ConfigSettingsMessage();
        DEFAULT_INSTANCE = configSettingsMessage;
        sd4.o(ConfigSettingsMessage.class, configSettingsMessage);
    }

    public ConfigSettingsMessage() {
        this.items = ue4.r;
        // label and subtitle start non-null, so their getters never return null on a fresh
        // instance.
        this.label = "";
        this.subtitle = "";
    }

    public final double getWeight() {
        return this.elevation;
    }

    public final int getModeCode() {
        int code = this.typeCase_;
        // typeCase_ 0 to 4 maps to 1 to 5, so 3 returns 4; any other value returns 1, the same as
        // 0.
        if (code == 0) {
            return 1;
        }
        if (code == 1) {
            return 2;
        }
        if (code == 2) {
            return 3;
        }
        if (code == 3) {
            return 4;
        }
        if (code == 4) {
            return 5;
        }
        return 1;
    }

    @Override
    public final Object s(final int n) {
        // The case labels are n minus 1, so an n of 4 gives a new instance and an n of 6 the
        // default instance; any unlisted n gives null.
        switch (n - 1) {
            case 3: {
                return new ConfigSettingsMessage();
            }
            case 4: {
                return new no4(ConfigSettingsMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                final Object[] array = {"", "", qc4.p, "", ConfigSettingsMessage.class, "", "", "", ""};
                return new ve4(ConfigSettingsMessage.DEFAULT_INSTANCE, "", array);
            }
            case 5: {
                return ConfigSettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return sd4.m(ConfigSettingsMessage.class);
            }
            default: {
                return null;
            }
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }


    /**
     * Presence bits: 0x4 here, 0x8 for hasDescription and 0x10 for hasThreshold; no getter here
     * reads bits 0x1 or 0x2.
     */
    public final boolean hasFlagFour() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean hasDescription() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public final boolean getEnabled() {
        return this.dismissOnClick;
    }

    public final boolean hasThreshold() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
}
