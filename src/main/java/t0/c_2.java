package t0;

public abstract class c_2 {
}
