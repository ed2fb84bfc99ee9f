package com.google.android.gms.ads.initialization;

import java.util.List;

/** Stand-in for Google Mobile Ads' InitializationStatus: the adapters' statuses. */
public final class InitializationStatus {
    /**
     * The real status holds a map of adapter statuses, not a list.
     */
    public final List<String> adapterStatuses;

    public InitializationStatus(List<String> adapterStatuses) {
        this.adapterStatuses = adapterStatuses;
    }
}
