/*
 * Packs several unrelated callback interfaces into one class and picks the behaviour by the
 * integer variant fixed at construction. It covers Tink key and parameter serialization and
 * parsing for several AEAD key types, a protobuf-to-bytes function, a check that compares two
 * version numbers, AEAD primitive creation and typed reads of measurement flags. serializeKey,
 * apply, parseKey and createPrimitive ignore variant. The named constants use only variants that
 * getFlagValue reads. Values such as 12, 17, 20, 21, 22 and 24, which select cases in the other
 * switches, can only come through the public constructor. Failures inside parseKey and
 * parseParameters leave through sneakyThrow unchanged.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import com.google.crypto.tink.util.Bytes;

public final class ProtoDispatcher implements o8c, s8c, f1d, ova, KeyFactory2, mi2, z0d, azc, uyc {
    /**
     * Each constant's variant selects a case in getFlagValue. TEST_CACHED_LONG's variant 5 reads
     * through a separate holder. AD_ID_CACHE_TIME_FLAG (14) and DEFAULT_FLAG (19) both land in
     * that switch's default branch and read the same flag.
     */
    public static final ProtoDispatcher UPLOAD_INTERVAL = new ProtoDispatcher(0);
    public static final ProtoDispatcher STALE_DATA_DELETION_INTERVAL = new ProtoDispatcher(1);
    public static final ProtoDispatcher RETRY_TIME = new ProtoDispatcher(2);
    public static final ProtoDispatcher AUDIENCE_FILTER_MAX_COUNT = new ProtoDispatcher(3);
    public static final ProtoDispatcher TEST_CACHED_LONG = new ProtoDispatcher(5);
    public static final ProtoDispatcher MAX_ITEM_SCOPED_PARAMS = new ProtoDispatcher(6);
    public static final ProtoDispatcher ATTRIBUTION_CACHE_TTL = new ProtoDispatcher(7);
    public static final ProtoDispatcher ATTRIBUTION_URI_SCHEME = new ProtoDispatcher(8);
    public static final ProtoDispatcher ATTRIBUTION_APP_ALLOWLIST = new ProtoDispatcher(9);
    public static final ProtoDispatcher MAX_BATCH_SIZE = new ProtoDispatcher(10);
    public static final ProtoDispatcher MAX_TRIGGER_REGISTRATIONS = new ProtoDispatcher(11);
    public static final ProtoDispatcher BOOLEAN_FLAG = new ProtoDispatcher(13);
    public static final ProtoDispatcher AD_ID_CACHE_TIME_FLAG = new ProtoDispatcher(14);
    public static final ProtoDispatcher ATTRIBUTION_SERVICE_FLAG = new ProtoDispatcher(16);
    public static final ProtoDispatcher TRIGGER_URIS_HIGH_PRIORITY_FLAG = new ProtoDispatcher(18);
    public static final ProtoDispatcher DEFAULT_FLAG = new ProtoDispatcher(19);
    /**
     * Every switch reads this selector, and a value a switch doesn't name takes that switch's
     * default branch. For example, variant 0 passed to serializeParameters produces AES-EAX
     * output.
     */
    public final int variant;

    public ProtoDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public Object serialize(h85 value) {
        switch (this.variant) {
            case 12:
                // Variant 12 passes the value, cast to cgc, straight to ppc.a.
                return ppc.a((cgc) value);
            default:
                {
                    // Every other variant expects an ohc. Its e field has the mhc type that
                    // parseParameters builds for the KmsAeadKey type URL, and any other h85
                    // subtype fails this cast with ClassCastException.
                    ohc kmsKey = (ohc) value;
                    mhc kmsParameters = kmsKey.e;
                    // rbc.a runs on the parameters' a field before vxc.a builds from that same
                    // field, so if it throws, no AEAD is created.
                    rbc.a(kmsParameters.a);
                    sxc aead = vxc.a(kmsParameters.a);
                    // The result pairs the AEAD with the key's output prefix, which is taken out
                    // of the Tink Bytes wrapper as a byte array.
                    Bytes outputPrefix = kmsKey.f;
                    return new jub(aead, outputPrefix.toByteArray());
                }
        }
    }

    @Override
    public h51 serializeKey(h85 value) throws GeneralSecurityException {
        // Expects a vfc and emits a record under the AesGcmKey type URL.
        vfc key = (vfc) value;
        // hj8.f0 runs on the key's parameters before any proto is built, so if it throws, nothing
        // is produced.
        hj8.f0(key.e);
        q3c builder = y7d.w();
        byte[] keyBytes = ((Bytes) key.f.b).toByteArray();
        // The d3c spans the whole key array, from offset 0 to its length.
        d3c keyValue = a3c.j(keyBytes, 0, keyBytes.length);
        // Every proto builder in this class follows the same order: f() is called before each
        // static setter on builder.b, and d() yields the finished message.
        builder.f();
        y7d.v((y7d) builder.b, keyValue);
        // h51.G receives five values in this order: the type URL, the built proto's a() value,
        // lp3.f, hj8.e0 applied to the parameters' d field, and the key's h field.
        return h51.G("type.googleapis.com/google.crypto.tink.AesGcmKey", ((y7d) builder.d()).a(), lp3.f, hj8.e0(key.e.d),
                key.h);
    }

    @Override
    public Object apply(Object obj) {
        // Encodes a protobuf lite message into an array whose length is taken once from
        // message.a() before writing.
        rcd message = (rcd) obj;
        try {
            int size = message.a();
            byte[] bytes = new byte[size];
            tdd output = new tdd(size, bytes);
            gfd liteMessage = (gfd) message;
            zhd schema = thd.c.a(liteMessage.getClass());
            mub writer = output.e;
            // The output's existing e writer is reused when present, and a new mub around output
            // is created only when e is null.
            schema.d(liteMessage, writer == null ? new mub(output) : writer);
            // After writing, size minus output.h must be zero. Any other result, for example size
            // 10 with output.h 4, throws IllegalStateException instead of returning the array.
            if (size - output.h != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException e) {
            // The StringBuilder capacity is the class-name length plus 72 for the fixed text. The
            // message and the cause go to v51.h, and null is returned if that call returns.
            String name = message.getClass().getName();
            int length = name.length();
            v51.h(vm5.k(new StringBuilder(length + 72), "Serializing ", name,
                    " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }

    @Override
    public n3 checkAvailability(Context context, String str, li2 versions) {
        int i;
        // Both branches fill an n3 with versions.c in field a and versions.b in field b, and set
        // field c to 1 or -1, or to 0 in the default branch.
        switch (this.variant) {
            // Variant 21 checks b first. When b is nonzero, field c becomes 1 and versions.c is
            // never queried, so field a keeps the value n3 starts with.
            case 21:
                n3 result = new n3();
                int b = versions.b(context, str, true);
                result.b = b;
                if (b != 0) {
                    result.c = 1;
                } else {
                    // versions.c is queried only when b is 0. A nonzero c sets field c to -1,
                    // while both being zero leaves field c as n3 initialises it.
                    int c = versions.c(context, str);
                    result.a = c;
                    if (c != 0) {
                        result.c = -1;
                    }
                }
                return result;
            default:
                // Every other variant queries both values before deciding.
                n3 result2 = new n3();
                int c2 = versions.c(context, str);
                result2.a = c2;
                int b2 = versions.b(context, str, true);
                result2.b = b2;
                // Both zero gives 0. Otherwise a smaller c gives 1 and anything else gives -1. For
                // example, c=2 and b=5 gives 1, c=5 and b=2 gives -1, and equal nonzero values
                // such as 3 and 3 also give -1.
                if (c2 == 0 && b2 == 0) {
                    i = 0;
                } else if (c2 < b2) {
                    i = 1;
                } else {
                    i = -1;
                }
                result2.c = i;
                return result2;
        }
    }

    @Override
    public h85 parseKey(h51 serialization) {
        try {
            // Accepts only the AesGcmSivKey type URL.
            if (((String) serialization.c).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                try {
                    // The key proto is parsed from serialization.d with n3c.a. A b4c failure goes
                    // to Diagnostics.n, and null is returned if that call returns.
                    i8d keyProto = i8d.u((a3c) serialization.d, n3c.a);
                    // Only version 0 keys are accepted. Any other version throws
                    // GeneralSecurityException, which the outer catch passes on unchanged.
                    if (keyProto.t() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    h6c parametersBuilder = jgc.b();
                    parametersBuilder.p(keyProto.x().c());
                    // The parameters take their size from the key value's c() and their prefix
                    // variant from g29.L applied to the serialization's scc, and only then does
                    // l() build them.
                    parametersBuilder.c = g29.L((scc) serialization.e);
                    jgc parameters = parametersBuilder.l();
                    // The xs9 builder is given the parameters, the key bytes wrapped with
                    // Bytes.copyFrom and the Integer from serialization.f, and then v() builds the
                    // key.
                    xs9 keyBuilder = new xs9(26, false);
                    keyBuilder.c = null;
                    keyBuilder.d = null;
                    keyBuilder.b = parameters;
                    byte[] keyBytes = keyProto.x().s();
                    keyBuilder.c = new pub(Bytes.copyFrom(keyBytes), 0);
                    keyBuilder.d = (Integer) serialization.f;
                    return keyBuilder.v();
                } catch (b4c e) {
                    Diagnostics.n("Parsing AesGcmSivKey failed");
                    return null;
                }
            }
            // Any other type URL goes to Errors.fail, and null is returned only if that call
            // returns.
            Errors.fail("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged. This is how
            // GeneralSecurityException escapes a method that doesn't declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object createPrimitive(h6c key, Class primitiveClass) throws GeneralSecurityException {
        // The class is compared by identity, so only j8c itself is accepted. A subclass or
        // superclass argument falls through to Diagnostics.n.
        if (primitiveClass == j8c.class) {
            // xs4.J gets the key and a new ucc(3), and its result is cast to the requested class.
            return primitiveClass.cast(xs4.J(key, new ucc(3)));
        }
        Diagnostics.n("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    @Override
    public xs9 serializeParameters(gcc parameters) throws GeneralSecurityException {
        // Variant 22 emits AesCtrHmacAeadKey formats, and every other variant emits AesEaxKey
        // formats.
        switch (this.variant) {
            case 22:
                {
                    dfc aesCtrHmacParameters = (dfc) parameters;
                    scc prefixType = bx6.g0(aesCtrHmacParameters.e);
                    q3c keyFormat = t6d.t();
                    q3c aesKeyFormat = b7d.w();
                    q3c aesParams = g7d.v();
                    int ivSize = aesCtrHmacParameters.c;
                    // The protos are assembled innermost first. The AES params get field c, the
                    // AES key format gets those params and field a, the HMAC format gets bx6.h0's
                    // params and field b, and the outer t6d gets both formats. Each d() must run
                    // before its result is handed to the enclosing setter.
                    aesParams.f();
                    g7d.u((g7d) aesParams.b, ivSize);
                    g7d aesParamsProto = (g7d) aesParams.d();
                    aesKeyFormat.f();
                    b7d.v((b7d) aesKeyFormat.b, aesParamsProto);
                    int aesKeySize = aesCtrHmacParameters.a;
                    aesKeyFormat.f();
                    b7d.u((b7d) aesKeyFormat.b, aesKeySize);
                    b7d aesKeyFormatProto = (b7d) aesKeyFormat.d();
                    keyFormat.f();
                    t6d.v((t6d) keyFormat.b, aesKeyFormatProto);
                    q3c hmacKeyFormat = qbd.y();
                    xbd hmacParams = bx6.h0(aesCtrHmacParameters);
                    hmacKeyFormat.f();
                    qbd.w((qbd) hmacKeyFormat.b, hmacParams);
                    int hmacKeySize = aesCtrHmacParameters.b;
                    hmacKeyFormat.f();
                    qbd.v((qbd) hmacKeyFormat.b, hmacKeySize);
                    qbd hmacKeyFormatProto = (qbd) hmacKeyFormat.d();
                    keyFormat.f();
                    t6d.w((t6d) keyFormat.b, hmacKeyFormatProto);
                    // xs9.s pairs the type URL and the prefix type from field e with the encoded
                    // outer format.
                    return xs9.s("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", prefixType,
                            ((t6d) keyFormat.d()).a());
                }
            default:
                {
                    // Expects a tfc. The prefix type comes from field d, the EAX params from
                    // lc7.O, and field a is stored after the params.
                    tfc aesEaxParameters = (tfc) parameters;
                    scc prefixType = lc7.N(aesEaxParameters.d);
                    q3c keyFormat = p7d.x();
                    u7d eaxParams = lc7.O(aesEaxParameters);
                    keyFormat.f();
                    p7d.w((p7d) keyFormat.b, eaxParams);
                    int keySize = aesEaxParameters.a;
                    keyFormat.f();
                    p7d.v((p7d) keyFormat.b, keySize);
                    return xs9.s("type.googleapis.com/google.crypto.tink.AesEaxKey", prefixType,
                            ((p7d) keyFormat.d()).a());
                }
        }
    }

    @Override
    public gcc parseParameters(xs9 serialization) {
        try {
            // parameters stays null whenever a type URL or version check reports through
            // Errors.fail or Diagnostics.n and that call returns, so callers may receive null.
            pec parameters = null;
            switch (this.variant) {
                case 17:
                    {
                        String typeUrl = (String) serialization.c;
                        // Variant 17 maps only two prefix types, scc.c to ta3.F and scc.e to
                        // ta3.G. Any other prefix type throws, and the key URI read from the
                        // format goes into the new mhc.
                        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                            sed keyFormat;
                            try {
                                keyFormat = sed.u((a3c) serialization.b, n3c.a);
                            } catch (b4c e) {
                                // Each branch wraps a b4c parse failure in
                                // GeneralSecurityException so the cause is kept, and the outer
                                // catch passes it on.
                                throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                            }
                            String keyUri = keyFormat.x();
                            scc prefixType = (scc) serialization.d;
                            ta3 outputVariant;
                            if (prefixType == scc.c) {
                                outputVariant = ta3.F;
                            } else {
                                if (prefixType != scc.e) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                            .concat(String.valueOf(prefixType)));
                                }
                                outputVariant = ta3.G;
                            }
                            parameters = new mhc(keyUri, outputVariant);
                        } else {
                            Errors.fail(HashUtils.concat(
                                    "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ",
                                    typeUrl));
                        }
                        return parameters;
                    }
                case 20:
                    {
                        String typeUrl = (String) serialization.c;
                        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                            kfd keyFormat;
                            try {
                                keyFormat = kfd.u((a3c) serialization.b, n3c.a);
                            } catch (b4c e) {
                                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                            }
                            // Variant 20 leaves the mapping of the envelope format and prefix type
                            // entirely to e64.o0.
                            parameters = e64.o0(keyFormat, (scc) serialization.d);
                        } else {
                            Errors.fail(HashUtils.concat(
                                    "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ",
                                    typeUrl));
                        }
                        return parameters;
                    }
                case 24:
                    {
                        String typeUrl = (String) serialization.c;
                        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                            d8d keyFormat;
                            try {
                                keyFormat = d8d.u((a3c) serialization.b, n3c.a);
                            } catch (b4c e) {
                                throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                            }
                            // Variant 24 accepts only version 0. The builder takes t() from the
                            // format, runs A() and J(), and gets its prefix variant from hj8.d0.
                            if (keyFormat.w() == 0) {
                                xca builder = bgc.b();
                                builder.F(keyFormat.t());
                                builder.A();
                                builder.J();
                                builder.e = hj8.d0((scc) serialization.d);
                                parameters = builder.w();
                            } else {
                                Diagnostics.n("Only version 0 parameters are accepted");
                            }
                        } else {
                            Errors.fail(HashUtils.concat("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ",
                                    typeUrl));
                        }
                        return parameters;
                    }
                default:
                    {
                        String typeUrl = (String) serialization.c;
                        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                            pgd keyFormat;
                            try {
                                keyFormat = pgd.u((a3c) serialization.b, n3c.a);
                            } catch (b4c e) {
                                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                            }
                            // The default branch reads only the version and the prefix type from
                            // the XChaCha20Poly1305 format, and only version 0 yields parameters.
                            if (keyFormat.t() == 0) {
                                ta3 outputVariant = jpb.T((scc) serialization.d);
                                parameters = new kkc(outputVariant);
                            } else {
                                Diagnostics.n("Only version 0 parameters are accepted");
                            }
                        } else {
                            Errors.fail(HashUtils.concat(
                                    "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ",
                                    typeUrl));
                        }
                        return parameters;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getFlagValue() {
        // Each case calls get() on a holder such as wzb.b, reads a named flag through the matching
        // companion with an index and a constant, and casts the result of get() to the returned
        // type.
        switch (this.variant) {
            case 0:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (Long) xzb.a.z(65, 3600000L, "measurement.upload.interval").get();
                }
            case 1:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (Long) xzb.a.z(53, 86400000L, "measurement.upload.stale_data_deletion_interval").get();
                }
            case 2:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (Long) xzb.a.z(77, 1800000L, "measurement.upload.retry_time").get();
                }
            case 3:
                {
                    List list = lic.a;
                    wzb.b.get();
                    // The Long is narrowed to int here and in cases 6, 10 and 11. A value outside
                    // int range would wrap, so 4294967496 becomes 200.
                    return (int) ((Long) xzb.a.z(22, 200L, "measurement.audience.filter_result_max_count").get())
                            .longValue();
                }
            case 5:
                {
                    List list = lic.a;
                    m1c.b.get();
                    // Variant 5 uses m1c.b and n1c.a instead of the wzb and xzb pair used by most
                    // cases.
                    return (Long) n1c.a.z(1, -1L, "measurement.test.cached_long_flag").get();
                }
            case 6:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (int) ((Long) xzb.a.z(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get())
                            .longValue();
                }
            case 7:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (Long) xzb.a.z(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
                }
            case 8:
                {
                    List list = lic.a;
                    wzb.b.get();
                    // Cases 8 and 9 read strings through D, with the string constant passed last.
                    return (String) xzb.a.D(60, "measurement.rb.attribution.uri_scheme", "https").get();
                }
            case 9:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (String) xzb.a.D(32, "measurement.rb.attribution.app_allowlist", "").get();
                }
            case 10:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (int) ((Long) xzb.a.z(75, 65536L, "measurement.upload.max_batch_size").get()).longValue();
                }
            case 11:
                {
                    List list = lic.a;
                    wzb.b.get();
                    return (int) ((Long) xzb.a.z(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get())
                            .longValue();
                }
            case 13:
                {
                    List list = lic.a;
                    v0c flags = (v0c) u0c.b.a.a;
                    // Variant 13 returns v0c.c directly, with no flag name in the call.
                    return (Boolean) v0c.c.get();
                }
            case 16:
                {
                    List list = lic.a;
                    o1c.b.get();
                    // Cases 16 and 18 read booleans through q1c.a.n after o1c.b.get().
                    return (Boolean) q1c.a.n(6, "measurement.rb.attribution.service", true).get();
                }
            case 18:
                {
                    List list = lic.a;
                    o1c.b.get();
                    h6c flags = q1c.a;
                    int i = 3 >> 2;
                    return (Boolean) flags.n(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true)
                            .get();
                }
            default:
                {
                    List list = lic.a;
                    wzb.b.get();
                    // This branch serves variant 14, variant 19 and any variant not listed above,
                    // so all of them read measurement.ad_id_cache_time.
                    return (Long) xzb.a.z(0, 10000L, "measurement.ad_id_cache_time").get();
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown), so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
