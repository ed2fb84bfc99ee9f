package n5;

import static net.prirenia.roadsignsturkey.AppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import T1.a_2;
import T1.g_2;

import V.n_2;

import app.collections.TrieNode;
import app.collections.TrieNodeBaseIterator;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import locale.CacheHolder;
import locale.LocaleKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.RequestRunner;

import roadsign.model.RoadSign;
import roadsign.ui.SignsViewModel;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private static final Iterable<Object> B_C = () -> List.<Object>of("b", "c").iterator();

    @Test
    public void listHelpers() {
        assertTrue(k_2.F0(B_C, "c"));
        assertFalse(k_2.F0(B_C, "a"));
        assertTrue(k_2.F0(List.of("a"), "a"));
        assertEquals("a", k_2.G0(List.of("a", "b")));
        assertThrows(NoSuchElementException.class, () -> k_2.G0(List.of()));
        assertNull(k_2.H0(List.of()));
        assertEquals("b", k_2.L0(List.of("a", "b")));
        assertThrows(NoSuchElementException.class, () -> k_2.L0(List.of()));
        assertEquals(List.of("a", "b", "c"), k_2.M0(List.of("a"), B_C));
        assertEquals(List.of("a", "b"), k_2.N0(List.of("a"), "b"));
        ArrayList<Object> appended = new ArrayList<>(List.of("a"));
        q_2.E0(appended, B_C);
        assertEquals(List.of("a", "b", "c"), appended);
        assertEquals(10, m_2.C0(B_C));
        assertEquals(1, m_2.C0(List.of("a")));
    }

    @Test
    public void joinToStringAppliesTheMask() {
        List<Object> items = List.of("a", 'b', 3);
        Function1<Object, Object> upper = item -> String.valueOf(item).toUpperCase();
        assertEquals("<a, b, 3>", k_2.K0(items, "<", ">", null, 0));
        assertEquals("a, b, 3", k_2.K0(items, "<", ">", null, 6));
        assertEquals("<A, B, 3>", k_2.K0(items, "<", ">", upper, 0));
        assertEquals("<a, b, 3>", k_2.K0(items, "<", ">", upper, 32));
        StringBuilder lines = new StringBuilder();
        k_2.J0(items, lines, upper, 64);
        assertEquals("a\nb\n3", lines.toString());
    }

    @Test
    public void listsAndMapsByTheirSize() {
        assertSame(CollectionsKt.emptyList(), k_2.P0(List.of()));
        assertThrows(UnsupportedOperationException.class, () -> k_2.P0(List.of("a")).add("b"));
        assertEquals(List.of("b", "c"), k_2.P0(B_C));
        k_2.P0(List.of("a", "b")).add("c");
        assertSame(CollectionsKt.emptyList(), l_2.z0());
        assertEquals(List.of("a"), l_2.z0("a"));
        ArrayList<Object> mutable = l_2.x0("a", "b");
        mutable.add("c");
        assertEquals(List.of("a", "b", "c"), mutable);
        assertEquals(List.of(), l_2.A0());

        assertEquals(17, v_2.h0(12));
        assertEquals(3, v_2.h0(2));
        assertEquals(Integer.MAX_VALUE, v_2.h0(1 << 30));
        assertSame(MapsKt.emptyMap(), v_2.j0(new ArrayList<>()));
        assertEquals(Map.of("a", 1), v_2.j0(new ArrayList<>(List.of(new Pair<>("a", 1)))));
        Map<?, ?> map = v_2.j0(new ArrayList<>(List.of(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3))));
        assertTrue(map instanceof LinkedHashMap);
        assertEquals(Map.of("a", 3, "b", 2), map);
        HashMap<Object, Object> filled = new HashMap<>();
        v_2.i0(filled, new Pair[] {new Pair<>("a", 1), new Pair<>("a", 2)});
        assertEquals(Map.of("a", 2), filled);
    }

    @Test
    public void trieIteratorGivesDataBeforeChildNodesOnEveryLevel() {
        TrieNode<String, Integer> deepest = new TrieNode<>(1, new Object[] {"k4", 4});
        TrieNode<String, Integer> child = new TrieNode<>(1, new Object[] {"k3", 3, deepest});
        TrieNode<String, Integer> empty = new TrieNode<>(0, new Object[0]);
        TrieNode<String, Integer> last = new TrieNode<>(1, new Object[] {"k5", 5});
        TrieNode<String, Integer> root = new TrieNode<>(3, new Object[] {"k1", 1, "k2", 2, child, empty, last});
        n_2[] cursors = new n_2[8];
        for (int i = 0; i < cursors.length; i++) {
            cursors[i] = new n_2();
        }
        TrieNodeBaseIterator<String, Integer> keys = new TrieNodeBaseIterator<>(root, cursors) { };
        List<Object> seen = new ArrayList<>();
        keys.forEachRemaining(seen::add);
        assertEquals(List.of("k1", "k2", "k3", "k4", "k5"), seen);
        assertFalse(keys.hasNext());
        assertThrows(NoSuchElementException.class, keys::next);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void localesWithOneLanguageTagAreOneCacheKey() {
        CacheHolder.cache.put(new LocaleKey(Locale.forLanguageTag("tr-TR")), "Türkçe");
        assertEquals("Türkçe", CacheHolder.cache.get(new LocaleKey(new Locale("tr", "TR"))));
        assertNull(CacheHolder.cache.get(new LocaleKey(Locale.forLanguageTag("tr"))));
        assertEquals(16, CacheHolder.cache.maxSize());
    }

    @Test
    public void requestRunnerAnswersWithTheDataSourcesAnswerOrItsFailure() throws Exception {
        ListenableFuture<?> answer = new RequestRunner(new g_2() {
            @Override
            public Object getTopics(a_2 request, Continuation<? super Object> continuation) {
                return "topics for " + request.getAdsSdkName();
            }
        }).execute(new a_2("sdk"));
        idle();
        assertEquals("topics for sdk", answer.get());

        ListenableFuture<?> failure = new RequestRunner(new g_2() {
            @Override
            public Object getTopics(a_2 request, Continuation<? super Object> continuation) {
                throw new IllegalStateException("no topics");
            }
        }).execute(new a_2("sdk"));
        idle();
        ExecutionException error = assertThrows(ExecutionException.class, failure::get);
        assertEquals("no topics", error.getCause().getMessage());
    }

    @Test
    public void signsViewModelFreesItsLocksOnlyWithSigns() {
        SignsViewModel withSigns = new SignsViewModel(List.of(new RoadSign(1, 1, "stop", "Stop", "Stop", null, null)));
        idle();
        assertFalse(withSigns.getLock().isLocked());
        assertFalse(withSigns.getSyncLock().isLocked());
        SignsViewModel empty = new SignsViewModel(List.of());
        idle();
        assertTrue(empty.getLock().isLocked());
        assertTrue(empty.getSyncLock().isLocked());
    }
}
