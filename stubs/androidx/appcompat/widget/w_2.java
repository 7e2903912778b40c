package androidx.appcompat.widget;

import java.util.HashMap;

/**
 * Stand-in for the ad SDK's ad-page request config (not served): query, publisher id, app version
 * and extra parameters.
 */
public final class w_2 {
    public Object m = "";
    public Object k = "";
    public Object o = "";
    public Object l = new HashMap();
}
