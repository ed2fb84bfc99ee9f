package B;

/** A function of one argument, as n5.k_2.J0 takes it. */
public interface N_2 extends x5.c_2 {
}
