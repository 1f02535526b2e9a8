// Stands in for the shrunk immutable map Play Billing keeps of its response codes (code -> ResponseCode).
package app.core;

import java.util.HashMap;

public final class ResponseCodeMap extends HashMap<Integer, ResponseCode> {
}
