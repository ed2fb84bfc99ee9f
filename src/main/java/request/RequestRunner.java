package request;

import H5.F_2;
import H5.y_2;

import M5.n_2;

import O5.d_2;

import T1.g_2;

import y5.i;

public final class RequestRunner {
    /**
     * Shared by every request this runner executes; set once in the constructor.
     */
    public final g_2 dataSource;

    public RequestRunner(g_2 dataSource) {
        this.dataSource = dataSource;
    }

    public final J4.b_2 execute(T1.a_2 request) {
        i.e(request, "request");
        d_2 dispatcher = F_2.a;
        return A5.a_2.n(y_2.b(y_2.a(n_2.a), new RequestRunner$execute$1(this, request, null)));
    }
}
