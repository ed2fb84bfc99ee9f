package y3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' settings manager: no adapters, nothing to set up. */
public final class f0_2 {
    /** The adapters' statuses: none here. */
    public List<String> zzg() throws RemoteException {
        return new ArrayList<>();
    }

    public void zzs(O0_2 listener) throws RemoteException {
    }

    public void zzo(zzbpo creator) throws RemoteException {
    }
}
