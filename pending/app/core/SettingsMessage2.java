/*
 * Protocol-buffer-style message whose single shared default instance is built and registered with
 * ProtoMessageBase when the class loads; dynamicMethod answers the base class's numbered requests.
 */
package app.core;

public final class SettingsMessage2 extends ProtoMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private SubMessage zzh;
    private int zzi;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase argument) {
        // Shifted by one: method 1 returns byte 1, 3 returns the field layout built from
        // DEFAULT_INSTANCE and its verifiers, 4 a fresh instance, 5 a descriptor wrapper and 6 the
        // default; method 2 and any other value throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.valueVerifier, "", "", "", "", SharedStatics.enumVerifier});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new DescriptorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
