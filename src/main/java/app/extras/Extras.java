package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values by key, handed along with a request; ExtrasCopy takes a copy of another's entries.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
