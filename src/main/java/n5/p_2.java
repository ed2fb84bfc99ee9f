package n5;

public abstract class p_2 extends m_2 {
}
