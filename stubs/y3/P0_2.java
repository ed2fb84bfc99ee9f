package y3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' start-up singleton (MobileAds' internals), with the fields and
 * calls that ads.AdsInitializer reaches: no ad network is contacted.
 */
public final class P0_2 {
    private static final P0_2 instance = new P0_2();

    public final Object a = new Object();
    /** Initialization is under way. */
    public boolean b;
    /** Initialization is done. */
    public boolean c;
    public final Object d = new Object();
    /** Listeners waiting for initialization to end. */
    public final List<OnInitializationCompleteListener> e = new ArrayList<>();
    public f0_2 f;
    public final RequestConfiguration g = new RequestConfiguration();

    public static P0_2 e() {
        return instance;
    }

    public static InitializationStatus n(List<String> adapterStatuses) {
        return new InitializationStatus(adapterStatuses);
    }

    /** Creates the settings manager once. */
    public void a(Context context) throws RemoteException {
        if (this.f == null) {
            this.f = new f0_2();
        }
    }

    /** Initializes on the calling thread: marks it done and tells every waiting listener. */
    public void o(Context context) {
        List<OnInitializationCompleteListener> waiting;
        synchronized (this.a) {
            this.b = false;
            this.c = true;
            waiting = new ArrayList<>(this.e);
            this.e.clear();
        }
        // No adapters here.
        InitializationStatus status = n(new ArrayList<>());
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
