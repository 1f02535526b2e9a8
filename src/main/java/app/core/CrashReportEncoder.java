/*
 * Serializes a crash-report session into a field-keyed writer, using one named descriptor per
 * field. encode casts the object to CrashReport and the context to JsonWriter2, then adds the
 * twelve fields in declaration order. Typed adders handle the start time, the crashed flag and the
 * generator type; the generic add handles the rest.
 */
package app.core;

import java.io.IOException;

public final class CrashReportEncoder implements Serializer {
    /**
     * Shared instance; encode keeps no state between calls.
     */
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    /**
     * Descriptor names are the keys written out, so renaming one changes the encoded output.
     */
    public static final FieldDescriptor GENERATOR = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");
    public static final FieldDescriptor APP_QUALITY_SESSION_ID = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor STARTED_AT = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP = FieldDescriptor.of("app");
    public static final FieldDescriptor USER = FieldDescriptor.of("user");
    public static final FieldDescriptor OS = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a CrashReport even though it is typed through SourceProvider;
        // anything else throws ClassCastException.
        SourceProvider report = (SourceProvider) obj;
        JsonWriter2 context = (JsonWriter2) obj2;
        context.add(GENERATOR, ((CrashReport) report).generator);
        // The identifier is written as bytes encoded with ReportCharsets.CHARSET rather than as a
        // string.
        context.add(IDENTIFIER, ((CrashReport) report).identifier.getBytes(ReportCharsets.CHARSET));
        context.add(APP_QUALITY_SESSION_ID, ((CrashReport) report).appQualitySessionId);
        context.addLong(STARTED_AT, ((CrashReport) report).startedAt);
        context.add(ENDED_AT, ((CrashReport) report).endedAt);
        context.addBoolean(CRASHED, ((CrashReport) report).crashed);
        context.add(APP, ((CrashReport) report).app);
        context.add(USER, ((CrashReport) report).user);
        context.add(OS, ((CrashReport) report).os);
        context.add(DEVICE, ((CrashReport) report).device);
        context.add(EVENTS, ((CrashReport) report).events);
        context.addInt(GENERATOR_TYPE, ((CrashReport) report).generatorType);
    }
}
