package n5;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class m_2 extends l_2 {
    /**
     * Exact size for collections; 10 is only a capacity guess otherwise.
     */
    public static int C0(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
