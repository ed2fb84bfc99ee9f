/*
 * Starts a coroutine for a GetTopicsRequest and exposes its result to callers as a Guava
 * ListenableFuture. execute rejects a null request with a NullPointerException, then launches
 * async in a scope on the main dispatcher, with a body that receives this runner and the request.
 * It converts the resulting Deferred into the returned future, and cancelling that future cancels
 * the coroutine.
 */
package request;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRunner {
    public final TopicsManager dataSource;

    public RequestRunner(TopicsManager dataSource) {
        this.dataSource = dataSource;
    }

    public final ListenableFuture execute(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner$execute$1(this, request, null)));
    }
}
