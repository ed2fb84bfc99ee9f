package x5;

/** A function of one argument. */
public interface c_2 {
    Object i(Object argument);
}
