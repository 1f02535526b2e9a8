/*
 * Parses an RTSP RTP-Info header value into an immutable list of entries, each with a url, a
 * sequence number and an RTP timestamp. parseRtpInfo splits the header on commas and each entry on
 * semicolons into name=value attributes, resolving url values against the request URI through
 * resolveUrl. Any malformed attribute or incomplete entry raises AudioFormatException.
 */
package app.core;

import android.net.Uri;
import androidx.media3.common.C;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;

public final class RtpInfoEntry {
  public final Uri url;
  /**
   * sequence is -1 and rtpTime is C.TIME_UNSET when the entry lacked that attribute.
   */
  public final int sequence;
  public final long rtpTime;

  public RtpInfoEntry(int sequence, long rtpTime, Uri url) {
    this.rtpTime = rtpTime;
    this.sequence = sequence;
    this.url = url;
  }

  public static ImmutableList parseRtpInfo(Uri uri, String rtpInfo)
      throws AudioFormatException {
    CollectChecks.checkNonNegative(4, "initialCapacity");
    Object[] entries = new Object[4];
    String deviceTag = MediaUtil.DEVICE_TAG;
    // Limit -1 keeps trailing empty pieces, so a header ending in a comma yields an empty entry,
    // which has no '=' and is reported as malformed.
    String[] info = rtpInfo.split(",", -1);
    int count = 0;
    for (String entry : info) {
      String[] attributes = entry.split(";", -1);
      int length = attributes.length;
      int sequence = -1;
      // Marks an unset RTP timestamp.
      long rtpTime = C.TIME_UNSET;
      int index = 0;
      Uri url = null;
      while (index < length) {
        String attribute = attributes[index];
        try {
          String[] parts = attribute.split("=", 2);
          String name = parts[0];
          String value = parts[1];
          // Hash codes pick url, seq or rtptime, each confirmed by equals; a repeated attribute
          // overwrites the earlier value.
          int hashCode = name.hashCode();
          if (hashCode != 113759) {
            if (hashCode != 116079) {
              if (hashCode == 1524180539 && name.equals("rtptime")) {
                rtpTime = Long.parseLong(value);
                index++;
                continue;
              }
            } else if (name.equals("url")) {
              url = resolveUrl(uri, value);
              index++;
              continue;
            }
          } else if (name.equals("seq")) {
            sequence = Integer.parseInt(value);
            index++;
            continue;
          }
          throw AudioFormatException.malformed(name, null);
        } catch (Exception e) {
          throw AudioFormatException.malformed(attribute, e);
        }
      }
      // An entry needs a url with a scheme plus seq or rtptime; an explicit seq=-1 counts as
      // absent.
      if (url == null || url.getScheme() == null || (sequence == -1 && rtpTime == C.TIME_UNSET)) {
        throw AudioFormatException.malformed(entry, null);
      }
      RtpInfoEntry element = new RtpInfoEntry(sequence, rtpTime, url);
      int newCount = count + 1;
      // Starts with four slots and grows when full; fromArray uses only the first count slots.
      int capacity = CapacityUtil.expandedCapacity(entries.length, newCount);
      if (capacity > entries.length) {
        entries = Arrays.copyOf(entries, capacity);
      }
      entries[count] = element;
      count = newCount;
    }
    return ListFactory.fromArray(count, entries);
  }

  public static Uri resolveUrl(Uri baseUri, String relativeUrl) {
    String scheme = baseUri.getScheme();
    scheme.getClass();
    UrlUtils.checkArgument(scheme.equals("rtsp"));
    Uri uri2 = Uri.parse(relativeUrl);
    if (uri2.isAbsolute()) {
      return uri2;
    }
    uri2 = Uri.parse("rtsp://" + relativeUrl);
    String string = baseUri.toString();
    String host = uri2.getHost();
    host.getClass();
    if (host.equals(baseUri.getHost())) {
      return uri2;
    }
    if (string.endsWith("/")) {
      return PlayerAppHelpers.resolveToUri(string, relativeUrl);
    }
    return PlayerAppHelpers.resolveToUri(string.concat("/"), relativeUrl);
  }
}
