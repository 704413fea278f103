// Stand-in for the InMobi SDK (not rebuilt here): a banner load reports displayed; nothing is shown.
package com.inmobi.ads;

/**
 * A fetch failure status. The stand-in never reports one.
 */
public class InMobiAdRequestStatus {
}
