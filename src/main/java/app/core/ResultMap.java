/*
 * Looks up values in a wrapped HashMap by a TextKey's text; a missing text gives null.
 */
package app.core;

import java.util.HashMap;

public final class ResultMap {

	public final HashMap map;

	public ResultMap(HashMap map) {
		this.map = map;
	}

	public final Object get(TextKey key) {
		// A null key throws NullPointerException here.
		key.getClass();
		Object obj = this.map.get(key.text);
		if (obj == null) {
			obj = null;
		}
		return obj;
	}
}
