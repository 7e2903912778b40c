package ads;

import java.util.HashMap;

/**
 * Stand-in for the ad SDK's ad-page request config (not served): query, publisher id, app version
 * and extra parameters.
 */
public final class AdPageRequest {
    public Object query = "";
    public Object publisherId = "";
    public Object appVersion = "";
    public Object extras = new HashMap();
}
