package com.ta.utdid2.c.a;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): writes a map as XML, one
 * element a value, named by its type.
 */
class e {
	static void a(Map map, String name, XmlSerializer out) throws XmlPullParserException, IOException {
		out.startTag(null, "map");
		if (name != null) {
			out.attribute(null, "name", name);
		}
		for (Object item : map.entrySet()) {
			Map.Entry entry = (Map.Entry) item;
			Object value = entry.getValue();
			String tag = value instanceof String ? "string" : value == null ? "null"
					: value.getClass().getSimpleName().toLowerCase();
			out.startTag(null, tag);
			out.attribute(null, "name", String.valueOf(entry.getKey()));
			if (value instanceof String) {
				out.text((String) value);
			} else if (value != null) {
				out.attribute(null, "value", value.toString());
			}
			out.endTag(null, tag);
		}
		out.endTag(null, "map");
	}
}
