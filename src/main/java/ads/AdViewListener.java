/*
 * Abstract MaxAdViewAdListener base that declares no members of its own.
 */
package ads;

import com.applovin.mediation.MaxAdViewAdListener;

public abstract class AdViewListener implements MaxAdViewAdListener { }
