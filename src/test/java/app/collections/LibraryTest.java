/*
 * Checks small library helpers against plain Java values: collection and map functions, a trie key
 * iterator, the locale cache, the topics request runner and the signs view model's locks. B_C is
 * an Iterable that is not a Collection, so it exercises the paths that must walk an iterator
 * instead of reading a size. The tests that post work call AppTest.idle() before checking results.
 */
package app.collections;

import static net.prirenia.roadsignsturkey.AppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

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
    /**
     * A lambda Iterable: every call gives a fresh iterator over b and c, so it can be read many
     * times but has no size.
     */
    private static final Iterable<Object> B_C = () -> List.<Object>of("b", "c").iterator();

    @Test
    public void listHelpers() {
        assertTrue(CollectionFunctions.contains(B_C, "c"));
        assertFalse(CollectionFunctions.contains(B_C, "a"));
        assertTrue(CollectionFunctions.contains(List.of("a"), "a"));
        assertEquals("a", CollectionFunctions.first(List.of("a", "b")));
        // first and last throw NoSuchElementException on an empty list, while firstOrNull gives
        // null.
        assertThrows(NoSuchElementException.class, () -> CollectionFunctions.first(List.of()));
        assertNull(CollectionFunctions.firstOrNull(List.of()));
        assertEquals("b", CollectionFunctions.last(List.of("a", "b")));
        assertThrows(NoSuchElementException.class, () -> CollectionFunctions.last(List.of()));
        assertEquals(List.of("a", "b", "c"), CollectionFunctions.plus(List.of("a"), B_C));
        assertEquals(List.of("a", "b"), CollectionFunctions.plusElement(List.of("a"), "b"));
        ArrayList<Object> appended = new ArrayList<>(List.of("a"));
        MutableCollectionFunctions.addAll(appended, B_C);
        assertEquals(List.of("a", "b", "c"), appended);
        // An Iterable that is not a Collection gets the default of 10; a Collection gives its own
        // size, here 1.
        assertEquals(10, IterableFunctions.collectionSizeOrDefault(B_C));
        assertEquals(1, IterableFunctions.collectionSizeOrDefault(List.of("a")));
    }

    @Test
    public void joinToStringAppliesTheMask() {
        List<Object> items = List.of("a", 'b', 3);
        Function1<Object, Object> upper = item -> String.valueOf(item).toUpperCase();
        // As asserted, the last argument switches parts off. With 0, prefix, postfix and transform
        // all apply, and a null transform leaves items as their text. With 6, neither prefix nor
        // postfix appears. With 32, upper is not applied.
        assertEquals("<a, b, 3>", CollectionFunctions.joinToString(items, "<", ">", null, 0));
        assertEquals("a, b, 3", CollectionFunctions.joinToString(items, "<", ">", null, 6));
        assertEquals("<A, B, 3>", CollectionFunctions.joinToString(items, "<", ">", upper, 0));
        assertEquals("<a, b, 3>", CollectionFunctions.joinToString(items, "<", ">", upper, 32));
        StringBuilder lines = new StringBuilder();
        // With 64, items are joined by newlines and the upper transform is not applied either, so
        // the output stays lowercase.
        CollectionFunctions.joinLinesTo(items, lines, upper, 64);
        assertEquals("a\nb\n3", lines.toString());
    }

    @Test
    public void listsAndMapsByTheirSize() {
        // toList gives the shared empty list for no elements and a list that rejects add for one
        // element. For two or more it gives a list that accepts add. An Iterable's elements come
        // out in order.
        assertSame(CollectionsKt.emptyList(), CollectionFunctions.toList(List.of()));
        assertThrows(UnsupportedOperationException.class, () -> CollectionFunctions.toList(List.of("a")).add("b"));
        assertEquals(List.of("b", "c"), CollectionFunctions.toList(B_C));
        CollectionFunctions.toList(List.of("a", "b")).add("c");
        assertSame(CollectionsKt.emptyList(), ListFunctions.listOf());
        assertEquals(List.of("a"), ListFunctions.listOf("a"));
        ArrayList<Object> mutable = ListFunctions.mutableListOf("a", "b");
        mutable.add("c");
        assertEquals(List.of("a", "b", "c"), mutable);
        assertEquals(List.of(), ListFunctions.arrayListOf());

        // Capacities exceed the expected size (12 gives 17, 2 gives 3), and 1 << 30 gives
        // Integer.MAX_VALUE.
        assertEquals(17, MapFunctions.mapCapacity(12));
        assertEquals(3, MapFunctions.mapCapacity(2));
        assertEquals(Integer.MAX_VALUE, MapFunctions.mapCapacity(1 << 30));
        // No pairs give the shared empty map. Several pairs give a LinkedHashMap in which a later
        // pair with a repeated key overwrites the earlier value, so a ends as 3.
        assertSame(MapsKt.emptyMap(), MapFunctions.toMap(new ArrayList<>()));
        assertEquals(Map.of("a", 1), MapFunctions.toMap(new ArrayList<>(List.of(new Pair<>("a", 1)))));
        Map<?, ?> map = MapFunctions.toMap(new ArrayList<>(List.of(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3))));
        assertTrue(map instanceof LinkedHashMap);
        assertEquals(Map.of("a", 3, "b", 2), map);
        HashMap<Object, Object> filled = new HashMap<>();
        // putAll also lets the last of two pairs with one key win.
        MapFunctions.putAll(filled, new Pair[] {new Pair<>("a", 1), new Pair<>("a", 2)});
        assertEquals(Map.of("a", 2), filled);
    }

    @Test
    public void trieIteratorGivesDataBeforeChildNodesOnEveryLevel() {
        // Each node's array lists key-value pairs first and child nodes after them. The expected
        // k1 to k5 order shows a node's own keys come before a depth-first walk of its children.
        // The node built from an empty array adds nothing.
        TrieNode<String, Integer> deepest = new TrieNode<>(1, new Object[] {"k4", 4});
        TrieNode<String, Integer> child = new TrieNode<>(1, new Object[] {"k3", 3, deepest});
        TrieNode<String, Integer> empty = new TrieNode<>(0, new Object[0]);
        TrieNode<String, Integer> last = new TrieNode<>(1, new Object[] {"k5", 5});
        TrieNode<String, Integer> root = new TrieNode<>(3, new Object[] {"k1", 1, "k2", 2, child, empty, last});
        // Eight cursors are supplied though the tree built here is three levels deep.
        TrieNodeCursor[] cursors = new TrieNodeCursor[8];
        for (int i = 0; i < cursors.length; i++) {
            cursors[i] = new TrieNodeCursor();
        }
        // The empty braces make an anonymous subclass; as the expected list shows, it yields keys.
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
        // A LocaleKey from the tag tr-TR and one from language tr with country TR find the same
        // entry, while tr alone does not. The cache reports a maximum size of 16.
        CacheHolder.cache.put(new LocaleKey(Locale.forLanguageTag("tr-TR")), "Türkçe");
        assertEquals("Türkçe", CacheHolder.cache.get(new LocaleKey(new Locale("tr", "TR"))));
        assertNull(CacheHolder.cache.get(new LocaleKey(Locale.forLanguageTag("tr"))));
        assertEquals(16, CacheHolder.cache.maxSize());
    }

    @Test
    public void requestRunnerAnswersWithTheDataSourcesAnswerOrItsFailure() throws Exception {
        // Java sees the suspend getTopics as taking a Continuation and returning Object; returning
        // a plain value finishes without suspending.
        ListenableFuture<?> answer = new RequestRunner(new TopicsManager() {
            @Override
            public Object getTopics(GetTopicsRequest request, Continuation<? super Object> continuation) {
                return "topics for " + request.getAdsSdkName();
            }
        }).execute(new GetTopicsRequest("sdk"));
        // The future completes only after posted work runs. Its value is the source's answer, and
        // a thrown exception surfaces from get() as the cause of an ExecutionException.
        idle();
        assertEquals("topics for sdk", answer.get());

        ListenableFuture<?> failure = new RequestRunner(new TopicsManager() {
            @Override
            public Object getTopics(GetTopicsRequest request, Continuation<? super Object> continuation) {
                throw new IllegalStateException("no topics");
            }
        }).execute(new GetTopicsRequest("sdk"));
        idle();
        ExecutionException error = assertThrows(ExecutionException.class, failure::get);
        assertEquals("no topics", error.getCause().getMessage());
    }

    @Test
    public void signsViewModelFreesItsLocksOnlyWithSigns() {
        // With at least one sign, both locks are free once posted work runs; with an empty list,
        // both stay locked.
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
