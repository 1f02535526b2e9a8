/*
 * Static Tink registrations for AES-SIV. Two entries bind parameter and key classes to factories,
 * and two bind the AesSivKey type URL to factories. A read-only map and a conversion method
 * translate between the OutputPrefix and PrefixType enums.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class TinkKeyTemplates {
  public static final KeyManagerEntry aesSivKeyManager =
      new KeyManagerEntry(com.google.crypto.tink.daead.AesSivParameters.class, new AesSivFactory(0));

  public static final KeyTemplateEntry aesSivKeyTemplate =
      new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesSivKey", new AesSivKeyFactory(0));

  public static final KeyManagerEntryV2 aesSivKeyFormat =
      new KeyManagerEntryV2(com.google.crypto.tink.proto.AesSivKey.class, new AesSivKeyFormatFactory(0));

  public static final KeyTemplateEntryV2 aesSivKeyTemplateV2 =
      new KeyTemplateEntryV2("type.googleapis.com/google.crypto.tink.AesSivKey", new AesSivTemplateFactory(0));

  public static final Map prefixTypes;

  static {
    // The map has no LEGACY entry, so converting LEGACY with toOutputPrefixType and mapping back
    // gives CRUNCHY. Because the map is unmodifiable, a put on prefixTypes throws
    // UnsupportedOperationException.
    HashMap hashMap = new HashMap();
    hashMap.put(OutputPrefix.NO_PREFIX, PrefixType.RAW);
    hashMap.put(OutputPrefix.TINK, PrefixType.TINK);
    hashMap.put(OutputPrefix.CRUNCHY, PrefixType.CRUNCHY);
    prefixTypes = Collections.unmodifiableMap(hashMap);
  }

  public static OutputPrefix toOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
    // LEGACY and CRUNCHY both become CRUNCHY. Any other value, null included, throws
    // GeneralSecurityException with that value in the message.
    if (prefixType == PrefixType.RAW) return OutputPrefix.NO_PREFIX;
    else if (prefixType == PrefixType.TINK) return OutputPrefix.TINK;
    else if (prefixType == PrefixType.CRUNCHY) return OutputPrefix.CRUNCHY;
    else if (prefixType == PrefixType.LEGACY) return OutputPrefix.CRUNCHY;
    else throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
  }
}
